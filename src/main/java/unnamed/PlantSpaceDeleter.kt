/*
 * Resets the in-garden status of the space's plants, then deletes the space. It opens no
 * transaction of its own, so callers wrap run in one.
 */
package unnamed

import plant.master.db.AppDatabase
import plant.master.db.garden.PlantSpace

class PlantSpaceDeleter(
   private val database: AppDatabase,
   private val space: PlantSpace
) {
   suspend fun run() {
      val gardenPlantDao = database.gardenPlantDao()
      val plantDao = database.plantDao()
      val spaceDao = database.plantSpaceDao()
      val plantsInSpace = gardenPlantDao.getPlantsBySpaceIdList(space.id)
      // Entries with a null plantInfoId are dropped, and an empty id list skips the reset.
      val plantIds = plantsInSpace.mapNotNull { it.plantInfoId }
      if (plantIds.isNotEmpty()) {
         plantDao.resetInGardenStatusForIds(plantIds)
      }
      spaceDao.deleteSpace(space)
   }
}
