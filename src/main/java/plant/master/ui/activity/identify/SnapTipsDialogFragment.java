/*
 * Shows a full-width dialog of photo-taking tips that cannot be cancelled; it closes only through
 * the "got" button. onCreateView inflates the layout, checks that each required child view exists,
 * stores a binding and strips the window's background and title. onStart sizes and dims the
 * window, and onViewCreated attaches the dismiss listener. The binding exists only from a
 * successful onCreateView until onDestroyView, so any code that reads it must run inside that
 * span.
 */
package plant.master.ui.activity.identify;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.imageview.ShapeableImageView;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.DialogSnapTipsBinding;

import unnamed.SnapTipsCompanion;
import unnamed.ClickDispatcher3;

public final class SnapTipsDialogFragment extends DialogFragment {

    public static final String TAG = "SnapTipsDialog";

    public static final SnapTipsCompanion Companion = new SnapTipsCompanion();
    /**
     * Holds the binding from a successful onCreateView until onDestroyView; it is null outside
     * that span.
     */
    private DialogSnapTipsBinding _binding;

    /**
     * Throws a NullPointerException through checkNotNull if called before onCreateView or after
     * onDestroyView.
     */
    private final DialogSnapTipsBinding getBinding() {
        DialogSnapTipsBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * dismissAllowingStateLoss does not throw if the host state has already been saved, which
     * plain dismiss would do.
     */
    private static final void dismissOnGotIt(SnapTipsDialogFragment this$0, View view) {
        this$0.dismissAllowingStateLoss();
    }

    /**
     * Static entry point that only forwards to dismissOnGotIt with the same fragment and view.
     */
    public static void onGotItClick(SnapTipsDialogFragment fragment, View view) {
        dismissOnGotIt(fragment, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_snap_tips, container, false);

        // Every required child view must be present; remember which one is looked up so it can be reported
        int missingId = R.id.diagnosis;
        // missingId is set before each lookup, so the first absent view is the one reported. For
        // example, if diagnosis is found but got_button is not, the error names got_button.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.diagnosis) != null) {
            missingId = R.id.got_button;
            FrameLayout gotButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.got_button);
            if (gotButton != null) {
                missingId = R.id.img_correct;
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.img_correct) != null) {
                    missingId = R.id.layout_incorrect_examples;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_incorrect_examples) != null) {
                        missingId = R.id.tv_title;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            // All five views must exist, but the binding keeps only the root and
                            // the button.
                            this._binding = new DialogSnapTipsBinding((FrameLayout) view, gotButton);

                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A ColorDrawable with color 0 is fully transparent, so the
                                    // default dialog frame does not show around the layout.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                            }

                            Dialog dialog1 = getDialog();
                            if (dialog1 != null) {
                                Window window2 = dialog1.getWindow();
                                if (window2 != null) {
                                    // The value 1 is Window.FEATURE_NO_TITLE, so the dialog has no
                                    // title bar.
                                    window2.requestFeature(1);
                                }
                            }

                            // Back presses and taps outside the dialog do not close it.
                            setCancelable(false);

                            FrameLayout root = getBinding().rootLayout;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception carries the full resource name
        // of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed so the views are not kept past their
        // lifetime; later getBinding calls throw.
        this._binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The window fills the screen width and takes only the height its content needs.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                // The content behind the dialog is darkened at 0.85 on a scale from 0 (none) to 1
                // (fully dimmed).
                window.setDimAmount(0.85f);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Attached here because the binding exists by now; onCreateView has already returned its
        // root.
        getBinding().gotButton.setOnClickListener(new ClickDispatcher3(this, 22));
    }
}
