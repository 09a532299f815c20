package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The exit demo guide's events, on the app's Firebase Analytics (Analytics2: nothing is logged
 * before PlantApp opens it).
 */
object AnalyticsHelper {
    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics?
        get() = Analytics2.firebaseAnalytics

    /** One action taken in the guide: "identify_demo", "scan_my_plant" or "leave". */
    @JvmStatic
    fun logExitDemoGuideAction(action: String) {
        val params = Bundle()
        params.putString("action", action)
        firebaseAnalytics?.logEvent("exit_demo_guide_action", params)
    }
}
