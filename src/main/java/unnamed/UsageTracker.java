package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the care plans generated ("care_plan_generated_count" in "my_preferences"), which
 * BoundedPool's free allowance reads.
 */
public final class UsageTracker {
    private UsageTracker() {
    }

    public static void trackUsage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        prefs.edit().putInt("care_plan_generated_count", prefs.getInt("care_plan_generated_count", 0) + 1).apply();
    }
}
