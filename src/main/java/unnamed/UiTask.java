package unnamed;

import com.android.billingclient.api.ProductDetails;

import plant.master.ui.activity.vip.BillingPromotionActivity;

/**
 * Shows the monthly plan's loaded price on the promotion paywall (on the UI thread): kind 7 its
 * price, kind 8 the price per week of a pricing phase (a month counted as 4 weeks).
 */
public final class UiTask implements Runnable {
    public final BillingPromotionActivity activity;
    public final int kind;
    public final Object value;

    public UiTask(BillingPromotionActivity activity, int kind, Object value) {
        this.activity = activity;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 7) {
            activity.monthlyPriceView.setText((String) value);
        } else {
            activity.monthlyWeekPriceView.setText(
                    BillingPromotionActivity.formatPricePerUnit((ProductDetails.PricingPhase) value, 4));
        }
    }
}
