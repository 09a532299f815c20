package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase

class GardenRecordLoader(
    private val recordId: Long,
    private val holder: GardenRecordHolder
) {
    suspend fun run() {
        val dao =
            AppDatabase.getDatabase(PlantApp.instance).gardenRecordDao()
        val result = dao.getRecordById(recordId)
        // The result is published exactly as getRecordById returns it, without checks.
        holder.recordState.publish(result)
    }
}
