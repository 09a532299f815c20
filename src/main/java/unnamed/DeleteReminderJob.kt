package unnamed

import unnamed.GardenReminderViewModel as ReminderViewModel

import plant.master.db.reminder.GardenReminder

suspend fun ReminderViewModel.deleteReminder( reminder: GardenReminder) {
            // This only deletes the reminder through the view model's reminderDao.
            reminderDao.deleteReminder(reminder)
        }

/**
 * The coroutine body EditReminderActivity launches when a stored reminder is cancelled. The third
 * argument is the completion of the launch (always null).
 */
class DeleteReminderJob(
    private val model: ReminderViewModel,
    private val reminder: GardenReminder,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.deleteReminder(reminder)
}
