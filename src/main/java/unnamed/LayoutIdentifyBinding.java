/*
 * Holds the 38 views of the identify result tab as public final fields, set once in the
 * constructor, with a NestedScrollView as the root. Nothing here inflates or looks up views.
 * LayoutIdentifyBindingInflater does that and passes the views in by position, so the
 * constructor's parameter order is the contract between the two classes. Field names often differ
 * from the layout ids they hold, so the per-field id notes are the guide for matching them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of R.layout.layout_identify (IdentifyFragment, the first tab of an identify
 * result), built by LayoutIdentifyBindingInflater in its constructor's order. Each field's
 * comment names the layout id it holds.
 */
public final class LayoutIdentifyBinding implements ViewBinding {
    /** the root */
    public final NestedScrollView root;
    /** btnSave */
    public final MaterialButton button;
    /** factory_value */
    public final TextView resultText;
    /** factory_value_desc */
    public final TextView descriptionText;
    /** feedbackLayout */
    public final ConstraintLayout inputLayout;
    /** flowerContent */
    public final ConstraintLayout outputLayout;
    /** flowerContentLayout */
    public final ConstraintLayout flowerContentLayout;
    /** flowerGuideBtn */
    public final AppCompatTextView titleText;
    /** flowerInfoView */
    public final TextView unitText;
    /** flowerTimeView */
    public final TextView valueText;
    /** fruitContentLayout */
    public final ConstraintLayout fruitContentLayout;
    /** fruitGuideBtn */
    public final AppCompatTextView fruitGuideButton;
    /** fruitInfoView */
    public final TextView hintText;
    /** fruitTimeView */
    public final TextView errorText;
    /** homeCareBtn */
    public final TextView labelText;
    /** iv_correct */
    public final ImageView iconImage;
    /** iv_wrong */
    public final ImageView arrowImage;
    /** medicinal_value */
    public final TextView totalText;
    /** medicinal_value_desc */
    public final TextView amountText;
    /** ornamental_value */
    public final TextView minText;
    /** ornamental_value_desc */
    public final TextView rateText;
    /** pragmatic_value */
    public final TextView maxText;
    /** pragmatic_value_desc */
    public final TextView noteText;
    /** re_illumination */
    public final RelativeLayout tabOneLayout;
    /** rel_cold */
    public final RelativeLayout tabTwoLayout;
    /** rel_soil */
    public final RelativeLayout tabThreeLayout;
    /** rel_temperature */
    public final RelativeLayout tabFourLayout;
    /** rel_water */
    public final RelativeLayout tabFiveLayout;
    /** rl_plant_introduction */
    public final LinearLayout tabContainer;
    /** tabFlowerLayout */
    public final TabLayout tabLayout;
    /** tvVipBtn */
    public final AppCompatTextView footerTitle;
    /** tx_cold */
    public final TextView helpText;
    /** tx_illumination */
    public final TextView infoText;
    /** tx_plant_introduction */
    public final TextView warningText;
    /** tx_soil */
    public final TextView statusText;
    /** tx_temperature */
    public final TextView hintTwoText;
    /** tx_water */
    public final TextView captionText;
    /** vipMask */
    public final ConstraintLayout bottomLayout;

    /**
     * Stores every argument as given, with no null or type checks. The inflater never passes null,
     * because it reaches this call only after every lookup has succeeded. 34 of the 38 parameters
     * share a type with another parameter, so reordering them here without reordering the
     * inflater's call still compiles but misbinds fields.
     */
    public LayoutIdentifyBinding(NestedScrollView root, MaterialButton button, TextView resultText, TextView descriptionText, ConstraintLayout inputLayout, ConstraintLayout outputLayout, ConstraintLayout flowerContentLayout, AppCompatTextView titleText, TextView unitText, TextView valueText, ConstraintLayout fruitContentLayout, AppCompatTextView fruitGuideButton, TextView hintText, TextView errorText, TextView labelText, ImageView iconImage, ImageView arrowImage, TextView totalText, TextView amountText, TextView minText, TextView rateText, TextView maxText, TextView noteText, RelativeLayout tabOneLayout, RelativeLayout tabTwoLayout, RelativeLayout tabThreeLayout, RelativeLayout tabFourLayout, RelativeLayout tabFiveLayout, LinearLayout tabContainer, TabLayout tabLayout, AppCompatTextView footerTitle, TextView helpText, TextView infoText, TextView warningText, TextView statusText, TextView hintTwoText, TextView captionText, ConstraintLayout bottomLayout) {
        // root comes from casting the inflated top view rather than from an id lookup. That is why
        // its note names no id.
        this.root = root;
        // button is the only MaterialButton here. Its btnSave lookup is the inflater's first, so a
        // layout without btnSave fails before any other id is checked.
        this.button = button;
        this.resultText = resultText;
        this.descriptionText = descriptionText;
        this.inputLayout = inputLayout;
        this.outputLayout = outputLayout;
        this.flowerContentLayout = flowerContentLayout;
        this.titleText = titleText;
        this.unitText = unitText;
        this.valueText = valueText;
        this.fruitContentLayout = fruitContentLayout;
        this.fruitGuideButton = fruitGuideButton;
        this.hintText = hintText;
        this.errorText = errorText;
        this.labelText = labelText;
        // iconImage and arrowImage are the only two image views kept. The inflater also requires
        // ivGradientMask, which it looks up between them, but keeps that view out of this class.
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.totalText = totalText;
        this.amountText = amountText;
        this.minText = minText;
        this.rateText = rateText;
        this.maxText = maxText;
        this.noteText = noteText;
        // The five RelativeLayouts fill tabOneLayout to tabFiveLayout in the order the inflater
        // finds them: re_illumination, rel_cold, rel_soil, rel_temperature, rel_water. A change to
        // that lookup order or to this parameter order silently shifts which tab field holds which
        // view.
        this.tabOneLayout = tabOneLayout;
        this.tabTwoLayout = tabTwoLayout;
        this.tabThreeLayout = tabThreeLayout;
        this.tabFourLayout = tabFourLayout;
        this.tabFiveLayout = tabFiveLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.footerTitle = footerTitle;
        this.helpText = helpText;
        this.infoText = infoText;
        this.warningText = warningText;
        this.statusText = statusText;
        this.hintTwoText = hintTwoText;
        this.captionText = captionText;
        // bottomLayout is the last parameter and the only field holding vipMask. The inflater
        // looks vipMask up second to last.
        this.bottomLayout = bottomLayout;
    }

    /**
     * Declared as View rather than NestedScrollView, so code that needs scrolling calls reads the
     * root field, which keeps the narrower type.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
