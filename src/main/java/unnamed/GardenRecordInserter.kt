/*
 * Inserts one GardenPlantRecord through the garden record DAO, taking the database from the
 * application instance each time run is called.
 */
package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.garden.GardenPlantRecord

class GardenRecordInserter(private val record: GardenPlantRecord) {
    suspend fun run() {
        val dao =
            AppDatabase.getDatabase(PlantApp.instance).gardenRecordDao()
        dao.insertRecord(record)
    }
}
