/*
 * Supplier that builds one of GardenCareFragment's view models for the given fragment, chosen by
 * the mode fixed at construction.
 */
package unnamed;

import plant.master.ui.activity.garden.fragment.GardenCareFragment;

public final class GardenCareSupplier implements ResultSupplier {
    public final int mode;
    public final GardenCareFragment fragment;

    public GardenCareSupplier(GardenCareFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            return GardenCareFragment.createPlantViewModel(fragment);
            case 1:
            return GardenCareFragment.createReminderViewModel(fragment);
            // Any mode other than 0 or 1 yields the care-plan view model.
            default:
            return GardenCareFragment.createCarePlanViewModel(fragment);
        }
    }
}
