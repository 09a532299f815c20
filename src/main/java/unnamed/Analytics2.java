package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's Firebase Analytics: the instance PlantApp opens at start (null until then, and nothing is
 * logged while it is null), events, and the paid plan as user properties.
 */
public final class Analytics2 {
    public static FirebaseAnalytics firebaseAnalytics;

    private Analytics2() {
    }

    /** Logs an event with no parameters. */
    public static void logEvent(String name) {
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent(name, null);
        }
    }

    /**
     * Sets the user's plan ("lifetime", "yearly", "monthly", "weekly" or "none") and whether it is a
     * paid one.
     */
    public static void setSubscription(String plan, boolean paid) {
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            analytics.setUserProperty("subscription", plan);
            analytics.setUserProperty("is_paid", String.valueOf(paid));
        }
    }
}
