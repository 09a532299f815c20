package unnamed

import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlanSourceType

/**
 * The coroutine body PlantCarePlanActivity launches to load a saved care plan: by its id, or else
 * by the result it was made from (sourceType and sourceId). The state goes to the saver's pending
 * tasks. The last argument is the completion of the launch (always null).
 */
class LoadPlanAction(
    private val planId: Long,
    private val saver: GardenPlantSaver,
    private val sourceType: GardenCarePlanSourceType?,
    private val sourceId: Long,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val dao = saver.database.gardenCarePlanDao()
        val carePlan = when {
            planId > 0 -> dao.getPlanByIdOnce(planId)
            sourceType != null && sourceId > 0 -> dao.findPlanBySourceAnyStatus(sourceType, sourceId)
            else -> null
        }
        if (carePlan == null) {
            saver.pendingTasksRef.postValue(CarePlanNotFound)
            return
        }
        val plant = saver.database.gardenPlantDao().getGardenPlantByIdOnce(carePlan.gardenPlantId)
        // A plan whose JSON no longer parses is still shown from its stored columns.
        val savedPlan = runCatching { saver.gson.fromJson(carePlan.planJson, PlantCarePlan::class.java) }.getOrNull()
        saver.pendingTasksRef.postValue(CarePlanLoaded(carePlan, plant, savedPlan))
    }
}
