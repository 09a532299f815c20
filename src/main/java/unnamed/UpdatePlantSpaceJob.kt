package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase

suspend fun updatePlantSpace( plantId: Long, spaceId: Long) {
                // Unlike movePlants, this does not check that spaceId names an existing space.
                AppDatabase.getDatabase(PlantApp.appContext)
                    .gardenPlantDao()
                    .updatePlantSpace(plantId, spaceId)
            }
