/*
 * Holds the plant selector's views, already found elsewhere; the constructor stores its four
 * arguments without checking them, and getRoot hands back the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * The views of fragment_reminder_plant_selector (PlantSelectorFragment): close, confirm and the
 * wheel of garden plants.
 */
public final class PlantSelectorCallback implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeView;
    public final TextView confirmTextView;
    /**
     * A WheelView from the gzuliyujiang wheelview library; this class only keeps the reference.
     */
    public final WheelView typeWheelView;

    public PlantSelectorCallback(ConstraintLayout rootView, ImageView closeView, TextView confirmTextView, WheelView typeWheelView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.confirmTextView = confirmTextView;
        this.typeWheelView = typeWheelView;
    }

    @Override
    public View getRoot() {
        // The same ConstraintLayout given to the constructor.
        return this.rootView;
    }
}
