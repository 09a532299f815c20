package unnamed

import androidx.lifecycle.ViewModel
import plant.master.db.AppDatabase
import plant.master.db.garden.GardenPlantRecordDao

/**
 * The notes view model of a garden plant (GardenNoteFragment, GardenCareFragment): the database,
 * and its garden record DAO, which lists the plant's records (as repository) and deletes them (as
 * dao).
 *
 * (unnamed/DatabaseHolder.java, a copy of the Firebase datatransport runtime component under the
 * same name, is left out of the build.)
 */
class DatabaseHolder : ViewModel() {
    @JvmField
    val database: AppDatabase = AppDatabase.getDatabase(AppContextHolder.context)

    @JvmField
    val dao: GardenPlantRecordDao = database.gardenRecordDao()

    @JvmField
    val repository: GardenPlantRecordDao = dao
}
