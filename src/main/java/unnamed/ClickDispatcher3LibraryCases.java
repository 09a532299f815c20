/*
 * Each click runs one library-side action, chosen by caseIndex, on target cast to the type that
 * case expects: it clears a text field, passes the click to the device login dialog or the date
 * picker, dismisses a dialog host, masks or unmasks a password field, or cancels a request. The
 * constructor fixes the index and the target once, and every click reads both. So the index and
 * the target must match, or the cast in that branch throws a ClassCastException.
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
 * Cases R8 merged into ClickDispatcher3 from served libraries' own click lambdas (Material's text
 * field end icons: clear text, dropdown menu, password toggle; MaterialDatePicker's button; the
 * Facebook SDK's device login dialog and request cancel); those libraries' own classes run them.
 * Kept here, left out of the build.
 */
public final class ClickDispatcher3LibraryCases {
    /**
     * Picks the branch. Any value other than 1, 2, 4, 10 or 11 falls through to the default cancel
     * branch.
     */
    public final int caseIndex;
    public final Object target;

    public ClickDispatcher3LibraryCases(Object component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = component;
    }

    public void onClick(View view) {
        int i = this.caseIndex;
        Object component = this.target;
        switch (i) {
            case 1:
                SearchInputHolder binding = (SearchInputHolder) component;
                EditText editText = binding.editText;
                if (editText != null) {
                    // Clears the Editable in place rather than setting new text, then notifies the
                    // holder. If the holder has no EditText, the click does nothing.
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    binding.notifyCleared();
                }
                break;
            case 2:
                DeviceAuthDialog.onDialogButtonClick((DeviceAuthDialog) component, view);
                break;
            case 4:
                ((DialogHost) component).dismissDialog();
                break;
            case 10:
                MaterialDatePicker.onPickerButtonClick((MaterialDatePicker) component, view);
                break;
            case 11:
                PasswordToggleDelegate binding2 = (PasswordToggleDelegate) component;
                TextView editText2 = binding2.editText;
                if (editText2 != null) {
                    // The cursor position is read before the masking changes so it can be put back
                    // afterwards. A value of -1, which means no selection, skips restoring it.
                    int selectionEnd = editText2.getSelectionEnd();
                    TextView editText3 = binding2.editText;
                    // A field masked by PasswordTransformationMethod is unmasked by setting null.
                    // Any other state, including another transformation, becomes masked. Each
                    // click therefore flips between the two.
                    if (editText3 != null && (editText3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        binding2.editText.setTransformationMethod(null);
                    } else {
                        binding2.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        binding2.editText.setSelection(selectionEnd);
                    }
                    // Runs only when the field exists, after the new masking is in place.
                    binding2.refreshIcon();
                }
                break;
            default:
                // The default case covers every unlisted index. It treats the target as a
                // CancelableRequest and cancels it.
                CancelableRequest request = (CancelableRequest) component;
                CommonUtils.checkNotNullParameter(request, "this$0");
                request.cancel();
                break;
        }
    }
}
