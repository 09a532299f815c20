/*
 * Carries a price string to BillingActivity's view binding and is meant to be posted as a
 * Runnable. The constructor only stores its values, and each run() fetches the binding and
 * resources from the activity again, so it reads the activity's state at the moment it runs.
 */
package unnamed;

import android.text.method.LinkMovementMethod;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.BillingActivity;

/**
 * Updates BillingActivity views, so it must run on the main thread. The action picks the target: 0
 * the yearly texts, 1 the weekly price, any other value the lifetime price.
 */
public final class BillingUiUpdater implements Runnable {
    public final int action;
    public final BillingActivity activity;
    public final String price;

    public BillingUiUpdater(BillingActivity activity, String price, int action) {
        this.action = action;
        this.activity = activity;
        this.price = price;
    }

    @Override
    public final void run() {

        switch (this.action) {
            // setText resets the description to the base text before the yearly line and policy
            // are appended, so running this twice does not duplicate them. getText keeps the
            // policy's styled spans, LinkMovementMethod lets its links respond to taps, and
            // visibility 0 is View.VISIBLE.
            case 0:
                int yearState = BillingActivity.INITIAL_STATE;
                ((BillingBinding) this.activity.getBinding()).yearPriceText.setText(this.activity.getResources().getString(R.string.year_price_desc, new Object[]{this.price}));
                ((BillingBinding) this.activity.getBinding()).billingDescText.setText(this.activity.getResources().getString(R.string.billing_desc));
                ((BillingBinding) this.activity.getBinding()).billingDescText.append(this.activity.getResources().getString(R.string.billing_year_desc, new Object[]{this.price}));
                ((BillingBinding) this.activity.getBinding()).billingDescText.append(this.activity.getText(R.string.billing_policy));
                ((BillingBinding) this.activity.getBinding()).billingDescText.setMovementMethod(new LinkMovementMethod());
                ((BillingBinding) this.activity.getBinding()).billingDescText.setOnLongClickListener(new LongClickBlocker2(0));
                ((BillingBinding) this.activity.getBinding()).billingDescText.setVisibility(0);
                ((BillingBinding) this.activity.getBinding()).reminderText.setText(R.string.remind_before_subscription_ends);
                break;
            // The weekly case only sets the raw price text, with no formatted string or
            // description around it.
            case 1:
                int priceState = BillingActivity.INITIAL_STATE;
                ((BillingBinding) this.activity.getBinding()).weeklyPriceView.setText(this.price);
                break;
            // Any action other than 0 or 1, negative values included, lands here and puts the raw
            // string in the lifetime price view.
            default:
                int summaryState = BillingActivity.INITIAL_STATE;
                ((BillingBinding) this.activity.getBinding()).lifetimePriceView.setText(this.price);
        }


    }
}
