/*
 * View binding that holds a picker layout's views: a root ConstraintLayout, an image, a title and
 * two wheel views. getRoot returns the ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class WheelPickerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final WheelView firstWheelView;
    public final TextView titleText;
    public final WheelView secondWheelView;

    /**
     * Argument order differs from field order, so callers must pass image, title, root, then the
     * first and second wheels.
     */
    public WheelPickerBinding(ImageView imageView, TextView titleText, ConstraintLayout rootLayout, WheelView firstWheelView, WheelView secondWheelView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstWheelView = firstWheelView;
        this.titleText = titleText;
        this.secondWheelView = secondWheelView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
