package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The expert chat's photo album below Android 13: PictureSelector asks for the storage permission
 * and opens the gallery for one still image; the picked image's file path goes to onPicked (which
 * turns it into a file Uri). Nothing is called when the user backs out.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void requestStoragePermission(AppCompatActivity activity, Function1<? super String, ?> onPicked) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngines.DEFAULT)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        onPicked.invoke(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
