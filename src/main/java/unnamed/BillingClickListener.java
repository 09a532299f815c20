/*
 * Dispatches a click on the billing screen to the given BillingImageActivity, using an action code
 * fixed at construction. The code picks one of three things: close the screen, buy the currently
 * selected product, or switch between three plans and log an analytics event tagged with the
 * activity's source.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import plant.master.ui.activity.vip.BillingImageActivity;

public final class BillingClickListener implements View.OnClickListener {

    @NonNull
    public final BillingImageActivity activity;
    public final int action;

    public BillingClickListener(@NonNull final BillingImageActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final int defaultPlanIndex = BillingImageActivity.DEFAULT_PLAN_INDEX;
        // Code 2 selects plan 2 as yearly and code 3 selects plan 1 as weekly. Any other code
        // beyond 0 and 1 selects plan 3 as lifetime, and only the yearly event passes the
        // activity's intro-offer flag.
        switch (action) {
            case 0:
                activity.handleClose();
                break;

            case 1:
                activity.launchPurchase(activity.selectedProduct);
                break;

            case 2:
                activity.updatePlanSelection(2);

                Analytics2.logPurchaseEvent(activity.source, "yearly", activity.hasIntroOffer);
                break;

            case 3:
                activity.updatePlanSelection(1);

                Analytics2.logPurchaseEvent(activity.source, "weekly", false);
                break;

            default:
                activity.updatePlanSelection(3);

                Analytics2.logPurchaseEvent(activity.source, "lifetime", false);
                break;
        }
    }
}
