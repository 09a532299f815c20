package unnamed;

import android.content.Context;
import android.content.Intent;

import plant.master.ui.activity.vip.BillingImageActivity;

/**
 * Where the paywall flow goes when the user leaves it without buying: from the video paywall with no
 * plan loaded to the image paywall, else back to the screen that opened it (the paywall finishes itself). From then on the exit demo guide may be offered on back
 * (BackPressHandler reads exit_demo_guide/eligible_after_paywall_close).
 */
public final class BillingRouter {

    private BillingRouter() {
    }

    /**
     * The video paywall closed with no plan loaded (the store answered no products): the image
     * paywall, the fallback, opens with the same source.
     */
    public static void openPaywallFallback(Context context, String source) {
        context.startActivity(new Intent(context, BillingImageActivity.class).putExtra("source", source));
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
