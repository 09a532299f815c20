package unnamed;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import plant.master.ui.activity.identify.IdentifyActivity;

/**
 * PictureSelector pickers of the identify screen below Android 13.
 */
public final class ImagePickers {
    private ImagePickers() {
    }

    /** Opens the gallery for one still image (no camera tile, no GIFs); the result goes to listener. */
    public static void pickSingle(IdentifyActivity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngines.DEFAULT)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isGif(false)
                .forResult(listener);
    }
}
