/*
 * Deletes a plant space and resets its plants' in-garden status inside one Room transaction, so a
 * failure in either step rolls both back.
 */
package unnamed

import androidx.room.withTransaction
import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.garden.PlantSpace

class PlantSpaceDeleteLauncher(private val space: PlantSpace) {
    suspend fun run() {
        val database = AppDatabase.getDatabase(PlantApp.instance)

        // Delete space and update plants statuses
        val deleter = PlantSpaceDeleter(database, space)
        database.withTransaction {
            deleter.run()
        }
    }
}
