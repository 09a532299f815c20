/*
 * View binding for a CoordinatorLayout screen holding a toolbar, a nested scroll view, a frame
 * layout, a button, an image, eight linear layouts and nine text views. The constructor only
 * stores each view in a final field, and getRoot hands back the outermost one.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class CoordinatorLayoutBinding implements ViewBinding {
    public final MaterialButton button;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final CoordinatorLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final Toolbar toolbar;
    public final ImageView imageView;

    /**
     * Parameters interleave view types, so callers must pass views in exactly this order; swapping
     * two views of the same type still compiles but binds the wrong view.
     */
    public CoordinatorLayoutBinding(CoordinatorLayout coordinatorLayout, MaterialButton materialButton, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView2, LinearLayout linearLayout5, TextView textView3, ImageView imageView, TextView textView4, LinearLayout linearLayout6, TextView textView5, TextView textView6, NestedScrollView nestedScrollView, LinearLayout linearLayout7, TextView textView7, LinearLayout linearLayout8, TextView textView8, TextView textView9, Toolbar toolbar) {
        this.rootLayout = coordinatorLayout;
        this.button = materialButton;
        this.frameLayout = frameLayout;
        // Numbered fields follow the order in which their type appears among the parameters: the
        // first LinearLayout argument becomes linearLayout1, and the first TextView, the fifth
        // argument, becomes text1.
        this.linearLayout1 = linearLayout;
        this.text1 = textView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.text2 = textView2;
        this.linearLayout5 = linearLayout5;
        this.text3 = textView3;
        this.imageView = imageView;
        this.text4 = textView4;
        this.linearLayout6 = linearLayout6;
        this.text5 = textView5;
        this.text6 = textView6;
        this.scrollView = nestedScrollView;
        this.linearLayout7 = linearLayout7;
        this.text7 = textView7;
        this.linearLayout8 = linearLayout8;
        this.text8 = textView8;
        this.text9 = textView9;
        // No argument is checked for null, so a missing view only shows up when its field is used.
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout passed first, which is the outermost view of this binding.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
