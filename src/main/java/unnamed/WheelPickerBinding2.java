/*
 * View binding for a layout with two wheel pickers, an image and a text view, rooted in a
 * ConstraintLayout returned by getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class WheelPickerBinding2 implements ViewBinding {
    public final WheelView firstWheelView;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final WheelView secondWheelView;
    public final TextView textView;

    /**
     * Parameter order differs from field order: wheelView becomes firstWheelView and wheelView2
     * becomes secondWheelView, so callers must pass the views in this parameter order.
     */
    public WheelPickerBinding2(ImageView imageView, TextView textView, ConstraintLayout constraintLayout, WheelView wheelView, WheelView wheelView2) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.firstWheelView = wheelView;
        this.secondWheelView = wheelView2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
