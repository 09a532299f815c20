/*
 * Read-only holder for fifteen views of one inflated layout, each in a public final field, with
 * the root ConstraintLayout returned from getRoot so it can be attached to a window or parent.
 * Nothing is looked up here; the caller supplies every view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlantLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView bodyText;
    public final ConstraintLayout contentLayout;
    public final TextView captionText;
    public final View divider;
    public final TextView footerText;
    public final ImageView leftIcon;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutTop;
    public final TextView labelText;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Arguments follow this order, not the field order: root, left and right icons, top, middle
     * and bottom layouts, title, content layout, subtitle, body, footer, caption, divider, label,
     * value; swapping two arguments of the same type still compiles but fills the wrong fields.
     */
    public PlantLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view, TextView textView6, TextView textView7) {
        this.rootLayout = constraintLayout;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.layoutTop = linearLayout;
        this.layoutMiddle = linearLayout2;
        this.layoutBottom = linearLayout3;
        this.titleText = textView;
        this.contentLayout = constraintLayout2;
        this.subtitleText = textView2;
        this.bodyText = textView3;
        this.footerText = textView4;
        this.captionText = textView5;
        this.divider = view;
        this.labelText = textView6;
        this.valueText = textView7;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
