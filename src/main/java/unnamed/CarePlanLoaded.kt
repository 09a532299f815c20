package unnamed

import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlan
import plant.master.db.garden.GardenPlant

/** The stored care plan, its garden plant (if it still exists) and the plan read from its JSON. */
class CarePlanLoaded(
    @JvmField val plan: GardenCarePlan,
    @JvmField val plant: GardenPlant?,
    @JvmField val savedPlan: PlantCarePlan?
) : CarePlanLoadState()
