// Stands in for com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout (AndroidPicker), which no registry
// serves. Written from this app's callers (SetTimeFragment, WheelTimeBinding, TypedHolder's hour formatter):
// hour, minute and second wheels with a label after each, a range with a default, steps, and the picked
// values. The bounds are unnamed.TimeOfDay, the app's own time value.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimeOfDay;

public class TimeWheelLayout extends LinearLayout {
    /** Time modes: 24-hour clock without or with seconds, 12-hour clock without or with seconds. */
    public static final int HOUR_24_NO_SECOND = 0;
    public static final int HOUR_24_HAS_SECOND = 1;
    public static final int HOUR_12_NO_SECOND = 2;
    public static final int HOUR_12_HAS_SECOND = 3;

    public final NumberWheelView hourWheelView;
    public final NumberWheelView minuteWheelView;
    public final NumberWheelView secondWheelView;
    public final TextView hourLabelView;
    public final TextView minuteLabelView;
    public final TextView secondLabelView;
    /** Steps between the values of each wheel; read when the range is (re)applied. */
    public int hourStep = 1;
    public int minuteStep = 1;
    public int secondStep = 1;
    /** The range and default last given to setRange. */
    public TimeOfDay startValue;
    public TimeOfDay endValue;
    public TimeOfDay defaultValue;
    private int timeMode = HOUR_24_NO_SECOND;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheelView = addWheel(context);
        hourLabelView = addLabel(context);
        minuteWheelView = addWheel(context);
        minuteLabelView = addLabel(context);
        secondWheelView = addWheel(context);
        secondLabelView = addLabel(context);
        hourWheelView.setOnWheelChangedListener((view, position) -> refreshMinutes());
        minuteWheelView.setOnWheelChangedListener((view, position) -> refreshSeconds());
        setTimeMode(HOUR_24_NO_SECOND);
        setRange(TimeOfDay.of(0, 0, 0), TimeOfDay.of(23, 59, 59), null);
    }

    private NumberWheelView addWheel(Context context) {
        NumberWheelView wheel = new NumberWheelView(context);
        wheel.setTwoDigits(true);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /** One of the HOUR_* modes; the second wheel shows only in the modes with seconds. */
    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
        boolean seconds = timeMode == HOUR_24_HAS_SECOND || timeMode == HOUR_12_HAS_SECOND;
        secondWheelView.setVisibility(seconds ? View.VISIBLE : View.GONE);
        secondLabelView.setVisibility(seconds ? View.VISIBLE : View.GONE);
    }

    public boolean isHour12Mode() {
        return timeMode == HOUR_12_NO_SECOND || timeMode == HOUR_12_HAS_SECOND;
    }

    public TextView getHourLabelView() {
        return hourLabelView;
    }

    /**
     * Limits the wheels to start..end and turns them to the default, or to start when the default is null.
     */
    public void setRange(TimeOfDay start, TimeOfDay end, TimeOfDay defaultValue) {
        startValue = start;
        endValue = end;
        this.defaultValue = defaultValue;
        TimeOfDay target = defaultValue != null ? defaultValue : start;
        hourWheelView.setData(values(start.hour, end.hour, hourStep));
        select(hourWheelView, target.hour);
        refreshMinutes();
        select(minuteWheelView, target.minute);
        refreshSeconds();
        select(secondWheelView, target.second);
    }

    public int getSelectedHour() {
        return valueOf(hourWheelView);
    }

    public int getSelectedMinute() {
        return valueOf(minuteWheelView);
    }

    /** Minutes of the picked hour: cut by the range at its first and last hour. */
    private void refreshMinutes() {
        if (startValue == null) {
            return;
        }
        int hour = getSelectedHour();
        int keep = valueOf(minuteWheelView);
        int min = hour == startValue.hour ? startValue.minute : 0;
        int max = hour == endValue.hour ? endValue.minute : 59;
        minuteWheelView.setData(values(min, max, minuteStep));
        select(minuteWheelView, keep);
        refreshSeconds();
    }

    /** Seconds of the picked hour and minute: cut by the range at its ends. */
    private void refreshSeconds() {
        if (startValue == null) {
            return;
        }
        int hour = getSelectedHour();
        int minute = getSelectedMinute();
        int keep = valueOf(secondWheelView);
        int min = hour == startValue.hour && minute == startValue.minute ? startValue.second : 0;
        int max = hour == endValue.hour && minute == endValue.minute ? endValue.second : 59;
        secondWheelView.setData(values(min, max, secondStep));
        select(secondWheelView, keep);
    }

    static List<Integer> values(int min, int max, int step) {
        List<Integer> values = new ArrayList<>();
        for (int value = min; value <= max; value += Math.max(1, step)) {
            values.add(value);
        }
        return values;
    }

    /** Turns the wheel to value, or to the nearest value it holds. */
    static void select(WheelView wheel, int value) {
        List<?> data = wheel.getData();
        int best = 0;
        for (int i = 0; i < data.size(); i++) {
            if (Math.abs((Integer) data.get(i) - value) < Math.abs((Integer) data.get(best) - value)) {
                best = i;
            }
        }
        wheel.setDefaultPosition(best);
    }

    static int valueOf(WheelView wheel) {
        Integer value = wheel.getCurrentItem();
        return value == null ? 0 : value;
    }
}
