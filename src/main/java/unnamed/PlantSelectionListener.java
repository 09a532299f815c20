/*
 * Two-callback interface: a request to identify, and a chosen PlantInfo.
 */
package unnamed;

import plant.master.db.PlantInfo;

public interface PlantSelectionListener {
    void onPlantIdentify();

    void onPlantSelected(PlantInfo plantInfo);
}
