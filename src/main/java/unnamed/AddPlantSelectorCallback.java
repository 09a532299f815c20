/*
 * Routes add-plant selector results to the fragment. switchIndex 0 sends a PlantInfo to
 * onPlantSelected, and any other value sends a List to onPlantsLoaded.
 */
package unnamed;

import java.util.List;

import plant.master.db.PlantInfo;
import plant.master.ui.activity.my.space.AddPlantSelectorFragment;

public final class AddPlantSelectorCallback implements ResultFunction {
    public final int switchIndex;
    public final AddPlantSelectorFragment fragment;

    public AddPlantSelectorCallback(AddPlantSelectorFragment addPlantSelectorFragment, int i) {
        this.switchIndex = i;
        this.fragment = addPlantSelectorFragment;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                // A mismatched argument type throws ClassCastException. The fragment's return
                // value is passed back unchanged.
                return AddPlantSelectorFragment.onPlantSelected(this.fragment, (PlantInfo) obj);
            default:
                return AddPlantSelectorFragment.onPlantsLoaded(this.fragment, (List) obj);
        }
    }
}
