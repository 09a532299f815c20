package unnamed;

import plant.master.ui.activity.detail.fragment.CareGuideFragment;

/**
 * Case R8 merged into ClickDispatcher3 from CareGuideFragment.kt's own click lambda (kotlinc builds it from that
 * source). Nothing creates this kind. Kept here, left out of the build.
 */
final class ClickDispatcher3DuplicateCases {
            case 0:
                CareGuideFragment.onGuideClick((CareGuideFragment) component, view);
                break;
}
