/*
 * Saves changes to one garden plant through the app database's garden plant DAO.
 */
package unnamed

import plant.master.db.AppDatabase
import plant.master.db.garden.GardenPlant

suspend fun updateGardenPlantContinuation(plant: GardenPlant) {
    AppDatabase.getDatabase(AppContextHolder.context).gardenPlantDao().updateGardenPlant(plant)
}
