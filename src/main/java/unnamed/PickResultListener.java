package unnamed;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import plant.master.ui.activity.identify.IdentifyActivity;

/**
 * The identify screen's PictureSelector results (below Android 13, where the system photo picker is not used).
 * Kind 1 (multi mode): the picked images join the batch, up to the screen's limit. Kind 2 (single mode): the
 * picked image is identified at once. A cancelled pick changes nothing.
 */
public final class PickResultListener implements OnResultCallbackListener<LocalMedia> {
    public final IdentifyActivity activity;
    public final int kind;

    public PickResultListener(IdentifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        if (kind == 1) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (LocalMedia media : result) {
                uris.add(Uri.parse(media.getAvailablePath()));
            }
            activity.addImages(uris);
        } else {
            activity.identifyImage(Uri.parse(result.get(0).getAvailablePath()), false);
        }
    }

    @Override
    public void onCancel() {
    }
}
