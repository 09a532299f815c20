package unnamed;

import androidx.lifecycle.ViewModel;

import plant.master.PlantApp;
import plant.master.db.AppDatabase;
import plant.master.db.garden.GardenPlantDao;

public final class GardenPlantViewModel extends ViewModel {
    public final GardenPlantDao gardenPlantDao;
    public final LiveDataHandle plantState;
    public final LiveDataHandle plantUpdates;

    /**
     * Both LiveData handles come from the same DAO query for this garden plant id.
     */
    public GardenPlantViewModel(long gardenPlantId) {
        PlantApp app = PlantApp.instance;
        GardenPlantDao gardenPlantDao = AppDatabase.Companion.getDatabase(AppContext2.getContext()).gardenPlantDao();
        this.gardenPlantDao = gardenPlantDao;
        Step plant = gardenPlantDao.getGardenPlantById(gardenPlantId);
        this.plantState = CursorUtil.toLiveData(plant);
        // Wraps the same query step in mode 0 before turning it into LiveData.
        this.plantUpdates = CursorUtil.toLiveData(new SuspendWrapper(plant, 0));
    }
}
