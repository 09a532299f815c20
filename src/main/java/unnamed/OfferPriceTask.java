package unnamed;

import android.graphics.Paint;

import com.android.billingclient.api.ProductDetails;

import plant.master.ui.activity.vip.BillingPromotionActivity;

/**
 * Shows the discounted yearly offer on the promotion paywall (kind 0, on the UI thread): the intro
 * price, the regular price struck through, and the intro price per week (a year counted as 52
 * weeks) when the intro phase is known.
 */
public final class OfferPriceTask implements Runnable {
    public final BillingPromotionActivity activity;
    public final String introPrice;
    public final String regularPrice;
    public final ProductDetails.PricingPhase introPhase;
    public final int kind;

    public OfferPriceTask(BillingPromotionActivity activity, String introPrice, String regularPrice,
            ProductDetails.PricingPhase introPhase, int kind) {
        this.activity = activity;
        this.introPrice = introPrice;
        this.regularPrice = regularPrice;
        this.introPhase = introPhase;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.yearlyPriceView.setText(introPrice);
        activity.yearlyOldPriceView.setText(regularPrice);
        activity.yearlyOldPriceView.setPaintFlags(activity.yearlyOldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (introPhase != null) {
            activity.yearlyWeekPriceView.setText(BillingPromotionActivity.formatPricePerUnit(introPhase, 52));
        }
    }
}
