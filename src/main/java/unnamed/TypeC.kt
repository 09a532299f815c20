package unnamed

import plant.master.db.garden.GardenPlantWithReminders

/** A plant row of the task list, with the reminders of its section. */
data class TypeC(val plant: GardenPlantWithReminders)
