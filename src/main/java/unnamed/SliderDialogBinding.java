/*
 * View binding for a ConstraintLayout root holding a Material Slider and a TextView for its value.
 * The constructor only stores the three views, and getRoot returns the root layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

public final class SliderDialogBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final Slider slider;

    public final TextView valueText;

    public SliderDialogBinding(ConstraintLayout rootLayout, Slider slider, TextView valueText) {
        this.rootLayout = rootLayout;
        this.slider = slider;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
