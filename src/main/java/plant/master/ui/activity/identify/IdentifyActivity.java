/*
 * Drives a camera screen that captures or picks photos and sends them for plant identification,
 * plant diagnosis, toxicity, mushroom or insect checks, chosen by the integer action read from the
 * launching intent. preInit reads the intent extras and registers the photo pickers, initViews
 * builds the UI and starts the camera once permission is granted, and postInit subscribes to the
 * repository's result LiveData. Single photos go through identifyImage. In multi mode, photos
 * collect in the images list (at most three) and go through identifyBatch. Both paths swap the
 * live preview for the chosen image and a scan animation, which hideResult later reverses. Retry
 * results from follow-up screens come back through onActivityResult and resubmit with forceVip
 * set.
 */
package plant.master.ui.activity.identify;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.detail.dialog.LoadDetailDialog;
import plant.master.ui.activity.vip.BillingActivity;

import unnamed.ActivityUtils;
import androidx.core.app.ActivityCompat;

import kotlin.collections.CollectionsKt;
import unnamed.BaseBindingActivity;
import androidx.camera.core.Camera;
import unnamed.DispatchRunnable3;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.CameraSelector;
import androidx.camera.camera2.interop.Camera2Interop;
import android.hardware.camera2.CaptureRequest;
import unnamed.DiagnoseBatchContinuation;
import unnamed.DiagnosePlantContinuation;
import unnamed.DimensionUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.EqualityWrapper;
import unnamed.IdentifyBatchCoroutine;
import unnamed.IdentifyBinding;
import unnamed.IdentifyBindingInflater;
import unnamed.IdentifyDismissListener;
import unnamed.IdentifyFunction;
import unnamed.IdentifyInsectCoroutine;
import unnamed.IdentifyMushroomCoroutine;
import unnamed.IdentifyPlantContinuation;
import unnamed.IdentifyRepository;
import unnamed.IdentifyResultCallback;
import unnamed.ActionRunnable2;
import unnamed.IdentifyToxicityCoroutine;
import androidx.core.view.OnApplyWindowInsetsListener;
import unnamed.MultiModeHandler;


import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PickVisualMediaContract;
import androidx.camera.core.Preview;
import androidx.camera.core.ImageCapture;
import unnamed.PreviewZoomController;
import unnamed.IdentifyClickListener3;
import unnamed.RemoteConfigManager;
import unnamed.ResultFunction;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.StateObserver;
import kotlin.Lazy;
import androidx.core.view.ViewCompat;
import unnamed.ViewUtils;

public final class IdentifyActivity extends BaseBindingActivity {
    /**
     * Only index 0 is read, both in initViews and in onRequestPermissionsResult, so the camera is
     * the only permission that is checked and requested.
     */
    public static final String[] PERMISSIONS = {"android.permission.CAMERA"};
    /** The permissions the camera screen asks for, read by the home tiles before they open it. */
    public static final String[] VALUES = PERMISSIONS;
    public PreviewView previewView;
    public ImageCapture imageCapture;
    public PreviewZoomController zoomController;
    public GardenPlant gardenPlant;
    /**
     * Set by identifyImage and read again by onActivityResult, so a single-mode retry resubmits
     * the last image without asking the user to pick it again.
     */
    public Uri currentUri;
    public LoadDetailDialog loadDetailDialog;
    public boolean busy;
    /**
     * Set only for non-VIP users, from the remote config key "trail_pro". It is ORed with forceVip
     * to build the flag passed to the plant identify and diagnose requests.
     */
    public boolean trialPro;
    /**
     * Comes from the "exit_demo_mode" extra. When true, initViews starts no camera, shows no tips,
     * hides the capture controls and posts a deferred runnable instead.
     */
    public boolean demoMode;
    public boolean capturing;
    public ActivityResultLauncher pickImageLauncher;
    /**
     * Read by switchMode, onActivityResult and the retry path; switchMode only renders this flag
     * and never flips it.
     */
    public boolean multiMode;
    public ActivityResultLauncher pickImagesLauncher;
    /**
     * Action codes handled here are 100 and 110 (identify), 200 and 210 (diagnose), 300, 400 and
     * 500. preInit overwrites this from the intent, again defaulting to 100.
     */
    public int action = 100;
    /**
     * Photos queued in multi mode. addImage keeps the size at or below maxImages, and
     * identifyBatch copies the list before submitting it.
     */
    public final ArrayList images = new ArrayList<>();
    /**
     * The cap of 3 is shared by addImage, addImages and the multi-photo picker limit in preInit,
     * and matches the three thumbnail slots in refreshImagePreviews.
     */
    public final int maxImages;
    /**
     * Resolved on the first getViewModel call, so the repository is created on demand rather than
     * during construction.
     */
    public final Lazy viewModelLazy;

