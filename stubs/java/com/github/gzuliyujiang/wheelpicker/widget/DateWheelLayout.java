// Stands in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (AndroidPicker), which no registry
// serves. Written from this app's caller (SetDateFragment): year, month and day wheels with a label after
// each, a range with a default, and the picked values. Months and days are 1-based; the bounds are
// unnamed.YearMonthDay, the app's own date value.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.YearMonthDay;

public class DateWheelLayout extends LinearLayout {
    /** Date modes: year, month and day; year and month; month and day. */
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    public final NumberWheelView yearWheelView;
    public final NumberWheelView monthWheelView;
    public final NumberWheelView dayWheelView;
    public final TextView yearLabelView;
    public final TextView monthLabelView;
    public final TextView dayLabelView;
    private YearMonthDay startValue;
    private YearMonthDay endValue;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheelView = addWheel(context, false);
        yearLabelView = addLabel(context);
        monthWheelView = addWheel(context, true);
        monthLabelView = addLabel(context);
        dayWheelView = addWheel(context, true);
        dayLabelView = addLabel(context);
        yearWheelView.setOnWheelChangedListener((view, position) -> refreshMonths());
        monthWheelView.setOnWheelChangedListener((view, position) -> refreshDays());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        setRange(date(year - 10, 1, 1), date(year + 10, 12, 31), null);
    }

    private NumberWheelView addWheel(Context context, boolean twoDigits) {
        NumberWheelView wheel = new NumberWheelView(context);
        wheel.setTwoDigits(twoDigits);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    private static YearMonthDay date(int year, int month, int day) {
        YearMonthDay date = new YearMonthDay();
        date.year = year;
        date.month = month;
        date.day = day;
        return date;
    }

    /** One of YEAR_MONTH_DAY, YEAR_MONTH, MONTH_DAY: the wheels not in the mode are hidden. */
    public void setDateMode(int dateMode) {
        int yearShown = dateMode == MONTH_DAY ? View.GONE : View.VISIBLE;
        int dayShown = dateMode == YEAR_MONTH ? View.GONE : View.VISIBLE;
        yearWheelView.setVisibility(yearShown);
        yearLabelView.setVisibility(yearShown);
        dayWheelView.setVisibility(dayShown);
        dayLabelView.setVisibility(dayShown);
    }

    /** Limits the wheels to start..end and turns them to the default, or to start when it is null. */
    public void setRange(YearMonthDay start, YearMonthDay end, YearMonthDay defaultValue) {
        startValue = start;
        endValue = end;
        yearWheelView.setRange(start.year, end.year, 1);
        setDefaultValue(defaultValue != null ? defaultValue : start);
    }

    /** Turns the wheels to the date (or the nearest one the range holds). */
    public void setDefaultValue(YearMonthDay value) {
        TimeWheelLayout.select(yearWheelView, value.year);
        refreshMonths();
        TimeWheelLayout.select(monthWheelView, value.month);
        refreshDays();
        TimeWheelLayout.select(dayWheelView, value.day);
    }

    public int getSelectedYear() {
        return TimeWheelLayout.valueOf(yearWheelView);
    }

    public int getSelectedMonth() {
        return TimeWheelLayout.valueOf(monthWheelView);
    }

    public int getSelectedDay() {
        return TimeWheelLayout.valueOf(dayWheelView);
    }

    /** Months of the picked year: cut by the range in its first and last year. */
    private void refreshMonths() {
        if (startValue == null) {
            return;
        }
        int year = getSelectedYear();
        int keep = getSelectedMonth();
        int min = year == startValue.year ? startValue.month : 1;
        int max = year == endValue.year ? endValue.month : 12;
        monthWheelView.setData(TimeWheelLayout.values(min, max, 1));
        TimeWheelLayout.select(monthWheelView, keep);
        refreshDays();
    }

    /** Days of the picked month (28 to 31): cut by the range in its first and last month. */
    private void refreshDays() {
        if (startValue == null) {
            return;
        }
        int year = getSelectedYear();
        int month = getSelectedMonth();
        int keep = getSelectedDay();
        int length = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = year == startValue.year && month == startValue.month ? startValue.day : 1;
        int max = year == endValue.year && month == endValue.month ? Math.min(endValue.day, length) : length;
        dayWheelView.setData(TimeWheelLayout.values(min, max, 1));
        TimeWheelLayout.select(dayWheelView, keep);
    }
}
