/*
 * Attaches a DialogFragment's view to its dialog whenever the observed owner changes to a non-null
 * value. The view goes in as the dialog's content only when the fragment shows as a dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class DialogViewAttacher implements Keyed {
    public final DialogFragment fragment;

    public DialogViewAttacher(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object owner) {
        // A null owner is ignored, so nothing is attached.
        if (((ViewOwner) owner) != null) {
            DialogFragment dialogFragment = this.fragment;
            if (dialogFragment.mShowsDialog) {
                View view = dialogFragment.requireView();
                // The view must not already sit in a parent container. Otherwise this throws
                // instead of reparenting it.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // If no dialog exists yet, nothing is attached on this call.
                if (dialogFragment.mDialog != null) {
                    if (FragmentManager.isLoggingEnabled(3)) {
                        Objects.toString(dialogFragment.mDialog);
                    }
                    dialogFragment.mDialog.setContentView(view);
                }
            }
        }
    }
}
