/*
 * Serializable hour, minute and second of day, printed unpadded as h:m:s (for example "9:5:0") and
 * convertible to epoch milliseconds on the current date in the default time zone.
 */
package unnamed;

import java.io.Serializable;
import java.util.Calendar;

public final class TimeOfDay implements Serializable {

    public int hour;
    public int minute;
    public int second;

    public static TimeOfDay of(int hour, int minute, int second) {
        TimeOfDay tod = new TimeOfDay();
        tod.hour = hour;
        tod.minute = minute;
        tod.second = second;
        return tod;
    }

    @Override
    public String toString() {
        return hour + ":" + minute + ":" + second;
    }

    /**
     * Starts from the current instant and overwrites only the time fields, so the result is today
     * at that time and may lie in the past; Calendar is lenient by default, so hour 25 rolls into
     * 1:00 tomorrow.
     */
    public long toTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        // 设置时间
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
