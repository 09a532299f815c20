// Stands in for com.github.gzuliyujiang.wheelview.widget.NumberWheelView (AndroidPicker), which no registry
// serves. A WheelView whose items are the whole numbers of a range; the stand-in time and date layouts use it.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NumberWheelView extends WheelView {
    private boolean twoDigits;

    public NumberWheelView(Context context) {
        this(context, null);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Items min, min + step, ... up to max (Integer values). */
    public void setRange(int min, int max, int step) {
        List<Integer> items = new ArrayList<>();
        for (int value = min; value <= max; value += Math.max(1, step)) {
            items.add(value);
        }
        setData(items);
    }

    /** Shows 7 as "07" (clock digits). */
    public void setTwoDigits(boolean twoDigits) {
        this.twoDigits = twoDigits;
        invalidate();
    }

    @Override
    protected String formatItem(Object item) {
        if (twoDigits && item instanceof Integer) {
            return String.format(Locale.US, "%02d", (Integer) item);
        }
        return super.formatItem(item);
    }
}
