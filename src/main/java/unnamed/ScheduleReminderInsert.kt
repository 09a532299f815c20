/*
 * Inserts a new enabled reminder through the view model's reminderDao. The next due timestamp is
 * computed from lastTime when given, otherwise from now. Both paths use frequencyDays and
 * notificationTime.
 */
package unnamed

import java.time.Instant
import java.time.LocalTime
import plant.master.db.reminder.GardenReminder
import plant.master.db.reminder.ReminderType

suspend fun GardenReminderViewModel.scheduleReminderInsert(
    lastTime: Instant?,
    frequencyDays: Int,
    notificationTime: LocalTime,
    plantId: Long,
    spaceId: Long,
    title: String,
    type: ReminderType
) {
    val nextTimestamp = if (lastTime != null) GardenReminder.calculateNextTimestamp(lastTime, frequencyDays, notificationTime) else
        GardenReminder.calculateNextTimestampFromNow(frequencyDays, notificationTime)

    val reminder = GardenReminder(plantId, spaceId, title, type, frequencyDays, notificationTime, lastTime, nextTimestamp, isEnabled = true)
    reminderDao.insertReminder(reminder)
}
