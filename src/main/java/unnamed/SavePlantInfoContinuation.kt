package unnamed

import plant.master.db.AppDatabase
import plant.master.db.PlantInfo
import plant.master.db.garden.GardenPlantRepository
import plant.master.db.garden.PlantSpace

/**
 * Plant state is updated only after the save returns, and with the plant that save returned.
 */
suspend fun savePlantInfoContinuation(info: PlantInfo, space: PlantSpace, viewModel: PlantDetailViewModel) {
    val database = AppDatabase.getDatabase(AppContextHolder.getContext())
    val plant = GardenPlantRepository.savePlantInfoToGarden(
        AppContextHolder.getContext(),
        database,
        info,
        space
    )
    viewModel.plantState.postValue(plant)
}
