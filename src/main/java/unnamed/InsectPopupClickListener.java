/*
 * Handles clicks on an insect's popup, either deleting the insect or sharing its picture. The role
 * is fixed by the constructor: passing the adapter first gives kind 0 (delete), and passing it
 * last gives kind 1 (share). Deletion runs as a coroutine in the fragment's lifecycle scope and is
 * handed the popup; sharing sends the mini picture through a content URI and dismisses the popup
 * itself.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import java.io.File;

import plant.master.db.InsectInfo;

public final class InsectPopupClickListener implements View.OnClickListener {
    /**
     * 0 selects delete and any other value selects share; only the constructor's parameter order
     * sets it.
     */
    public final int kind;
    public final InsectInfo insect;
    public final PopupWindow popup;
    public final InsectAdapter fragment;

    public InsectPopupClickListener(InsectAdapter insectAdapter, InsectInfo insectInfo, PopupWindow popupWindow) {
        this.kind = 0;
        this.fragment = insectAdapter;
        this.insect = insectInfo;
        this.popup = popupWindow;
    }

    public InsectPopupClickListener(InsectInfo insectInfo, PopupWindow popupWindow, InsectAdapter insectAdapter) {
        this.kind = 1;
        this.insect = insectInfo;
        this.popup = popupWindow;
        this.fragment = insectAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InsectAdapter insectAdapter = this.fragment;
                // Launched in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed; the popup is passed to the task rather than
                // dismissed here.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(insectAdapter.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InsectDeleteTask(insectAdapter, this.insect, this.popup, null));
                return;
            default:
                String pic = this.insect.getMiniPic();
                // With no mini picture there is nothing to share, so the popup just closes.
                if (pic == null) {
                    this.popup.dismiss();
                    return;
                }
                Context activity = this.fragment.fragment.getActivity();
                // A fragment with no activity cannot start the chooser, so the popup just closes.
                if (activity == null) {
                    this.popup.dismiss();
                    return;
                }
                // The authority must match a FileProvider declared by the app, and a file outside
                // its configured paths makes getUriForFile throw IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, "plant.master.provider", new File(pic));
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TEXT", "Insect");
                intent.setType("image/jpeg");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent.addFlags(1);
                activity.startActivity(Intent.createChooser(intent, "Insect"));
                this.popup.dismiss();
                return;
        }
    }
}
