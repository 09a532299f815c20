package unnamed;

import android.content.Context;

/**
 * Where the paywall flow goes when the user leaves it without buying: back to the screen that opened
 * it (the paywall finishes itself). From then on the exit demo guide may be offered on back
 * (BackPressHandler reads exit_demo_guide/eligible_after_paywall_close).
 */
public final class BillingRouter {

    private BillingRouter() {
    }

    /** The paywall closed with no plan loaded (the store answered no products). */
    public static void openPaywallFallback(Context context, String source) {
        returnTo(context, source);
    }

    /** The image paywall closed with no plan loaded. */
    public static void openNext(Context context, String source) {
        returnTo(context, source);
    }

    /** The trial timeline closed; origin is the source of the paywall that opened it. */
    public static void routeToOrigin(Context context, String origin) {
        returnTo(context, origin);
    }

    /** The last paywall of the flow closed; origin is where the flow began. */
    public static void returnTo(Context context, String origin) {
        context.getApplicationContext().getSharedPreferences("exit_demo_guide", 0).edit()
                .putBoolean("eligible_after_paywall_close", true).apply();
    }
}
