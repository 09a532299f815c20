package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.garden.GardenPlantDao

private suspend fun PlantFormViewModel.loadGardenPlants() {
    try {
        val gardenPlantDao: GardenPlantDao = AppDatabase.getDatabase(PlantApp.getContext()).gardenPlantDao()
        _gardenPlants.value = gardenPlantDao.getAllGardenPlants()
    } catch (e: Exception) {
        // On any failure the list is replaced with an empty one, not left as before.
        _gardenPlants.value = emptyList()
    }
}
