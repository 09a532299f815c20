package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * The answer to a purchase acknowledgement (kind 8, from PurchaseManager.acknowledgePurchase): the app
 * reads nothing from it.
 */
public final class CallbackAdapter implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
