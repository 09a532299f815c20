/*
 * Marks a due reminder as done and logs the care it stood for. It first moves the reminder's next
 * fire time forward, then inserts a care-action record for the plant. CompleteReminderJob wraps
 * that work as a coroutine body and ignores the scope it is given. Both steps use one database
 * instance, and the reminder update always runs before the record insert.
 */
package unnamed

import java.time.Instant
import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.garden.CompletedCareActionType
import plant.master.db.garden.GardenPlant
import plant.master.db.garden.GardenPlantRecord
import plant.master.db.garden.GardenRecordType
import plant.master.db.reminder.GardenReminder
import plant.master.db.reminder.ReminderType

suspend fun completeReminder(reminder: GardenReminder, plant: GardenPlant) {
            val database = AppDatabase.getDatabase(PlantApp.instance)
            val reminderDao = database.gardenReminderDao()
            val recordDao = database.gardenRecordDao()
            
            // Update next reminder time
            val now = Instant.now()
            // The next time is counted from the moment of completion, because now is passed here
            // rather than any stored due time.
            val nextReminderTime = GardenReminder.calculateNextTimestamp(
                now, 
                reminder.repeatIntervalDays, 
                reminder.reminderTime
            )
            // The same now instant goes in with the new time, so both stored values come from one
            // reading of the clock.
            reminderDao.updateNextReminderTime(reminder.id, nextReminderTime, now)
            
            // Log the care action
            val actionType = when (reminder.reminderType) {
                // Watering, fertilizing and misting map one to one, and every other ReminderType
                // is logged as ROTATED.
                ReminderType.WATERING -> CompletedCareActionType.WATERED
                ReminderType.FERTILIZING -> CompletedCareActionType.FERTILIZED
                ReminderType.MISTING -> CompletedCareActionType.MISTED
                else -> CompletedCareActionType.ROTATED
            }
            
            val record = GardenPlantRecord(
                gardenPlantId = plant.id,
                recordType = GardenRecordType.CARE_ACTION_LOG,
                completedCareActionType = actionType
            )
            // The reminder has already been advanced when this insert runs, so if the insert
            // throws, the reminder stays advanced without a log entry.
            recordDao.insertRecord(record)
        }

/**
 * The coroutine body SpaceDetailActivity launches when a due reminder is tapped done. The third
 * argument is the completion of the launch (always null).
 */
class CompleteReminderJob(
    private val reminder: GardenReminder,
    private val plant: GardenPlant,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = completeReminder(reminder, plant)
}
