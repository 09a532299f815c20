package unnamed;

import android.content.Context;

/** Whether the user has paid (lifetime or an active subscription), as ActivityUtils keeps it. */
public final class PremiumChecker {
    private PremiumChecker() {
    }

    public static boolean isPremium(Context context) {
        return ActivityUtils.isVip(context);
    }
}
