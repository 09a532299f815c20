package unnamed;

import com.google.android.material.slider.Slider;

import plant.master.ui.activity.water.HumidityStepFragment;

/**
 * The humidity step's slider moved (kind 0); the step keeps user moves in the form.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int kind;
    public final HumidityStepFragment fragment;

    public SliderChangeListener(HumidityStepFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        HumidityStepFragment.onSliderValueChanged$lambda$2(this.fragment, slider, value, fromUser);
    }
}
