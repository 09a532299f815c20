package unnamed;

import plant.master.ui.activity.detail.fragment.IdentifyFeedbackFragment;
import plant.master.ui.activity.identify.diagnosis.DiagnosisFeedbackFragment;
import plant.master.ui.activity.result.ResultRetentionDialogFragment;

/**
 * Cases R8 merged into FragmentShowListener from the show lambdas of DiagnosisFeedbackFragment.kt,
 * IdentifyFeedbackFragment.kt and ResultRetentionDialogFragment.kt (kotlinc builds them from that source).
 * Nothing creates these kinds. Kept here, left out of the build.
 */
final class FragmentShowListenerDuplicateCases {
            case 2:
                DiagnosisFeedbackFragment.onBottomSheetShowListener((DiagnosisFeedbackFragment) this.fragment, dialogInterface);
                return;
            case 4:
                IdentifyFeedbackFragment.onSheetShown((IdentifyFeedbackFragment) this.fragment, dialogInterface);
                return;
            case 5:
                ResultRetentionDialogFragment.onDialogShowSetup((ResultRetentionDialogFragment) this.fragment, dialogInterface);
                return;
}
