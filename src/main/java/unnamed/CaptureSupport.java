package unnamed;

import android.net.Uri;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import plant.master.ui.activity.base.CameraActivity;

/**
 * Kind 5: the camera screen's capture callback. Once the photo is written to its file, the screen
 * returns it (finishWithPhoto); a failed capture is reported and the screen stays.
 */
public final class CaptureSupport implements ImageCapture.OnImageSavedCallback {
    public final CameraActivity activity;
    public final int kind;
    public final File file;

    public CaptureSupport(CameraActivity activity, int kind, File file) {
        this.activity = activity;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        this.activity.finishWithPhoto(Uri.fromFile(this.file));
    }

    @Override
    public void onError(ImageCaptureException exception) {
        exception.printStackTrace();
        Toast.makeText(this.activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
