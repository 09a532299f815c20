package plant.master.db.reminder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Only one row per garden plant and reminder type can exist; the unique index makes a second
 * insert for the same pair a conflict.
 */
@Entity(
    tableName = "garden_reminders",
    indices = [Index(value = ["garden_plant_id", "reminder_type"], unique = true)]
)
data class GardenReminder(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "garden_plant_id")
    val gardenPlantId: Long,

    @ColumnInfo(name = "plant_name")
    val plantName: String,

    @ColumnInfo(name = "reminder_type")
    val reminderType: ReminderType,

    @ColumnInfo(name = "repeat_interval_days")
    val repeatIntervalDays: Int,

    @ColumnInfo(name = "reminder_time")
    val reminderTime: LocalTime,

    @ColumnInfo(name = "last_action_timestamp")
    val lastActionTimestamp: Instant? = null,

    @ColumnInfo(name = "next_reminder_timestamp")
    val nextReminderTimestamp : Instant,

    @ColumnInfo(name = "last_notification_sent")
    val lastNotificationSent: Instant? = null,

    @ColumnInfo(name = "is_enabled")
    var isEnabled: Boolean = true
) {
    companion object {

        /**
         * The result is never before now, and a null instant counts as now. If the base date plus
         * daysToAdd is already past, daysToAdd is dropped. Example: base three days ago, daysToAdd
         * 1, reminderTime 09:00, called at 14:00, gives tomorrow 09:00.
         */
        fun calculateNextTimestamp(
            instant: Instant?,
            daysToAdd: Int,
            reminderTime: LocalTime,
            zoneId: ZoneId = ZoneId.systemDefault()
        ): Instant {
            val baseInstant = instant ?: Instant.now()
            val now = Instant.now()

            // Calculate from baseInstant
            var nextDate = baseInstant
                .atZone(zoneId)
                .toLocalDate()
                .plusDays(daysToAdd.toLong())
            // Days are added to the local date rather than to the instant, so the wall-clock time
            // is kept across daylight-saving changes.
            var nextTimestamp = nextDate.atTime(reminderTime).atZone(zoneId).toInstant()

            // VALIDATION: If calculated time is in the past, recalculate from today
            if (nextTimestamp.isBefore(now)) {
                val today = LocalDate.now(zoneId)
                nextTimestamp = today.atTime(reminderTime).atZone(zoneId).toInstant()

                // If today's reminder time already passed, start from tomorrow
                if (!nextTimestamp.isAfter(now)) {
                    val tomorrow = today.plusDays(1)
                    nextTimestamp = tomorrow.atTime(reminderTime).atZone(zoneId).toInstant()
                }
            }

            return nextTimestamp
        }

        /**
         * With daysAhead 3 and reminderTime 09:00, a call at 08:00 gives 09:00 two days later, and
         * a call at 10:00 gives three days later.
         */
        fun calculateNextTimestampFromNow(
            daysAhead: Int,
            reminderTime: LocalTime,
            zoneId: ZoneId = ZoneId.systemDefault()
        ): Instant {
            val now = Instant.now().atZone(zoneId)
            val today = now.toLocalDate()
            val todayReminderTime = today.atTime(reminderTime)

            val baseDate = if (now.toLocalTime().isAfter(reminderTime)) {
                // Reminder time already passed today, start tomorrow
                today.plusDays(1)
            } else {
                // Reminder time hasn't passed yet, can start today
                today
            }

            // Important: If daysAhead = 1 (daily) and time hasn't passed today,
            // we want TODAY not tomorrow. If daysAhead = 1 and time has passed,
            // we want tomorrow. So we need: baseDate.plusDays(daysAhead - 1)
            val nextDate = baseDate.plusDays(daysAhead - 1L)

            return nextDate
                .atTime(reminderTime)
                .atZone(zoneId)
                .toInstant()
        }

        /**
         * Calculate next reminder based on current next timestamp + interval.
         *
         * @param currentNextTimestamp Current next_reminder_timestamp
         * @param intervalDays New interval in days
         * @param reminderTime Time of day for reminder
         * @return New next reminder timestamp
         */
        fun rescheduleNextTimestamp(
            currentNextTimestamp: Instant,
            intervalDays: Int,
            reminderTime: LocalTime,
            zoneId: ZoneId = ZoneId.systemDefault()
        ): Instant {
            // Keeps the calendar date of the current schedule and replaces its time of day.
            // Example: Monday 07:00 with interval 2 and reminderTime 18:00 gives Wednesday 18:00.
            // The result is not checked against now, so an old currentNextTimestamp gives a past
            // instant.
            return currentNextTimestamp
                .atZone(zoneId)
                .toLocalDate()
                .plusDays(intervalDays.toLong())
                .atTime(reminderTime)
                .atZone(zoneId)
                .toInstant()
        }
    }
}
