package unnamed

import java.time.Instant
import java.time.LocalTime
import plant.master.db.reminder.ReminderType

/**
 * The coroutine body GardenReminderViewModel.scheduleReminder launches: stores the reminder (a new
 * one, or the one with that id replaced) for the garden plant. The last argument is the completion
 * of the launch (always null).
 */
class ScheduleReminderCoroutine(
    private val lastTime: Instant?,
    private val frequencyDays: Int,
    private val notificationTime: LocalTime,
    private val reminderId: Long,
    private val gardenPlantId: Long,
    private val plantName: String,
    private val type: ReminderType,
    private val model: GardenReminderViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        model.scheduleReminderInsert(lastTime, frequencyDays, notificationTime, reminderId, gardenPlantId, plantName, type)
}
