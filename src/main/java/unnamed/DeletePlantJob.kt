package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.garden.GardenPlant

suspend fun deletePlantJob(plant: GardenPlant) {
    val app = PlantApp.instance
    val database = AppDatabase.getDatabase(app)
    val gardenDao  = database.gardenPlantDao()
    gardenDao.delete(plant)
    val plantDao  = database.plantDao()
    // Without a plantInfoId the garden row is still deleted, but no info record gets marked out of
    // garden.
    val plantInfoId = plant.plantInfoId?: return
    val info = plantDao.getPlantById(plantInfoId.toLong())
    if (info != null) {
        // The plant is no longer in the garden
        val updatedInfo = info.copy(inGarden = false)
        plantDao.update(updatedInfo)
    }

}

/**
 * The coroutine body SpaceDetailActivity launches (through PlantActionHandler) once deleting a
 * plant is confirmed. The second argument is the completion of the launch (always null).
 */
class DeletePlantJob(
    private val plant: GardenPlant,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deletePlantJob(plant)
}
