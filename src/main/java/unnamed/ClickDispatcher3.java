/*
 * Routes a click to one screen action chosen by an integer code, so a single listener class serves
 * many fragments, dialogs and activities. The target and the code are fixed at construction. On
 * each click, onClick casts target to the type its case expects, then either calls that type's
 * static click handler with the clicked view or finishes the activity directly.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.datepicker.MaterialDatePicker;

import plant.master.ui.activity.detail.GuideActivity;
import plant.master.ui.activity.detail.dialog.LoadDetailDialog;
import plant.master.ui.activity.detail.fragment.CareGuideFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFeedbackFragment;
import plant.master.ui.activity.garden.setting.PlantAgeFragment;
import plant.master.ui.activity.garden.setting.PlantHeightFragment;
import plant.master.ui.activity.garden.setting.PlantPlacementFragment;
import plant.master.ui.activity.identify.SnapTipsDialogFragment;
import plant.master.ui.activity.identify.diagnosis.DiagnosisFeedbackFragment;
import plant.master.ui.activity.identify.toxicity.ToxicityFragment;
import plant.master.ui.activity.lux.LuxMeterActivity;
import plant.master.ui.activity.main.InputLocationNameFragment;
import plant.master.ui.activity.my.space.SpacesFragment;
import plant.master.ui.activity.my.tasks.TasksFragment;
import plant.master.ui.activity.reminder.picker.PlantNameFragment;
import plant.master.ui.activity.reminder.picker.PlantSelectorFragment;
import plant.master.ui.activity.reminder.picker.ReminderTypeFragment;
import plant.master.ui.activity.reminder.picker.RepeatCycleFragment;
import plant.master.ui.activity.reminder.picker.SetDateFragment;
import plant.master.ui.activity.reminder.picker.SetTimeFragment;
import plant.master.ui.activity.setting.PrivacyViewActivity;

/**
 * One click listener shared by many screens. caseIndex selects the action, and target must be the
 * type that case casts to, or the click throws ClassCastException. (The cases served libraries'
 * own classes use are in ClickDispatcher3LibraryCases.)
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Values with no matching case, such as 0, 1, 2, 4, 10,
     * 11 or anything above 25, make a click do nothing.
     */
    public final int caseIndex;
    /**
     * The screen object the chosen case acts on; its runtime type must match the cast in that
     * case.
     */
    public final Object target;

    /**
     * The argument order is target first, case code second, which is the reverse of the field
     * order above.
     */
    public ClickDispatcher3(Object component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = component;
    }

    /**
     * The view is passed unchanged to the static handlers; the cases that finish an activity do
     * not use it.
     */
    public void onClick(View view) {
        int i = this.caseIndex;
        Object component = this.target;
        switch (i) {
            case 3:
                // Cases 3 and 6 both call a static onCancelClick, case 3 on
                // DiagnosisFeedbackFragment and case 6 on IdentifyFeedbackFragment, so the two
                // codes must not be swapped.
                DiagnosisFeedbackFragment.onCancelClick((DiagnosisFeedbackFragment) component, view);
                break;
            case 5:
                // Cases 5, 9 and 17 end their activity by calling finish on it directly, without
                // any static handler.
                GuideActivity activity = (GuideActivity) component;
                int flag = GuideActivity.defaultFlag;
                activity.finish();
                break;
            case 6:
                IdentifyFeedbackFragment.onCancelClick((IdentifyFeedbackFragment) component, view);
                break;
            case 7:
                // Case 7 sends the click to InputLocationNameFragment's onBackClick and case 8 to
                // LoadDetailDialog's onCloseButtonClick.
                InputLocationNameFragment.onBackClick((InputLocationNameFragment) component, view);
                break;
            case 8:
                LoadDetailDialog.onCloseButtonClick((LoadDetailDialog) component, view);
                break;
            case 9:
                LuxMeterActivity activity2 = (LuxMeterActivity) component;
                int flag2 = LuxMeterActivity.defaultFlag;
                activity2.finish();
                break;
            case 12:
                // Cases 12 to 21 each call the close handler of a different fragment. The handler
                // names differ (onCloseClick, onCloseClicked, dismissOnClick), so each branch
                // keeps its own call.
                PlantAgeFragment.onCloseClick((PlantAgeFragment) component, view);
                break;
            case 13:
                PlantHeightFragment.onCloseClick((PlantHeightFragment) component, view);
                break;
            case 14:
                PlantNameFragment.onCloseClicked((PlantNameFragment) component, view);
                break;
            case 15:
                PlantPlacementFragment.dismissOnClick((PlantPlacementFragment) component, view);
                break;
            case 16:
                PlantSelectorFragment.onCloseClicked((PlantSelectorFragment) component, view);
                break;
            case 17:
                PrivacyViewActivity activity3 = (PrivacyViewActivity) component;
                int flag3 = PrivacyViewActivity.DEFAULT_MODE;
                activity3.finish();
                break;
            case 18:
                ReminderTypeFragment.onCloseClick((ReminderTypeFragment) component, view);
                break;
            case 19:
                RepeatCycleFragment.onCloseClick((RepeatCycleFragment) component, view);
                break;
            case 20:
                SetDateFragment.onCloseClick((SetDateFragment) component, view);
                break;
            case 21:
                SetTimeFragment.onCloseClick((SetTimeFragment) component, view);
                break;
            case 22:
                // Cases 22 to 25 call handlers with other names on their fragments: onGotItClick,
                // openCreateSpace, openAddReminder and openBilling.
                SnapTipsDialogFragment.onGotItClick((SnapTipsDialogFragment) component, view);
                break;
            case 23:
                SpacesFragment.openCreateSpace((SpacesFragment) component, view);
                break;
            case 24:
                TasksFragment.openAddReminder((TasksFragment) component, view);
                break;
            case 25:
                ToxicityFragment.openBilling((ToxicityFragment) component, view);
                break;
        }
    }
}
