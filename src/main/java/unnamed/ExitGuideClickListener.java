/*
 * Sends a click to one of three static handlers on ExitDemoGuideDialogFragment, chosen by the
 * actionId given at construction. Each handler receives the stored fragment, the stored Main and
 * the clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.exitguide.ExitDemoGuideDialogFragment;

public final class ExitGuideClickListener implements View.OnClickListener {
    public final int actionId;
    public final ExitDemoGuideDialogFragment fragment;
    public final Main main;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 goes to the leave handler and 1 to the first view-created handler; every other value,
        // not just 2, falls to the default branch.
        switch (this.actionId) {
            case 0:
                ExitDemoGuideDialogFragment.onLeaveClick$lambda$1(this.fragment, this.main, view);
                return;
            case 1:
                ExitDemoGuideDialogFragment.onViewCreated$lambda$3$lambda$0(this.fragment, this.main, view);
                return;
            default:
                ExitDemoGuideDialogFragment.onViewCreated$lambda$3$lambda$2(this.fragment, this.main, view);
                return;
        }
    }

    public ExitGuideClickListener(ExitDemoGuideDialogFragment exitDemoGuideDialogFragment, Main main, int i) {
        this.actionId = i;
        this.fragment = exitDemoGuideDialogFragment;
        this.main = main;
    }
}
