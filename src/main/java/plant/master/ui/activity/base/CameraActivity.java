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
import unnamed.AppPreferences;
import unnamed.BaseBindingActivity;
import unnamed.BoundCamera;
import unnamed.CameraBindingInflater;
import unnamed.CameraClickListener;
import unnamed.CameraProvider;
import unnamed.CameraProviderFuture;
import unnamed.CameraSelectorSet;
import unnamed.CaptureConfigBuilder;
import unnamed.CaptureKeys;
import unnamed.ImageCapture;

import unnamed.LensFacingFilter;
import unnamed.MediaPickerLauncher;
import unnamed.MultiCallback;
import unnamed.PickVisualMediaContract;
import unnamed.PreviewUseCase;
import unnamed.PreviewZoomController;
import unnamed.ProviderFactory;
import unnamed.ResultFunction;
import unnamed.SdkController;
import unnamed.ValueHolder;
import unnamed.ViewUtils;

/**
 * Shows a camera preview with capture after asking for the camera permission. It returns a photo
 * path as its result.
 */
public final class CameraActivity extends BaseBindingActivity<ActivityCameraBinding> {

    public ImageCapture imageCapture;
    public PreviewView previewView;
    public MediaPickerLauncher galleryLauncher;
    public PreviewZoomController cameraController;
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA};

    @Override
    public final void onDestroy() {
        // Detached and cleared so that a camera binding finishing later finds no controller to
        // attach to.
        PreviewZoomController controller = cameraController;
        if(controller != null) {
            controller.detach();
        }
        cameraController = null;
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // 10 is the request code used for the camera permission in initViews
        if(requestCode == 10) {
            // Any nonzero result counts as not granted.
            if(AppPreferences.checkPermission(this, REQUIRED_PERMISSIONS[0]) != 0) {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
            } else {
                CameraProvider instance = CameraProvider.instance;
                CameraProviderFuture future = ProviderFactory.provide(this);
                // This is the same start path as in initViews: the camera is bound once the
                // provider future completes, on the main executor.
                future.addListener(new ArgRunnable(future, 16, this), AppPreferences.getMainExecutor(this));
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
        ViewUtils.setupView(getBinding().firstButton);
        ViewUtils.setupView(getBinding().secondButton);
        ViewUtils.setupView(getBinding().thirdButton);
        this.previewView = getBinding().previewView;
        this.cameraController = new PreviewZoomController(getBinding().previewView, getBinding().overlayView);
        // Ask for the camera permission, or start the camera right away when it is already granted.
        if(AppPreferences.checkPermission(this, REQUIRED_PERMISSIONS[0]) != 0) {
            String[] strArray = REQUIRED_PERMISSIONS;
            // Request code 10 must match the one checked in onRequestPermissionsResult.
            AppPreferences.requestPermissions(this, strArray, 10);
        } else {
            CameraProvider cameraprovider = CameraProvider.instance;
            CameraProviderFuture cameraprovider_future = ProviderFactory.provide(this);
            cameraprovider_future.addListener(new ArgRunnable(cameraprovider_future, 16, this), AppPreferences.getMainExecutor(this));
        }

        getBinding().thirdButton.setOnClickListener(new CameraClickListener(this, 0));
        getBinding().firstButton.setOnClickListener(new CameraClickListener(this, 1));
        getBinding().secondButton.setOnClickListener(new CameraClickListener(this, 2));
    }

    @Override
    public final void postInit() {

    }

    @Override
    public final void preInit() {
        getIntent().getIntExtra("action", 100);
        // registerForActivityResult must be called before the activity is started. Below this API
        // level galleryLauncher stays null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.galleryLauncher = (MediaPickerLauncher) registerForActivityResult(new PickVisualMediaContract(1),
                    new MultiCallback(this, 9));
        }
    }

    // Binds the preview and capture use cases; on failure the controller gets no camera.
    public final void bindCamera(CameraProvider cameraprovider) {
        try {
            PreviewUseCase preview_usecase_preview = new ValueHolder(20).newSession();
            LinkedHashSet linkedhashset = new LinkedHashSet();
            linkedhashset.add(new LensFacingFilter(1));
            CameraSelectorSet cameraselectorset = new CameraSelectorSet(linkedhashset);
            SdkController sdkController = new SdkController(16);
            ((CaptureConfigBuilder) sdkController.target).set(CaptureKeys.KEY, 1);

            // imageCapture is assigned before binding, so it holds the new instance even when
            // binding then fails.
            this.imageCapture = sdkController.createCameraConfig();
            PreviewView preview_view = this.previewView;
            // Without a preview view, the preview gets no surface provider.
            preview_usecase_preview.setSurfaceProvider(preview_view != null ? preview_view.getSurfaceProvider() : null);
            BoundCamera boundcamera = cameraprovider.bindUseCases(this, cameraselectorset, preview_usecase_preview, this.imageCapture);
            if(this.cameraController != null) {
                PreviewZoomController cameracontroller = this.cameraController;
                if(cameracontroller != null) {
                    cameracontroller.attach(boundcamera);
                }
            }
        } catch(Exception exception) {
            // Every exception is swallowed here. Only the stack trace is printed and nothing is
            // rethrown.
            if(this.cameraController != null) {
                PreviewZoomController cameracontroller = this.cameraController;
                if(cameracontroller != null) {
                    cameracontroller.attach(null);
                }
            }

            exception.printStackTrace();
        }
    }

    public final void finishWithPhoto(Uri uri) {
        // The copy is named after the current time in milliseconds. Its returned path goes back to
        // the caller in the PhotoPath extra.
        String s = AttributionHelper.copyUriToFile(getHostContext(), uri, String.valueOf(System.currentTimeMillis()));
        Intent intent = new Intent();
        intent.putExtra("PhotoPath", s);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
