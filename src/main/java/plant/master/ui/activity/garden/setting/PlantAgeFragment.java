/*
 * A bottom sheet offers three plant age choices in a picker and reports the one the user confirms.
 * The binding is created lazily from the fragment's own layout inflater and reused for the whole
 * view. onCreateView wires the close and confirm views and fills the picker. A caller sets the
 * result callback through either setter, since both write the same field, so the later call wins.
 * onConfirmClick hands the picker's current item to that callback, if one is set, and then
 * dismisses.
 */
package plant.master.ui.activity.garden.setting;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;



import unnamed.PlantAgeCallback;
import unnamed.PlantAgeCompanion;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;

public final class PlantAgeFragment extends BottomSheetDialogFragment {

    public static final String TAG = "IdentifyPlantFragment";
    public static final PlantAgeCompanion Companion = new PlantAgeCompanion();

    private ResultFunction onAgeSelectedCallback;
    private final Lazy bindingLazy = LazyKt.lazy(new ScreenProvider(this, 20));

    public PlantAgeFragment() {
        super(R.layout.fragment_plant_age);

    }

    private final PlantAgeCallback getBinding() {
        return (PlantAgeCallback) bindingLazy.getValue();
    }

    public static final PlantAgeCallback createBinding(PlantAgeFragment fragment) {
        return PlantAgeCallback.inflate(fragment.getLayoutInflater());
    }

    public final void setOnAgeSelectedCallback(ResultFunction onAgeSelectedCallback) {
        this.onAgeSelectedCallback = onAgeSelectedCallback;
    }

    public final ResultFunction getOnAgeSelectedCallback() {
        return onAgeSelectedCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme overlay changes how the sheet
        // looks.
        setStyle(0, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PlantAgeCallback binding = this.getBinding();
        binding.closeView.setOnClickListener(new ClickDispatcher3(
                this, 12));

        binding.confirmView.setOnClickListener(new ClickDispatcher2(
                this, 16, binding
        ));

        // Items come from string resources, so the callback receives the localized label rather
        // than an index.
        binding.agePicker.setData(CollectionsKt.listOf(new String[]{this.getString(R.string.plant_age_1), this.getString(R.string.plant_age_2), this.getString(R.string.plant_age_3)}));

        // Returns the binding's root and ignores the inflater and container parameters.
        return this.getBinding().rootLayout;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancel disabled, back presses and outside taps do not close the sheet; only the
        // close and confirm handlers dismiss it.
        this.setCancelable(false);
    }

    public final void setDismissCallback(ResultFunction callback) {
        this.onAgeSelectedCallback = callback;
    }

    public static final void onCloseClick(PlantAgeFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    public static final void onConfirmClick(PlantAgeFragment fragment, PlantAgeCallback binding, View view) {
        ResultFunction callback = fragment.onAgeSelectedCallback;
        if (callback != null) {
            Object currentItem = binding.agePicker.getCurrentItem();
            callback.invoke(currentItem);
        }

        // Dismisses even when no callback is set; the state-loss variant avoids an exception if
        // the host's state is already saved.
        fragment.dismissAllowingStateLoss();
    }
}
