package unnamed;

import android.os.Bundle;

import java.util.Map;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The result screens' events on the app's Firebase Analytics (Analytics2.firebaseAnalytics;
 * nothing is logged before PlantApp opens it): plain named events, an action taken on a result
 * (identify or diagnosis: care plan, feedback, leave) and the screen that action opened.
 */
public final class AnalyticsHolder {
    private AnalyticsHolder() {
    }

    /** An event with no parameters. */
    public static void logEvent(String name) {
        Analytics2.logEvent(name);
    }

    /** An action on a result screen: "result_action" with the result's source and the action. */
    public static void logEvent(String source, String action) {
        log("result_action", source, action);
    }

    /** An event with the given text parameters (a feedback sheet's chosen reason). */
    public static void logEvent(String name, Map<String, String> params) {
        FirebaseAnalytics analytics = Analytics2.firebaseAnalytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            analytics.logEvent(name, bundle);
        }
    }

    /** What an action on a result screen opened: "result_action_view" with the source and the action. */
    public static void setEventParam(String source, String action) {
        log("result_action_view", source, action);
    }

    private static void log(String event, String source, String action) {
        FirebaseAnalytics analytics = Analytics2.firebaseAnalytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            bundle.putString("action", action);
            analytics.logEvent(event, bundle);
        }
    }
}
