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
 * The unique index allows at most one reminder of each type per plant; inserting a second one for
 * the same pair conflicts.
 */
@Entity(
    tableName = "reminders",
    indices = [Index(value = ["plant_id", "reminder_type"], unique = true)]
)
data class Reminder(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "plant_id")
    val plantId: Long,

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

    @ColumnInfo(name = "is_enabled")
    var isEnabled: Boolean = true
) {
    companion object {

        /**
         * Never returns an instant earlier than now, and a null instant is treated as now. When
         * the base date plus daysToAdd is already past, the interval is ignored and the next
         * reminderTime from today is used.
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
            // Adding whole days to the local date keeps the reminder at the same wall-clock time
            // when a daylight-saving change falls in between.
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

        fun calculateNextTimestampFromNow(
            daysAhead: Int,
            reminderTime: LocalTime,
            zoneId: ZoneId = ZoneId.systemDefault()
        ): Instant {
            val now = Instant.now().atZone(zoneId)
            val today = now.toLocalDate()
            val todayReminderTime = today.atTime(reminderTime)

            // A current time exactly equal to reminderTime counts as not yet passed, so today is
            // used.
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
            // Example: a current schedule on Friday 20:00 with interval 3 and reminderTime 08:00
            // gives Monday 08:00. Nothing moves the result past now.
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
