/*
 * Runnable that fills an activity's billing screen with a formatted price, a value string and a
 * composed body text. The caller supplies the activity, the raw price and value, and a type flag.
 * run then writes into the activity's binding views. Type 0 and every other type do the same
 * steps, except for the string resource used for the middle part of the body text.
 */
package unnamed;

import android.text.method.LinkMovementMethod;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.BillingImageActivity;

/**
 * Touches views directly, so it must run on the UI thread, for example through runOnUiThread or a
 * Handler on the main looper.
 */
public final class BillingTextUpdater implements Runnable {
    public final int Type;
    public final String price;
    public final BillingImageActivity activity;
    /**
     * Inserted both as the visible value text and as the format argument of the yearly description
     * string.
     */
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
        String price = this.price;
        BillingImageActivity activity = this.activity;
        // The body text is built in three pieces: the plain description, then the year description
        // formatted with value, then the policy text. The policy text comes from getText, which
        // keeps its styled spans, and LinkMovementMethod makes any link spans in it clickable.
        // setVisibility(0) is View.VISIBLE. Type 0 uses billing_year_desc and all other types use
        // billing_yearly_desc.
        if (this.Type == 0) {
            ((PlantLayoutBinding) activity.getBinding()).subtitleText.setText(BillingImageActivity.formatPrice(price));
            ((PlantLayoutBinding) activity.getBinding()).valueText.setText(value);
            ((PlantLayoutBinding) activity.getBinding()).bodyText.setText(activity.getResources().getString(R.string.billing_desc));
            ((PlantLayoutBinding) activity.getBinding()).bodyText.append(activity.getResources().getString(R.string.billing_year_desc, value));
            ((PlantLayoutBinding) activity.getBinding()).bodyText.append(activity.getText(R.string.billing_policy));
            ((PlantLayoutBinding) activity.getBinding()).bodyText.setMovementMethod(new LinkMovementMethod());
            ((PlantLayoutBinding) activity.getBinding()).bodyText.setOnLongClickListener(new LongClickBlocker2(1));
            ((PlantLayoutBinding) activity.getBinding()).bodyText.setVisibility(0);
        } else {
            ((PlantLayoutBinding) activity.getBinding()).subtitleText.setText(BillingImageActivity.formatPrice(price));
            ((PlantLayoutBinding) activity.getBinding()).valueText.setText(value);
            ((PlantLayoutBinding) activity.getBinding()).bodyText.setText(activity.getResources().getString(R.string.billing_desc));
            ((PlantLayoutBinding) activity.getBinding()).bodyText.append(activity.getResources().getString(R.string.billing_yearly_desc, value));
            ((PlantLayoutBinding) activity.getBinding()).bodyText.append(activity.getText(R.string.billing_policy));
            ((PlantLayoutBinding) activity.getBinding()).bodyText.setMovementMethod(new LinkMovementMethod());
            ((PlantLayoutBinding) activity.getBinding()).bodyText.setOnLongClickListener(new LongClickBlocker2(1));
            ((PlantLayoutBinding) activity.getBinding()).bodyText.setVisibility(0);
        }
    }
}
