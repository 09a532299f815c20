package unnamed

import plant.master.db.AppDatabase
import plant.master.db.PlantInfo
import plant.master.db.garden.GardenPlantRepository
import plant.master.db.garden.PlantSpace

/**
 * Plant state is updated only after the save returns, and with the plant that save returned.
 */
suspend fun savePlantInfoContinuation(info: PlantInfo, space: PlantSpace, viewModel: PlantDetailViewModel) {
    val database = AppDatabase.getDatabase(AppContextHolder.context)
    val plant = GardenPlantRepository.savePlantInfoToGarden(
        AppContextHolder.context,
        database,
        info,
        space
    )
    viewModel.plantState.postValue(plant)
}

/**
 * The coroutine body SpaceDetailActivity launches to add a picked plant to its space. The last
 * argument is the completion of the launch (always null).
 */
class SavePlantInfoContinuation(
    private val info: PlantInfo,
    private val space: PlantSpace,
    private val viewModel: PlantDetailViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = savePlantInfoContinuation(info, space, viewModel)
}
