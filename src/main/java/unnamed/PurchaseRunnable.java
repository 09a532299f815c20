package unnamed;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;

/**
 * Opens the store's purchase sheet for one product from a paywall, once the billing client is
 * connected: kind 4 with the product's first offer, kind 3 (the promotion's discount) with its
 * introductory offer. What the store answers comes back through PurchaseManager.onPurchasesUpdated.
 */
public final class PurchaseRunnable implements Runnable {
    public final PurchaseManager manager;
    public final ProductDetails product;
    public final Activity activity;
    public final int kind;

    public PurchaseRunnable(PurchaseManager manager, ProductDetails product, Activity activity, int kind) {
        this.manager = manager;
        this.product = product;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.launchPurchase(activity, product, kind == 3);
    }
}
