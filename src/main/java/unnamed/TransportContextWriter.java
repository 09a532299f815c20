/*
 * Handles the end of a task on the splash screen and then moves on to the main screen. On success,
 * for non-VIP users with no running promotion, it starts a 45-minute promotion. That needs the
 * billing-view count to reach the remote discount_show_number and at least six hours to have
 * passed since a promotion was last set. A failed task skips the promotion check. Navigation is
 * delayed so the splash stays up at least 850 ms after nextRequestMs.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import plant.master.ui.activity.splash.SplashActivity;

/**
 * The splash screen's end of the remote-config fetch: context is the SplashActivity (the library
 * roles R8 merged in are kept in TransportContextWriterLibraryCases).
 */
public final class TransportContextWriter implements OnCompleteListener {
    /**
     * Start time, on the System.currentTimeMillis clock, from which the 850 ms minimum display
     * time is measured.
     */
    public final long nextRequestMs;
    public final Object context;

    public TransportContextWriter(Object context, long nextRequestMs) {
        this.context = context;
        this.nextRequestMs = nextRequestMs;
    }

    @Override
    public final void onComplete(Task deferred) {
        SplashActivity this_ = (SplashActivity)this.context;
        int flag = SplashActivity.INITIAL_FLAG;
        if (deferred.isSuccessful()) {
            if (!ActivityUtils.isVip(this_.getApplicationContext())) {
                PrefsHolder prefsHolder = ContextHolder.pool;
                // A stored end time of 0 or in the past means no promotion is running. An end time
                // still in the future leaves everything untouched.
                if (((SharedPreferences)prefsHolder.getStore().target).getLong("promotion_end_time", 0L) <= System.currentTimeMillis()) {
                    long showNumber = RemoteConfigManager.getInstance().getValue("discount_show_number").asLong();
                    // 21600000 ms is six hours. A missing set_promotion_time reads as 0, so the
                    // first promotion always passes this time check.
                    if (((SharedPreferences)prefsHolder.getStore().target).getInt("view_billing_count_key", 0) >= showNumber
                            && System.currentTimeMillis()
                            - ((SharedPreferences)prefsHolder.getStore().target).getLong("set_promotion_time", 0L) >= 21600000L) {
                        // 2700000 ms is 45 minutes from now.
                        long endTime = System.currentTimeMillis() + 2700000;
                        prefsHolder.getStore().putLongValue("promotion_end_time", endTime);
                        prefsHolder.getStore().putLongValue("set_promotion_time", System.currentTimeMillis());
                    }
                }
            }
        } else {
            Throwable error = deferred.getException();
            if (error != null) {
                error.getMessage();
            }
        }
        // Keeps the splash screen visible for at least 850 ms since the stored start time.
        long delay = 850 - (System.currentTimeMillis() - this.nextRequestMs);
        // Example: a start 300 ms ago gives a delay of 550, so navigation is posted. At 850 ms or
        // more it happens at once.
        if (delay > 0L) {
            this_.mainHandler2.postDelayed(new DelayedNavigation(this_, 1), delay);
            return;
        }
        this_.navigateToMain();
    }
}
