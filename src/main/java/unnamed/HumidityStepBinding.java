package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

/**
 * The views of fragment_humidity_step (HumidityStepFragment): the humidity slider and its value.
 * (The names follow the sunlight step's layout, which this step copies.)
 */
public final class HumidityStepBinding implements ViewBinding {
    public final ConstraintLayout rootStepSunlight;
    public final Slider sliderSunlight;
    public final TextView tvSunlightValue;

    public HumidityStepBinding(ConstraintLayout rootStepSunlight, Slider sliderSunlight, TextView tvSunlightValue) {
        this.rootStepSunlight = rootStepSunlight;
        this.sliderSunlight = sliderSunlight;
        this.tvSunlightValue = tvSunlightValue;
    }

    @Override
    public View getRoot() {
        return this.rootStepSunlight;
    }
}
