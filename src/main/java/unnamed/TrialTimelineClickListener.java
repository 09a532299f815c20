package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import plant.master.ui.activity.vip.TrialTimelineActivity;

/**
 * One listener class serves several buttons. Index 0 starts the trial purchase, 1 closes the
 * screen, and any other value restores purchases.
 */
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
                Analytics2.logEvent(context.source, "start_trial");
                ProductDetails productDetails = context.productDetails;
                // The start_trial event is already logged, but without loaded product details the
                // click does nothing more.
                if (productDetails == null) {
                    return;
                }
                BundleEntry book = TrialTimelineActivity.getPrice(productDetails);
                Analytics2.logPurchase(context.source, "yearly", true, ((Number) book.first).doubleValue(), (String) book.second);
                PurchaseManager mBillingManager = context.mBillingManager;
                if (mBillingManager == null) {
                    // A missing billing manager always ends in an exception here and never
                    // returns.
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
                    throw null;
                }
                PurchaseRunnable purchase = new PurchaseRunnable(mBillingManager, productDetails, context, 4);
                // When not connected, the purchase runs from the connection listener. With no
                // client, nothing is started.
                if (mBillingManager.connected) {
                    purchase.run();
                } else {
                    BillingConnection connection = (BillingConnection) mBillingManager.client;
                    if (connection != null) {
                        connection.connect(new ConnectionListener(mBillingManager, purchase));
                    }
                }
                return;

            case 1:
                int i2 = TrialTimelineActivity.DEFAULT_VALUE;
                context.closeScreen();
                return;

            default:
                Analytics2.logEvent(context.source, "restore");
                PurchaseManager mBillingManager2 = context.mBillingManager;
                if (mBillingManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
                    throw null;
                }
                mBillingManager2.startConnection();
        }
    }
}
