package unnamed;

import android.view.View;

import plant.master.ui.activity.detail.dialog.DetailGuideDialog;

/**
 * DetailGuideDialog's buttons. Kind 0: the PRO cover's button, which opens the paywall. Kind 1: copy
 * the guide text. Kind 2: back, which closes the sheet.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final DetailGuideDialog dialog;
    public final int kind;

    public GuideClickListener(DetailGuideDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DetailGuideDialog.dispatchVipClick(dialog, view);
                return;
            case 1:
                DetailGuideDialog.dispatchCopyClick(dialog, view);
                return;
            default:
                DetailGuideDialog.dispatchBackClick(dialog, view);
                return;
        }
    }
}
