/*
 * A plain holder for the watering calculator sheet's views, set once by the constructor and never
 * changed. The owner reads the fields directly and uses getRoot as the sheet's content.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/**
 * The views of layout_bottom_sheet_watering_calculator (WateringCalculatorFragment): the next
 * button, the page indicator, back and close, and the pager of the calculator's steps.
 */
public final class WateringSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnNextStep;
    public final IndicatorView indicatorView;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final ViewPager2 viewPagerCalculator;

    /**
     * Takes each view already inflated. Nothing is checked for null here, so the caller must pass
     * views it actually found under the root.
     */
    public WateringSheetBinding(ConstraintLayout root, TextView btnNextStep, IndicatorView indicatorView,
                                ImageView ivBack, ImageView ivClose, ViewPager2 viewPagerCalculator) {
        this.root = root;
        this.btnNextStep = btnNextStep;
        this.indicatorView = indicatorView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.viewPagerCalculator = viewPagerCalculator;
    }

    /**
     * Returns the same ConstraintLayout that was passed in as root.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
