/*
 * Holds typed references to the video paywall's views, filled by a constructor whose argument
 * names differ from the fields they set. Some fields share one view: descriptionText,
 * billingDescText and descText all receive billingDesc, and yearlyPriceView and priceText both
 * receive yearlyPriceTextView. Two fields are found from other views rather than passed in:
 * yearlyLabel inside the yearly card, and yearlyDescLayout as the switch's parent. Building the
 * binding therefore reads the view tree. getRoot hands back root, not rootLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Binding of activity_open_vip, the video paywall (BillingActivity), built by ThemeProvider.INFLATER
 * in the layout's id order. The screen and its runnables name the views by their role: the yearly
 * card is lin_item_day, the weekly card lin_item_week, the lifetime card lin_item_month (its price in
 * monthlyPriceTextView); the close icon (contentView, shown after a delay) is closeView and the
 * continue button (closeButton) is actionLayout.
 */
public final class BillingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * An inner ConstraintLayout passed separately from root; getRoot never returns it.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout closeButton;
    public final ImageView contentView;
    public final TextView yearPriceText;
    public final LinearLayout itemsLayout;
    public final ImageView slider;
    public final RelativeLayout yearlyPlanButton;
    public final LinearLayout lifetimePlanButton;
    public final LinearLayout weeklyPlanButton;
    public final TextView lifetimePriceView;
    public final TextView preConversionHighlight;
    public final ConstraintLayout preConversionBanner;
    public final VideoView videoView;
    public final TextView sloganTextView;
    public final SwitchMaterial trialCheckBox;
    public final TextView reminderText;
    public final TextView descriptionText;
    public final TextView billingDescText;
    public final TextView descText;
    public final TextView restoreButton;
    public final TextView applyText;
    public final TextView yearlyLabel;
    public final View wireframe;
    public final TextView weeklyPriceView;
    public final TextView yearlyPriceView;
    public final TextView priceText;
    public final LinearLayout yearlyDescLayout;

    /**
     * The parameter list, not the field list, fixes the order callers pass views in. Twenty-three
     * views go in while twenty-eight fields come out; the extra five are aliases or lookups.
     */
    public BillingBinding(ConstraintLayout root, FrameLayout actionLayout, ImageView closeView, TextView daysTextView,
            LinearLayout itemsLayout, ImageView arrow, RelativeLayout dayItem, LinearLayout monthItem, LinearLayout weekItem,
            TextView monthlyPriceTextView, TextView preConversionText, ConstraintLayout preConversionView,
            VideoView promoVideoView, ConstraintLayout rootLayout, TextView sloganTextView, SwitchMaterial trialReminderSwitch,
            TextView trialTextView, TextView billingDesc, TextView cancelAnytime, TextView applyText,
            View wireframe, TextView weeklyPriceTextView, TextView yearlyPriceTextView) {
        this.root = root;
        this.closeButton = actionLayout;
        this.contentView = closeView;
        this.yearPriceText = daysTextView;
        this.itemsLayout = itemsLayout;
        this.slider = arrow;
        this.yearlyPlanButton = dayItem;
        this.lifetimePlanButton = monthItem;
        this.weeklyPlanButton = weekItem;
        this.lifetimePriceView = monthlyPriceTextView;
        this.preConversionHighlight = preConversionText;
        this.preConversionBanner = preConversionView;
        this.videoView = promoVideoView;
        this.rootLayout = rootLayout;
        this.sloganTextView = sloganTextView;
        this.trialCheckBox = trialReminderSwitch;
        this.reminderText = trialTextView;
        // These three fields are one TextView, so text or visibility set through any of them shows
        // on the same view.
        this.descriptionText = billingDesc;
        this.billingDescText = billingDesc;
        this.descText = billingDesc;
        this.restoreButton = cancelAnytime;
        this.applyText = applyText;
        // tx_day_collection, the yearly card's label, is looked up but not passed in.
        this.yearlyLabel = (TextView) dayItem.findViewById(R.id.tx_day_collection);
        this.wireframe = wireframe;
        this.weeklyPriceView = weeklyPriceTextView;
        this.yearlyPriceView = yearlyPriceTextView;
        // An alias of yearlyPriceView; both refer to the same TextView.
        this.priceText = yearlyPriceTextView;
        // The trial-reminder row: the switch's parent (reminder_toggle_layout).
        this.yearlyDescLayout = (LinearLayout) trialReminderSwitch.getParent();
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
