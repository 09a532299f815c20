/*
 * Shows a bottom sheet that asks for confirmation of a deletion and reports the answer through a
 * one-argument callback. The cancel path passes FALSE and the confirm path passes TRUE, and both
 * then dismiss the sheet. The view binding sits behind a lazy delegate, so onCreateView and
 * onViewCreated work on the same inflated views. Arguments may carry a "Title" that replaces the
 * title text.
 */
package plant.master.ui.activity.main;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.DeleteConfirmClickListener;
import unnamed.DeleteConfirmCompanion;

import unnamed.ScreenProvider;
import unnamed.ThreeTextBinding;
import kotlin.Lazy;

public final class DeleteConfirmFragment extends BottomSheetDialogFragment {

    public static final String TAG = "DeleteConfirmFragment";

    public static final DeleteConfirmCompanion Companion = new DeleteConfirmCompanion();

    /**
     * Lazy delegate that is computed once per fragment instance; every getBinding call returns
     * that one binding.
     */
    private final Lazy binding$delegate;

    /**
     * Null until one of the setters runs; while it is null, tapping a button only dismisses the
     * sheet.
     */
    private Function1 onDeleteCallback;

    public DeleteConfirmFragment() {
        super(R.layout.fragment_delete_confirm);
        this.binding$delegate = LazyKt.lazy(new ScreenProvider(this, 7));
    }

    /**
     * Inflates the layout without a parent and looks up three required children in the order
     * cancel, delete, title. missingId is updated before each lookup, so if cancel is found but
     * delete is not, the exception names the delete view's resource.
     */
    private static final ThreeTextBinding binding_delegate$lambda$0(DeleteConfirmFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_delete_confirm, null, false);
        int missingId = R.id.cancelTextView;
        TextView cancelTextView = (TextView) ViewBindings.findChildViewById(view, R.id.cancelTextView);
        if (cancelTextView != null) {
            missingId = R.id.deleteTextView;
            TextView deleteTextView = (TextView) ViewBindings.findChildViewById(view, R.id.deleteTextView);
            if (deleteTextView != null) {
                missingId = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                if (titleTextView != null) {
                    // Constructor arguments go in the order root, cancel, delete, title.
                    return new ThreeTextBinding((ConstraintLayout) view, cancelTextView, deleteTextView, titleTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ThreeTextBinding getBinding() {
        return (ThreeTextBinding) this.binding$delegate.getValue();
    }

    /**
     * Cancel path: reports FALSE, then dismisses. Dismissing while allowing state loss means this
     * still works after the host has saved its state.
     */
    private static final void onCreateView$lambda$4$lambda$2(DeleteConfirmFragment fragment, View view) {
        Function1 onDeleteCallback = fragment.onDeleteCallback;
        if (onDeleteCallback != null) {
            onDeleteCallback.invoke(Boolean.FALSE);
        }
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Confirm path: reports TRUE before dismissing, so the callback runs while the fragment is
     * still attached.
     */
    private static final void onCreateView$lambda$4$lambda$3(DeleteConfirmFragment fragment, View view) {
        Function1 onDeleteCallback = fragment.onDeleteCallback;
        if (onDeleteCallback != null) {
            onDeleteCallback.invoke(Boolean.TRUE);
        }
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Static bridges let code outside this class, such as the listener objects, reach the private
     * handlers.
     */
    public static void onConfirmClick(DeleteConfirmFragment fragment, View view) {
        onCreateView$lambda$4$lambda$3(fragment, view);
    }

    public static ThreeTextBinding createBinding(DeleteConfirmFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    public static void onCancelClick(DeleteConfirmFragment fragment, View view) {
        onCreateView$lambda$4$lambda$2(fragment, view);
    }

    public final Function1 getOnDeleteCallback() {
        return this.onDeleteCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 keeps the normal dialog style, with the app's bottom-sheet theme overlay.
        setStyle(0, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ThreeTextBinding binding = getBinding();
        binding.firstText.setOnClickListener(new DeleteConfirmClickListener(this, 0));
        binding.secondText.setOnClickListener(new DeleteConfirmClickListener(this, 1));
        // Returns the root of the lazily built binding; the inflater and container parameters are
        // not used to build it.
        return getBinding().rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back presses and taps outside the sheet no longer close it, so only the two buttons end
        // the dialog.
        setCancelable(false);
        Bundle arguments = getArguments();
        // If there are no arguments or no "Title" key, the title keeps the text from the layout.
        CharSequence text = arguments != null ? arguments.getCharSequence("Title") : null;
        if (text != null) {
            getBinding().thirdText.setText(text);
        }
    }

    /**
     * Rejects a null callback.
     */
    public final void setDismissCallback(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDeleteCallback = callback;
    }

    /**
     * Accepts null, which clears any callback set earlier.
     */
    public final void setOnDeleteCallback(Function1 onDeleteCallback) {
        this.onDeleteCallback = onDeleteCallback;
    }
}
