/*
 * Lets the user pick a temperature threshold on a slider in either Celsius or Fahrenheit, and
 * stores it in the activity-scoped PlantFormViewModel. The stored value is always in Celsius, and
 * PlantPhase C or F acts as the display unit. The radio toggle calls setPhase. The formState
 * observer checks the matching radio and calls configureSliderForUnit, which sets the slider's
 * range and converts the stored Celsius value into the display unit. A slider drag updates only
 * the label until the touch ends. At that point the value is converted back to Celsius and passed
 * to setCelsius.
 */
package plant.master.ui.activity.water

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.slider.Slider

import java.util.Locale

import kotlin.math.abs
import kotlin.math.roundToInt

import plant.identifier.identify.flower.diagnosis.R

import unnamed.FragmentTemperatureStepBinding
import androidx.core.math.MathUtils as MathUtil
import unnamed.PlantFormState
import unnamed.PlantFormViewModel
import unnamed.PlantPhase
import androidx.viewbinding.ViewBindings as ViewLookup

class TemperatureStepFragment : Fragment() {

    private var _binding: FragmentTemperatureStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the phase and temperature are shared with other fragments of the
     * same activity and survive this fragment's view being destroyed.
     */
    val viewModel: PlantFormViewModel by activityViewModels()

    // Temperature slider ranges (Celsius is canonical storage)
    private val defaultCelsiusTemp = 18f
    /**
     * Both ranges span the same temperatures with whole-degree steps. The slider needs its value
     * to sit on valueFrom + n × stepSize inside the range, which roundToStep and clamp ensure.
     */
    private var celsiusMin = 0f
    private val celsiusMax = 50f
    private val celsiusStep = 1f

