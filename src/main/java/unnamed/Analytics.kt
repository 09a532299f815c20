package unnamed

import android.os.Bundle

/**
 * Screen views of screens that are not BaseFragments (the watering calculator sheet), logged the
 * way BaseFragment logs its own: a "screen_view" event with the screen's name and class, nothing
 * while Analytics2.firebaseAnalytics is not set up.
 */
object Analytics {
    @JvmStatic
    fun trackScreen(name: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", name.removeSuffix("Fragment"))
        bundle.putString("screen_class", name)
        Analytics2.firebaseAnalytics?.logEvent("screen_view", bundle)
    }
}
