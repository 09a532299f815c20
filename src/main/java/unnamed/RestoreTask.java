/*
 * Finishes a purchase restore for a TrialTimelineActivity once the restore result is known. On
 * success it takes the product id of the first product in the first purchase, saves it as either a
 * lifetime purchase or a subscription, logs the restore and closes the activity. On failure it
 * only shows a short toast, and the activity stays open.
 */
package unnamed;

import android.widget.Toast;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;

import java.util.HashSet;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.TrialTimelineActivity;

public final class RestoreTask implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public RestoreTask(boolean flag, List list, TrialTimelineActivity trialTimelineActivity) {
        // kind is always 2 here, and run's switch has only a default branch, so every instance
        // takes the same path.
        this.kind = 2;
        this.flag = flag;
        this.first = list;
        this.second = trialTimelineActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                boolean restored = this.flag;
                List list = (List) this.first;
                TrialTimelineActivity trialTimelineActivity = (TrialTimelineActivity) this.second;
                int defaultValue = TrialTimelineActivity.DEFAULT_VALUE;
                if (restored) {
                    // When restored is true, list must be non-null and its first purchase must
                    // list at least one product; a null list throws from checkNotNull, and an
                    // empty list or product list throws from CollectionsKt.first.
                    Intrinsics.checkNotNull(list);
                    String productId = (String) CollectionsKt.first(((Purchase) CollectionsKt.first(list)).getProducts());
                    // Only the exact id "lifetime" is saved as lifetime; any other id, such as a
                    // monthly product, is saved as a subscription.
                    if (Intrinsics.areEqual(productId, "lifetime")) {
                        ActivityUtils.saveLifetime(trialTimelineActivity.getApplicationContext(), productId);
                    } else {
                        ActivityUtils.saveSubscription(trialTimelineActivity.getApplicationContext(), productId);
                    }
                    PaywallAnalytics.logEvent("restore", true);
                    // The activity is closed only after the purchase has been saved and the event
                    // logged.
                    trialTimelineActivity.finish();
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT; nothing is saved or logged on this path.
                Toast.makeText(trialTimelineActivity, R.string.timeline_restore_empty, 0).show();
                return;
        }
    }
}
