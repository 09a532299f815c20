/*
 * Click handler for CancelQuestionActivity whose behaviour depends on an action code fixed at
 * construction. Code 0 only closes the activity. Any other code logs the chosen reason, closes the
 * activity and opens SubscriptionCancelActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import plant.master.ui.activity.setting.subscription.CancelQuestionActivity;
import plant.master.ui.activity.setting.subscription.SubscriptionCancelActivity;

public final class CancelQuestionClickListener implements View.OnClickListener {

    public final int action;
    public final CancelQuestionActivity activity;

    public CancelQuestionClickListener(CancelQuestionActivity cancelQuestionActivity, int i) {
        this.action = i;
        this.activity = cancelQuestionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CancelQuestionActivity cancelQuestionActivity = this.activity;
        switch (i) {
            case 0:
                int companion = CancelQuestionActivity.Companion;
                cancelQuestionActivity.finish();
                return;
            // selectedReason can still be read after finish(), because finish() does not discard
            // the activity object. The reason is logged and then passed on as the cancel_reason
            // extra.
            default:
                Analytics2.logCancelFlowEvent("reason", "continue", cancelQuestionActivity.selectedReason);
                cancelQuestionActivity.finish();
                String str = cancelQuestionActivity.selectedReason;
                Intent intent = new Intent(cancelQuestionActivity, SubscriptionCancelActivity.class);
                intent.putExtra("cancel_reason", str);
                cancelQuestionActivity.startActivity(intent);
                return;
        }
    }
}
