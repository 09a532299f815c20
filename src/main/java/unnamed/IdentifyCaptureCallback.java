package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import plant.master.ui.activity.identify.IdentifyActivity;

/**
 * The identify screen's shutter (IdentifyClickListener3 action 1): once the photo is written to its file, the
 * file is identified as the single picked image would be, with the given forceVip. A failed capture leaves the
 * screen as it was.
 */
public final class IdentifyCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final int kind;
    public final File file;
    public final IdentifyActivity activity;
    public final boolean forceVip;

    public IdentifyCaptureCallback(int kind, File file, IdentifyActivity activity, boolean forceVip) {
        this.kind = kind;
        this.file = file;
        this.activity = activity;
        this.forceVip = forceVip;
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        activity.identifyImage(Uri.fromFile(file), forceVip);
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        exception.printStackTrace();
    }
}
