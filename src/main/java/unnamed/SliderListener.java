package unnamed;

import com.google.android.material.slider.Slider;

import plant.master.ui.activity.water.SunlightStepFragment;

/**
 * The sunlight step's slider moved (kind 1); the step keeps user moves in the form.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final int kind;
    public final SunlightStepFragment fragment;

    public SliderListener(SunlightStepFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        SunlightStepFragment.onSliderValueChanged(this.fragment, slider, value, fromUser);
    }
}
