package unnamed;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.BillingImageActivity;

/**
 * Fills in the billing screen's price, value and description when run. It touches views, so it has
 * to run on the UI thread.
 */
public final class BillingTextUpdater implements Runnable {
    public final int Type;
    public final String price;
    public final BillingImageActivity activity;
    public final String value;


    public BillingTextUpdater(BillingImageActivity billingImageActivity, String price, String value, int type) {
        this.Type = type;
        this.activity = billingImageActivity;
        this.price = price;
        this.value = value;
    }


    @Override
    public final void run() {
        String value = this.value;
        // The price is shown through BillingImageActivity.formatPrice. The value is shown as given
        // and also inserted into the description.
        String price = this.price;
        BillingImageActivity activity = this.activity;
        // Type 0 uses billing_year_desc and any other value uses billing_yearly_desc; otherwise
        // both branches do the same. The description is set and then appended in order. The policy
        // comes from getText so its spans survive, and the movement method makes its links
        // clickable.
        if (this.Type == 0) {
            ((BillingImageBinding) activity.getBinding()).priceText.setText(BillingImageActivity.formatPrice(price));
            ((BillingImageBinding) activity.getBinding()).valueText.setText(value);
            ((BillingImageBinding) activity.getBinding()).descriptionText.setText(activity.getResources().getString(R.string.billing_desc));
            ((BillingImageBinding) activity.getBinding()).descriptionText.append(activity.getResources().getString(R.string.billing_year_desc, value));
            ((BillingImageBinding) activity.getBinding()).descriptionText.append(activity.getText(R.string.billing_policy));
            ((BillingImageBinding) activity.getBinding()).descriptionText.setMovementMethod(new LinkClickMovementMethod());
            ((BillingImageBinding) activity.getBinding()).descriptionText.setOnLongClickListener(new TextLongClickListener(1));
            ((BillingImageBinding) activity.getBinding()).descriptionText.setVisibility(0);
        } else {
            ((BillingImageBinding) activity.getBinding()).priceText.setText(BillingImageActivity.formatPrice(price));
            ((BillingImageBinding) activity.getBinding()).valueText.setText(value);
            ((BillingImageBinding) activity.getBinding()).descriptionText.setText(activity.getResources().getString(R.string.billing_desc));
            ((BillingImageBinding) activity.getBinding()).descriptionText.append(activity.getResources().getString(R.string.billing_yearly_desc, value));
            ((BillingImageBinding) activity.getBinding()).descriptionText.append(activity.getText(R.string.billing_policy));
            ((BillingImageBinding) activity.getBinding()).descriptionText.setMovementMethod(new LinkClickMovementMethod());
            ((BillingImageBinding) activity.getBinding()).descriptionText.setOnLongClickListener(new TextLongClickListener(1));
            ((BillingImageBinding) activity.getBinding()).descriptionText.setVisibility(0);
        }
    }
}
