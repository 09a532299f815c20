package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase

suspend fun ReminderViewModel.loadGardenPlants() {
            // Every call reloads all garden plants and hands the full list to the scheduler.
            val plants = AppDatabase.getDatabase(PlantApp.appContext).gardenPlantDao().getAllGardenPlants()
            reminderScheduler.setPlants(plants)
        }
