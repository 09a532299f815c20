/*
 * Holds direct references to the views of one detail layout, twenty-three in all, so callers reach
 * each view through a field instead of looking it up. The constructor stores every argument
 * unchanged, and getRoot hands back the outer constraint layout as the binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final ImageView imageView1;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final ImageView imageView2;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    /**
     * The only field typed as AppCompatTextView rather than plain TextView, so callers can use its
     * AppCompat methods without a cast.
     */
    public final AppCompatTextView appCompatTextView;
    /**
     * A second, inner constraint layout; getRoot never returns it, since that always gives
     * rootLayout.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Parameters are positional and most share the TextView type, so swapping two arguments still
     * compiles but binds the wrong views; keep the order in step with the field list.
     */
    public DetailBinding(ConstraintLayout rootLayout, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, ImageView imageView1, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, ImageView imageView2, TextView textView11,
            TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16,
            TextView textView17, TextView textView18, AppCompatTextView appCompatTextView,
            ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.imageView1 = imageView1;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.imageView2 = imageView2;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.appCompatTextView = appCompatTextView;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
