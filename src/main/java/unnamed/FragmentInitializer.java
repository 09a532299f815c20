/*
 * Supplies one of two lazily built values for a PlantSelectorFragment, chosen by kind. invoke
 * keeps nothing itself, and each call goes to the fragment's static factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import plant.master.ui.activity.reminder.picker.PlantSelectorFragment;

/**
 * PlantSelectorFragment's lazy initializers, by kind: 0 its binding, 1 its own GardenReminderViewModel.
 */
public final class FragmentInitializer implements Function0<Object> {
    public final PlantSelectorFragment fragment;
    public final int kind;

    public FragmentInitializer(PlantSelectorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, not only 1, falls through to the view model.
        if (this.kind == 0) {
            return PlantSelectorFragment.createBinding(this.fragment);
        }
        return PlantSelectorFragment.createViewModel(this.fragment);
    }
}
