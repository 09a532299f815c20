/*
 * Holds a calendar date as three mutable ints, with value equality, a year-month-day string form
 * and a conversion to local midnight in milliseconds.
 */
package unnamed;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

/**
 * 年月日
 */
public final class YearMonthDay implements Serializable {
    public int year;
    public int month;
    public int day;

    /**
     * 重写 equals 比较两个对象是否相等。
     *
     * @param o 待比较的对象。
     * @return 如果对象相等则返回 true，否则返回 false。
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        YearMonthDay o2 = (YearMonthDay) o;
        // equals and hashCode use the same three fields, so changing any of them after the object
        // is used as a map key breaks lookups.
        return year == o2.year &&
                month == o2.month &&
                day == o2.day;
    }

    /**
     * 重写 hashCode 方法。
     *
     * @return 返回对象的哈希码。
     */
    @Override
    public final int hashCode() {
        return Objects.hash(year, month, day);
    }

    /**
     * 重写 toString 方法。
     *
     * @return 返回对象的字符串表示。
     */
    @Override
    public final String toString() {
        // Parts are not zero-padded, so month 3 and day 5 print as 3 and 5.
        return year + "-" + month + "-" + day;
    }

    /**
     * 将年月日转化为毫秒数。
     *
     * @return 返回年月日对应的毫秒数。
     */
    public final long toMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month is 1-based here while Calendar.MONTH is 0-based, so month 1 becomes 0, January.
        // The time fields below are zeroed because getInstance starts from the current time.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
