/*
 * Deletes a plant row in a coroutine on the adapter's scope, so the call returns before the delete
 * finishes.
 */
package unnamed

import kotlinx.coroutines.launch
import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.PlantInfo

fun MyPlantAdapter.deletePlant(info: PlantInfo) {
    lifecycleCoroutine.launch {
        val app = PlantApp.instance
        // Gets the DAO from the database built on the application context.
        val plant = AppDatabase.getDatabase(AppContextHolder.getAppContext()).plantDao()
        plant.delete(info)
    }
}
