package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.garden.GardenPlantDao

private suspend fun PlantFormViewModel.loadGardenPlants() {
    try {
        val gardenPlantDao: GardenPlantDao = AppDatabase.getDatabase(PlantApp.instance).gardenPlantDao()
        _gardenPlants.value = gardenPlantDao.getAllGardenPlants()
    } catch (e: Exception) {
        // On any failure the list is replaced with an empty one, not left as before.
        _gardenPlants.value = emptyList()
    }
}

/**
 * The coroutine body MyGardenSelectionFragment launches to list the garden plants. The second
 * argument is the completion of the launch (always null).
 */
class GardenPlantLoader(
    private val viewModel: PlantFormViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadGardenPlants()
}
