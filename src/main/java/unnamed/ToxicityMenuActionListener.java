package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import java.io.File;

import plant.master.db.ToxicityInfo;

/**
 * The toxicity history row's popup actions (ClickDispatcher2 kind 15), as MushroomActionListener
 * does for mushrooms: the constructor used decides the action. Kind 0 deletes the record, kind 1
 * shares its thumbnail.
 */
public final class ToxicityMenuActionListener implements View.OnClickListener {
    public final int kind;
    public final MyToxicityAdapter adapter;
    public final ToxicityInfo info;
    public final PopupWindow popup;

    /** The adapter first selects delete (kind 0). */
    public ToxicityMenuActionListener(MyToxicityAdapter adapter, ToxicityInfo info, PopupWindow popup) {
        this.kind = 0;
        this.adapter = adapter;
        this.info = info;
        this.popup = popup;
    }

    /** The record first selects share (kind 1). */
    public ToxicityMenuActionListener(ToxicityInfo info, PopupWindow popup, MyToxicityAdapter adapter) {
        this.kind = 1;
        this.adapter = adapter;
        this.info = info;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // The popup is dismissed once the record is deleted.
            DeleteToxicityCoroutineKt.deleteToxicity(this.adapter, this.info, this.popup);
            return;
        }
        String miniPic = this.info.getMiniPic();
        if (miniPic != null) {
            Context context = this.adapter.fragment.getActivity();
            if (context != null) {
                Uri uriForFile = FileProvider.getUriForFile(context, "plant.master.provider", new File(miniPic));
                Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.putExtra("android.intent.extra.TEXT", "toxicity");
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, "toxicity"));
            }
        }
        this.popup.dismiss();
    }
}
