package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Events with parameters (the exit demo guide's, the diagnosis feedback's) on the app's Firebase
 * Analytics (Analytics2: nothing is logged before PlantApp opens it).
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

    /** An event with string parameters (e.g. "FeedbackReDiagnosis" with its "reason"). */
    @JvmStatic
    fun logEvent(name: String, params: Map<String, String>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        firebaseAnalytics?.logEvent(name, bundle)
    }
}
