package unnamed;

import plant.master.ui.activity.splash.SplashActivity;

/**
 * Posted on the splash screen's handler: opens MainActivity (SplashActivity.navigateToMain, which
 * opens it once). Reason 0: the 3 s timeout of the remote config fetch; 1: the rest of the 850 ms
 * minimum display after the fetch completed.
 */
public final class DelayedNavigation implements Runnable {
    public final SplashActivity activity;
    public final int reason;

    public DelayedNavigation(SplashActivity activity, int reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public final void run() {
        this.activity.navigateToMain();
    }
}
