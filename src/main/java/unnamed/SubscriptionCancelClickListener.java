package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import plant.master.ui.activity.setting.subscription.SubscriptionCancelActivity;

/**
 * The cancel screen's taps: 0 the toolbar's back, 1 confirm (the store's subscription page opens,
 * where the user cancels; the app itself changes no paid state), 2 keep the subscription. Confirm
 * and keep are logged with the reason given on the question screen.
 */
public final class SubscriptionCancelClickListener implements View.OnClickListener {
    public final SubscriptionCancelActivity activity;
    public final int action;

    public SubscriptionCancelClickListener(SubscriptionCancelActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionCancelActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                Analytics2.logCancelFlowEvent("benefits", "cancel", activity.cancelReason);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName()));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                activity.finish();
                return;
            default:
                Analytics2.logCancelFlowEvent("benefits", "keep", activity.cancelReason);
                activity.finish();
        }
    }
}
