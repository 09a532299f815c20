// Stands in for com.github.gzuliyujiang.wheelview.widget.WheelView (AndroidPicker's wheel view), which no
// registry serves. Written from this app's callers: setData, getCurrentItem, getCurrentPosition, plus what
// the stand-in time/date layouts use. A vertical wheel of items: drag or fling to scroll, it settles on the
// item nearest the centre line, which is the current item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** Told when the wheel settles on an item. */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final int itemHeight;
    private VelocityTracker velocityTracker;
    private OnWheelChangedListener listener;
    /** Scroll offset in pixels: item i is on the centre line at offset i * itemHeight. */
    private int offset;
    private int currentPosition;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        itemHeight = (int) (textSize * 2.2f);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** Replaces the items; the wheel goes back to the first one. */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        stopFling();
        offset = 0;
        currentPosition = 0;
        requestLayout();
        invalidate();
    }

    /** The same as setData (the name PlantPlacementFragment calls). */
    public void setItems(List<?> items) {
        setData(items);
    }

    public List<?> getData() {
        return data;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the wheel to the item at position (clamped to the items), with no animation. */
    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        stopFling();
        offset = clampPosition(position) * itemHeight;
        settle();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The item on the centre line, or null when there are no items. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return (T) data.get(currentPosition);
    }

    /** Text shown for an item. */
    protected String formatItem(Object item) {
        return String.valueOf(item);
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    /** Snaps to the nearest item and reports it when it changed. */
    private void settle() {
        int position = data.isEmpty() ? 0 : clampPosition(Math.round(offset / (float) itemHeight));
        offset = position * itemHeight;
        boolean changed = position != currentPosition;
        currentPosition = position;
        invalidate();
        if (changed && listener != null) {
            listener.onWheelSelected(this, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = textPaint.measureText("0000");
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(formatItem(item)));
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight() + itemHeight, widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreY = getHeight() / 2f;
        float centreX = getWidth() / 2f;
        canvas.drawLine(0, centreY - itemHeight / 2f, getWidth(), centreY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centreY + itemHeight / 2f, getWidth(), centreY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        int first = Math.max(0, offset / itemHeight - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(data.size() - 1, offset / itemHeight + VISIBLE_ITEMS / 2 + 1);
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = first; i <= last; i++) {
            float y = centreY + i * itemHeight - offset;
            float distance = Math.min(1f, Math.abs(y - centreY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            // The centred item is drawn dark and bold; the others fade towards the edges.
            textPaint.setFakeBoldText(distance < 0.2f);
            textPaint.setColor(Color.argb((int) (255 * (1f - 0.7f * distance)), 0x33, 0x33, 0x33));
            canvas.drawText(formatItem(data.get(i)), centreX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopFling();
                lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(dy) < touchSlop) {
                    return true;
                }
                dragging = true;
                lastY = event.getY();
                // Dragging down brings earlier items to the centre.
                offset = Math.max(0, Math.min(maxOffset(), offset - (int) dy));
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                    // Lands on an item boundary.
                    int end = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    scroller.setFinalY(Math.max(0, Math.min(maxOffset(), end)));
                    postOnAnimation(flingStep);
                } else {
                    settle();
                }
                releaseTracker();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                settle();
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    private void stopFling() {
        scroller.forceFinished(true);
        removeCallbacks(flingStep);
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    /** Steps the fling one frame; when it ends, the wheel settles on the item it stopped at. */
    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset() && !scroller.isFinished()) {
                offset = Math.max(0, Math.min(maxOffset(), scroller.getCurrY()));
                invalidate();
                postOnAnimation(this);
            } else {
                offset = Math.max(0, Math.min(maxOffset(), scroller.getFinalY()));
                settle();
            }
        }
    };
}
