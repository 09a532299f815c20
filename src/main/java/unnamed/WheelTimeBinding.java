/*
 * View binding for a time picker layout, holding the root, an image, a title and a
 * TimeWheelLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public final class WheelTimeBinding implements androidx.viewbinding.ViewBinding
{
    public final ConstraintLayout root;

    public final ImageView imageView;

    public final TextView titleView;

    public final TimeWheelLayout wheelLayout;

    public WheelTimeBinding(final ConstraintLayout root, final ImageView imageView,
                             final TextView titleView, final TimeWheelLayout wheelLayout) {
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.wheelLayout = wheelLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
