package unnamed

import java.time.LocalDate
import java.time.ZoneId
import plant.master.db.reminder.GardenReminder

/** When a reminder counts as due: its next time falls on today or an earlier day, in that zone. */
object ReminderSchedule {
    @JvmStatic
    fun isDue(reminder: GardenReminder, zone: ZoneId, today: LocalDate): Boolean =
        !reminder.nextReminderTimestamp.atZone(zone).toLocalDate().isAfter(today)
}

/** The same test as ReminderSchedule.isDue, for the task rows. */
fun isDue(reminder: GardenReminder, zone: ZoneId, today: LocalDate): Boolean =
    ReminderSchedule.isDue(reminder, zone, today)
