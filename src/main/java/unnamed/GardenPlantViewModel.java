/*
 * View model exposing one garden plant from the app database as LiveData.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.Flow;

import plant.master.PlantApp;
import plant.master.db.AppDatabase;
import plant.master.db.garden.GardenPlantDao;

public final class GardenPlantViewModel extends ViewModel {
    public final GardenPlantDao gardenPlantDao;
    public final LiveData plantState;
    public final LiveData plantUpdates;

    public GardenPlantViewModel(long gardenPlantId) {
        PlantApp app = PlantApp.instance;
        // The DAO comes from the database built on the app context and is kept in a field.
        GardenPlantDao gardenPlantDao = AppDatabase.Companion.getDatabase(AppContext2.getContext()).gardenPlantDao();
        this.gardenPlantDao = gardenPlantDao;
        // Both LiveData fields come from the same Flow returned for this id: plantState converts
        // it directly, while plantUpdates first wraps it in SuspendWrapper with mode 0.
        Flow plant = gardenPlantDao.getGardenPlantById(gardenPlantId);
        this.plantState = FlowLiveDataConversions.asLiveData(plant);
        this.plantUpdates = FlowLiveDataConversions.asLiveData(new SuspendWrapper(plant, 0));
    }
}
