package unnamed;

import android.view.View;

import plant.master.ui.activity.vip.BillingActivity;

/**
 * The video paywall's taps, by kind: 0 the continue button (buys the selected plan), 1 the yearly
 * plan, 2 the weekly plan, 3 the lifetime plan, 4 the close icon, 5 restore (asks the store again
 * for the purchases it holds).
 */
public final class ClickListener2 implements View.OnClickListener {
    public final BillingActivity activity;
    public final int kind;

    public ClickListener2(BillingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startPurchase(activity.getSelectedProduct());
                return;
            case 1:
                // selectPlanTab numbers the plans 1 weekly, 2 yearly, 3 lifetime.
                activity.selectPlanTab(2);
                return;
            case 2:
                activity.selectPlanTab(1);
                return;
            case 3:
                activity.selectPlanTab(3);
                return;
            case 4:
                activity.handleClose();
                return;
            default:
                PurchaseManager manager = activity.getBillingManager();
                if (manager.isServiceConnected()) {
                    manager.startConnection();
                }
        }
    }
}
