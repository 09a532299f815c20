/*
 * Stores a time with the hour kept on a 24-hour scale, plus minute, a third field and a format
 * flag in which 1 means 24-hour. period drives the 12-hour view: getHour converts the stored hour
 * to 1-12 with it, and setHour maps a 12-hour input back with it. setPeriod shifts the stored hour
 * by 12 when the period changes. Parcels carry hour, minute, second and format in that order;
 * period is not written.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 时间模型，支持24小时制和12小时制的时间存储与转换
 * 实现 Parcelable 接口以支持跨进程/界面传输
 */
public final class TimeModel implements Parcelable {

    // 当前小时（内部按24小时制存储）
    public int hour;
    // 当前分钟
    public int minute;
    // 时间格式：1 表示24小时制
    public final int format;
    // 是否为下午（仅12小时制有效，1=PM，0=AM）
    public int period;
    // 时间单位规格（控制小时、分钟输入范围）
    public final NumberSpec hourSpec;
    public final NumberSpec minuteSpec;
    // 第三个时间字段
    public int second;
    public static final Creator<TimeModel> CREATOR = new ParcelCreator(19);

    /**
     * 构造时间模型
     *
     * @param hour     初始小时（24小时制）
     * @param minute   初始分钟
     * @param second   第三个时间字段
     * @param timeFormat 时间格式：1 为24小时制，其他为12小时制
     */
    public TimeModel(int hour, int minute, int second, int timeFormat) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.format = timeFormat;
        this.period = hour >= 12 ? 1 : 0; // 根据小时自动设置上下午（12点及以后为PM）

        this.minuteSpec = new NumberSpec(59);
        this.hourSpec = new NumberSpec(timeFormat == 1 ? 23 : 12);
    }

    /**
     * 按资源的语言区域用给定格式(例如%02d)格式化文本中的整数, 无法解析时返回 null
     */
    public static String formatNumber(Resources resources, CharSequence text, String format) {
        int num;
        try {
            // Text that is not a plain integer yields null; null text becomes "null" through
            // String.valueOf and fails the same way.
            num = Integer.parseInt(String.valueOf(text));
        } catch (NumberFormatException e) {
            return null;
        }
        // Example: text "7" with format %02d gives "07", formatted with the resources' configured
        // locale.
        return String.format(resources.getConfiguration().locale, format, num);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * 比较当前对象与指定对象是否相等
     *
     * @param obj 要比较的对象
     * @return 如果是同一类型且小时/分钟/秒/格式都相同，则返回 true
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TimeModel)) {
            return false;
        } else {
            TimeModel timeModel = (TimeModel) obj;
            // period is not compared; it only follows the hour in the constructor and in
            // setPeriod.
            return this.hour == timeModel.hour
                    && this.minute == timeModel.minute
                    && this.format == timeModel.format
                    && this.second == timeModel.second;
        }
    }


    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.format, this.hour, this.minute, this.second});
    }


    /**
     * The write order hour, minute, second, format is the order CREATOR has to read back.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.second);
        parcel.writeInt(this.format);
    }

    /**
     * 获取当前小时（24小时制下直接返回，12小时制转换为1-12）
     *
     * @return 转换后的小时值（例如：14点 → 2，上午10点 → 10）
     */
    public final int getHour() {
        if (this.format == 1) {
            return this.hour % 24;
        } else {
            int h = this.hour;
            // Stored hours 0 and 12 both show as 12.
            if (h % 12 == 0) {
                return 12;
            }
            // Example: a stored 14 with period 1 gives 2; a stored 10 with period 0 gives 10.
            return this.period == 1 ? h - 12 : h;
        }
    }

    /**
     * 设置小时（12小时制下结合上下午转换为24小时制）
     *
     * @param hour 小时（例如：上午10 → 10，下午2 → 2）
     */
    public final void setHour(int hour) {
        if (format == 1) {
            this.hour = hour;
        } else {
            // Example: input 2 with period 1 gives 2 % 12 + 12 = 14; input 12 with period 0 gives
            // 0.
            this.hour = hour % 12 + (period == 1 ? 12 : 0);
        }
    }

    /**
     * 设置上下午状态
     *
     * @param newPeriod 0=上午(AM), 1=下午(PM)
     */
    public final void setPeriod(int newPeriod) {
        // Setting the current period again changes nothing, so repeated calls never shift the hour
        // twice.
        if (newPeriod != this.period) {
            this.period = newPeriod;
            // 根据新的上下午状态调整24小时制中的小时值
            if (this.hour < 12 && newPeriod == 1) {
                this.hour += 12;   // 上午转下午：+12小时
            } else if (this.hour >= 12 && newPeriod == 0) {
                this.hour -= 12;   // 下午转上午：-12小时
            }
        }
    }
}