    public IdentifyActivity() {
        this.maxImages = 3;
        // maxImages is assigned before the constructor returns, so preInit can pass it to
        // PickMultipleVisualMedia.
        this.viewModelLazy = LazyKt.lazy(new IdentifyFunction(this, 1));
    }

    // --- Activity Lifecycle ---
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored, as are request codes
        // other than 2000 and 1000.
        if (resultCode != -1) return;

        // isRetry stays false when data is null, so a result without an intent never resubmits.
        boolean isRetry = false;
        switch (requestCode) {
            case 2000:
                // Request 2000 signals a retry through "reDiagnosis", and request 1000 below
                // through "reIdentify". Apart from that key the two branches are identical.
                if (data != null) isRetry = data.getBooleanExtra("reDiagnosis", false);
                if (isRetry) {
                    if (this.multiMode) {
                        // forceVip is true on every retry. identifyBatch returns at once if the
                        // images list has been emptied since the first run.
                        identifyBatch(true);
                    } else {
                        Uri u = this.currentUri;
                        // Nothing is resent when no single image was ever submitted.
                        if (u != null) identifyImage(u, true);
                    }
                }
                break;
            case 1000:
                if (data != null) isRetry = data.getBooleanExtra("reIdentify", false);
                if (isRetry) {
                    if (this.multiMode) {
                        identifyBatch(true);
                    } else {
                        Uri u2 = this.currentUri;
                        if (u2 != null) identifyImage(u2, true);
                    }
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        PreviewZoomController ctrl = this.zoomController;
        // The controller is detached and dropped before super.onDestroy, so it no longer holds the
        // camera or the views once the screen is torn down.
        if (ctrl != null) ctrl.detach();
        this.zoomController = null;
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // 10 is the request code used by initViews.
        if (requestCode == 10) {
            // The permission is checked again with checkSelfPermission rather than from
            // grantResults, and a non-zero result (not PERMISSION_GRANTED) shows a short denial
            // toast.
            if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) != 0) {
                Toast.makeText(this, R.string.permission_request_denied, 0).show();
            } else {
                ListenableFuture future = ProcessCameraProvider.getInstance(this);
                // The listener is posted on the main executor, so it runs on the UI thread once
                // the camera provider future completes.
                future.addListener(new DispatchRunnable3(future, 3, this), ContextCompat.getMainExecutor(this));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // --- View Initialization ---
    @Override
    public final ResultFunction getBindingInflater() {
        return IdentifyBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        // Window insets get a custom listener on the root layout only from API 35 upward; older
        // versions keep the default handling.
        if (Build.VERSION.SDK_INT >= 35) {
            LinearLayout root = ((IdentifyBinding) getBinding()).rootLayout;
            OnApplyWindowInsetsListener insets = new MultiModeHandler(11);
            ViewCompat.setOnApplyWindowInsetsListener(root, insets);
        }
        UltimateBarXKt.addStatusBarTopPadding(((IdentifyBinding) getBinding()).statusBarTop);
        // Both the top bar and the bottom bar receive status-bar-height top padding.
        UltimateBarXKt.addStatusBarTopPadding(((IdentifyBinding) getBinding()).bottomBar);

        this.loadDetailDialog = new LoadDetailDialog();
        // The dialog is created here, so hideResult throws if it runs before initViews.
        this.loadDetailDialog.setOnDismissListener(new IdentifyDismissListener(this));
        LoadDetailDialog dialog = this.loadDetailDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadDetailDialog");
            throw null;
        }

        dialog.setOnCloseClickListener(new IdentifyFunction(this, 0));
        ViewUtils.applyClickFeedback(((IdentifyBinding) getBinding()).backButton);
        ViewUtils.applyClickFeedback(((IdentifyBinding) getBinding()).galleryButton);
        ViewUtils.applyClickFeedback(((IdentifyBinding) getBinding()).shutterButton);
        ViewUtils.applyClickFeedback(((IdentifyBinding) getBinding()).modeIconButton);
        IdentifyBinding binding = (IdentifyBinding) getBinding();
        this.previewView = ((IdentifyBinding) getBinding()).previewView;
        PreviewZoomController previewZoom = new PreviewZoomController(((IdentifyBinding) getBinding()).previewView, ((IdentifyBinding) getBinding()).overlayView);
        this.zoomController = previewZoom;
        // In demo mode the camera is never bound, so imageCapture stays null.
        if (!this.demoMode) {
            String[] perms = PERMISSIONS;
            if (ContextCompat.checkSelfPermission(this, perms[0]) != 0) {
                // The grant or denial arrives in onRequestPermissionsResult under request code 10.
                ActivityCompat.requestPermissions(this, perms, 10);
            } else {
                ListenableFuture future = ProcessCameraProvider.getInstance(this);
                future.addListener(new DispatchRunnable3(future, 3, this), ContextCompat.getMainExecutor(this));
            }
        }
        ((IdentifyBinding) getBinding()).modeIconButton.setOnClickListener(new IdentifyClickListener3(this, 0));
        ((IdentifyBinding) getBinding()).shutterButton.setOnClickListener(new IdentifyClickListener3(this, 1));
        ((IdentifyBinding) getBinding()).backButton.setOnClickListener(new IdentifyClickListener3(this, 2));
        ((IdentifyBinding) getBinding()).galleryButton.setOnClickListener(new IdentifyClickListener3(this, 3));
        // VIP users see the "get more" label and a different mode icon; the remaining count and
        // trialPro are read only on the other branch.
        if (ActivityUtils.isVip(this)) {
            ((IdentifyBinding) getBinding()).quotaText.setText(getResources().getString(R.string.string_get_more));
            ((IdentifyBinding) getBinding()).modeIconButton.setImageResource(R.mipmap.camera_checkedbtn_bg);
        } else {
            SharedPreferences prefs = getSharedPreferences("my_preferences", 0);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            // A missing count defaults to 10. A negative stored value is shown as 0 (for example
            // -2 displays "0"), and the stored value itself is left unchanged.
            int remaining = prefs.getInt("identify_count", 10);
            TextView text = ((IdentifyBinding) getBinding()).quotaText;
            Resources res = getResources();
            // The count is formatted with the default locale's integer format before it fills the
            // identify_left_count string.
            NumberFormat format = NumberFormat.getIntegerInstance(Locale.getDefault());
            Object[] args = new Object[1];
            if (remaining < 0) {
                remaining = 0;
            }
            String formatted = format.format(Integer.valueOf(remaining));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            args[0] = formatted;
            text.setText(res.getString(R.string.identify_left_count, args));
            this.trialPro = RemoteConfigManager.getInstance().getValue("trail_pro").asBoolean();
        }
        // Sets the shutter icon, title and bottom bar per action. Codes 300, 400 and 500 also log
        // an analytics event here, and identifyImage logs the same event name again for each
        // submitted image.
        switch (this.action) {
            case 100:
            case 110:
                ((IdentifyBinding) getBinding()).shutterButton.setImageResource(R.mipmap.btn_camera_identify);
                ((IdentifyBinding) getBinding()).titleText.setText(R.string.identify);
                ((IdentifyBinding) getBinding()).bottomBar.setVisibility(View.VISIBLE);
                if (!this.demoMode) {
                    SharedPreferences prefs = getSharedPreferences("my_preferences", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    // The snap tips dialog is shown once per key: the flag is written false right
                    // after showing it. apply() saves asynchronously.
                    if (prefs.getBoolean("identify_tips", true)) {
                        SnapTipsDialogFragment.Companion.getClass();
                        new SnapTipsDialogFragment().show(getSupportFragmentManager(), "SnapTipsDialog");
                        SharedPreferences prefs2 = getSharedPreferences("my_preferences", 0);
                        Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit = prefs2.edit();
                        edit.putBoolean("identify_tips", false);
                        edit.apply();
                    }
                }
                break;
            case 200:
                ((IdentifyBinding) getBinding()).shutterButton.setImageResource(R.mipmap.btn_camera_diagnosis);
                ((IdentifyBinding) getBinding()).titleText.setText(R.string.auto_diagnosis);
                ((IdentifyBinding) getBinding()).bottomBar.setVisibility(View.VISIBLE);
                if (!this.demoMode) {
                    SharedPreferences prefs = getSharedPreferences("my_preferences", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    // Diagnosis has its own tips flag, so seeing the identify tips does not
                    // suppress these.
                    if (prefs.getBoolean("diagnosis_tips", true)) {
                        SnapTipsDialogFragment.Companion.getClass();
                        new SnapTipsDialogFragment().show(getSupportFragmentManager(), "SnapTipsDialog");
                        SharedPreferences prefs2 = getSharedPreferences("my_preferences", 0);
                        Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit = prefs2.edit();
                        edit.putBoolean("diagnosis_tips", false);
                        edit.apply();
                    }
                }
                break;
            // 210 changes the icon and title like 200, but leaves bottomBar visibility and tips
            // untouched.
            case 210:
                ((IdentifyBinding) getBinding()).shutterButton.setImageResource(R.mipmap.btn_camera_diagnosis);
                ((IdentifyBinding) getBinding()).titleText.setText(R.string.auto_diagnosis);
                break;
            case 300:
                getFbLogger().logEvent("identifyToxicity");
                ((IdentifyBinding) getBinding()).titleText.setText(R.string.toxicity_check);
                break;
            case 400:
                getFbLogger().logEvent("identifyMushroom");
                ((IdentifyBinding) getBinding()).titleText.setText(R.string.mushroom_id);
                break;
            case 500:
                getFbLogger().logEvent("identifyInsect");
                ((IdentifyBinding) getBinding()).titleText.setText(R.string.insect_identifier);
                break;
        }
        ((IdentifyBinding) getBinding()).bottomBar.setOnClickListener(new IdentifyClickListener3(this, 4));
        // Only the identify and diagnose actions get single/multi mode buttons. For the other
        // actions the hint is made invisible, the mode buttons get no listeners, and identifyBatch
        // has no case for them.
        switch (this.action) {
            case 100:
            case 110:
            case 200:
            case 210:
                ((IdentifyBinding) getBinding()).hintView.setVisibility(this.demoMode ? 4 : 0);
                ((IdentifyBinding) getBinding()).singleModeButton.setOnClickListener(new IdentifyClickListener3(this, 5));
                ((IdentifyBinding) getBinding()).multiModeButton.setOnClickListener(new IdentifyClickListener3(this, 6));
                break;
            default:
                ((IdentifyBinding) getBinding()).hintView.setVisibility(4);
                break;
        }
        ((IdentifyBinding) getBinding()).removeButton1.setOnClickListener(new IdentifyClickListener3(this, 7));
        ((IdentifyBinding) getBinding()).removeButton2.setOnClickListener(new IdentifyClickListener3(this, 8));
        ((IdentifyBinding) getBinding()).removeButton3.setOnClickListener(new IdentifyClickListener3(this, 9));
        ((IdentifyBinding) getBinding()).confirmButton.setOnClickListener(new IdentifyClickListener3(this, 10));
        // Demo mode makes the gallery and shutter buttons invisible but keeps their layout space,
        // removes the bottom bar entirely, and queues a runnable on the root view so it runs after
        // initViews returns.
        if (this.demoMode) {
            ((IdentifyBinding) getBinding()).galleryButton.setVisibility(4);
            ((IdentifyBinding) getBinding()).shutterButton.setVisibility(4);
            ((IdentifyBinding) getBinding()).bottomBar.setVisibility(8);
            ((IdentifyBinding) getBinding()).rootView.post(new ActionRunnable2(this, 10));
        }
    }

    @Override
    public final void postInit() {
        // Observation is tied to this activity's lifecycle, so results only reach the observer
        // while the screen is at least started.
        MutableLiveData u = getViewModel().resultLiveData;
        StateObserver observer = new StateObserver(this, 0);
        u.observe(this, new EqualityWrapper(observer, 11));
    }

    @Override
    public final void preInit() {
        // Both extras fall back to the defaults (action 100, demo off) when the intent lacks them.
        // gardenPlant stays null if no parcelable is passed.
        this.action = getIntent().getIntExtra("action", 100);
        this.demoMode = getIntent().getBooleanExtra("exit_demo_mode", false);
        this.gardenPlant = (GardenPlant) getIntent().getParcelableExtra("gardenPlant");
        boolean isTiramisu = Build.VERSION.SDK_INT >= 33;
        // The photo-picker launchers are registered only on API 33 and above; on older versions
        // both launcher fields stay null. The Activity Result API requires registration before the
        // activity is started, which preInit satisfies.
        if (isTiramisu) {
            this.pickImageLauncher = registerForActivityResult(new PickVisualMediaContract(1), new IdentifyResultCallback(this, 0));
            this.pickImagesLauncher = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(this.maxImages), new IdentifyResultCallback(this, 1));
        }
    }

    // --- Main Logic ---
    public final void identifyImage(Uri uri, boolean forceVip) {
        // The preview swap happens before the action switch, so an unknown action still shows the
        // image and scan animation but sends nothing.
        this.currentUri = uri;
        showImage(this, uri);
        switch (this.action) {
            case 100:
            case 110: {
                getFbLogger().logEvent("identifyPlant");
                IdentifyRepository repo = getViewModel();
                // Example: action 100 with forceVip false and trialPro true passes true. Actions
                // 300 to 500 take no such flag.
                boolean reDiagnosis = forceVip || this.trialPro;
                repo.getClass();
                Intrinsics.checkNotNullParameter(uri, "uri");
                repo.execute(new IdentifyPlantContinuation(reDiagnosis, repo, this, uri, null));
                return;
            }
            case 200:
            case 210: {
                getFbLogger().logEvent("diagnosePlant");
                IdentifyRepository repo = getViewModel();
                // May be null when the screen was opened without a gardenPlant extra; it is passed
                // through as is.
                GardenPlant plant = this.gardenPlant;
                boolean reDiagnosis = forceVip || this.trialPro;
                repo.getClass();
                Intrinsics.checkNotNullParameter(uri, "uri");
                repo.execute(new DiagnosePlantContinuation(reDiagnosis, repo, this, uri, plant, null));
                return;
            }
            case 300: {
                getFbLogger().logEvent("identifyToxicity");
                IdentifyRepository repo = getViewModel();
                repo.getClass();
                Intrinsics.checkNotNullParameter(uri, "uri");
                repo.execute(new IdentifyToxicityCoroutine(repo, this, uri, null));
                return;
            }
            case 400: {
                getFbLogger().logEvent("identifyMushroom");
                IdentifyRepository repo = getViewModel();
                repo.getClass();
                Intrinsics.checkNotNullParameter(uri, "uri");
                repo.execute(new IdentifyMushroomCoroutine(repo, this, uri, null));
                return;
            }
            case 500: {
                getFbLogger().logEvent("identifyInsect");
                IdentifyRepository repo = getViewModel();
                repo.getClass();
                Intrinsics.checkNotNullParameter(uri, "uri");
                repo.execute(new IdentifyInsectCoroutine(repo, this, uri, null));
                return;
            }
            default:
                return;
        }
    }

    public final void identifyBatch(boolean forceVip) {
        ArrayList images = this.images;
        // An empty list returns before anything is logged, submitted or shown.
        if (images.isEmpty()) return;
        switch (this.action) {
            case 100:
            case 110: {
                getFbLogger().logEvent("identifyPlantBatch");
                IdentifyRepository repo2 = getViewModel();
                // toList takes a snapshot, so adding or removing photos while the request runs
                // does not change what is sent.
                List batchList = CollectionsKt.toList(images);
                boolean reIdentify = forceVip || this.trialPro;
                repo2.getClass();
                repo2.execute(new IdentifyBatchCoroutine(reIdentify, repo2, this, batchList, null));
                break;
            }
            case 200:
            case 210: {
                getFbLogger().logEvent("diagnosePlantBatch");
                IdentifyRepository repo = getViewModel();
                List list = CollectionsKt.toList(images);
                GardenPlant plant = this.gardenPlant;
                boolean reDiagnosis = forceVip || this.trialPro;
                repo.getClass();
                repo.execute(new DiagnoseBatchContinuation(reDiagnosis, repo, this, list, plant, null));
                break;
            }
        }
        // Always true after the early return. The first queued photo becomes the preview image
        // even for actions with no batch case, though those submit nothing.
        if (!images.isEmpty()) {
            showImage(this, (Uri) images.get(0));
        }
    }

    public final void bindCamera(ProcessCameraProvider provider) {
        try {
            Preview.Builder previewBuilder = new Preview.Builder();
            Preview preview = previewBuilder.build();
            // Only the back camera is requested. Preview and still capture are bound together to
            // this activity's lifecycle, so CameraX stops them when the activity stops.
            CameraSelector selector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
            ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
            // Sets the camera2 autofocus mode to 1, the auto mode, on still-capture requests.
            new Camera2Interop.Extender(captureBuilder).setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, 1);
            this.imageCapture = captureBuilder.build();
            PreviewView view = this.previewView;
            // If previewView was never set, a null surface provider is passed and no preview
            // frames are drawn.
            preview.setSurfaceProvider(view != null ? view.getSurfaceProvider() : null);
            Camera cam = provider.bindToLifecycle(this, selector, preview, this.imageCapture);
            PreviewZoomController controller = this.zoomController;
            if (controller != null) controller.attach(cam);
        } catch (Exception ex) {
            PreviewZoomController controller = this.zoomController;
            if (controller != null) controller.attach(null);
            ex.printStackTrace();
        }
    }

    public final void switchMode() {
        boolean isMulti = this.multiMode;
        // Renders the current value of multiMode: true highlights the multi button and shows the
        // thumbnail row.
        if (isMulti) {
            ((IdentifyBinding) getBinding()).singleModeButton.setBackgroundResource(0);
            ((IdentifyBinding) getBinding()).singleModeButton.setTextColor(getResources().getColor(R.color.white_60, null));
            ((IdentifyBinding) getBinding()).multiModeButton.setBackgroundResource(R.drawable.shape_mode_selected_bg);
            ((IdentifyBinding) getBinding()).multiModeButton.setTextColor(getResources().getColor(R.color.white, null));
            ((IdentifyBinding) getBinding()).thumbnailRow.setVisibility(View.VISIBLE);
        } else {
            ((IdentifyBinding) getBinding()).singleModeButton.setBackgroundResource(R.drawable.shape_mode_selected_bg);
            ((IdentifyBinding) getBinding()).singleModeButton.setTextColor(getResources().getColor(R.color.white, null));
            ((IdentifyBinding) getBinding()).multiModeButton.setBackgroundResource(0);
            ((IdentifyBinding) getBinding()).multiModeButton.setTextColor(getResources().getColor(R.color.white_60, null));
            ((IdentifyBinding) getBinding()).thumbnailRow.setVisibility(View.GONE);
            ((IdentifyBinding) getBinding()).confirmButton.setVisibility(View.GONE);
            // Going to single mode discards every queued photo and hides every thumbnail and
            // remove button, so returning to multi mode starts from an empty list.
            this.images.clear();
            List thumbnails = ArraysKt.asList(new ImageView[]{((IdentifyBinding) getBinding()).thumbnail1, ((IdentifyBinding) getBinding()).thumbnail2, ((IdentifyBinding) getBinding()).thumbnail3});
            List removeButtons = ArraysKt.asList(new ImageView[]{((IdentifyBinding) getBinding()).removeButton1, ((IdentifyBinding) getBinding()).removeButton2, ((IdentifyBinding) getBinding()).removeButton3});
            for (ImageView thumbnail : (List<ImageView>) thumbnails) {
                thumbnail.setVisibility(View.GONE);
            }
            for (ImageView removeButton : (List<ImageView>) removeButtons) {
                removeButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reverses showImage: the live preview returns and the scan animation stops.
     */
    public final void hideResult() {
        ((IdentifyBinding) getBinding()).previewImage.setVisibility(View.GONE);
        ((IdentifyBinding) getBinding()).previewView.setVisibility(View.VISIBLE);
        ((IdentifyBinding) getBinding()).scanView.setVisibility(View.GONE);
        ((IdentifyBinding) getBinding()).scanView.stopAnimator();
        LoadDetailDialog activeDialog = this.loadDetailDialog;
        if (activeDialog != null) {
            boolean isVisible = activeDialog.isAdded();
            // The dialog is dismissed only if it is attached. dismissAllowingStateLoss does not
            // throw when the activity has already saved its state.
            if (isVisible) {
                LoadDetailDialog dismissDialog = this.loadDetailDialog;
                if (dismissDialog != null) {
                    dismissDialog.dismissAllowingStateLoss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadDetailDialog");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadDetailDialog");
            throw null;
        }
    }

    public final void addImage(Uri uri) {
        ArrayList images = this.images;
        // Example: with three photos queued, a fourth shows the max-images toast and the list
        // stays at three.
        if (images.size() >= this.maxImages) {
            Toast.makeText(this, R.string.max_images_reached, 0).show();
        } else {
            images.add(uri);
            refreshImagePreviews();
        }
    }

    public final void addImages(List uris) {
        // Example: with one photo queued and four picked, spaceLeft is 2, so only the first two
        // are added. addImage keeps the size at or below the cap, so spaceLeft is never negative.
        int spaceLeft = this.maxImages - this.images.size();
        List limited = CollectionsKt.take((Iterable) uris, spaceLeft);
        for (Object item : limited) {
            addImage((Uri) item);
        }
    }

    public final void refreshImagePreviews() {
        List thumbnails = ArraysKt.asList(new ImageView[]{((IdentifyBinding) getBinding()).thumbnail1, ((IdentifyBinding) getBinding()).thumbnail2, ((IdentifyBinding) getBinding()).thumbnail3});
        List removeButtons = ArraysKt.asList(new ImageView[]{((IdentifyBinding) getBinding()).removeButton1, ((IdentifyBinding) getBinding()).removeButton2, ((IdentifyBinding) getBinding()).removeButton3});
        Iterable iterableThumbs = thumbnails;
        ArrayList images = this.images;
        int index = 0;
        // Slot i shows images[i] and its remove button. Slots past the list size are hidden, so
        // with two photos slots 0 and 1 show and slot 2 goes away.
        for (Object element : iterableThumbs) {
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ImageView imgView = (ImageView) element;
            if (index < images.size()) {
                imgView.setVisibility(View.VISIBLE);
                ((ImageView) removeButtons.get(index)).setVisibility(View.VISIBLE);
                Transformation[] transforms = new Transformation[2];
                transforms[0] = new CenterCrop();
                Context ctx = getHostContext();
                // The 12dp corner radius is converted to pixels for the current display before
                // Glide applies it after the center crop.
                RoundedCorners corners = new RoundedCorners(DimensionUtils.dpToPx(ctx, 12.0f));
                transforms[1] = corners;
                RequestBuilder request = (RequestBuilder) Glide.with(this)
                        .load((Uri) images.get(index))
                        .transform(transforms);
                request.into(imgView);
            } else {
                imgView.setVisibility(View.GONE);
                ((ImageView) removeButtons.get(index)).setVisibility(View.GONE);
            }
            index = currentIndex;
        }
        ((IdentifyBinding) getBinding()).confirmButton.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void removeImage(int index) {
        ArrayList images = this.images;
        // An index at or beyond the list size is ignored. After a removal the later photos shift
        // down one slot on the refresh.
        if (index < images.size()) {
            images.remove(index);
            refreshImagePreviews();
        }
    }

    /**
     * Opens the billing screen with source "limit" through the given context.
     */
    public static void openBilling(Context context) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra("source", "limit");
        context.startActivity(intent);
    }

    /**
     * Static helper taking the activity explicitly. It hides the camera preview only if
     * previewView has been assigned, then starts the scan animation that hideResult stops.
     */
    public static void showImage(IdentifyActivity activity, Uri uri) {
        Glide.with(activity).load(uri).into(((IdentifyBinding) activity.getBinding()).previewImage);
        ((IdentifyBinding) activity.getBinding()).previewImage.setVisibility(View.VISIBLE);
        PreviewView preview = activity.previewView;
        if (preview != null) {
            preview.setVisibility(View.GONE);
        }
        ((IdentifyBinding) activity.getBinding()).scanView.setVisibility(View.VISIBLE);
        ((IdentifyBinding) activity.getBinding()).scanView.startAnimator();
    }

    public final IdentifyRepository getViewModel() {
        // The first call runs the lazy initializer built in the constructor; later calls return
        // the same instance.
        IdentifyRepository result = (IdentifyRepository) this.viewModelLazy.getValue();
        return result;
    }

}
