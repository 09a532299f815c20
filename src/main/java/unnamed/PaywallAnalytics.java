package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The paywalls' Firebase Analytics events (video, image and promotion paywalls, the trial timeline,
 * the trial reminder), logged on the instance PlantApp opens (Analytics2.firebaseAnalytics; nothing is
 * logged while it is null). source is the place that opened the paywall, plan the plan type
 * ("yearly", "weekly", "lifetime", ...), style the paywall ("video", "image", "promotion").
 */
public final class PaywallAnalytics {

    private PaywallAnalytics() {
    }

    static void log(String name, Bundle params) {
        FirebaseAnalytics analytics = Analytics2.firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent(name, params);
        }
    }

    /** An event with string parameters (null values are left out). */
    public static void logEvent(String name, Map<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        log(name, bundle);
    }

    /** An event with one flag, logged as success 1 or 0. */
    public static void logEvent(String name, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putLong("success", success ? 1L : 0L);
        log(name, bundle);
    }

    /** A paywall screen shown (screen_view with its name). */
    public static void logScreen(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        log(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /** A paywall opened; count is how many paywalls this user has seen so far. */
    public static void logView(int count, String source, String style) {
        Bundle bundle = new Bundle();
        bundle.putLong("count", count);
        bundle.putString("source", source);
        bundle.putString("style", style);
        log("billing_view", bundle);
    }

    /** Whether the video paywall showed its pre-conversion banner. */
    public static void logPreConversion(String source, boolean shown) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putLong("shown", shown ? 1L : 0L);
        log("pre_conversion", bundle);
    }

    /** A purchase sheet opened for a plan (begin_checkout). */
    public static void logBeginCheckout(String source, String plan, boolean isTrial, double price, String currency) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("plan", plan);
        bundle.putLong("trial", isTrial ? 1L : 0L);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        log(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
    }

    /** A purchase the store reported as purchased (purchase). */
    public static void logPurchase(String source, String plan, boolean isTrial, double price, String currency,
            String productId, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("plan", plan);
        bundle.putLong("trial", isTrial ? 1L : 0L);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
        log(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    /** The billing client failed (set-up or connection) while a paywall was open. */
    public static void logBillingFailed(String source, String plan, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("plan", plan);
        bundle.putString("message", message);
        log("billing_failed", bundle);
    }

    /** A paywall closed after durationMs. */
    public static void logClose(String source, String style, long durationMs) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("style", style);
        bundle.putLong("duration_ms", durationMs);
        log("billing_close", bundle);
    }

    /** A tap on the trial timeline: "start_trial", "restore" or "close". */
    public static void logAction(String source, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("action", action);
        log("trial_timeline_action", bundle);
    }

    /** How long a paywall of the given style stayed open. */
    public static void logDuration(String source, String style, long durationMs) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("style", style);
        bundle.putLong("duration_ms", durationMs);
        log("billing_duration", bundle);
    }

    /** A step of the promotion flow (0 shown). */
    public static void logPromotionStep(int step, String source, String style) {
        Bundle bundle = new Bundle();
        bundle.putLong("step", step);
        bundle.putString("source", source);
        bundle.putString("style", style);
        log("promotion_step", bundle);
    }

    /** The trial reminder ran: whether notifications are enabled and whether it was posted. */
    public static void logResult(boolean enabled, boolean posted) {
        Bundle bundle = new Bundle();
        bundle.putLong("enabled", enabled ? 1L : 0L);
        bundle.putLong("posted", posted ? 1L : 0L);
        log("trial_reminder", bundle);
    }

    /** A plan tapped on a paywall (before its purchase sheet opens). */
    public static void logPurchaseEvent(String source, String plan, boolean isTrial) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("plan", plan);
        bundle.putLong("trial", isTrial ? 1L : 0L);
        log("billing_plan_click", bundle);
    }
}
