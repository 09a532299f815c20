package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase

suspend fun movePlants(oldSpaceId: Long, newSpaceId: Long) {
            // Moving to the same space does nothing.
            if (oldSpaceId == newSpaceId) return
            
            val database = AppDatabase.getDatabase(PlantApp.appContext)
            val spaceDao = database.plantSpaceDao()
            val plantDao = database.gardenPlantDao()
            // If the target space does not exist, no plants are moved.
            spaceDao.getSpaceById(newSpaceId) ?: return

            plantDao.movePlantsToNewSpace(oldSpaceId, newSpaceId)
        }
