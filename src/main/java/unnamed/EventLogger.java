package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events the screens log with a plain static call, through the app's Firebase Analytics
 * (Analytics2; nothing is logged before PlantApp opens it).
 */
public final class EventLogger {
    private EventLogger() {
    }

    /** An event with no parameters (PlantInfoFragment's guide taps). */
    public static void logEvent(String name) {
        Analytics2.logEvent(name);
    }

    /**
     * A feature whose free uses ran out (identify: 10 free identifications), logged under the feature's name with
     * that number as "limit".
     */
    public static void logEvent(int limit, String feature) {
        FirebaseAnalytics analytics = Analytics2.firebaseAnalytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("limit", limit);
            analytics.logEvent(feature, bundle);
        }
    }
}
