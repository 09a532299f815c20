package unnamed;

/**
 * Run once the billing client has connected: tells the screen that created the PurchaseManager, which
 * then asks the manager for the purchases it holds. kind is the caller's tag (5: connected).
 */
public final class BillingTask implements Runnable {
    public final PurchaseManager manager;
    public final int kind;

    public BillingTask(PurchaseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlantListener listener = (PlantListener) manager.cachedValue;
        if (listener != null) {
            listener.onBillingConnected();
        }
    }
}
