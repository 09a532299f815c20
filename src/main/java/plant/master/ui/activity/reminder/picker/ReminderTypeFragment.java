/*
 * Shows a bottom sheet where the user picks one of four reminder kinds on a wheel, then hands the
 * choice to a callback as a ReminderType. A lazily built view binding supplies the close, confirm
 * and wheel views. onCreateView fills the wheel with four localized labels, in the same order the
 * confirm handler uses to map wheel positions to ReminderType values. The callback must be set
 * through one of the two setters before confirm is pressed, or the choice is dropped. Both the
 * close and confirm handlers end by dismissing the sheet with state loss allowed.
 */
package plant.master.ui.activity.reminder.picker;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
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

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.reminder.ReminderType;


import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;


import unnamed.ReminderTypeBinding;
import unnamed.ReminderTypeFragmentCompanion;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class ReminderTypeFragment extends BottomSheetDialogFragment {
    public static final String TAG = "IdentifyPlantFragment";
    public static final ReminderTypeFragmentCompanion Companion = new ReminderTypeFragmentCompanion();
    /**
     * Kotlin Lazy builds the binding on the first getValue and then caches it, so every getBinding
     * call on one instance returns the same binding and the same views.
     */
    private final Lazy bindingHolder = LazyKt.lazy(new ScreenProvider(this, 28));
    /**
     * Receives the chosen ReminderType. While it is null, confirm only dismisses and reports
     * nothing.
     */
    private ResultFunction onDismissCallback;

    public ReminderTypeFragment() {
        super(R.layout.fragment_reminder_type);
    }

    // Inflates the layout and binds its views, failing on a missing required view.
    private static final ReminderTypeBinding binding_delegate$lambda$0(ReminderTypeFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_reminder_type, null, false);
        // id is updated before each lookup, so on failure it names the first view that was
        // missing. For example, if closeView exists but confirmTextView does not, the exception
        // message names confirmTextView.
        int id = R.id.closeView;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeView);
        if (closeView != null) {
            id = R.id.confirmTextView;
            TextView confirmView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTextView);
            if (confirmView != null) {
                id = R.id.titleTextView;
                // titleTextView is only checked for presence. The binding does not keep it.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView) != null) {
                    id = R.id.type_wheel_view;
                    WheelView typeWheelView = (WheelView) ViewBindings.findChildViewById(view, R.id.type_wheel_view);
                    if (typeWheelView != null) {
                        // The root is cast to ConstraintLayout, so a layout whose root is another
                        // type fails here with ClassCastException.
                        return new ReminderTypeBinding((ConstraintLayout) view, closeView, confirmView, typeWheelView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call inflates the layout through the lazy holder. Later calls return that same
     * binding.
     */
    private final ReminderTypeBinding getBinding() {
        return (ReminderTypeBinding) this.bindingHolder.getValue();
    }

    /**
     * Dismisses without invoking the callback. dismissAllowingStateLoss avoids the exception that
     * dismiss would throw once the host's state has been saved.
     */
    private static final void onCreateView$lambda$3$lambda$1(ReminderTypeFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    private static final void onCreateView$lambda$3$lambda$2(ReminderTypeBinding binding, ReminderTypeFragment fragment, View view) {
        // Positions follow the label order set in onCreateView: 0 water, 1 misting, 2 fertilize, 3
        // rotate. A position outside 0 to 3 reports nothing, but the sheet is still dismissed.
        switch (binding.typeWheelView.getCurrentPosition()) {
            case 0:
                ResultFunction resultFunction = fragment.onDismissCallback;
                if (resultFunction != null) {
                    resultFunction.invoke(ReminderType.WATERING);
                    break;
                }
                break;
            case 1:
                ResultFunction resultFunction2 = fragment.onDismissCallback;
                if (resultFunction2 != null) {
                    resultFunction2.invoke(ReminderType.MISTING);
                    break;
                }
                break;
            case 2:
                ResultFunction resultFunction3 = fragment.onDismissCallback;
                if (resultFunction3 != null) {
                    resultFunction3.invoke(ReminderType.FERTILIZING);
                    break;
                }
                break;
            case 3:
                ResultFunction resultFunction4 = fragment.onDismissCallback;
                if (resultFunction4 != null) {
                    resultFunction4.invoke(ReminderType.ROTATING);
                    break;
                }
                break;
        }
        // Dismissal comes after the callback, so the callback runs while the fragment is still
        // attached. It happens whether or not a callback was set.
        fragment.dismissAllowingStateLoss();
    }

    // Entry points for the click listeners and the lazy binding provider.
    public static void onCloseClick(ReminderTypeFragment fragment, View view) {
        onCreateView$lambda$3$lambda$1(fragment, view);
    }

    public static ReminderTypeBinding createBinding(ReminderTypeFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    public static void onConfirmClick(ReminderTypeBinding binding, ReminderTypeFragment fragment, View view) {
        onCreateView$lambda$3$lambda$2(binding, fragment, view);
    }

    public final ResultFunction getOnDismissCallback() {
        return this.onDismissCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL, and the theme overlay styles the bottom sheet dialog.
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(0, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The lazily created binding is wired up here and its root is returned below, so the
        // listeners and data land on the views actually shown.
        final ReminderTypeBinding binding = getBinding();
        binding.closeView.setOnClickListener(new ClickDispatcher3(this, 18));
        binding.confirmView.setOnClickListener(new ClickDispatcher2(binding, 23, this));
        // This label order fixes the position-to-type mapping in the confirm handler. Reordering
        // one requires reordering the other.
        binding.typeWheelView.setData(ArraysKt.asList(new String[]{getString(R.string.reminder_type_water), getString(R.string.reminder_type_misting), getString(R.string.reminder_type_fertilize), getString(R.string.reminder_type_rotate)}));
        return getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With cancel disabled, back presses and outside taps do not close the sheet. The
        // dismissAllowingStateLoss calls in the close and confirm handlers are left as the way it
        // closes.
        setCancelable(false);
    }

    /**
     * Throws on a null callback. Use setOnDismissCallback to clear it.
     */
    public final void setDismissCallback(ResultFunction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissCallback = callback;
    }

    /**
     * Accepts null, after which confirm dismisses without reporting a choice.
     */
    public final void setOnDismissCallback(ResultFunction onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }
}
