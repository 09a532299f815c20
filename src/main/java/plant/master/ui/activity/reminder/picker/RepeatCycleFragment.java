/*
 * Shows a bottom sheet with two wheels, a count from 1 to 60 and a unit of day, week or month, and
 * passes the pair to a callback on confirm. onCreateView fills both wheels from a lazily built
 * binding. The confirm handler reads the count wheel's current text, parses it back to an int and
 * pairs it with the unit wheel's position. The callback is set through one of two setters; when it
 * is absent, confirm only dismisses. Back press and outside taps are disabled, so the sheet closes
 * only through dismissAllowingStateLoss in the close and confirm handlers.
 */
package plant.master.ui.activity.reminder.picker;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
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
import java.util.Iterator;

import plant.identifier.identify.flower.diagnosis.R;


import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntProgression;


import unnamed.RepeatCycleFragmentCompanion;
import unnamed.ScreenProvider;
import unnamed.SuspendFunction2;
import kotlin.Lazy;

import unnamed.WheelPickerBinding2;

public final class RepeatCycleFragment extends BottomSheetDialogFragment {
    public static final String TAG = "IdentifyPlantFragment";
    public static final RepeatCycleFragmentCompanion Companion = new RepeatCycleFragmentCompanion();
    /**
     * Kotlin Lazy builds the binding once on first access, and every later getBinding call returns
     * the same instance.
     */
    private final Lazy bindingHolder = LazyKt.lazy(new ScreenProvider(this, 29));
    /**
     * Takes the count as an Integer and the unit index 0, 1 or 2. While it is null, confirm
     * reports nothing.
     */
    private SuspendFunction2 onDismissCallback;

    public RepeatCycleFragment() {
        super(R.layout.fragment_repeat_cycle);
    }

    // Inflates the layout and binds its views, failing on a missing required view.
    private static final WheelPickerBinding2 binding_delegate$lambda$0(RepeatCycleFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_repeat_cycle, null, false);
        // id is updated before each lookup, so the exception names the first missing view. For
        // example, with the close and confirm views present but number_wheel_view absent, the
        // message names number_wheel_view.
        int id = R.id.closeView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeView);
        if (imageView != null) {
            id = R.id.confirmTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTextView);
            if (textView != null) {
                id = R.id.number_wheel_view;
                WheelView firstWheelView = (WheelView) ViewBindings.findChildViewById(view, R.id.number_wheel_view);
                if (firstWheelView != null) {
                    id = R.id.titleTextView;
                    // titleTextView is only checked for presence and is not stored in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView) != null) {
                        id = R.id.type_wheel_view;
                        WheelView secondWheelView = (WheelView) ViewBindings.findChildViewById(view, R.id.type_wheel_view);
                        if (secondWheelView != null) {
                            // Argument order differs from the other pickers' bindings: the root
                            // ConstraintLayout comes third, after the close image and the confirm
                            // text view.
                            return new WheelPickerBinding2(imageView, textView, (ConstraintLayout) view, firstWheelView, secondWheelView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final WheelPickerBinding2 getBinding() {
        return (WheelPickerBinding2) this.bindingHolder.getValue();
    }

    private static final void onCreateView$lambda$4$lambda$1(RepeatCycleFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    private static final void onCreateView$lambda$4$lambda$2(WheelPickerBinding2 binding, RepeatCycleFragment fragment, View view) {
        // The count wheel holds strings, so its current item is cast to String. The unit wheel is
        // read by position instead.
        String day = (String) binding.firstWheelView.getCurrentItem();
        // Unit positions match the label order in onCreateView: 0 day, 1 week, 2 month. Example: a
        // count of "14" with week selected calls the callback with 14 and 1. Any other position
        // reports nothing.
        switch (binding.secondWheelView.getCurrentPosition()) {
            case 0:
                SuspendFunction2 suspendFunction2 = fragment.onDismissCallback;
                if (suspendFunction2 != null) {
                    // Throws if the count wheel has no current item. The wheel is filled only with
                    // the strings "1" to "60", so parseInt accepts any of them.
                    Intrinsics.checkNotNull(day);
                    suspendFunction2.invoke(Integer.valueOf(Integer.parseInt(day)), 0);
                    break;
                }
                break;
            case 1:
                SuspendFunction2 suspendFunction22 = fragment.onDismissCallback;
                if (suspendFunction22 != null) {
                    Intrinsics.checkNotNull(day);
                    suspendFunction22.invoke(Integer.valueOf(Integer.parseInt(day)), 1);
                    break;
                }
                break;
            case 2:
                SuspendFunction2 suspendFunction23 = fragment.onDismissCallback;
                if (suspendFunction23 != null) {
                    Intrinsics.checkNotNull(day);
                    suspendFunction23.invoke(Integer.valueOf(Integer.parseInt(day)), 2);
                    break;
                }
                break;
        }
        // Runs after the callback and also when no callback is set. Allowing state loss avoids the
        // exception dismiss would throw after the host saved its state.
        fragment.dismissAllowingStateLoss();
    }

    // Entry points for the click listeners and the lazy binding provider.
    public static void onCloseClick(RepeatCycleFragment fragment, View view) {
        onCreateView$lambda$4$lambda$1(fragment, view);
    }

    public static WheelPickerBinding2 createBinding(RepeatCycleFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    public static void onConfirmClick(WheelPickerBinding2 binding, RepeatCycleFragment fragment, View view) {
        onCreateView$lambda$4$lambda$2(binding, fragment, view);
    }

    public final SuspendFunction2 getOnDismissCallback() {
        return this.onDismissCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL. The style must be set before the dialog is created, so
        // it is set here in onCreate.
        setStyle(0, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final WheelPickerBinding2 binding = getBinding();
        binding.imageView.setOnClickListener(new ClickDispatcher3(this, 19));
        binding.textView.setOnClickListener(new ClickDispatcher2(binding, 25, this));
        // Closed range with step 1, so 1 through 60 inclusive, giving 60 values.
        IntProgression range = IntProgression.Companion.fromClosedRange(1, 60, 1);
        // IntProgression is not a Collection, so collectionSizeOrDefault returns the default of 10
        // here. That is only the starting capacity; the list grows as all 60 values are added.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            // Each number is stored as its decimal string, which the confirm handler turns back
            // into an int with Integer.parseInt.
            list.add(String.valueOf(((IntIterator) it).nextInt()));
        }
        binding.firstWheelView.setData(list);
        // This label order fixes the unit index passed to the callback: day 0, week 1, month 2.
        binding.secondWheelView.setData(ArraysKt.asList(new String[]{getString(R.string.repeat_cycle_day), getString(R.string.repeat_cycle_week), getString(R.string.repeat_cycle_month)}));
        return getBinding().rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Turns off cancelling by back press or outside tap, leaving the close and confirm
        // handlers as the way out.
        setCancelable(false);
    }

    /**
     * Throws on a null callback. setOnDismissCallback is the one that accepts null.
     */
    public final void setDismissCallback(SuspendFunction2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissCallback = callback;
    }

    /**
     * A null value makes confirm dismiss without reporting the count and unit.
     */
    public final void setOnDismissCallback(SuspendFunction2 onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }
}