    private val fahrenheitMin = 32f  // 0°C
    private val fahrenheitMax = 122f // 50°C
    private val fahrenheitStep = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_temperature_step, container, false)
        // Bind the layout by hand; the first missing view is reported by its resource name
        var missingId = R.id.iconTitleThermometer
        // Each nested check moves missingId forward before its lookup, so a null result leaves
        // missingId on that view. The icon, the container and the step title are only checked for
        // presence and are not kept in the binding.
        if (ViewLookup.findChildViewById<ImageView>(view, R.id.iconTitleThermometer) != null) {
            missingId = R.id.radioCelsius
            val radioCelsius = ViewLookup.findChildViewById<RadioButton>(view, R.id.radioCelsius)
            if (radioCelsius != null) {
                missingId = R.id.radioFahrenheit
                val radioFahrenheit = ViewLookup.findChildViewById<RadioButton>(view, R.id.radioFahrenheit)
                if (radioFahrenheit != null) {
                    missingId = R.id.sliderTempContainer
                    if (ViewLookup.findChildViewById<ConstraintLayout>(view, R.id.sliderTempContainer) != null) {
                        missingId = R.id.sliderTemperature
                        val sliderTemperature = ViewLookup.findChildViewById<Slider>(view, R.id.sliderTemperature)
                        if (sliderTemperature != null) {
                            missingId = R.id.toggleTemperatureUnit
                            val toggleTemperatureUnit =
                                ViewLookup.findChildViewById<RadioGroup>(view, R.id.toggleTemperatureUnit)
                            if (toggleTemperatureUnit != null) {
                                missingId = R.id.tvStepTitleTemperature
                                if (ViewLookup.findChildViewById<TextView>(view, R.id.tvStepTitleTemperature) != null) {
                                    missingId = R.id.tvTemperatureValue
                                    val tvTemperatureValue =
                                        ViewLookup.findChildViewById<TextView>(view, R.id.tvTemperatureValue)
                                    if (tvTemperatureValue != null) {
                                        // Casting the root assumes the layout's top view is a
                                        // ConstraintLayout; any other root throws
                                        // ClassCastException here.
                                        _binding = FragmentTemperatureStepBinding(
                                            view as ConstraintLayout,
                                            radioCelsius,
                                            radioFahrenheit,
                                            sliderTemperature,
                                            toggleTemperatureUnit,
                                            tvTemperatureValue
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no views after its view is gone, while the fragment itself
        // may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUnitToggle()
        setupSliderListener()
        observeViewModel()
    }

    private fun setupUnitToggle() {
        // This listener also fires when the observer calls check(). In that case the state already
        // holds the new phase, so the guard below skips setPhase and no update loop starts.
        binding.toggleTemperatureUnit.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioCelsius -> {
                    binding.radioCelsius.setBackgroundResource(R.drawable.tab_item_selected_background)
                    binding.radioFahrenheit.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    val newPhase = PlantPhase.C
                    if (newPhase != viewModel.formState.value?.phase) {
                        viewModel.setPhase(newPhase)
                    }
                }

                R.id.radioFahrenheit -> {
                    binding.radioCelsius.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    binding.radioFahrenheit.setBackgroundResource(R.drawable.tab_item_selected_background)
                    val newPhase = PlantPhase.F
                    if (newPhase != viewModel.formState.value?.phase) {
                        viewModel.setPhase(newPhase)
                    }
                }
            }

        }
    }

    private fun setupSliderListener() {
        binding.sliderTemperature.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                // With no state yet, the slider value is read as Celsius.
                val currentUnit = viewModel.formState.value?.phase ?: PlantPhase.C
                updateTemperatureValueText(value, currentUnit)
            }
        }

        // When user finishes dragging:
        binding.sliderTemperature.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}

            override fun onStopTrackingTouch(slider: Slider) {
                // The slider holds the display unit, so in Fahrenheit mode the value must be
                // converted before it is stored.
                val rawValue = slider.value
                val currentUnit = viewModel.formState.value?.phase ?: PlantPhase.C
                val celsius = if (currentUnit == PlantPhase.C) {
                    rawValue
                } else {
                    // Convert Fahrenheit back to Celsius with formula: C = (F - 32) × 5/9
                    fahrenheitToCelsius(rawValue)
                }

                // The stored value may be fractional, for example 64°F becomes (64 − 32) × 5/9 ≈
                // 17.78°C. The observer converts it back to about 64.0, and rounding to the step
                // gives 64 again.
                viewModel.setCelsius(celsius)
            }
        })
    }

    private fun observeViewModel() {
        viewModel.formState.observe(viewLifecycleOwner) { state: PlantFormState ->
            val newUnit = state.phase

            // Check if unit changed (need to update UI)
            val unitChanged = newUnit != (if (binding.radioCelsius.isChecked) PlantPhase.C else PlantPhase.F)

            if (unitChanged) {
                val targetId =
                    if (newUnit == PlantPhase.C)
                        R.id.radioCelsius
                    else
                        R.id.radioFahrenheit
                // check() fires the toggle listener, which swaps the tab backgrounds; its setPhase
                // call is skipped because the phases already match.
                binding.toggleTemperatureUnit.check(targetId)
            }

            // Runs on every emission, not only on unit changes, so the slider always follows the
            // stored Celsius value.
            configureSliderForUnit(newUnit, state.celsius)
        }

        // Set default value if no threshold has been entered yet
        // Only set default if celsius is null (truly empty)
        if (viewModel.formState.value?.celsius == null) {
            // Runs after the observer is registered, and only when there is no state or no stored
            // Celsius, so an existing threshold is never overwritten.
            viewModel.setCelsius(defaultCelsiusTemp)
        }
    }

    /**
     * Configure slider range and value when unit changes.
     *
     * @param unit Selected temperature unit (C or F)
     * @param celsiusValue Current stored threshold in Celsius (nullable)
     */
    private fun configureSliderForUnit(unit: PlantPhase, celsiusValue: Float?) {
        val slider = binding.sliderTemperature

        // Convert Celsius storage to selected unit if available
        val valueToConvert = celsiusValue ?: defaultCelsiusTemp

        when (unit) {
            PlantPhase.C -> {
                slider.valueFrom = celsiusMin
                slider.valueTo = celsiusMax
                slider.stepSize = celsiusStep

                // Convert storage (Celsius) to display (Celsius)
                val displayValue = roundToStep(valueToConvert, celsiusMin, celsiusStep)
                // The slider rejects values outside its range, so stored values are pinned: 60°C
                // shows as 50 and −5°C shows as 0.
                val safeValue = MathUtil.clamp(displayValue, slider.valueFrom, slider.valueTo)

                if (slider.value != safeValue) {
                    slider.value = safeValue
                }
                // The label uses slider.value after clamping, so the text always matches the thumb
                // position.
                updateTemperatureValueText(slider.value, unit)
            }

            else -> {
                slider.valueFrom = fahrenheitMin
                slider.valueTo = fahrenheitMax
                slider.stepSize = fahrenheitStep

                // Convert storage (Celsius) to display (Fahrenheit)
                val fahrenheit = celsiusToFahrenheit(valueToConvert)
                val displayValue = roundToStep(fahrenheit, fahrenheitMin, fahrenheitStep)
                val safeValue = MathUtil.clamp(displayValue, slider.valueFrom, slider.valueTo)

                if (slider.value != safeValue) {
                    slider.value = safeValue
                }
                updateTemperatureValueText(slider.value, unit)
            }
        }
    }

    /**
     * Update the temperature value display text.
     *
     * @param value Slider value (in display unit)
     * @param unit Display unit
     */
    fun updateTemperatureValueText(value: Float, unit: PlantPhase) {
        // The chosen format resource receives a single Float argument and is formatted with the
        // device's default locale.
        binding.tvTemperatureValue.text = String.format(
            Locale.getDefault(),
            getString(
                if (unit == PlantPhase.C) R.string.temperature_format_celsius
                else R.string.temperature_format_fahrenheit
            ),
            value
        )
    }

    /**
     * Round a value to the nearest slider step.
     *
     * Slider requires values to be exactly aligned with valueFrom + (n × stepSize).
     */
    private fun roundToStep(value: Float, valueFrom: Float, stepSize: Float): Float {
        // A zero step would divide by zero, so the value is returned as it is.
        if (stepSize == 0f) return value
        val offset = value - valueFrom
        val steps = offset / stepSize
        // roundToInt rounds halves toward positive infinity: an offset of 32.5 steps from 32
        // becomes 33, giving 65.
        val roundedSteps = steps.roundToInt()
        return valueFrom + (roundedSteps * stepSize)
    }

    /**
     * Convert Celsius to Fahrenheit.
     *
     * Formula: F = (C × 9/5) + 32
     */
    private fun celsiusToFahrenheit(celsius: Float): Float {
        // 0 gives 32 and 50 gives 122, which match the Fahrenheit slider bounds.
        return (celsius * 9f / 5f) + 32f
    }

    /**
     * Convert Fahrenheit to Celsius.
     *
     * Formula: C = (F - 32) × 5/9
     */
    fun fahrenheitToCelsius(fahrenheit: Float): Float {
        // 122 gives 50 and 64 gives about 17.78. The touch listener uses this to store the
        // threshold in Celsius.
        return (fahrenheit - 32f) * 5f / 9f
    }

    /**
     * Helper to check if two floats are approximately equal (default tolerance: 0.001).
     */
    private fun areFloatsClose(first: Float, second: Float, tolerance: Float = 0.001f): Boolean {
        // The comparison is strict, so a difference exactly equal to the tolerance does not count
        // as close.
        return abs(first - second) < tolerance
    }
}
