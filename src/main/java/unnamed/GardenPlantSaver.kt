/*
 * A ViewModel that turns a stored identification or diagnosis result into a garden plant and
 * writes care reminders for it. identifyAndSaveToGarden loads the result by id, then hands it and
 * the chosen space to GardenPlantRepository to save. findExistingGardenPlant and
 * resolveGardenPlant only look up a target plant and never save one. createCareReminders maps care
 * tasks onto reminder rows for that plant, and submitEvent wraps any value in an ActionEvent and
 * posts it on eventChannel.
 */
package unnamed

import com.google.gson.Gson
import androidx.lifecycle.MutableLiveData
import unnamed.AppContextHolder as AppContext
import java.time.LocalTime
import java.util.Locale
import plant.master.api.PlantDiagnosis
import plant.master.api.response.care.DailyCareTask
import plant.master.db.AppDatabase
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.db.garden.GardenPlant
import plant.master.db.garden.GardenPlantRepository
import plant.master.db.garden.PlantSpace
import plant.master.db.reminder.GardenReminder
import plant.master.db.reminder.ReminderType

class GardenPlantSaver : androidx.lifecycle.ViewModel() {

    val database = AppDatabase.getDatabase(AppContext.context)
    val gson = Gson()
    private val _pendingTasks = MutableLiveData<Any?>()
    val pendingTasks = _pendingTasks
    private val _eventChannel = MutableLiveData<ActionEvent>()
    val eventChannel = _eventChannel

    suspend fun identifyAndSaveToGarden(
        sourceType: GardenCarePlanSourceType,
        resultId: Long,
        space: PlantSpace?
    ): ResolvedTargetPlant? {
        // With no space the call returns null before any database read.
        if (space == null) return null
        return when (sourceType) {
            GardenCarePlanSourceType.IDENTIFY -> {
                val plant = database.plantDao().getPlantById(resultId) ?: return null
                val garden = GardenPlantRepository.savePlantInfoToGarden(AppContext.context, database, plant, space)
                ResolvedTargetPlant(garden, null)
            }

            GardenCarePlanSourceType.DIAGNOSIS -> {
                val diagnosis = database.diagnosisDao().getDiagnosisInfoById(resultId) ?: return null
                // The stored sourceData JSON is parsed with Gson, and a null parse result ends the
                // call with null.
                val diagnosisData = gson.fromJson(diagnosis.sourceData, PlantDiagnosis::class.java) ?: return null

                val garden = GardenPlantRepository.saveDiagnosisToGarden(
                    AppContext.context,
                    database,
                    diagnosis,
                    diagnosisData,
                    space,
                    false
                )
                ResolvedTargetPlant(garden, diagnosisData)
            }
        }
    }

    suspend fun findExistingGardenPlant(
        sourceType: GardenCarePlanSourceType,
        resultId: Long,
        resolvedTarget: GardenPlant?
    ): GardenPlant? {
        // A target the caller already holds wins over any lookup.
        if (resolvedTarget != null) return resolvedTarget

        return when (sourceType) {
            GardenCarePlanSourceType.IDENTIFY -> {
                // Takes the first garden plant linked to this result id, or null when there is
                // none.
                database.gardenPlantDao()
                    .getGardenPlantsByInfo(resultId)
                    .firstOrNull()
            }

            // Diagnosis results are never looked up here, so they yield null unless a target was
            // passed in.
            GardenCarePlanSourceType.DIAGNOSIS -> null
        }
    }

    // Returns the number of reminders written.
    suspend fun createCareReminders(
        gardenPlant: GardenPlant,
        careTasks: List<DailyCareTask>
    ): Int {
        val reminderDao = database.gardenReminderDao()
        // Keyed by reminder type, so when one type has several rows only the last one read is
        // kept.
        val existingRemindersByType = reminderDao
            .getRemindersForPlantOnce(gardenPlant.id)
            .associateBy { it.reminderType }

        var savedCount = 0

        // Matching is done after uppercasing with Locale.US, so "spraying" becomes "SPRAYING" and
        // maps to MISTING. A null or unknown type skips the task.
        careTasks.forEach { task ->
            val reminderType = when (task.type?.uppercase(Locale.US)) {
                "WATER", "WATERING" -> ReminderType.WATERING
                "MIST", "SPRAY", "SPRAYING", "MISTING" -> ReminderType.MISTING
                "FERTILISE", "FERTILIZE", "FERTILISING", "FERTILIZING" -> ReminderType.FERTILIZING
                "ROTATE", "ROTATING" -> ReminderType.ROTATING
                else -> null
            } ?: return@forEach

            val schedule = task.schedule ?: return@forEach
            val intervalDays = schedule.intervalDays ?: return@forEach
            // The time must be a non-blank string that LocalTime.parse accepts, such as "08:30". A
            // parse failure skips the task instead of throwing.
            val reminderTime = schedule.time
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    try {
                        LocalTime.parse(it)
                    } catch (e: Exception) {
                        null
                    }
                }
                ?: return@forEach

            // Tasks with remind off or an interval of zero or less are skipped, even when their
            // time parsed.
            if (!task.remind || intervalDays <= 0) return@forEach

            val existingReminder = existingRemindersByType[reminderType]
            val nextTimestamp = GardenReminder.calculateNextTimestampFromNow(intervalDays, reminderTime)
            // An existing reminder of the same type lends its id, last action and last
            // notification, so a watering reminder with id 7 is written back as id 7. Otherwise
            // the id is 0. A blank custom name falls back to plantName.
            val reminder = GardenReminder(
                id = existingReminder?.id ?: 0,
                gardenPlantId = gardenPlant.id,
                plantName = gardenPlant.customName.ifBlank { gardenPlant.plantName },
                reminderType = reminderType,
                repeatIntervalDays = intervalDays,
                reminderTime = reminderTime,
                lastActionTimestamp = existingReminder?.lastActionTimestamp,
                nextReminderTimestamp = nextTimestamp,
                lastNotificationSent = existingReminder?.lastNotificationSent,
                isEnabled = true
            )
            database.gardenReminderDao().insertReminder(reminder)
            // The count grows once per insert, so the result is the number of tasks that passed
            // every check.
            savedCount++
        }

        return savedCount
    }

    fun submitEvent(intent: Any) {
        val event = ActionEvent(intent)
        // postValue can be called off the main thread, but values posted in quick succession may
        // reach observers only as the last one.
        _eventChannel.postValue(event)
    }

    // The same under the names the care plan screen uses.
    @JvmField
    val pendingTasksRef = _pendingTasks

    @JvmField
    val eventChannelRef = _eventChannel

    /**
     * Same as submitEvent.
     */
    fun sendEvent(event: Any) = submitEvent(event)

    /** The garden plant the plan goes to: the one given, or the one already saved from this identification. */
    suspend fun resolveGardenPlant(sourceType: GardenCarePlanSourceType, resultId: Long, resolvedTarget: GardenPlant?): GardenPlant? =
        findExistingGardenPlant(sourceType, resultId, resolvedTarget)
}
