package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase

suspend fun movePlants(oldSpaceId: Long, newSpaceId: Long) {
            // Moving to the same space does nothing.
            if (oldSpaceId == newSpaceId) return
            
            val database = AppDatabase.getDatabase(PlantApp.instance)
            val spaceDao = database.plantSpaceDao()
            val plantDao = database.gardenPlantDao()
            // If the target space does not exist, no plants are moved.
            spaceDao.getSpaceById(newSpaceId) ?: return

            plantDao.movePlantsToNewSpace(oldSpaceId, newSpaceId)
        }

/**
 * The coroutine body SpacesFragment launches to move a space's plants into another space. The
 * third argument is the completion of the launch (always null from the callers).
 */
class MovePlantsJob(
    private val oldSpaceId: Long,
    private val newSpaceId: Long,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = movePlants(oldSpaceId, newSpaceId)
}
