/*
 * The loading screen is a full-screen dialog whose host sets two optional callbacks before showing
 * it. The close button runs the close callback and then dismisses the dialog, which in turn
 * triggers the dismiss callback, so a close always runs both in that order.
 */
package plant.master.ui.activity.detail.dialog;

import kotlin.jvm.functions.Function0;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ClickDispatcher3;
import unnamed.MultiCallback;

/**
 * The loading screen IdentifyActivity shows over the camera while a photo is identified. Its close
 * button runs the close listener and dismisses it; any dismissal runs the dismiss listener.
 */
public final class LoadDetailDialog extends DialogFragment {
    /**
     * A no-argument Kotlin callback; it may stay null.
     */
    private Function0 onCloseClickListener;
    private DialogInterface.OnDismissListener onDismissListener;

    public final void setOnCloseClickListener(Function0 listener) {
        this.onCloseClickListener = listener;
    }

    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen black theme, so the screen covers the camera view fully.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_load_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.closeButton).setOnClickListener(new ClickDispatcher3(this, 8));
        ViewCompat.setOnApplyWindowInsetsListener(view, new MultiCallback(this, 23));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, whether from the close button, back navigation or the host.
        super.onDismiss(dialog);
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss(dialog);
        }
    }

    public static void onCloseButtonClick(LoadDetailDialog dialog, View view) {
        if (dialog.onCloseClickListener != null) {
            // The close callback runs before the dismissal, so it can act while the dialog is
            // still showing.
            dialog.onCloseClickListener.invoke();
        }
        dialog.dismissAllowingStateLoss();
    }

    // The content keeps clear of the status and navigation bars; the insets go on unconsumed.
    public static WindowInsetsCompat onPreviewInsetsApplied(LoadDetailDialog dialog, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces the view's padding with the system-bar sizes on every insets pass.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
