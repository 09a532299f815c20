/*
 * Shows the benefits step of the cancel flow. initViews reads the reason passed as the
 * "cancel_reason" extra, keeps it in cancelReason, logs a "benefits" view event with it and wires
 * the back, confirm and keep buttons.
 */
package plant.master.ui.activity.setting.subscription;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import unnamed.ActionDispatcher;
import unnamed.Analytics2;
import unnamed.BaseBindingActivity;
import unnamed.ResultFunction;
import unnamed.SubscriptionCancelBinding;
import unnamed.SubscriptionCancelBindingInflater;
import unnamed.SubscriptionCancelClickListener;

public final class SubscriptionCancelActivity extends BaseBindingActivity<SubscriptionCancelBinding> {
    public static final int DEFAULT_MODE = 0;

    public String cancelReason = "";

    @Override
    public final ResultFunction getBindingInflater() {
        return SubscriptionCancelBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new ActionDispatcher(this, 25));

        String cancelReason2 = getIntent().getStringExtra("cancel_reason");
        // A missing extra becomes "", so cancelReason is never null. For example, starting the
        // screen without the extra logs ("benefits", "view", "").
        if (cancelReason2 == null) {
            cancelReason2 = "";
        }
        this.cancelReason = cancelReason2;

        Analytics2.logCancelFlowEvent("benefits", "view", this.cancelReason);

        // Indexes 0, 1 and 2 select the back, confirm and keep behaviours inside the shared
        // listener class.
        getBinding().toolbar.setNavigationOnClickListener(new SubscriptionCancelClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new SubscriptionCancelClickListener(this, 1));
        getBinding().keepButton.setOnClickListener(new SubscriptionCancelClickListener(this, 2));
    }
}
