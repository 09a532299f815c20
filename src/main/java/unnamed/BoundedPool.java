package unnamed;

import android.content.Context;

/**
 * The gate before a new care plan is generated (a plan already at hand opens without it): paid
 * users always pass, others for their first two plans ("care_plan_generated_count" in
 * "my_preferences", counted by UsageTracker after each plan made); past that the paywall opens.
 * The result screens' recovery-plan label follows the same rule.
 */
public final class BoundedPool {
    /** Plans a user who has not paid may generate. */
    public static final int FREE_CARE_PLANS = 2;

    private BoundedPool() {
    }

    public static boolean isAvailable(Context context) {
        return ActivityUtils.isVip(context)
                || context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).getInt("care_plan_generated_count", 0) < FREE_CARE_PLANS;
    }

    public static void showUnavailable(Context context) {
        BillingLauncher.start(context, "CarePlanLimit");
    }

    public static boolean hasPermission(Context context) {
        return isAvailable(context);
    }

    public static void requestPermission(Context context) {
        showUnavailable(context);
    }
}
