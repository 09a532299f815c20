/*
 * Holds the temperature step's views as final fields that the public constructor fills from views
 * its caller has already found. No inflation or id lookup happens here, and getRoot returns the
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

/**
 * The views of fragment_temperature_step (TemperatureStepFragment): the Celsius/Fahrenheit toggle,
 * the temperature slider and its value.
 */
public final class FragmentTemperatureStepBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton radioCelsius;
    public final RadioButton radioFahrenheit;
    public final Slider sliderTemperature;
    public final RadioGroup toggleTemperatureUnit;
    public final TextView tvTemperatureValue;

    /**
     * Stores each argument as given without null checks, so whatever the caller passes, null
     * included, ends up in the field.
     */
    public FragmentTemperatureStepBinding(ConstraintLayout root, RadioButton radioCelsius, RadioButton radioFahrenheit,
                                          Slider sliderTemperature, RadioGroup toggleTemperatureUnit, TextView tvTemperatureValue) {
        this.root = root;
        this.radioCelsius = radioCelsius;
        this.radioFahrenheit = radioFahrenheit;
        this.sliderTemperature = sliderTemperature;
        this.toggleTemperatureUnit = toggleTemperatureUnit;
        this.tvTemperatureValue = tvTemperatureValue;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
