/*
 * Holds the date-setting layout's views as fields, so the fragment reads them directly instead of
 * looking them up; getRoot hands back the top ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * The views of fragment_set_date (SetDateFragment): close, confirm and the date wheels.
 */
public final class SetDateBinding implements ViewBinding {
    /**
     * The view getRoot returns; the other three views sit inside it.
     */
    public final ConstraintLayout root;
    public final ImageView closeView;
    public final TextView confirmView;
    public final DateWheelLayout wheelLayout;

    /**
     * Takes views that were already found and checks none of them.
     */
    public SetDateBinding(ConstraintLayout root, ImageView closeView, TextView confirmView, DateWheelLayout wheelLayout) {
        this.root = root;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.wheelLayout = wheelLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
