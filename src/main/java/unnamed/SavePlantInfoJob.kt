package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.PlantInfo
import plant.master.db.garden.GardenPlantRepository
import plant.master.db.garden.PlantSpace

suspend fun savePlantInfo(plantInfo: PlantInfo, space: PlantSpace) {
            val database = AppDatabase.getDatabase(PlantApp.appContext)
            // The application context is used, so callers do not need to keep an Activity alive.
            GardenPlantRepository.savePlantInfoToGarden(PlantApp.appContext, database, plantInfo, space)
        }
