/*
 * Runs the humidity step of the plant form. onCreateView checks that the layout has the views it
 * needs and binds them. onViewCreated calls setupSlider and then observeViewModel. setupSlider
 * fixes the slider range at 0 to 100 with a step of 1 and places the thumb from the shared
 * PlantFormViewModel. observeViewModel watches formState and mirrors it back into the slider and
 * label through applyHumidityState. User drags travel the other way, through handleSliderChange to
 * setHumidity. The binding is shared by all of these methods, so they may run only between
 * onCreateView and onDestroyView.
 */
package plant.master.ui.activity.water;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ActionDispatcher;
import unnamed.FragmentProducer;
import unnamed.HumidityStepBinding;

import androidx.core.math.MathUtils;
import kotlin.reflect.KClass;
import unnamed.ObserverBridge;
import unnamed.PlantFormState;
import unnamed.PlantFormViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.SliderChangeListener;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelLazy;

/**
 * Humidity step of the plant form: a 0 to 100 slider whose value is kept in the shared form state
 * and written back through setHumidity.
 */
public final class HumidityStepFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so getBinding succeeds only while the view
     * exists.
     */
    private HumidityStepBinding _binding;

    /**
     * Used when the form state holds no humidity, both for the first slider position and as the
     * value observeViewModel writes to the view model.
     */
    private final int defaultValue = 20;

    private final Lazy viewModel$delegate;

    /**
     * Upper bound of the slider and of every clamp in this class.
     */
    private final int maxValue = 100;

    /**
     * Never assigned here, so it keeps int's default of 0 and the range runs from 0 to 100.
     */
    private int minValue;

    /**
     * A step of 1 keeps every slider value whole, so the int casts in setupSlider and
     * handleSliderChange lose nothing.
     */
    private final int stepSizeValue = 1;

    /**
     * ViewModelLazy gets the view model from the store, factory and extras producers on the first
     * getViewModel call and returns that same instance afterwards.
     */
    public HumidityStepFragment() {
        final KClass modelClass = Reflection.getOrCreateKotlinClass(PlantFormViewModel.class);
        final FragmentProducer storeProducer = new FragmentProducer(this, 0);
        final FragmentProducer extrasProducer = new FragmentProducer(this, 1);
        final FragmentProducer factoryProducer = new FragmentProducer(this, 2);
        this.viewModel$delegate = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Throws NullPointerException through checkNotNull when called before onCreateView or after
     * onDestroyView.
     */
    private final HumidityStepBinding getBinding() {
        HumidityStepBinding humidityStepBinding = this._binding;
        Intrinsics.checkNotNull(humidityStepBinding);
        return humidityStepBinding;
    }

    private final PlantFormViewModel getViewModel() {
        return (PlantFormViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The range and starting value are set before the observer is registered, so values
        // applied later already fall within 0 to 100.
        setupSlider();
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_humidity_step, container, false);
        // id of the view looked up last, reported when it is missing
        int missingId = R.id.ivWaterHumidity;
        // Each required child is checked in turn, and the first missing one stops binding and is
        // reported below; only the slider and the value label are kept, the image, container and
        // title are checked for presence only.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivWaterHumidity) != null) {
            missingId = R.id.sliderContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sliderContainer) != null) {
                missingId = R.id.sliderSunlightDuration;
                Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.sliderSunlightDuration);
                if (slider != null) {
                    missingId = R.id.tvStepTitleSunlight;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvStepTitleSunlight) != null) {
                        missingId = R.id.tvSunlightValue;
                        TextView tvSunlightValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvSunlightValue);
                        if (tvSunlightValue != null) {
                            // The inflated root must be a ConstraintLayout for this cast to
                            // succeed.
                            this._binding = new HumidityStepBinding((ConstraintLayout) view, slider, tvSunlightValue);
                            ConstraintLayout root = getBinding().rootStepSunlight;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Turns the id into its resource name so the exception names the view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view be garbage collected while the fragment stays
        // alive, and any later getBinding call fails at once.
        this._binding = null;
    }

    /**
     * A stored humidity of 130 is clamped to 100, and a missing one falls back to 20, which the
     * label shows as 20%. The listener is added last, so this first setValue never reaches it.
     */
    private final void setupSlider() {
        Slider slider = getBinding().sliderSunlight;
        slider.setValueFrom((float) this.minValue);
        slider.setValueTo((float) this.maxValue);
        slider.setStepSize((float) this.stepSizeValue);
        PlantFormState plantFormState = (PlantFormState) getViewModel().formState.getValue();
        Integer humidity = plantFormState != null ? plantFormState.humidity : null;
        slider.setValue((float) MathUtils.clamp(humidity != null ? humidity.intValue() : this.defaultValue, this.minValue, this.maxValue));
        updateHumidityValueText((int) slider.getValue());
        slider.addOnChangeListener(new SliderChangeListener(this, 0));
    }

    /**
     * Passes straight to applyHumidityState; onHumidityStateChanged below delegates here.
     */
    public static Unit onHumidityStateChanged$lambda$4(HumidityStepFragment humidityStepFragment, PlantFormState plantFormState) {
        return applyHumidityState(humidityStepFragment, plantFormState);
    }

    /**
     * The observer is tied to the view's lifetime. When the current state has no humidity, the
     * default 20 is sent to the view model, so the form has a value even if the user never moves
     * the slider.
     */
    private final void observeViewModel() {
        getViewModel().formState.observe(getViewLifecycleOwner(), new ObserverBridge(new ActionDispatcher(this, 8), 10));
        PlantFormState plantFormState = (PlantFormState) getViewModel().formState.getValue();
        if ((plantFormState != null ? plantFormState.humidity : null) == null) {
            getViewModel().setHumidity(this.defaultValue);
        }
    }

    /**
     * Shows the whole number followed by a percent sign, so 45 becomes 45%.
     */
    private final void updateHumidityValueText(int value) {
        getBinding().tvSunlightValue.setText(value + "%");
    }

    /**
     * Passes slider callbacks straight to handleSliderChange.
     */
    public static void onSliderValueChanged$lambda$2(HumidityStepFragment humidityStepFragment, Slider slider, float value, boolean fromUser) {
        handleSliderChange(humidityStepFragment, slider, value, fromUser);
    }

    /**
     * The stored humidity is clamped to the slider range and the label is refreshed. A null
     * humidity leaves both the slider and the label untouched.
     */
    private static final Unit applyHumidityState(HumidityStepFragment humidityStepFragment, PlantFormState plantFormState) {
        Number humidity = plantFormState.humidity;
        if (humidity != null) {
            int steps = MathUtils.clamp(humidity.intValue(), humidityStepFragment.minValue, humidityStepFragment.maxValue);
            // The exact float comparison works because both sides are whole numbers; setValue is
            // skipped when the slider already shows the value.
            if (humidityStepFragment.getBinding().sliderSunlight.getValue() != (float) steps) {
                humidityStepFragment.getBinding().sliderSunlight.setValue((float) steps);
            }
            humidityStepFragment.updateHumidityValueText(steps);
        }
        return Unit.INSTANCE;
    }

    private static final void handleSliderChange(HumidityStepFragment humidityStepFragment, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(slider, "<unused var>");
        // Programmatic setValue calls arrive with fromUser false and are ignored, so state updates
        // do not loop back into setHumidity.
        if (fromUser) {
            // The float is cut to an int, so 45.0 becomes 45; the label updates at once and the
            // value is stored through setHumidity.
            int steps = (int) value;
            humidityStepFragment.updateHumidityValueText(steps);
            humidityStepFragment.getViewModel().setHumidity(steps);
        }
    }

    /** The same under the name ActionDispatcher (kind 8) calls. */
    public static Unit onHumidityStateChanged(HumidityStepFragment humidityStepFragment, PlantFormState plantFormState) {
        return onHumidityStateChanged$lambda$4(humidityStepFragment, plantFormState);
    }
}
