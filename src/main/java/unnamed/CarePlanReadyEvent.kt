package unnamed

import plant.master.db.care.GardenCarePlan
import plant.master.db.garden.GardenPlant

/** A care plan was stored (or one already stored for the source was found) for the plant, with reminderCount reminders written. */
class CarePlanReadyEvent(
    @JvmField val carePlan: GardenCarePlan,
    @JvmField val plant: GardenPlant,
    @JvmField val reminderCount: Int
)
