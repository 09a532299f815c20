/*
 * Holds every view of one inflated insect detail screen as a final field, filled once by the
 * constructor and then read directly by the screen's code. getRoot returns the top
 * ConstraintLayout so the host can set it as content. The text fields, the two images, the more
 * button and the pro mask are kept side by side, so a caller can fill or hide each one without a
 * lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.activity_insect (InsectActivity), built by ActivityInsectBindingInflater
 * in its constructor's order. Each field's comment names the layout id it holds.
 */
public final class ActivityInsectBinding implements ViewBinding {
    /** the root */
    public final ConstraintLayout root;
    /** activityTextView */
    public final TextView activityPatternView;
    /** bodyTextView */
    public final TextView bodyLengthView;
    /** classTextView */
    public final TextView classView;
    /** colorTextView */
    public final TextView colorPatternView;
    /** dietTextView */
    public final TextView dietView;
    /** distributionTextView */
    public final TextView distributionView;
    /** familyTextView */
    public final TextView familyView;
    /** genusTextView */
    public final TextView genusView;
    /** habitatTextView */
    public final TextView habitatView;
    /** icon_back: the back arrow */
    public final ImageView rootLayout;
    /** orderTextView */
    public final TextView orderView;
    /** overviewTextView */
    public final TextView descriptionView;
    /** pestTextView */
    public final TextView pestTagView;
    /** phylumTextView */
    public final TextView phylumView;
    /** rootViewBg: the photo */
    public final ImageView imageView;
    /** scientific_name */
    public final TextView scientificNameView;
    /** title */
    public final TextView commonNameView;
    /** tvVipBtnOverview */
    public final AppCompatTextView viewMoreButton;
    /** venomousTextView */
    public final TextView venomousTagView;
    /** vipMaskOverview */
    public final ConstraintLayout proView;
    /** wingTextView */
    public final TextView wingFeaturesView;

    /**
     * The root comes first and twenty-one views follow it. Each argument is stored in the field of
     * the same name, so the argument order must match this list exactly. Nothing here checks for
     * null.
     */
    public ActivityInsectBinding(ConstraintLayout root, TextView activityPatternView, TextView bodyLengthView, TextView classView, TextView colorPatternView, TextView dietView, TextView distributionView, TextView familyView, TextView genusView, TextView habitatView, ImageView rootLayout, TextView orderView, TextView descriptionView, TextView pestTagView, TextView phylumView, ImageView imageView, TextView scientificNameView, TextView commonNameView, AppCompatTextView viewMoreButton, TextView venomousTagView, ConstraintLayout proView, TextView wingFeaturesView) {
        this.root = root;
        this.activityPatternView = activityPatternView;
        this.bodyLengthView = bodyLengthView;
        this.classView = classView;
        this.colorPatternView = colorPatternView;
        this.dietView = dietView;
        this.distributionView = distributionView;
        this.familyView = familyView;
        this.genusView = genusView;
        this.habitatView = habitatView;
        // rootLayout is an ImageView, not the screen's top view. The top view is root, which
        // getRoot returns.
        this.rootLayout = rootLayout;
        this.orderView = orderView;
        this.descriptionView = descriptionView;
        this.pestTagView = pestTagView;
        this.phylumView = phylumView;
        this.imageView = imageView;
        this.scientificNameView = scientificNameView;
        this.commonNameView = commonNameView;
        // viewMoreButton is typed AppCompatTextView and proView is typed ConstraintLayout, unlike
        // the plain TextViews around them, so the views passed in must be of those types.
        this.viewMoreButton = viewMoreButton;
        this.venomousTagView = venomousTagView;
        this.proView = proView;
        this.wingFeaturesView = wingFeaturesView;
    }

    @Override
    public View getRoot() {
        // Returns root, the ConstraintLayout passed first, and not the similarly named rootLayout
        // image.
        return root;
    }
}
