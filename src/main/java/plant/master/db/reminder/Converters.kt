package plant.master.db.reminder

import android.os.Build

import androidx.annotation.RequiresApi
import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import plant.identifier.identify.flower.diagnosis.R

import unnamed.AppContextHolder

/**
 * Column converters used by the DAOs. Every method maps null to null, so a nullable field
 * round-trips as SQL NULL in both directions.
 */
class Converters {
    /** Instants are stored as epoch milliseconds, e.g. Instant.ofEpochSecond(1) becomes 1000. */
    @TypeConverter
    fun dateToTimestamp(date: Instant?): Long? = date?.toEpochMilli()

    @TypeConverter
    fun fromTimestamp(value: Long?): Instant? = value?.let { Instant.ofEpochMilli(it) }

    @TypeConverter
    fun fromLocalTime(time: LocalTime?): String? = time?.toString()

    /** Expects ISO text such as "07:30". Any other form throws DateTimeParseException. */
    @TypeConverter
    fun toLocalTime(value: String?): LocalTime? = value?.let { LocalTime.parse(it) }

    @TypeConverter
    fun fromListToString(value: List<String>?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun fromStringToList(value: String?): List<String>? {
        if (value == null) return null
        // The TypeToken subclass keeps the generic list type at runtime, so Gson builds a list of
        // strings rather than an untyped list.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }
}

//region Conversion

fun convert12HourFormatToLocalTime(
    hour: Int,
    minute: Int,
    amPm: String,
    zoneId: ZoneId = ZoneId.systemDefault()
): LocalTime {
    require(hour in 1..12) { "Hour must be between 1 and 12, but was $hour" }
    require(minute in 0..59) { "Minute must be between 0 and 59, but was $minute" }
    // Upper-casing with Locale.ROOT keeps the check independent of the device locale, so "am" and
    // "Pm" are accepted too.
    require(amPm.uppercase(Locale.ROOT) == "AM" || amPm.uppercase(Locale.ROOT) == "PM") { "AM/PM string must be 'AM' or 'PM', but was '$amPm'" }

    // For example, hour 12 with "AM" at minute 30 gives 00:30, and hour 7 with "PM" gives 19:00.
    val is24Hour: Int = when {
        amPm.uppercase(Locale.ROOT) == "AM" && hour == 12 -> 0 // 12 AM is 0 (midnight)
        amPm.uppercase(Locale.ROOT) == "AM" -> hour       // AM hours 1-11 are same in 24h
        amPm.uppercase(Locale.ROOT) == "PM" && hour == 12 -> 12 // 12 PM is 12 (noon)
        amPm.uppercase(Locale.ROOT) == "PM" -> hour + 12  // PM hours 1-11 become 13-23
        else -> error("Should not happen with validation") // Defensive
    }


    val localTime = LocalTime.of(is24Hour, minute)
    return localTime
}
//endregion

//region DateTimeZone

fun convertToInstant(
    year: Int,
    month: Int,
    day: Int,
    zoneId: ZoneId = ZoneId.systemDefault()
): Instant {
    return try {
        val localDate = LocalDate.of(year, month, day)
        val localDateTime = localDate.atTime(LocalTime.of(0, 0))
        // If the zone's clock skips midnight that day, atZone moves forward by the gap, so the
        // result is the day's first valid moment.
        val zonedDateTime = localDateTime.atZone(zoneId)
        zonedDateTime.toInstant()
    } catch (e: DateTimeException) {
        // Rewrapping an impossible date such as month 2, day 30 lets callers catch
        // IllegalArgumentException, the same type require throws above.
        throw IllegalArgumentException("Invalid date provided: $year-$month-$day", e)
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun formatInstant(timestamp: Instant, timePattern: String = "H:mm"): String {
    // Any failure, such as an invalid timePattern, falls back to the instant's ISO-8601 text in
    // UTC.
    return try {
        val timeZone: ZoneId = ZoneId.systemDefault()
        // Today is taken in the same zone as the timestamp, so the day labels compare calendar
        // days on the device.
        val today: LocalDate = LocalDate.now(timeZone)
        val zonedDateTime = timestamp.atZone(timeZone)
        val localDate = zonedDateTime.toLocalDate()
        val timeFormatter =
            DateTimeFormatter.ofPattern(timePattern, Locale.getDefault()) // Use default locale
        val timeString = zonedDateTime.format(timeFormatter)

        // Only yesterday, today and tomorrow get words; other dates show month and day without a
        // year.
        val datePart = when {
            localDate.isEqual(today) -> AppContextHolder.context.getString(R.string.today)
            localDate.isEqual(today.plusDays(1)) -> AppContextHolder.context.getString(R.string.tomorrow)
            localDate.isEqual(today.minusDays(1)) -> AppContextHolder.context.getString(R.string.yesterday)
            else -> {
                // Format like "Jan 23" or localized equivalent
                localDate.format(DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()))
            }
        }

        "$datePart, $timeString" // Combine date part and time string
    } catch (e: Exception) {
        e.message
        // Fallback: If formatting fails for any reason, just return ISO string
        timestamp.toString()
    }
}

//endregion

//region Time

/**
 * Formats a LocalTime to a 12-hour string with "a" designator (e.g., "9:05:30 AM", "1:15 PM").
 * Uses US locale to consistently show AM/PM.
 *
 * @param time The LocalTime to format.
 * @param includeSeconds Optional parameter to include seconds in the format (defaults to false).
 * @return A 12-hour formatted string representation of the time (e.g., "h:mm a" or "h:mm:ss a").
 */
fun formatLocalTime12Hour(time: LocalTime, includeSeconds: Boolean = false): String {
    val pattern = if (includeSeconds) {
        "h:mm:ss a"
    } else {
        "h:mm a"
    }
    val formatter = DateTimeFormatter.ofPattern(pattern, Locale.US)
    return time.format(formatter)
}

/**
 * "H" is not zero-padded, so 09:05 formats as "9:05" and 21:05 as "21:05".
 */
fun formatLocalTime24Hour(time: LocalTime, includeSeconds: Boolean = false): String {
    // Defines the format pattern based on the includeSeconds flag.
    val pattern = if (includeSeconds) {
        "H:mm:ss" // Hours (0-23), Minutes, Seconds
    } else {
        "H:mm"    // Hours (0-23), Minutes
    }
    // Creates a formatter with the specified pattern and US locale.
    val formatter = DateTimeFormatter.ofPattern(pattern, Locale.US)

    // Formats the LocalTime object into a string.
    return time.format(formatter)
}
//endregion
