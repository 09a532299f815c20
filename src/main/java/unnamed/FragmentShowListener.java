package unnamed;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import plant.master.ui.activity.care.CarePlanLoadingFragment;
import plant.master.ui.activity.detail.GardenSelectorFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFeedbackFragment;
import plant.master.ui.activity.identify.diagnosis.DiagnosisFeedbackFragment;
import plant.master.ui.activity.my.space.AddPlantSelectorFragment;
import plant.master.ui.activity.result.ResultRetentionDialogFragment;
import plant.master.ui.activity.water.WateringCalculatorFragment;

/**
 * One show listener serves four bottom-sheet fragments. kind selects which fragment's static show
 * handler runs. It must match the fragment's actual class, or the cast throws ClassCastException
 * when the dialog is shown.
 */
public final class FragmentShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BottomSheetDialogFragment fragment;

    public FragmentShowListener(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                AddPlantSelectorFragment.onDialogShown((AddPlantSelectorFragment) this.fragment, dialogInterface);
                return;
            case 1:
                CarePlanLoadingFragment.onDialogShown((CarePlanLoadingFragment) this.fragment, dialogInterface);
                return;
            case 3:
                GardenSelectorFragment.onBottomSheetShow((GardenSelectorFragment) this.fragment, dialogInterface);
                return;
            // Any kind but 0, 1 and 3 is treated as a WateringCalculatorFragment.
            default:
                WateringCalculatorFragment.onDialogShown((WateringCalculatorFragment) this.fragment, dialogInterface);
                return;
        }
    }
}
