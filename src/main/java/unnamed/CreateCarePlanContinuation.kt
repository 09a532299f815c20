/*
 * Creates a new active care plan for a garden plant and returns every result through holder
 * objects the caller reads afterwards. createCarePlan takes the plant already in plantHolder or,
 * if that is empty, identifies and saves one from the source. It then archives the plant's active
 * plans, inserts the new plan and creates reminders from the daily care list.
 * CreateCarePlanContinuation stores the same arguments so the whole sequence can be passed as the
 * block to runInTransaction.
 */
package unnamed

import androidx.room.withTransaction
import java.time.Instant
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlan
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.db.care.GardenCarePlanStatus
import plant.master.db.garden.GardenPlant
import plant.master.db.garden.PlantSpace
import unnamed.ResolvedTargetPlant as PlantWithDiagnosis

suspend fun createCarePlan(
    plantHolder: ValueHolder3,
    saver: GardenPlantSaver,
    sourceType: GardenCarePlanSourceType,
    sourceId: Long,
    space: PlantSpace?,
    diagnosisHolder: ValueHolder3,
    now: Instant,
    sourceName: String,
    plan: PlantCarePlan,
    carePlanHolder: ValueHolder3,
    reminderCountHolder: IntHolder
) {
    val db = saver.database

    // A plant already in the holder is reused with no diagnosis. Otherwise identifyAndSaveToGarden
    // resolves one, and a null result throws IllegalStateException before anything is archived or
    // inserted.
    val target = (plantHolder.value as GardenPlant?)?.let { PlantWithDiagnosis(it, null) }
        ?: (saver.identifyAndSaveToGarden(sourceType, sourceId, space) ?: error("Missing plant source"))
    // The function returns Unit, so both holders are written back to give the caller the resolved
    // plant and its diagnosis.
    plantHolder.value = target.plant
    diagnosisHolder.value = target.diagnosisForEnrichment

    val archivedAt = now
    // Earlier plans are archived before the insert, at the same instant used for the new plan's
    // timestamps.
    db.gardenCarePlanDao().archiveActivePlans(target.plant.id, archivedAt)

    val carePlan = GardenCarePlan(
        gardenPlantId = target.plant.id,
        sourceType = sourceType,
        sourceId = sourceId,
        planJson = sourceName,
        goalType = plan.goalType,
        goalReason = plan.goalReason,
        currentFocus = plan.currentFocus,
        durationDays = plan.stageCare
            .mapNotNull { it.endDay ?: it.startDay }
            .lastOrNull()
            ?.takeIf { it > 0 },
        status = GardenCarePlanStatus.ACTIVE,
        createdTimestamp = now,
        updatedTimestamp = now,
        startTimestamp = now,
    )
    // insertPlan returns the new row id, which is put into the stored copy because carePlan was
    // built without it.
    val carePlanId = db.gardenCarePlanDao().insertPlan(carePlan)
    carePlanHolder.value = carePlan.copy(id = carePlanId)
    reminderCountHolder.value = saver.createCareReminders(target.plant, plan.dailyCare)
}

/**
 * The body ApplyCarePlanContinuation runs in one database transaction (runInTransaction): createCarePlan
 * with its arguments. The last argument is the completion of the call (always null).
 */
class CreateCarePlanContinuation(
    private val plantHolder: ValueHolder3,
    private val saver: GardenPlantSaver,
    private val sourceType: GardenCarePlanSourceType,
    private val sourceId: Long,
    private val space: PlantSpace?,
    private val diagnosisHolder: ValueHolder3,
    private val now: Instant,
    private val planJson: String,
    private val plan: PlantCarePlan,
    private val carePlanHolder: ValueHolder3,
    private val reminderCountHolder: IntHolder,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores scope and forwards the fields in parameter order, so planJson arrives as sourceName.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = createCarePlan(
        plantHolder, saver, sourceType, sourceId, space, diagnosisHolder, now, planJson, plan, carePlanHolder, reminderCountHolder
    )
}

/** Runs block inside one transaction of the database: all of its writes land, or none. */
suspend fun runInTransaction(database: androidx.room.RoomDatabase, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) {
    // withTransaction rolls back when block throws. coroutineScope makes the call wait for block
    // and any children it launches.
    database.withTransaction { kotlinx.coroutines.coroutineScope { block(this) } }
}
