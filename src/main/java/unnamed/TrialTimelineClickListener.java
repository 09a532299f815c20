/*
 * Click handler for the trial timeline screen. Its index, fixed at construction, picks the action:
 * 0 starts the yearly trial purchase, 1 closes the screen, and any other value restores purchases.
 * Each billing action logs its analytics event first. Both billing paths throw an
 * uninitialized-property exception if the activity's billing manager is not yet set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import kotlin.Pair;

import plant.master.ui.activity.vip.TrialTimelineActivity;

public final class TrialTimelineClickListener implements View.OnClickListener {
    public final int index;
    public final TrialTimelineActivity activity;

    public TrialTimelineClickListener(TrialTimelineActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        final TrialTimelineActivity context = this.activity;
        switch (i) {
            case 0:
                PaywallAnalytics.logAction(context.source, "start_trial");
                ProductDetails productDetails = context.yearlyProductDetails;
                // Without loaded yearly product details the click ends here, after the start_trial
                // event has already been logged.
                if (productDetails == null) {
                    return;
                }
                // The price and currency come back as a pair whose first value is numeric and
                // whose second is a string; both go into the checkout event.
                Pair book = TrialTimelineActivity.getPriceAndCurrency(productDetails);
                PaywallAnalytics.logBeginCheckout(context.source, "yearly", true, ((Number) book.getFirst()).doubleValue(), (String) book.getSecond());
                PurchaseManager mBillingManager = context.billingManager;
                if (mBillingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
                    throw null;
                }
                PurchaseRunnable purchase = new PurchaseRunnable(mBillingManager, productDetails, context, 4);
                // A connected service runs the purchase immediately. Otherwise a connection is
                // started with a listener that holds the purchase runnable, and nothing happens if
                // no billing client exists.
                if (mBillingManager.isServiceConnected()) {
                    purchase.run();
                } else {
                    BillingClient connection = (BillingClient) mBillingManager.billingClient;
                    if (connection != null) {
                        connection.startConnection(new ConnectionStateListener(mBillingManager, purchase));
                    }
                }
                return;

            case 1:
                int i2 = TrialTimelineActivity.DEFAULT_VALUE;
                context.closeScreen();
                return;

            default:
                PaywallAnalytics.logAction(context.source, "restore");
                PurchaseManager mBillingManager2 = context.billingManager;
                if (mBillingManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
                    throw null;
                }
                mBillingManager2.startConnection();
        }
    }
}
