package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Hears the billing client's connection for a PurchaseManager: a finished set-up with code 0 runs
 * the task; any other code or a lost connection is passed to the screen as an error.
 */
public final class ConnectionStateListener implements BillingClientStateListener {
    public final PurchaseManager manager;
    public final Runnable task;

    public ConnectionStateListener(PurchaseManager manager, Runnable task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            task.run();
            return;
        }
        PlantListener listener = (PlantListener) manager.cachedValue;
        if (listener != null) {
            listener.onError(billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        PlantListener listener = (PlantListener) manager.cachedValue;
        if (listener != null) {
            listener.onError("Billing service disconnected");
        }
    }
}
