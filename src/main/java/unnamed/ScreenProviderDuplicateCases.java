package unnamed;

import plant.master.ui.activity.detail.fragment.CareGuideFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFragment;

/**
 * Cases R8 merged into ScreenProvider from the view-model delegates of CareGuideFragment.kt and
 * IdentifyFragment.kt (kotlinc builds them from that source). Nothing creates these kinds. Kept here, left
 * out of the build.
 */
final class ScreenProviderDuplicateCases {
            case 3:
                return CareGuideFragment.createDetailViewModel((CareGuideFragment) adapter);
            case 15:
                return IdentifyFragment.createDetailViewModel((IdentifyFragment) adapter);
}
