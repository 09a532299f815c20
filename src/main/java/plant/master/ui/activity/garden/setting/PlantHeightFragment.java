/*
 * A bottom sheet with two wheel pickers turns a chosen height into a text label for the caller.
 * One wheel holds whole meters 0 to 10 and the other centimeters 0 to 99. createBinding inflates
 * the layout and resolves each required view by id, and onCreateView fills both wheels and wires
 * the close and confirm views. onConfirmClick builds the label and passes it to the callback
 * stored by either setter. The user cannot cancel the sheet, so it closes only through
 * onCloseClick or onConfirmClick.
 */
package plant.master.ui.activity.garden.setting;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;


import unnamed.PlantHeightCompanion;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import androidx.viewbinding.ViewBindings;
import unnamed.WheelPickerBinding;

public final class PlantHeightFragment extends BottomSheetDialogFragment {

    public static final String TAG = "IdentifyPlantFragment";
    public static final PlantHeightCompanion Companion = new PlantHeightCompanion();

    private ResultFunction onDismissCallback;
    private final Lazy bindingLazy = LazyKt.lazy(new ScreenProvider(this, 23));


    public PlantHeightFragment() {
        super(R.layout.fragment_plant_height);

    }

    private final WheelPickerBinding getBinding() {
        return (WheelPickerBinding) bindingLazy.getValue();
    }

    public static final WheelPickerBinding createBinding(PlantHeightFragment fragment) {
        // Inflated without a parent, because onCreateView returns this root itself.
        View rootView = fragment.getLayoutInflater().inflate(R.layout.fragment_plant_height, null, false);
        // i holds the id of the view being looked up, so a failed lookup makes the exception below
        // name that view. For example, a missing cm_wheel_view puts its resource name in the
        // message.
        int i = R.id.closeView;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeView);
        if (closeView != null) {
            i = R.id.cmUnitTextView;
            TextView cmUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.cmUnitTextView);
            if (cmUnitTextView != null) {
                i = R.id.cm_wheel_view;
                WheelView cmWheel = (WheelView) ViewBindings.findChildViewById(rootView, R.id.cm_wheel_view);
                if (cmWheel != null) {
                    i = R.id.confirmTextView;
                    TextView confirmView = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmTextView);
                    if (confirmView != null) {
                        i = R.id.mUnitTextView;
                        TextView mUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.mUnitTextView);
                        if (mUnitTextView != null) {
                            i = R.id.m_wheel_view;
                            WheelView mWheel = (WheelView) ViewBindings.findChildViewById(rootView, R.id.m_wheel_view);
                            if (mWheel != null) {
                                i = R.id.titleTextView;
                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                                if (titleTextView != null) {
                                    // All seven views must be found before the root is cast and
                                    // the binding built, though only five of them are passed in.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    return new WheelPickerBinding(closeView, confirmView, root, cmWheel, mWheel);
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setOnDismissCallback(ResultFunction onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    public final ResultFunction getOnDismissCallback() {
        return onDismissCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WheelPickerBinding binding = getBinding();
        binding.imageView.setOnClickListener(new ClickDispatcher3(
                this, 13));


        binding.titleText.setOnClickListener(new ClickDispatcher2(
                binding, 19, this
        ));

        // 米：0..10
        ArrayList<String> meterItems = new ArrayList<>();
        for (int value = 0; value <= 10; value++) {
            meterItems.add(String.valueOf(value));
        }
        // The meter list goes to secondWheelView and the centimeter list to firstWheelView, and
        // onConfirmClick reads them back in those same roles.
        binding.secondWheelView.setData(meterItems);

        // 厘米：0..99
        ArrayList<String> centimeterItems = new ArrayList<>();
        for (int value = 0; value <= 99; value++) {
            centimeterItems.add(String.valueOf(value));
        }
        binding.firstWheelView.setData(centimeterItems);

        return this.getBinding().rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disables back-press and outside-tap dismissal, so the user has to use close or confirm.
        this.setCancelable(false);
    }

    public final void setDismissCallback(ResultFunction callback) {
        this.onDismissCallback = callback;
    }

    public static final void onCloseClick(PlantHeightFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    public static final void onConfirmClick(WheelPickerBinding binding, PlantHeightFragment fragment, View view) {
        String secondSelected = binding.secondWheelView.getCurrentItem();
        String firstSelected = binding.firstWheelView.getCurrentItem();

        // parseInt expects both current items to be digit strings, which matches the only data the
        // wheels are given in onCreateView.
        Intrinsics.checkNotNull(secondSelected);
        String heightText;
        // Zero meters are left out of the label rather than shown as 0 m.
        if (Integer.parseInt(secondSelected) > 0) {
            heightText = secondSelected.concat(" m");
        } else {
            heightText = "";
        }

        Intrinsics.checkNotNull(firstSelected);
        if (Integer.parseInt(firstSelected) > 0) {
            // A space separates the two parts only when both are present: 1 m and 5 cm give 1 m 5
            // cm, 0 m and 30 cm give 30 cm, and 2 m and 0 cm give 2 m.
            if (heightText.length() > 0) {
                heightText = heightText + " ";
            }
            heightText = heightText + firstSelected + " cm";
        }

        // When both wheels are at 0 the text stays empty and the callback is skipped, yet the
        // sheet still closes below.
        if (heightText.length() > 0) {
            ResultFunction callback = fragment.onDismissCallback;
            if (callback != null) {
                callback.invoke(heightText);
            }
        }

        fragment.dismissAllowingStateLoss();
    }

}
