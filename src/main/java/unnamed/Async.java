package unnamed;

import android.app.Activity;

/** Opens the paywall from the home screen's VIP icon. */
public final class Async {
    private Async() {
    }

    public static void startBillingActivity(Activity activity, String source) {
        BillingLauncher.start(activity, source);
    }
}
