/*
 * Serves many controls of IdentifyActivity with one click listener. The actionId given at
 * construction picks the branch: 0 to 9 each have a case, and any other value starts
 * identification of the chosen images. The capture and pick branches first check a free-use quota
 * in the "my_preferences" shared preferences, unless the user is VIP, and send users with no quota
 * left to billing. Photos are written to a timestamp-named file in the app's external files
 * directory, and picked images come back through the activity's launchers or a PickResultListener.
 * The mode buttons flip multiMode and then call switchMode, and the remove buttons drop the image
 * in a fixed slot.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.identify.SnapTipsDialogFragment;

public final class IdentifyClickListener3 implements View.OnClickListener {
    public final int actionId;
    public final IdentifyActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IdentifyActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                String[] permissions = IdentifyActivity.PERMISSIONS;
                // Non-VIP users are sent to billing; VIP users only get a toast saying they
                // already have a membership.
                if (!ActivityUtils.isVip(activity)) {
                    IdentifyActivity.openBilling(activity);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.you_are_a_vip_membership), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                String[] permissions = IdentifyActivity.PERMISSIONS;
                // VIP users skip the quota entirely. For others, "identify_count" defaults to 10
                // when it was never written, so a fresh install passes; at 0 or below the event is
                // logged and the tap opens billing instead of capturing.
                if (!ActivityUtils.isVip(activity)) {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // No identifications left: send the user to the paywall
                    if (sharedPreferences.getInt("identify_count", 10) <= 0) {
                        EventLogger.logEvent(10, "identify");
                        IdentifyActivity.openBilling(activity);
                        return;
                    }
                }
                try {
                    // The current time in milliseconds names the file, so successive captures go
                    // to distinct files under getExternalFilesDir(null).
                    File file = new File(activity.getExternalFilesDir(null), System.currentTimeMillis() + ".jpg");
                    ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
                    ImageCapture capture = activity.imageCapture;
                    // While the activity's imageCapture is still null, the tap does nothing and
                    // nothing is logged.
                    if (capture != null) {
                        // The main executor makes the capture callback run on the UI thread; the
                        // target file and the activity are handed to that callback object.
                        capture.takePicture(options, ContextCompat.getMainExecutor(activity), new MultiTypeHolder(9, file, activity, false));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                String[] permissions = IdentifyActivity.PERMISSIONS;
                View capturedImageView = ((IdentifyBinding) activity.getBinding()).previewImage;
                Intrinsics.checkNotNullExpressionValue(capturedImageView, "capturedImageView");
                // A visible preview means a result is on screen: the first tap hides it and a
                // later tap finishes the activity.
                if (capturedImageView.getVisibility() == View.VISIBLE) {
                    activity.hideResult();
                } else {
                    activity.finish();
                }
                return;
            }
            case 3: {
                String[] permissions = IdentifyActivity.PERMISSIONS;
                // Uses the same quota rule as the capture branch: VIP users skip it, the default
                // is 10, and 0 or below leads to billing.
                if (!ActivityUtils.isVip(activity)) {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    if (sharedPreferences.getInt("identify_count", 10) <= 0) {
                        EventLogger.logEvent(10, "identify");
                        IdentifyActivity.openBilling(activity);
                        return;
                    }
                }
                if (activity.multiMode) {
                    // On API 33 and above, the system photo picker is launched through the
                    // activity's multi-image launcher, limited to images; a null launcher makes
                    // the tap do nothing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActivityResultLauncher launcher = activity.pickImagesLauncher;
                        if (launcher != null) {
                            launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                        }
                    } else {
                        // Slots still free; for example, maxImages 3 with one image already chosen
                        // gives 2, and that becomes the gallery's selection cap below.
                        int remaining = activity.maxImages - activity.images.size();
                        PickResultListener listener = new PickResultListener(activity, 1);
                        PictureSelectorStyle style = new PictureSelectorStyle();
                        BottomNavBarStyle barStyle = new BottomNavBarStyle();
                        barStyle.setBottomNarBarBackgroundColor(activity.getColor(R.color.color_323a46));
                        barStyle.setBottomPreviewNormalTextColor(activity.getColor(R.color.white));
                        TitleBarStyle titleBarStyle = new TitleBarStyle();
                        titleBarStyle.setTitleTextColor(activity.getColor(R.color.ps_color_white));
                        titleBarStyle.setTitleCancelTextColor(activity.getColor(R.color.ps_color_white));
                        titleBarStyle.setHideCancelButton(true);
                        style.setTitleBarStyle(titleBarStyle);
                        style.setBottomBarStyle(barStyle);
                        // forResult opens the gallery, so every config field below is set before
                        // that call.
                        PictureSelector selector = PictureSelector.create(activity);
                        PictureSelectionModel builder = selector.openGallery(SelectMimeType.ofImage());
                        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
                        config.imageEngine = ImageEngines.DEFAULT;
                        config.selectionMode = 2;
                        config.maxSelectNum = config.maxSelectNum;
                        config.maxSelectNum = remaining;
                        config.isDisplayCamera = false;
                        config.selectorStyle = style;
                        config.isEnablePreviewImage = false;
                        config.isGif = false;
                        config.defaultAlbumName = activity.getString(R.string.all);
                        MediaFilter filter = new MediaFilter(7);
                        config.isFilterSizeDuration = true;
                        config.onQueryFilterListener = filter;
                        // The selection is delivered through PickResultCallback, which wraps the
                        // listener built above.
                        builder.forResult(new PickResultCallback(listener, 2));
                    }
                } else if (Build.VERSION.SDK_INT >= 33) {
                    ActivityResultLauncher launcher = activity.pickImageLauncher;
                    if (launcher != null) {
                        launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    }
                } else {
                    ImagePickers.pickSingle(activity, new PickResultListener(activity, 2));
                }
                return;
            }
            case 4: {
                String[] permissions = IdentifyActivity.PERMISSIONS;
                new SnapTipsDialogFragment().show(activity.getSupportFragmentManager(), "SnapTipsDialog");
                return;
            }
            case 5:
                // Tapping the mode that is already active changes nothing and skips switchMode.
                if (activity.multiMode) {
                    activity.multiMode = false;
                    activity.switchMode();
                }
                return;
            case 6:
                if (!activity.multiMode) {
                    activity.multiMode = true;
                    activity.switchMode();
                }
                return;
            case 7: {
                String[] permissions = IdentifyActivity.PERMISSIONS;
                // Buttons 7, 8 and 9 remove the image at slots 0, 1 and 2.
                activity.removeImage(0);
                return;
            }
            case 8: {
                String[] permissions = IdentifyActivity.PERMISSIONS;
                activity.removeImage(1);
                return;
            }
            case 9: {
                String[] permissions = IdentifyActivity.PERMISSIONS;
                activity.removeImage(2);
                return;
            }
            default:
                // With no images chosen, the tap does nothing.
                if (!activity.images.isEmpty()) {
                    activity.identifyBatch(false);
                }
                return;
        }
    }

    public IdentifyClickListener3(IdentifyActivity identifyActivity, int i) {
        this.actionId = i;
        this.activity = identifyActivity;
    }
}
