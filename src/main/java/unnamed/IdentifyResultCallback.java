package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import plant.master.ui.activity.identify.IdentifyActivity;

/**
 * IdentifyActivity's photo picker results. Kind 0 (one photo, single mode): it is identified at
 * once. Kind 1 (several photos, multi mode): they join the batch, up to the screen's limit. A
 * cancelled pick (no photo) changes nothing.
 */
public final class IdentifyResultCallback implements ActivityResultCallback {
    public final IdentifyActivity activity;
    public final int kind;

    public IdentifyResultCallback(IdentifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (result instanceof Uri) {
                activity.identifyImage((Uri) result, false);
            }
        } else if (result instanceof List && !((List) result).isEmpty()) {
            activity.addImages((List) result);
        }
    }
}
