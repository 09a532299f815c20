/*
 * Deletes one DiagnosisInfo row through the diagnosis DAO, looking up the app-wide database on
 * each run.
 */
package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.DiagnosisInfo

class DiagnosisDeleter(private val info: DiagnosisInfo) {
    suspend fun run() {
        val dao =
            AppDatabase.getDatabase(PlantApp.instance).diagnosisDao()
        dao.delete(info)
    }
}
