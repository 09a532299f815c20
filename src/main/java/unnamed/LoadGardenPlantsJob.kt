package unnamed

import unnamed.GardenReminderViewModel as ReminderViewModel

import plant.master.PlantApp
import plant.master.db.AppDatabase

suspend fun ReminderViewModel.loadGardenPlants() {
            // Every call reloads all garden plants and hands the full list to the scheduler.
            val plants = AppDatabase.getDatabase(PlantApp.instance).gardenPlantDao().getAllGardenPlants()
            reminderScheduler.setPlants(plants)
        }

/**
 * The coroutine body the reminder screens launch to load every garden plant for the plant choice.
 * The second argument is the completion of the launch (always null).
 */
class LoadGardenPlantsJob(
    private val model: ReminderViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.loadGardenPlants()
}
