/*
 * Converts values to and from forms that fit in single database columns. Instant maps to epoch
 * milliseconds and back, LocalTime maps to its ISO text and back, and a list of strings maps to a
 * JSON array string and back using Gson. Every method returns null for null input, so nullable
 * columns round-trip unchanged.
 */
package plant.master.db.reminder;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.time.Instant;
import java.time.LocalTime;
import java.util.List;

public final class Converters {

    public final Long dateToTimestamp(Instant date) {
        return date == null ? null : date.toEpochMilli();
    }

    public final Instant fromTimestamp(Long value) {
        return value == null ? null : Instant.ofEpochMilli(value);
    }

    public final String fromLocalTime(LocalTime time) {
        return time == null ? null : time.toString();
    }

    public final LocalTime toLocalTime(String value) {
        return value == null ? null : LocalTime.parse(value);
    }

    public final String fromListToString(List<String> value) {
        if (value == null) {
            return null;
        } else {
            String json = (new Gson()).toJson(value);
            return json;
        }
    }

    public final List<String> fromStringToList(String value) {
        if (value == null) {
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson can
            // build a list of strings from the JSON array instead of a raw list.
            Type listType = (new Converters$fromStringToList$listType$1()).getType();
            Gson gson = (new Gson());
            return (List<String>) gson.fromJson(value, listType);
        }
    }
}
