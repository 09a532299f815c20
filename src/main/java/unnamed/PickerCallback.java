package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import plant.master.ui.activity.chat.ExpertChatActivity;

/**
 * The expert chat's picked photo. Kind 0: the camera screen's answer (its "PhotoPath" extra, on
 * RESULT_OK). Kind 1: the system photo picker's uri. Either way the chat shows it ready to send; a
 * cancelled pick changes nothing.
 */
public final class PickerCallback implements ActivityResultCallback {
    public final ExpertChatActivity activity;
    public final int kind;

    public PickerCallback(ExpertChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (!(result instanceof ActivityResult)) {
                return;
            }
            ActivityResult answer = (ActivityResult) result;
            Intent data = answer.getData();
            String path = data != null ? data.getStringExtra("PhotoPath") : null;
            if (answer.getResultCode() == Activity.RESULT_OK && path != null) {
                activity.showSelectedImage(Uri.fromFile(new File(path)));
            }
        } else if (result instanceof Uri) {
            activity.showSelectedImage((Uri) result);
        }
    }
}
