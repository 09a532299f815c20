/*
 * Keeps the care-plan loading sheet's views in one object: two Lottie views sharing one frame over
 * a background view, plus the step text. getRoot returns the LinearLayout that holds them all.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of bottom_sheet_care_plan_loading (CarePlanLoadingFragment): the animation frame with
 * its background, the current and the next animation, and the step text.
 */
public final class CarePlanLoadingBinding implements ViewBinding {
    public final LinearLayout root;
    public final View animationBackgroundView;
    public final FrameLayout animationContainer;
    public final LottieAnimationView animationView;
    public final LottieAnimationView nextAnimationView;
    public final TextView stepTextView;

    /**
     * Stores references only and checks none of them for null, so whatever builds it must pass
     * every view found in the layout.
     */
    public CarePlanLoadingBinding(LinearLayout root, View animationBackgroundView, FrameLayout animationContainer,
                                  LottieAnimationView animationView, LottieAnimationView nextAnimationView, TextView stepTextView) {
        this.root = root;
        this.animationBackgroundView = animationBackgroundView;
        this.animationContainer = animationContainer;
        this.animationView = animationView;
        this.nextAnimationView = nextAnimationView;
        this.stepTextView = stepTextView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
