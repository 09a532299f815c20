/*
 * Shows a back-camera preview with image capture and returns a photo's file path to the caller.
 * initViews sets up the buttons and the zoom controller, then either requests the camera
 * permission or, when it is already held, waits on the camera provider future.
 * onRequestPermissionsResult resumes that same path once the permission has been given. bindCamera
 * binds preview and capture to this activity's lifecycle and hands the resulting Camera to the
 * controller, which onDestroy detaches. finishWithPhoto copies an image into a file and finishes
 * with its path.
 */
package plant.master.ui.activity.base;

import kotlin.jvm.internal.Intrinsics;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.util.LinkedHashSet;

import unnamed.ActivityCameraBinding;
import unnamed.ArgRunnable;
import unnamed.AttributionHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import unnamed.BaseBindingActivity;
import androidx.camera.core.Camera;
import unnamed.CameraBindingInflater;
import unnamed.CameraClickListener;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.CameraSelector;
import androidx.camera.camera2.interop.Camera2Interop;
import android.hardware.camera2.CaptureRequest;
import androidx.camera.core.ImageCapture;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.MultiCallback;
import unnamed.PickVisualMediaContract;
import androidx.camera.core.Preview;
import unnamed.PreviewZoomController;
import unnamed.ResultFunction;
import unnamed.ViewUtils;

public final class CameraActivity extends BaseBindingActivity<ActivityCameraBinding> {

    /**
     * Built in bindCamera, so it is null until the camera has been bound.
     */
    public ImageCapture imageCapture;
    public PreviewView previewView;
    /**
     * Registered in preInit only on Android 13 and later; below that it stays null.
     */
    public ActivityResultLauncher galleryLauncher;
    /**
     * Created in initViews, given the bound camera in bindCamera, and detached and cleared in
     * onDestroy.
     */
    public PreviewZoomController cameraController;
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA};

    @Override
    public final void onDestroy() {
        PreviewZoomController controller = cameraController;
        if(controller != null) {
            controller.detach();
        }
        // With the field cleared, a bindCamera that runs later skips the controller.
        cameraController = null;
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // 10 is the request code used for the camera permission in initViews
        if(requestCode == 10) {
            // Checks the actual permission state rather than grantResults; 0 is
            // PackageManager.PERMISSION_GRANTED.
            if(ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) != 0) {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
            } else {
                ListenableFuture future = ProcessCameraProvider.getInstance(this);
                // Runs on the main thread once the provider future completes; initViews takes the
                // same step when the permission is already held.
                future.addListener(new ArgRunnable(future, 16, this), ContextCompat.getMainExecutor(this));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final ResultFunction<LayoutInflater, ActivityCameraBinding> getBindingInflater() {
        return CameraBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.addStatusBarTopPadding(getBinding().topView);
        ViewUtils.applyClickFeedback(getBinding().firstButton);
        ViewUtils.applyClickFeedback(getBinding().secondButton);
        ViewUtils.applyClickFeedback(getBinding().thirdButton);
        this.previewView = getBinding().previewView;
        // previewView must be set before the camera is bound, because bindCamera reads it for the
        // surface provider.
        this.cameraController = new PreviewZoomController(getBinding().previewView, getBinding().overlayView);
        // Ask for the camera permission, or start the camera right away when it is already granted.
        if(ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) != 0) {
            String[] strArray = REQUIRED_PERMISSIONS;
            ActivityCompat.requestPermissions(this, strArray, 10);
        } else {
            ListenableFuture cameraprovider_future = ProcessCameraProvider.getInstance(this);
            cameraprovider_future.addListener(new ArgRunnable(cameraprovider_future, 16, this), ContextCompat.getMainExecutor(this));
        }

        // The listeners are attached whether or not the camera permission is held.
        getBinding().thirdButton.setOnClickListener(new CameraClickListener(this, 0));
        getBinding().firstButton.setOnClickListener(new CameraClickListener(this, 1));
        getBinding().secondButton.setOnClickListener(new CameraClickListener(this, 2));
    }

    @Override
    public final void postInit() {

    }

    @Override
    public final void preInit() {
        // The value is read but not kept.
        getIntent().getIntExtra("action", 100);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The photo picker contract is registered here because registerForActivityResult must
            // be called before the activity is started.
            this.galleryLauncher = (ActivityResultLauncher) registerForActivityResult(new PickVisualMediaContract(1),
                    new MultiCallback(this, 9));
        }
    }

    // Binds the preview and capture use cases; on failure the controller gets no camera.
    public final void bindCamera(ProcessCameraProvider cameraprovider) {
        try {
            Preview preview_usecase_preview = new Preview.Builder().build();
            CameraSelector cameraselectorset = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
            ImageCapture.Builder sdkController = new ImageCapture.Builder();
            // Sets Camera2's CONTROL_AF_MODE to 1 (CONTROL_AF_MODE_AUTO) on the builder before
            // build, so the built capture use case carries it.
            new Camera2Interop.Extender(sdkController).setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, 1);

            this.imageCapture = sdkController.build();
            PreviewView preview_view = this.previewView;
            // If previewView is still null, the preview gets no surface.
            preview_usecase_preview.setSurfaceProvider(preview_view != null ? preview_view.getSurfaceProvider() : null);
            // Binds both use cases to the back camera under this activity's lifecycle. If that
            // camera can't be bound the call throws, and control lands in the catch.
            Camera boundcamera = cameraprovider.bindToLifecycle(this, cameraselectorset, preview_usecase_preview, this.imageCapture);
            if(this.cameraController != null) {
                PreviewZoomController cameracontroller = this.cameraController;
                if(cameracontroller != null) {
                    cameracontroller.attach(boundcamera);
                }
            }
        } catch(Exception exception) {
            if(this.cameraController != null) {
                PreviewZoomController cameracontroller = this.cameraController;
                if(cameracontroller != null) {
                    // On any failure the controller gets null instead of a camera, and the
                    // exception is only printed.
                    cameracontroller.attach(null);
                }
            }

            exception.printStackTrace();
        }
    }

    public final void finishWithPhoto(Uri uri) {
        // The copy is named after the current time in milliseconds, so a new call normally makes a
        // new file name.
        String s = AttributionHelper.copyUriToFile(getHostContext(), uri, String.valueOf(System.currentTimeMillis()));
        Intent intent = new Intent();
        // The caller reads the copied file's path from the PhotoPath extra, under RESULT_OK.
        intent.putExtra("PhotoPath", s);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
