/*
 * Shows a bottom sheet where the user picks where a plant is placed from three options in a
 * spinner, and reports the choice through one stored ResultFunction. The view binding is built
 * lazily and reused, and onCreateView wires the close and confirm buttons and fills the spinner.
 * Confirming passes the spinner's current item to the callback, if one is set, and then dismisses
 * the sheet; closing only dismisses it. The static helpers repeat these close and confirm steps
 * for callers outside the instance.
 */
package plant.master.ui.activity.garden.setting;

import kotlin.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.PlacementCompanion;
import unnamed.PlantAgeCallback;
import unnamed.ResultFunction;
import kotlin.Lazy;

import kotlin.collections.ArraysKt;

public final class PlantPlacementFragment extends BottomSheetDialogFragment {
    public static final String TAG = "IdentifyPlantFragment";
    public static final PlacementCompanion Companion = new PlacementCompanion();
    private ResultFunction onPlacementSelectedCallback; // 放置选择回调
    /**
     * Inflated on the first getBinding call and then kept, so every call in this fragment works on
     * the same views.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(() -> PlantAgeCallback.inflate(getLayoutInflater()));

    public PlantPlacementFragment() {
        super(R.layout.fragment_plant_age);
    }

    private PlantAgeCallback getBinding() {
        return (PlantAgeCallback) bindingDelegate.getValue();
    }

    public final ResultFunction getOnPlacementSelectedCallback() {
        return onPlacementSelectedCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the sheet theme here in onCreate, before the dialog is created, because a style
        // set any later would not reach the dialog.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PlantAgeCallback binding = getBinding();
        binding.close.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.setAge.setOnClickListener(view -> {
            // The callback is read at click time, so one set after the view is built is still
            // used. With none set, the choice is dropped but the sheet still closes.
            ResultFunction callback = onPlacementSelectedCallback;
            if (callback != null) {
                callback.invoke(binding.pagerSpinner.getCurrentItem());
            }
            dismissAllowingStateLoss();
        });

        // The order here sets each option's position in the spinner: indoor pot first, outdoor pot
        // second and outdoor soil third.
        String[] items = new String[]{
                getString(R.string.indoor_pot_text),
                getString(R.string.outdoor_pot_text),
                getString(R.string.outdoor_soil_text)
        };
        binding.pagerSpinner.setItems(ArraysKt.asList(items));
        return getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps no longer dismiss the sheet, so it closes only through the
        // close or confirm button.
        setCancelable(false);
    }

    public final void setDismissCallback(ResultFunction callback) {
        // Writes the same field as setOnPlacementSelectedCallback, so whichever setter is called
        // last decides what the confirm button reports.
        onPlacementSelectedCallback = callback;
    }

    // Entry points for the binding's lazy maker (ScreenProvider) and the click dispatchers
    // (ClickDispatcher3 kind 15 closes, ClickDispatcher2 kind 21 confirms), doing what the sheet's
    // own listeners do.
    public static PlantAgeCallback createBinding(PlantPlacementFragment fragment) {
        return PlantAgeCallback.inflate(fragment.getLayoutInflater());
    }

    public static void dismissOnClick(PlantPlacementFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    public static void confirmSelection(PlantPlacementFragment fragment, PlantAgeCallback binding, View view) {
        ResultFunction callback = fragment.onPlacementSelectedCallback;
        if (callback != null) {
            callback.invoke(binding.pagerSpinner.getCurrentItem());
        }
        fragment.dismissAllowingStateLoss();
    }

    // 设置选择回调函数
    public final void setOnPlacementSelectedCallback(ResultFunction onPlacementSelectedCallback) {
        this.onPlacementSelectedCallback = onPlacementSelectedCallback;
    }
}
