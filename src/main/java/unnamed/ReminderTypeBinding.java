/*
 * Groups the type sheet's views so the fragment reads them as fields; getRoot returns the
 * ConstraintLayout that holds the close, confirm and wheel views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * The views of fragment_reminder_type (ReminderTypeFragment): close, confirm and the care type wheel.
 */
public final class ReminderTypeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeView;
    public final TextView confirmView;
    public final WheelView typeWheelView;

    /**
     * The constructor only stores the views it is given; it does no lookup or null check of its
     * own.
     */
    public ReminderTypeBinding(ConstraintLayout root, ImageView closeView, TextView confirmView, WheelView typeWheelView) {
        this.root = root;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.typeWheelView = typeWheelView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
