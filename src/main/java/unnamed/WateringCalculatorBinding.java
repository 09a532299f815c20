/*
 * Holds fixed references to the views of one layout whose root is a NestedScrollView. All 38
 * fields are final and set once in the constructor from arguments in the same order as the
 * declarations. getRoot returns the root view as the ViewBinding contract requires, and nothing
 * else in the class has behaviour.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * 视图绑定类，持有布局中各视图的引用，根视图为 NestedScrollView
 */
public final class WateringCalculatorBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The scrolling container handed out by getRoot; it is the first constructor argument.
     */
    public final NestedScrollView rootView;
    /**
     * The only button in the binding, typed as a MaterialButton so callers get its API directly.
     */
    public final MaterialButton materialButton;
    public final TextView textView1;
    public final TextView textView2;
    /**
     * Five ConstraintLayout fields appear here and further down; they are numbered by declaration
     * order only, not by position on screen.
     */
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    /**
     * The three AppCompatTextView fields keep the compat subclass type, so callers reach its API
     * without a cast.
     */
    public final AppCompatTextView appCompatTextView1;
    public final TextView textView3;
    public final TextView textView4;
    public final ConstraintLayout constraintLayout4;
    public final AppCompatTextView appCompatTextView2;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    /**
     * The binding's only two image views.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    /**
     * Five RelativeLayout containers declared together, numbered in declaration order.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final LinearLayout linearLayout;
    /**
     * Tab strip from the Material components library, the only TabLayout in the binding.
     */
    public final TabLayout tabLayout;
    public final AppCompatTextView appCompatTextView3;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final ConstraintLayout constraintLayout5;

    /**
     * One argument per field, in declaration order; each is stored exactly as given with no null
     * check, so a missing view shows up only when a caller uses that field.
     */
    public WateringCalculatorBinding(
            NestedScrollView rootView,
            MaterialButton materialButton,
            TextView textView1,
            TextView textView2,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            AppCompatTextView appCompatTextView1,
            TextView textView3,
            TextView textView4,
            ConstraintLayout constraintLayout4,
            AppCompatTextView appCompatTextView2,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            ImageView imageView1,
            ImageView imageView2,
            TextView textView8,
            TextView textView9,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            TextView textView13,
            RelativeLayout relativeLayout1,
            RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3,
            RelativeLayout relativeLayout4,
            RelativeLayout relativeLayout5,
            LinearLayout linearLayout,
            TabLayout tabLayout,
            AppCompatTextView appCompatTextView3,
            TextView textView14,
            TextView textView15,
            TextView textView16,
            TextView textView17,
            TextView textView18,
            TextView textView19,
            ConstraintLayout constraintLayout5
    ) {
        this.rootView = rootView;
        this.materialButton = materialButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.appCompatTextView1 = appCompatTextView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.constraintLayout4 = constraintLayout4;
        this.appCompatTextView2 = appCompatTextView2;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.appCompatTextView3 = appCompatTextView3;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.constraintLayout5 = constraintLayout5;
    }

    /**
     * 获取根布局视图
     *
     * @return 根视图，即 NestedScrollView
     */
    @Override
    public final View getRoot() {
        // Returns the same NestedScrollView given to the constructor, typed as View for the
        // ViewBinding interface.
        return this.rootView;
    }
}
