package unnamed

import java.time.Instant
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlan
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.db.care.GardenCarePlanStatus
import plant.master.db.garden.GardenPlant
import plant.master.db.garden.PlantSpace

suspend fun createCarePlan(
    plantHolder: ValueHolder3<GardenPlant?>,
    saver: GardenPlantSaver,
    sourceType: GardenCarePlanSourceType,
    sourceId: Long,
    space: PlantSpace,
    diagnosisHolder: ValueHolder3<Any?>,
    now: Instant,
    sourceName: String,
    plan: PlantCarePlan,
    carePlanHolder: ValueHolder3<GardenCarePlan?>,
    reminderCountHolder: IntHolder
) {
    val db = saver.database

    // An existing plant is reused with no diagnosis. Otherwise the source is identified and saved,
    // and a failure to do so ends with an error.
    val target = plantHolder.value?.let { PlantWithDiagnosis(it, null) }
        ?: (GardenPlantSaver.identifyAndSaveToGarden(saver, sourceType, sourceId, space) ?: error("Missing plant source"))
    plantHolder.value = target.plant
    diagnosisHolder.value = target.diagnosis

    val archivedAt = now
    // Active plans are archived before the new plan is inserted.
    db.gardenCarePlanDao().archiveActivePlans(target.plant.id, archivedAt)

    val carePlan = GardenCarePlan(
        plantId = target.plant.id,
        sourceType = sourceType,
        sourceId = sourceId,
        sourceTitle = sourceName,
        goalType = plan.goalType,
        goalReason = plan.goalReason,
        currentFocus = plan.currentFocus,
        durationDays = plan.stageCare
            .mapNotNull { it.endDay ?: it.startDay }
            .lastOrNull()
            ?.takeIf { it > 0 },
        status = GardenCarePlanStatus.ACTIVE,
        createdAt = now,
        updatedAt = now,
        startedAt = now,
    )
    val carePlanId = db.gardenCarePlanDao().insertPlan(carePlan)
    // carePlan was built without its id, so the held copy takes the id returned by the insert.
    carePlanHolder.value = carePlan.copy(id = carePlanId)
    reminderCountHolder.value = GardenPlantSaver.createCareReminders(saver, target.plant, plan.dailyCare)
}
