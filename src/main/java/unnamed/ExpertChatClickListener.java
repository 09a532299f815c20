/*
 * Handles a tap on one bottom-sheet option in the expert chat screen. Each tap dismisses the sheet
 * before starting the chosen flow. Both flows report back through launchers or callbacks owned by
 * the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import plant.master.ui.activity.base.CameraActivity;
import plant.master.ui.activity.chat.ExpertChatActivity;

public final class ExpertChatClickListener implements View.OnClickListener {

    // 0 opens the camera screen; any other value opens the picker or asks for permission
    public final int action;

    public final BottomSheetDialog dialog;

    public final ExpertChatActivity activity;

    public ExpertChatClickListener(BottomSheetDialog dialog, ExpertChatActivity activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ExpertChatActivity this_launchGallery = this.activity;
                int i = ExpertChatActivity.defaultFlag;
                BottomSheetDialog this_apply = this.dialog;
                this_apply.dismiss();
                // The result comes back through the activity's galleryLauncher, with action 100
                // set as an extra on the camera intent.
                Intent intent = new Intent(this_launchGallery, CameraActivity.class);
                intent.putExtra("action", 100);
                this_launchGallery.galleryLauncher.launch(intent);
                return;
            default:
                ExpertChatActivity baseActivity = this.activity;
                int i2 = ExpertChatActivity.defaultFlag;
                BottomSheetDialog sheet = this.dialog;
                sheet.dismiss();
                // API 33 and up use the photo picker without a storage permission. If
                // photoPickerLauncher is still null, the tap only closes the sheet.
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityResultLauncher launcher = baseActivity.photoPickerLauncher;
                    if (launcher != null) {
                        launcher.launch(AppUtils.createPickImageRequest());
                    }
                } else {
                    // Older versions request storage permission first, passing an ExpertChatAction
                    // built with 3 as the callback.
                    PermissionHelper.requestStoragePermission(baseActivity, new ExpertChatAction(baseActivity, 3));
                }
                return;
        }
    }
}
