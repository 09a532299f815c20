package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase

suspend fun updatePlantSpace( plantId: Long, spaceId: Long) {
                // Unlike movePlants, this does not check that spaceId names an existing space.
                AppDatabase.getDatabase(PlantApp.instance)
                    .gardenPlantDao()
                    .updatePlantSpace(plantId, spaceId)
            }

/**
 * The coroutine body SpaceDetailActivity launches to move one plant into the space picked for it.
 * The third argument is the completion of the launch (always null).
 */
class UpdatePlantSpaceJob(
    private val plantId: Long,
    private val spaceId: Long,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updatePlantSpace(plantId, spaceId)
}
