package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.PlantInfo
import plant.master.db.garden.GardenPlantRepository
import plant.master.db.garden.PlantSpace

suspend fun savePlantInfo(plantInfo: PlantInfo, space: PlantSpace) {
            val database = AppDatabase.getDatabase(PlantApp.instance)
            // The application context is used, so callers do not need to keep an Activity alive.
            GardenPlantRepository.savePlantInfoToGarden(PlantApp.instance, database, plantInfo, space)
        }

/**
 * The coroutine body SpacesFragment launches to add a picked plant to a space. The third argument
 * is the completion of the launch (always null from the callers).
 */
class SavePlantInfoJob(
    private val plantInfo: PlantInfo,
    private val space: PlantSpace,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = savePlantInfo(plantInfo, space)
}
