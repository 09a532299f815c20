/*
 * Backs the garden reminder screens. The constructor opens the app database, keeps its reminder
 * and plant DAOs, and exposes the enabled reminders as LiveData built from the DAO's flow.
 * scheduleReminder checks its required arguments and then launches a ScheduleReminderCoroutine on
 * the IO dispatcher in the view model scope. The call therefore returns at once, and the work is
 * cancelled if the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import java.time.Instant;
import java.time.LocalTime;

import plant.master.PlantApp;
import plant.master.db.AppDatabase;
import plant.master.db.garden.GardenPlantDao;
import plant.master.db.reminder.GardenReminderDao;
import plant.master.db.reminder.ReminderType;

public final class GardenReminderViewModel extends ViewModel {
    public final GardenReminderDao reminderDao;
    public final GardenPlantDao plantDao;
    public final ReminderScheduler reminderScheduler;
    public final LiveData enabledReminders;
    /** The reminder DAO under the name the reminder screens read it by. */
    public final GardenReminderDao repository;
    /** Every garden plant, once LoadGardenPlantsJob has loaded them (the plant choice). */
    public final LiveData gardenPlants;

    public GardenReminderViewModel() {
        AppDatabase.Companion companion = AppDatabase.Companion;
        PlantApp app = PlantApp.instance;
        // The database is opened with the context held by AppContextHolder, not with a context
        // passed in.
        AppDatabase database = companion.getDatabase(AppContextHolder.getContext());
        reminderDao = database.gardenReminderDao();
        plantDao = database.gardenPlantDao();
        reminderScheduler = new ReminderScheduler();
        repository = reminderDao;
        // Shares the scheduler's own LiveData, so this view model and the scheduler see the same
        // plant list.
        gardenPlants = reminderScheduler.plants;
        // asLiveData collects the DAO flow only while the LiveData has an active observer.
        enabledReminders = FlowLiveDataConversions.asLiveData(reminderDao.getAllEnabledReminders());
    }

    /**
     * dueDate is the only object argument with no null check, so callers may pass null.
     */
    public final void scheduleReminder(long reminderId, long plantUid, String plantName, ReminderType type, int interval, LocalTime time, Instant dueDate) {
        Intrinsics.checkNotNullParameter(plantName, "plantName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        // The coroutine receives every argument plus this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScheduleReminderCoroutine(dueDate, interval, time, reminderId, plantUid, plantName, type, this, null));
    }
}
