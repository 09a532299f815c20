/*
 * Click handler for a popup menu on a mushroom entry in GardenFragment; which action it takes
 * depends on which constructor built it. Kind 0 launches a delete job in the host's lifecycle
 * scope and hands it the popup. Kind 1 shares the entry's mini picture through a content URI and
 * the system chooser, then dismisses the popup itself.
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

import plant.master.db.MushroomInfo;

public final class MushroomActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 means delete, 1 means share.
     */
    public final int kind;
    public final PopupWindow popup;
    public final MushroomInfo info;
    public final GardenFragment fragment;

    /**
     * Argument order picks the action: this order, (info, popup, fragment), builds the share
     * listener.
     */
    public MushroomActionListener(MushroomInfo mushroomInfo, PopupWindow popupWindow, GardenFragment gardenFragment) {
        this.kind = 1;
        this.info = mushroomInfo;
        this.popup = popupWindow;
        this.fragment = gardenFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MushroomInfo mushroomInfo = this.info;
        PopupWindow popupWindow = this.popup;
        GardenFragment gardenFragment = this.fragment;
        switch (i) {
            case 0:
                // The job runs in the host's lifecycle scope, so it is cancelled with that
                // lifecycle. The popup is passed along rather than dismissed here.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(gardenFragment.host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteMushroomJob(gardenFragment, mushroomInfo, popupWindow, null));
                return;
            default:
                String miniPic = mushroomInfo.getMiniPic();
                // Nothing is shared when no picture path exists or the fragment has no activity,
                // but the popup is still dismissed.
                if (miniPic != null) {
                    Context context = gardenFragment.host.getActivity();
                    if (context != null) {
                        Uri uriForFile = FileProvider.getUriForFile(context, "plant.master.provider", new File(miniPic));
                        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        intent.putExtra("android.intent.extra.TEXT", "mushroom");
                        intent.setType("image/jpeg");
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the provider URI.
                        intent.addFlags(1);
                        context.startActivity(Intent.createChooser(intent, "mushroom"));
                    }
                }
                popupWindow.dismiss();
                return;
        }
    }

    /**
     * This order, (fragment, info, popup), builds the delete listener; the two constructors differ
     * only in parameter order.
     */
    public MushroomActionListener(GardenFragment gardenFragment, MushroomInfo mushroomInfo, PopupWindow popupWindow) {
        this.kind = 0;
        this.fragment = gardenFragment;
        this.info = mushroomInfo;
        this.popup = popupWindow;
    }
}
