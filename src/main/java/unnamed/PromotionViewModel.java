/*
 * Decides when a timed discount promotion runs and starts a coroutine that waits until it ends.
 * checkPromotion resumes an unexpired promotion from preferences, or starts a new one once billing
 * has been viewed often enough and the last start is old enough. launchPromotion keeps at most one
 * running job, and onCleared cancels it.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import android.content.SharedPreferences;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PromotionViewModel extends ViewModel {
    public Job job;
    public final MutableLiveData lock = new MutableLiveData();

    @Override
    public final void onCleared() {
        super.onCleared();
        Job j1 = this.job;
        if (j1 != null) {
            j1.cancel(null);
        }
    }

    public final void checkPromotion() {
        PrefsHolder prefs = ContextHolder.pool;
        long endTime = ((SharedPreferences) prefs.getStore().target).getLong("promotion_end_time", 0L);
        if (endTime > System.currentTimeMillis()) {
            launchPromotion(endTime);
            return;
        }
        long discountShowNumber = RemoteConfigManager.getInstance().getValue("discount_show_number").asLong();
        if (((SharedPreferences) prefs.getStore().target).getInt("view_billing_count_key", 0) >= discountShowNumber) {
            // Starts are at least 21600000 ms (6 hours) apart; a new promotion lasts 2700000 ms
            // (45 minutes), so one started at time t ends at t + 45 min.
            if (System.currentTimeMillis() - ((SharedPreferences) prefs.getStore().target).getLong("set_promotion_time", 0L) >= 21600000) {
                long newEndTime = System.currentTimeMillis() + 2700000;
                prefs.getStore().putLongValue("promotion_end_time", newEndTime);
                prefs.getStore().putLongValue("set_promotion_time", System.currentTimeMillis());
                launchPromotion(newEndTime);
            }
        }
    }

    public final void launchPromotion(long endTime) {
        Job j1 = this.job;
        // An active job is left running; a finished or cancelled job is cancelled again, which has
        // no effect, and then replaced.
        if (j1 != null && j1.isActive()) {
            return;
        }
        Job j2 = this.job;
        if (j2 != null) {
            j2.cancel(null);
        }
        this.job = WaitUntilCoroutineKt.launchWaitUntil(AndroidUiUtils.getViewModelCoroutineScope(this), this, endTime);
    }
}
