/*
 * Holds views that have already been inflated, in final fields set once by the constructor.
 * getRoot returns the root ConstraintLayout, so the owner can attach it as its content view and
 * read the other three fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of fragment_water_result (WaterResultFragment: the waiting animation, then the watering answer and its explanation).
 */
public final class WaterResultBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final TextView tvResult;
    public final TextView tvResultDesc;

    public WaterResultBinding(ConstraintLayout rootLayout, LottieAnimationView animationView, TextView tvResult, TextView tvResultDesc) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.tvResult = tvResult;
        this.tvResultDesc = tvResultDesc;
    }

    /**
     * The root is the only view the ViewBinding contract exposes; the other fields are read
     * straight from the object.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
