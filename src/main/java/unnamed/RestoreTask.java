package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u78a;

import com.android.billingclient.api.Purchase;

import java.util.HashSet;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.TrialTimelineActivity;

/**
 * One Runnable for three unrelated jobs. The constructor used sets kind, which fixes how first,
 * second and flag are cast in run.
 */
public final class RestoreTask implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public RestoreTask(FocusMeteringSession focusMeteringSession, boolean flag, Completer completer) {
        this.kind = 1;
        this.first = focusMeteringSession;
        this.flag = flag;
        this.second = completer;
    }

    public RestoreTask(u78a inEntry, u78a outEntry, boolean flag, ViewNameMap viewNameMap) {
        this.kind = 0;
        this.first = inEntry;
        this.second = outEntry;
        this.flag = flag;
    }

    public RestoreTask(boolean flag, List list, TrialTimelineActivity trialTimelineActivity) {
        this.kind = 2;
        this.flag = flag;
        this.first = list;
        this.second = trialTimelineActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                u78a inEntry = (u78a) this.first;
                u78a outEntry = (u78a) this.second;
                boolean reverse = this.flag;
                Fragment inFragment = inEntry.ԩ;
                Fragment outFragment = outEntry.ԩ;
                TransitionImpl transitionImpl = TransitionSupport.defaultImpl;
                Checks.checkParameter(inFragment, "inFragment");
                Checks.checkParameter(outFragment, "outFragment");
                // When reversed, the outgoing fragment's enter callback is queried instead of the
                // incoming one's.
                if (reverse) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            case 1:
                FocusMeteringSession focusMeteringSession = (FocusMeteringSession) this.first;
                boolean cancelPending = this.flag;
                Completer completer = (Completer) this.second;
                CameraSession cameraControl = focusMeteringSession.cameraControl;
                FocusResultListener callback = focusMeteringSession.callback;
                ((HashSet) cameraControl.callbackHolder.callbacks).remove(callback);
                // Recorded before the active check, so the flag is kept even when the request then
                // fails.
                focusMeteringSession.cancelPending = cancelPending;
                if (!focusMeteringSession.active) {
                    completer.setException(new ChannelRequestException("Camera is not active."));
                    return;
                }
                // The new listener is tied to the sequence id current at registration.
                long epochMillis = focusMeteringSession.cameraControl.currentSequenceId();
                FocusResultListener listener = new FocusResultListener(focusMeteringSession, epochMillis, completer);
                focusMeteringSession.callback = listener;
                focusMeteringSession.cameraControl.addResultListener(listener);
                return;
            default:
                // The first product of the first purchase decides the entitlement. When restored
                // is true, the list must be non-null and non-empty.
                boolean restored = this.flag;
                List list = (List) this.first;
                TrialTimelineActivity trialTimelineActivity = (TrialTimelineActivity) this.second;
                int defaultValue = TrialTimelineActivity.DEFAULT_VALUE;
                if (restored) {
                    Checks.checkNotNull(list);
                    String productId = (String) CollectionUtils.first(((Purchase) CollectionUtils.first(list)).Ԩ());
                    // Only the exact id "lifetime" is saved as a lifetime purchase. Any other id
                    // is saved as a subscription.
                    if (Checks.areEqual(productId, "lifetime")) {
                        ActivityUtils.saveLifetimePurchase(trialTimelineActivity.getApplicationContext(), productId);
                    } else {
                        ActivityUtils.saveSubscription(trialTimelineActivity.getApplicationContext(), productId);
                    }
                    Analytics2.logEvent("restore", true);
                    trialTimelineActivity.finish();
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT. The activity stays open when nothing was
                // restored.
                Toast.makeText(trialTimelineActivity, R.string.timeline_restore_empty, 0).show();
                return;
        }
    }
}
