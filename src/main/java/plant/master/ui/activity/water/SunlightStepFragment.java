/*
 * Runs the sunlight-hours step as a slider kept in two-way sync with the shared
 * PlantFormViewModel. Setup in onViewCreated configures the slider's range and initial value from
 * the current form state, then observes that state for the view's lifetime. User drags go slider →
 * label → view model. Form-state changes go view model → slider and label. The fromUser flag stops
 * programmatic slider updates from being written back.
 */
package plant.master.ui.activity.water;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import java.util.Arrays;
import java.util.Locale;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ActionDispatcher;
import androidx.lifecycle.LiveData;
import unnamed.EqualityWrapper;
import unnamed.FragmentProducer;

import androidx.core.math.MathUtils;
import unnamed.PlantFormState;
import unnamed.PlantFormViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.SliderDialogBinding;
import unnamed.SliderListener;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

/**
 * Sunlight-hours step of the plant form. The slider covers 0.5 to 8.0 hours in 0.5 steps, and each
 * value the user picks is written to PlantFormViewModel through setSunlight.
 */
public final class SunlightStepFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding.
     */
    private SliderDialogBinding _binding;
    /**
     * ViewModelLazy takes store, factory and extras producers in that order, so producer 0 is the
     * store, 2 the factory and 1 the extras; the view model is created on first getValue.
     */
    private final Lazy viewModel$delegate;
    private final float minValue = 0.5f;
    private final float maxValue = 8.0f;
    private final float stepSizeValue = 0.5f;
    private final float defaultValue = 4.0f;

    public SunlightStepFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this, 0);
        FragmentProducer fragmentProducer2 = new FragmentProducer(this, 1);
        FragmentProducer fragmentProducer3 = new FragmentProducer(this, 2);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PlantFormViewModel.class);
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, fragmentProducer, fragmentProducer3, fragmentProducer2);
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException when the binding is null, so calling
     * this before onCreateView or after onDestroyView fails loudly instead of touching stale
     * views.
     */
    private SliderDialogBinding getBinding() {
        SliderDialogBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private PlantFormViewModel getViewModel() {
        return (PlantFormViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The observer is bound to getViewLifecycleOwner, so it stops at view destruction, before
     * _binding is cleared. If the form has no sunlight value yet, the 4.0 default is written into
     * the view model so the state matches what setupSlider already shows.
     */
    private void observeViewModel() {
        LiveData dispatcher = getViewModel().formState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final int dispatchId = 27;
        EqualityWrapper equalityWrapper = new EqualityWrapper(new ActionDispatcher(this, dispatchId), dispatchId);
        dispatcher.observe(viewLifecycleOwner, equalityWrapper);
        PlantFormState plantFormState = (PlantFormState) getViewModel().formState.getValue();
        if ((plantFormState != null ? plantFormState.sunlightValue : null) == null) {
            getViewModel().setSunlight(this.defaultValue);
        }
    }

    /**
     * A null sunlight value changes nothing. The slider is only set when it differs, and then
     * clamped into 0.5–8.0, because Slider rejects out-of-range values. For example, 9.0 puts the
     * slider at 8.0, while the label is formatted from the unclamped 9.0 as "9.0h". The label is
     * refreshed even when the slider already matched.
     */
    private static final Unit observeViewModel$lambda$3(SunlightStepFragment sunlightStepFragment, PlantFormState plantFormState) {
        Number number = plantFormState.sunlightValue;
        if (number != null) {
            float floatValue = number.floatValue();
            if (sunlightStepFragment.getBinding().slider.getValue() != floatValue) {
                sunlightStepFragment.getBinding().slider.setValue(MathUtils.clamp(floatValue, sunlightStepFragment.minValue, sunlightStepFragment.maxValue));
            }
            sunlightStepFragment.updateSunlightValueText(floatValue);
        }
        return Unit.INSTANCE;
    }

    /**
     * The range and step must be set before setValue, since Slider checks the value against
     * valueFrom/valueTo. The listener is added after the initial value, so setting that value does
     * not notify it.
     */
    private void setupSlider() {
        Slider slider = getBinding().slider;
        slider.setValueFrom(this.minValue);
        slider.setValueTo(this.maxValue);
        slider.setStepSize(this.stepSizeValue);
        PlantFormState plantFormState = (PlantFormState) getViewModel().formState.getValue();
        Float value = plantFormState != null ? plantFormState.sunlightValue : null;
        if (value == null) {
            value = Float.valueOf(this.defaultValue);
        }
        slider.setValue(MathUtils.clamp(value.floatValue(), this.minValue, this.maxValue));
        updateSunlightValueText(slider.getValue());
        SliderListener sliderListener = new SliderListener(this, 1);
        slider.addOnChangeListener(sliderListener);
    }

    /**
     * Only user-originated changes are pushed to the view model. The setValue call from the
     * form-state observer arrives with fromUser false, which breaks the slider → view model →
     * slider loop.
     */
    private static final void setupSlider$lambda$1$lambda$0(SunlightStepFragment sunlightStepFragment, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(slider, "<unused var>");
        if (fromUser) {
            sunlightStepFragment.updateSunlightValueText(value);
            sunlightStepFragment.getViewModel().setSunlight(value);
        }
    }

    /**
     * Shows one decimal plus "h" in the device locale, e.g. 4.0 becomes "4.0h", or "4,0h" where
     * the comma is the decimal separator.
     */
    private void updateSunlightValueText(float value) {
        getBinding().valueText.setText(String.format(Locale.getDefault(), "%.1fh", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1)));
    }

    /**
     * Static entry point that forwards to the private form-state handler.
     */
    public static Unit onFormStateChanged(SunlightStepFragment sunlightStepFragment, PlantFormState plantFormState) {
        return observeViewModel$lambda$3(sunlightStepFragment, plantFormState);
    }

    /**
     * Static entry point that forwards to the private slider-change handler.
     */
    public static void onSliderValueChanged(SunlightStepFragment sunlightStepFragment, Slider slider, float value, boolean fromUser) {
        setupSlider$lambda$1$lambda$0(sunlightStepFragment, slider, value, fromUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child is looked up in turn. missingId always holds the ID last checked, so
        // the exception names the first view absent from the layout. The icon, container and title
        // are only checked for presence and are not kept in the binding.
        View inflate = inflater.inflate(R.layout.fragment_sunlight_step, viewGroup, false);
        int missingId = R.id.ivWaterSun;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivWaterSun)) != null) {
            missingId = R.id.sliderContainer;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.sliderContainer)) != null) {
                missingId = R.id.sliderSunlightDuration;
                Slider slider = (Slider) ViewBindings.findChildViewById(inflate, R.id.sliderSunlightDuration);
                if (slider != null) {
                    missingId = R.id.tvStepTitleSunlight;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvStepTitleSunlight)) != null) {
                        missingId = R.id.tvSunlightValue;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSunlightValue);
                        if (textView != null) {
                            this._binding = new SliderDialogBinding((ConstraintLayout) inflate, slider, textView);
                            ConstraintLayout constraintLayout = getBinding().rootLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold the destroyed view; getBinding
        // fails after this point.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // setupSlider must run first so the slider has its range before the observer can call
        // setValue on it.
        setupSlider();
        observeViewModel();
    }

    /** The same under the name ActionDispatcher (kind 27) calls. */
    public static Unit onSunlightValueChanged(SunlightStepFragment sunlightStepFragment, PlantFormState plantFormState) {
        return onFormStateChanged(sunlightStepFragment, plantFormState);
    }
}
