/*
 * Shows a bottom sheet with a date wheel limited to a fixed start date and today, preselected to
 * today, and passes the picked year, month and day to a callback on confirm. onCreateView
 * configures the wheel layout from a lazily built binding: first the range, then the default
 * selection. The confirm handler reads the three selected values and calls the callback before
 * dismissing. The callback is set through one of two setters; with none set, confirm only
 * dismisses.
 */
package plant.master.ui.activity.reminder.picker;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.BindingProvider;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;


import unnamed.SerializableTriFunction;
import unnamed.SetDateBinding;
import unnamed.SetDateFragmentCompanion;
import kotlin.Lazy;

import unnamed.YearMonthDay;

public final class SetDateFragment extends BottomSheetDialogFragment {
    public static final String TAG = "IdentifyPlantFragment";
    public static final SetDateFragmentCompanion Companion = new SetDateFragmentCompanion();
    /**
     * Kotlin Lazy creates the binding on first access and caches it for the fragment's lifetime.
     */
    private final Lazy bindingHolder = LazyKt.lazy(new BindingProvider(this, 1));
    /**
     * Called with year, month and day in that order, as ints. While it is null, confirm reports
     * nothing.
     */
    private SerializableTriFunction onDismissCallback;

    public SetDateFragment() {
        super(R.layout.fragment_set_date);
    }

    // Inflates the layout and binds its views, failing on a missing required view.
    private static final SetDateBinding binding_delegate$lambda$0(SetDateFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_set_date, null, false);
        // id is advanced before each lookup so the exception names the first missing view. For
        // example, if time_wheel_view is absent while the close and confirm views exist, the
        // message names time_wheel_view.
        int id = R.id.closeView;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeView);
        if (closeView != null) {
            id = R.id.confirmTextView;
            TextView confirmView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTextView);
            if (confirmView != null) {
                id = R.id.time_wheel_view;
                DateWheelLayout wheelLayout = (DateWheelLayout) ViewBindings.findChildViewById(view, R.id.time_wheel_view);
                if (wheelLayout != null) {
                    id = R.id.titleTextView;
                    // titleTextView must exist but is not passed into the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView) != null) {
                        return new SetDateBinding((ConstraintLayout) view, closeView, confirmView, wheelLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final SetDateBinding getBinding() {
        return (SetDateBinding) this.bindingHolder.getValue();
    }

    private static final void onCreateView$lambda$3$lambda$1(SetDateFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    private static final void onCreateView$lambda$3$lambda$2(SetDateBinding binding, SetDateFragment fragment, View view) {
        // All three values come straight from the wheel's selection getters and are passed to the
        // callback unchanged.
        int year = binding.wheelLayout.getSelectedYear();
        int month = binding.wheelLayout.getSelectedMonth();
        int day = binding.wheelLayout.getSelectedDay();
        SerializableTriFunction serializableTriFunction = fragment.onDismissCallback;
        if (serializableTriFunction != null) {
            serializableTriFunction.apply(year, month, day);
        }
        // Dismisses whether or not a callback ran. Allowing state loss avoids the exception
        // dismiss throws after the host's state is saved.
        fragment.dismissAllowingStateLoss();
    }

    // Entry points for the click listeners and the lazy binding provider.
    public static void onCloseClick(SetDateFragment fragment, View view) {
        onCreateView$lambda$3$lambda$1(fragment, view);
    }

    public static SetDateBinding createBinding(SetDateFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    public static void onConfirmClick(SetDateBinding binding, SetDateFragment fragment, View view) {
        onCreateView$lambda$3$lambda$2(binding, fragment, view);
    }

    public final SerializableTriFunction getOnDismissCallback() {
        return this.onDismissCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL. Setting the style in onCreate puts it in place before
        // the dialog is built.
        setStyle(0, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final SetDateBinding binding = getBinding();
        binding.closeView.setOnClickListener(new ClickDispatcher3(this, 20));
        binding.confirmView.setOnClickListener(new ClickDispatcher2(binding, 26, this));
        DateWheelLayout layout = binding.wheelLayout;
        layout.setDateMode(0);
        // Fixed lower bound of the selectable range, set independently of the current date.
        YearMonthDay startDate = new YearMonthDay();
        startDate.year = 2024;
        startDate.month = 1;
        startDate.day = 1;
        Calendar instance = Calendar.getInstance();
        // In the device's default time zone.
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added. For example, April reads as 3 and is
        // stored as 4.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        YearMonthDay endDate = new YearMonthDay();
        endDate.year = year;
        endDate.month = month;
        endDate.day = day;
        // The range runs from the fixed start to today's date as read just above.
        layout.setRange(startDate, endDate, null);
        // Today is read again from a fresh Calendar for the default selection, with the same
        // 0-based month adjustment.
        Calendar instance2 = Calendar.getInstance();
        int year2 = instance2.get(Calendar.YEAR);
        int month2 = instance2.get(Calendar.MONTH) + 1;
        int day2 = instance2.get(Calendar.DAY_OF_MONTH);
        YearMonthDay yearMonthDay = new YearMonthDay();
        yearMonthDay.year = year2;
        yearMonthDay.month = month2;
        yearMonthDay.day = day2;
        // Preselects today, which is the upper end of the range.
        layout.setDefaultValue(yearMonthDay);
        return getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Disables cancelling by back press or outside tap, so only the close and confirm handlers
        // dismiss the sheet.
        setCancelable(false);
    }

    /**
     * Throws on a null callback. Use setOnDismissCallback to clear it.
     */
    public final void setDismissCallback(SerializableTriFunction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissCallback = callback;
    }

    /**
     * Accepts null, which leaves confirm dismissing without reporting a date.
     */
    public final void setOnDismissCallback(SerializableTriFunction onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }
}
