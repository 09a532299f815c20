/*
 * Saves a care plan for a given source and reports the outcome through events on the controller.
 * It first reuses a plan found for the same source if that plan's garden plant still exists.
 * Otherwise it resolves a plant and runs a transaction that receives mutable holders, which it
 * reads once the transaction returns. Afterwards it may queue diagnosis enrichment and then sends
 * a ready event. ApplyCarePlanContinuation only forwards its stored arguments into this function.
 */
package unnamed

import java.time.Instant
import plant.master.api.PlantDiagnosis
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlan
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.db.garden.GardenPlant
import plant.master.db.garden.GardenPlantRepository
import plant.master.db.garden.PlantSpace
import unnamed.CarePlanEmptyEvent as MissingPlantEvent

/**
 * Reuses an existing care plan for the given source if its garden plant still exists;
 * otherwise stores the garden plant and care plan in one transaction and reports the result.
 */
public suspend fun applyCarePlan(
    controller: GardenPlantSaver,
    sourceType: GardenCarePlanSourceType,
    sourceId: Long,
    plant: GardenPlant?,
    space: PlantSpace?,
    plan: PlantCarePlan,
) {
    try {
        val database = controller.database
        
        // The lookup ignores status, so a plan in any state for this source counts as existing.
        val existingCarePlan = database.gardenCarePlanDao().findPlanBySourceAnyStatus(sourceType, sourceId)
        if (existingCarePlan != null) {
            val existingGardenPlant = database.gardenPlantDao().getGardenPlantByIdOnce(existingCarePlan.gardenPlantId)
            // If the plan's garden plant no longer exists, the code falls through and builds a new
            // plant and plan.
            if (existingGardenPlant != null) {
                // Passes 0 where the later path passes the value from plantInsertedRef.
                controller.submitEvent(CarePlanReadyEvent(existingCarePlan, existingGardenPlant, 0))
                return
            }
        }
        
        val resolvedPlant = controller.resolveGardenPlant(sourceType, sourceId, plant)
        // Without a plant or a space there is nowhere to attach the care plan.
        if (resolvedPlant == null && space == null) {
            controller.submitEvent(MissingPlantEvent)
            return
        }
        
        // The holders let the transaction body hand back the plant, diagnosis, care plan and
        // inserted count. plantRef starts with the resolved plant, which may be null when only a
        // space is given.
        val plantRef = ValueHolder3()
        plantRef.value = resolvedPlant
        val diagnosisRef = ValueHolder3()
        val carePlanRef = ValueHolder3()
        val plantInsertedRef = IntHolder()
        
        // The plan is turned into JSON before the transaction, along with a single timestamp from
        // Instant.now().
        runInTransaction(
            controller.database,
            CreateCarePlanContinuation(
                plantRef, controller, sourceType, sourceId, space, diagnosisRef,
                Instant.now(), controller.gson.toJson(plan), plan, carePlanRef, plantInsertedRef, null
            )
        )
        
        val diagnosisValue = diagnosisRef.value
        
        // Enrichment is queued only after the transaction returns, and only when both a diagnosis
        // and a plant were set.
        if (diagnosisValue != null) {
            val diagnosisPlant = plantRef.value
            if (diagnosisPlant != null) {
                GardenPlantRepository.enqueueDiagnosisPlantDetailEnrichment(
                    database, (diagnosisPlant as GardenPlant).id, diagnosisValue as PlantDiagnosis
                )
            }
        }
        
        val finalCarePlan = carePlanRef.value as GardenCarePlan?
        if (finalCarePlan != null) {
            val finalPlant = plantRef.value as GardenPlant?
            if (finalPlant != null) {
                controller.submitEvent(CarePlanReadyEvent(finalCarePlan, finalPlant, plantInsertedRef.value))
            }
        }
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception, including one thrown inside the transaction, becomes an error event
        // with its message, which may be null.
        controller.submitEvent(CarePlanErrorEvent(e.message))
    }
}

/**
 * The coroutine body PlantCarePlanActivity launches to save a care plan (applyCarePlan). The last
 * argument is the completion of the launch (always null).
 */
class ApplyCarePlanContinuation(
    private val controller: GardenPlantSaver,
    private val sourceType: GardenCarePlanSourceType,
    private val sourceId: Long,
    private val plant: GardenPlant?,
    private val space: PlantSpace?,
    private val plan: PlantCarePlan,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and calls applyCarePlan with the arguments stored at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        applyCarePlan(controller, sourceType, sourceId, plant, space, plan)
}
