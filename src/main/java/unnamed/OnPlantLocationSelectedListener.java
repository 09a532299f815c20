package unnamed;

import plant.master.db.garden.PlantSpace;

/**
 * A host of GardenSelectorFragment: told which space the user picked.
 */
public interface OnPlantLocationSelectedListener {
    void onPlantLocationSelected(PlantSpace plantSpace);
}
