/*
 * One listener type serves three camera-screen buttons, chosen by the action code given at
 * construction: 0 captures a photo to a file, 1 closes the activity, and any other value opens an
 * image picker.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;
import android.os.Build;
import android.view.View;

import java.io.File;

import plant.master.ui.activity.base.CameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CameraActivity activity = this.activity;
        switch (i) {
            case 0: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                try {
                    // Each capture gets a file named from the current time in milliseconds plus
                    // .jpg, in the app-specific external files directory.
                    File file = new File(activity.getExternalFilesDir(null), System.currentTimeMillis() + ".jpg");
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
                    ImageCapture imageCapture = activity.imageCapture;
                    // If the capture use case has not been set up yet, the click does nothing.
                    if (imageCapture != null) {
                        // The capture result goes to a callback on the main thread, and that
                        // callback holds the activity and the target file.
                        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(activity), new CaptureSupport(activity, 5, file));
                    }
                } catch (Exception e) {
                    // Exceptions during setup are only printed, so the click fails without any
                    // visible effect.
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                activity.finish();
                return;
            }
            default:
                // On API 33 and up, the picker launches directly if the launcher exists; below
                // that, a legacy permission request runs first, with a dispatcher on the activity
                // as its callback.
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityResultLauncher activityResultLauncher = activity.galleryLauncher;
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(AppUtils.createPickImageRequest());
                    }
                } else {
                    String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                    PromotionHelper.requestLegacyPermission(activity, new ActionDispatcher(activity, 0));
                }
                return;
        }
    }
}
