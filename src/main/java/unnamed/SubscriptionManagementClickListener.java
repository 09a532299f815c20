package unnamed;

import android.content.Intent;
import android.view.View;

import plant.master.ui.activity.setting.subscription.CancelQuestionActivity;
import plant.master.ui.activity.setting.subscription.SubscriptionManagementActivity;

/**
 * The subscription screen's taps: 0 the toolbar's back (closes it), 1 the cancel link (opens the
 * cancel flow, its reason question first).
 */
public final class SubscriptionManagementClickListener implements View.OnClickListener {
    public final SubscriptionManagementActivity activity;
    public final int action;

    public SubscriptionManagementClickListener(SubscriptionManagementActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.activity.finish();
            return;
        }
        this.activity.startActivity(new Intent(this.activity, CancelQuestionActivity.class));
    }
}
