/*
 * Sends a click on the delete sheet to DeleteConfirmFragment's static cancel or confirm handler,
 * passing the stored fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.main.DeleteConfirmFragment;

/** The delete sheet's buttons: 0 cancel, 1 delete. */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final DeleteConfirmFragment fragment;
    public final int action;

    public DeleteConfirmClickListener(DeleteConfirmFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0, not only 1, runs the delete handler.
        if (this.action == 0) {
            DeleteConfirmFragment.onCancelClick(this.fragment, view);
        } else {
            DeleteConfirmFragment.onConfirmClick(this.fragment, view);
        }
    }
}
