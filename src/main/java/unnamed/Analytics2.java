package unnamed;

import android.os.Bundle;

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

    /**
     * A step of the subscription cancel flow: the screen ("reason", "benefits"), what the user did
     * there ("view", "continue", "cancel", "keep") and the cancel reason chosen so far ("" before it).
     */
    public static void logCancelFlowEvent(String step, String action, String reason) {
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("step", step);
            bundle.putString("action", action);
            bundle.putString("reason", reason);
            analytics.logEvent("subscription_cancel_flow", bundle);
        }
    }

    /** A feature whose free uses ran out: EventLogger.logEvent(int, String). */
    public static void logTypedEvent(int limit, String feature) {
        EventLogger.logEvent(limit, feature);
    }

    /** A plan tapped on a paywall: PaywallAnalytics.logPurchaseEvent. */
    public static void logPurchaseEvent(String source, String plan, boolean isTrial) {
        PaywallAnalytics.logPurchaseEvent(source, plan, isTrial);
    }
}
