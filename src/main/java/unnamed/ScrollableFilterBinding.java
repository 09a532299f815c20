/*
 * View binding for a CoordinatorLayout screen with a toolbar, a horizontal scroll view, a radio
 * group with two buttons, a nested MosaicItemBinding, and many constraint layouts, linear layouts,
 * images and text views. The constructor only stores each argument in its final field, and getRoot
 * hands back the root. Field declaration order differs from constructor order, so the constructor
 * is the place to check which argument feeds which field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

public final class ScrollableFilterBinding implements ViewBinding {
    public final MaterialButton button;
    /**
     * linearLayout1 to linearLayout4 match the LinearLayout parameters with the same number;
     * otherDiseasesView is a separate, later argument.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final ConstraintLayout layout10;
    public final ConstraintLayout layout11;
    /**
     * Layout numbering starts at 2: the first ConstraintLayout argument becomes layout2 and the
     * tenth becomes layout11, so there is no layout1.
     */
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final LinearLayout linearLayout4;
    public final ConstraintLayout layout4;
    public final ConstraintLayout layout5;
    /**
     * image1 to image3 take the three ImageView arguments in order.
     */
    public final ImageView image1;
    public final ConstraintLayout layout6;
    public final ImageView image2;
    public final ImageView image3;
    public final ConstraintLayout layout7;
    /**
     * appText1 and appText2 take the two AppCompatTextView arguments in order.
     */
    public final AppCompatTextView appText1;
    public final ConstraintLayout layout8;
    public final AppCompatTextView appText2;
    public final ConstraintLayout layout9;
    public final CoordinatorLayout rootLayout;
    public final HorizontalScrollView scrollView;
    /**
     * Holds a nested binding rather than a View; its own views are reached through that binding.
     */
    public final MosaicItemBinding radioSelector;
    /**
     * Text numbering is shifted by one against the parameters: textView becomes title, textView2
     * becomes text1, and textView14 becomes text13.
     */
    public final TextView text1;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final TextView text13;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final Toolbar toolbar;
    public final TextView title;
    /**
     * The plain View argument that comes right after the button in the constructor.
     */
    public final View divider;
    public final RadioGroup radioGroup;
    /**
     * radioButton1 and radioButton2 take the two RadioButton arguments that follow radioGroup.
     */
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    /** The cover over the disease name while it is locked. */
    public final View severityMask;
    /** The other possible diseases' section. */
    public final LinearLayout otherDiseasesView;

    /**
     * Forty-four arguments in a fixed order that mixes view types; swapping two of the same type
     * still compiles but binds the wrong view, and no argument is null-checked.
     */
    public ScrollableFilterBinding(CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, MaterialButton materialButton, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, ConstraintLayout constraintLayout5, LinearLayout linearLayout3, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, MosaicItemBinding mosaicBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3, ConstraintLayout constraintLayout8, LinearLayout linearLayout4, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, TextView textView4, HorizontalScrollView horizontalScrollView, TextView textView5, Toolbar toolbar, ConstraintLayout constraintLayout9, TextView textView6, TextView textView7, TextView textView8, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, ConstraintLayout constraintLayout10, View severityMask, LinearLayout otherDiseasesView) {
        this.rootLayout = coordinatorLayout;
        this.linearLayout1 = linearLayout;
        this.button = materialButton;
        this.divider = view;
        this.layout2 = constraintLayout;
        this.layout3 = constraintLayout2;
        this.linearLayout2 = linearLayout2;
        this.layout4 = constraintLayout3;
        this.layout5 = constraintLayout4;
        this.title = textView;
        this.layout6 = constraintLayout5;
        this.linearLayout3 = linearLayout3;
        this.layout7 = constraintLayout6;
        this.layout8 = constraintLayout7;
        this.radioSelector = mosaicBinding;
        this.image1 = imageView;
        this.image2 = imageView2;
        this.image3 = imageView3;
        this.text1 = textView2;
        this.text2 = textView3;
        this.layout9 = constraintLayout8;
        this.linearLayout4 = linearLayout4;
        this.radioGroup = radioGroup;
        this.radioButton1 = radioButton;
        this.radioButton2 = radioButton2;
        this.text3 = textView4;
        this.scrollView = horizontalScrollView;
        this.text4 = textView5;
        this.toolbar = toolbar;
        this.layout10 = constraintLayout9;
        this.text5 = textView6;
        this.text6 = textView7;
        this.text7 = textView8;
        this.appText1 = appCompatTextView;
        this.appText2 = appCompatTextView2;
        this.text8 = textView9;
        this.text9 = textView10;
        this.text10 = textView11;
        this.text11 = textView12;
        this.text12 = textView13;
        this.text13 = textView14;
        this.layout11 = constraintLayout10;
        this.severityMask = severityMask;
        this.otherDiseasesView = otherDiseasesView;
    }

    /**
     * Returns the CoordinatorLayout passed as the first argument, the outermost view of this
     * binding.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
