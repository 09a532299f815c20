/*
 * Routes clicks on the diagnosis screen's buttons to static handlers on the fragment. The handler
 * is chosen by an action code fixed at construction, and each handler receives the fragment and
 * the clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.main.DiagnosisFragment;

public final class DiagnosisClickListener2 implements View.OnClickListener {
    public final int action;
    public final DiagnosisFragment fragment;

    public DiagnosisClickListener2(DiagnosisFragment diagnosisFragment, int i) {
        this.action = i;
        this.fragment = diagnosisFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 go to the toxic, mushroom, insect, reminder, lux and water handlers. Any
        // other code, such as 6 or -1, goes to expert chat.
        switch (this.action) {
            case 0:
                DiagnosisFragment.onToxicClick(this.fragment, view);
                break;
            case 1:
                DiagnosisFragment.onMushroomClick(this.fragment, view);
                break;
            case 2:
                DiagnosisFragment.onInsectClick(this.fragment, view);
                break;
            case 3:
                DiagnosisFragment.onReminderClick(this.fragment, view);
                break;
            case 4:
                DiagnosisFragment.onLuxClick(this.fragment, view);
                break;
            case 5:
                DiagnosisFragment.onWaterClick(this.fragment, view);
                break;
            default:
                DiagnosisFragment.onExpertChatClick(this.fragment, view);
                break;
        }
    }
}
