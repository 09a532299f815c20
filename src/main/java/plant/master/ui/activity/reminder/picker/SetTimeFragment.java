/*
 * Shows a bottom sheet with a time wheel spanning the whole day, preselected to the current time,
 * and passes the picked hour and minute to a callback on confirm. onCreateView configures the
 * wheel layout from a lazily built binding in three steps: range and default, then labels and
 * steps, then the range once more. The confirm handler reads only the hour and minute, so seconds
 * are never reported. The callback is set through one of two setters; with none set, confirm only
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

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.BindingProvider;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;


import unnamed.SetTimeFragmentCompanion;
import unnamed.SuspendFunction2;
import unnamed.TimeOfDay;
import kotlin.Lazy;

import unnamed.WheelTimeBinding;

public final class SetTimeFragment extends BottomSheetDialogFragment {
    public static final String TAG = "IdentifyPlantFragment";
    public static final SetTimeFragmentCompanion Companion = new SetTimeFragmentCompanion();
    /**
     * Kotlin Lazy inflates and binds on first access, then returns the cached binding on every
     * later getBinding call.
     */
    private final Lazy bindingHolder = LazyKt.lazy(new BindingProvider(this, 2));
    /**
     * Takes the hour, then the minute, as Integers. While it is null, confirm reports nothing.
     */
    private SuspendFunction2 onDismissCallback;

    public SetTimeFragment() {
        super(R.layout.fragment_set_time);
    }

    // Inflates the layout and binds its views, failing on a missing required view.
    private static final WheelTimeBinding binding_delegate$lambda$0(SetTimeFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_set_time, null, false);
        // id is set before each lookup so the exception names the first missing view. For example,
        // a missing time_wheel_view yields a message naming time_wheel_view.
        int id = R.id.closeView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeView);
        if (imageView != null) {
            id = R.id.confirmTextView;
            // confirmTextView is bound under the name titleView. The real titleTextView is only
            // checked for presence below and is not kept.
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTextView);
            if (titleView != null) {
                id = R.id.time_wheel_view;
                TimeWheelLayout wheelLayout = (TimeWheelLayout) ViewBindings.findChildViewById(view, R.id.time_wheel_view);
                if (wheelLayout != null) {
                    id = R.id.titleTextView;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView) != null) {
                        return new WheelTimeBinding((ConstraintLayout) view, imageView, titleView, wheelLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final WheelTimeBinding getBinding() {
        return (WheelTimeBinding) this.bindingHolder.getValue();
    }

    private static final void onCreateView$lambda$3$lambda$1(SetTimeFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    private static final void onCreateView$lambda$3$lambda$2(WheelTimeBinding binding, SetTimeFragment fragment, View view) {
        // Only the hour and minute are read. Example: a selection of 9:30:15 gives the callback 9
        // and 30.
        int selectedHour = binding.wheelLayout.getSelectedHour();
        int selectedMinute = binding.wheelLayout.getSelectedMinute();
        SuspendFunction2 suspendFunction2 = fragment.onDismissCallback;
        if (suspendFunction2 != null) {
            suspendFunction2.invoke(Integer.valueOf(selectedHour), Integer.valueOf(selectedMinute));
        }
        // Runs after the callback, and also when none is set. State loss is allowed, so no
        // exception is thrown after the host has saved its state.
        fragment.dismissAllowingStateLoss();
    }

    // Entry points for the click listeners and the lazy binding provider.
    public static void onCloseClick(SetTimeFragment fragment, View view) {
        onCreateView$lambda$3$lambda$1(fragment, view);
    }

    public static void onConfirmClick(WheelTimeBinding binding, SetTimeFragment fragment, View view) {
        onCreateView$lambda$3$lambda$2(binding, fragment, view);
    }

    public static WheelTimeBinding createBinding(SetTimeFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    public final SuspendFunction2 getOnDismissCallback() {
        return this.onDismissCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL. The style has to be in place before the dialog is
        // built, hence onCreate.
        setStyle(0, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final WheelTimeBinding binding = getBinding();
        binding.imageView.setOnClickListener(new ClickDispatcher3(this, 21));
        binding.titleView.setOnClickListener(new ClickDispatcher2(binding, 27, this));
        TimeWheelLayout layout = binding.wheelLayout;
        layout.setTimeMode(0);
        // The bounds cover a full day, from 00:00:00 to 23:59:59 inclusive.
        TimeOfDay startTime = TimeOfDay.of(0, 0, 0);
        TimeOfDay endTime = TimeOfDay.of(23, 59, 59);
        Calendar instance = Calendar.getInstance();
        // The default uses the 24-hour clock: 2:05:30 PM gives 14, 5, 30.
        layout.setRange(startTime, endTime, TimeOfDay.of(instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), instance.get(Calendar.SECOND)));
        // The hour label becomes a colon between the hour and minute wheels, and the other two
        // labels are blanked, so the wheels read as hour:minute.
        layout.hourLabelView.setText(":");
        layout.minuteLabelView.setText("");
        layout.secondLabelView.setText("");
        // setTextSize with a bare float uses sp units, so the colon is drawn at 26sp.
        layout.getHourLabelView().setTextSize(26.0f);
        // A step of 1 on each wheel makes every hour, minute and second selectable within the
        // range.
        layout.hourStep = 1;
        layout.minuteStep = 1;
        layout.secondStep = 1;
        // Re-apply the range so the updated settings take effect.
        TimeOfDay timeOfDay = layout.startValue;
        // The re-apply is skipped when either bound is null. The current default is passed back
        // as it is.
        if (timeOfDay != null) {
            TimeOfDay timeOfDay2 = layout.endValue;
            if (timeOfDay2 != null) {
                layout.setRange(timeOfDay, timeOfDay2, layout.defaultValue);
            }
        }
        return getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Cancelling by back press or outside tap is disabled, so the sheet closes only through
        // the close and confirm handlers.
        setCancelable(false);
    }

    /**
     * Throws on a null callback. setOnDismissCallback is the variant that accepts null.
     */
    public final void setDismissCallback(SuspendFunction2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissCallback = callback;
    }

    /**
     * Null is accepted, and confirm then dismisses without reporting a time.
     */
    public final void setOnDismissCallback(SuspendFunction2 onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }
}
