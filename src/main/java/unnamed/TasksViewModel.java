package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import plant.master.db.AppDatabase;
import plant.master.db.garden.GardenPlantDao;

/**
 * The tasks tab's data: the garden plants with their reminders, as the task list's sections (due
 * now, coming later: SuspendWrapper's mapping through GardenDataMapper), for as long as the tab
 * observes them.
 */
public final class TasksViewModel extends ViewModel {
    public final GardenPlantDao gardenPlantDao;
    public final LiveData tasks;

    public TasksViewModel() {
        this.gardenPlantDao = AppDatabase.Companion.getDatabase(AppContextHolder.getAppContext()).gardenPlantDao();
        this.tasks = FlowLiveDataConversions.asLiveData(new SuspendWrapper(this.gardenPlantDao.getGardenPlantsWithRemindersFlow(), 1));
    }
}
