package unnamed;

import android.content.DialogInterface;

import plant.master.ui.activity.identify.IdentifyActivity;

/**
 * When IdentifyActivity's loading dialog goes away (closed, or a result arrived), the screen goes
 * back from the still image to its live camera.
 */
public final class IdentifyDismissListener implements DialogInterface.OnDismissListener {
    public final IdentifyActivity activity;

    public IdentifyDismissListener(IdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.hideResult();
        }
    }
}
