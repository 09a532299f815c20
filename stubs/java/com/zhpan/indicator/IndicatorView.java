// Stands in for com.zhpan.indicator.IndicatorView (zhpan's viewpager indicator), which no registry serves.
// Written from this app's caller (WateringCalculatorFragment; CallbackDispatcher2 calls updatePosition and
// updateScrollState): one dot per page of the ViewPager2 it is set up with, the current page's dot drawn in
// the checked colour. In smooth slide mode the checked dot follows the swipe.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The pager callback and the two public update methods only store the current page and swipe
 * offset, then invalidate. onDraw paints every dot in the normal colour, then paints one more dot
 * in the checked colour on top; in smooth mode that dot sits at a fractional index such as 1.4.
 * Until notifyDataChanged runs, pageSize stays 0, so the view measures to its padding alone and
 * onDraw draws nothing. Dots and gaps are both sliderWidth wide: 3 pages of width-8 dots measure
 * 3*8 + 2*8 = 40 plus padding.
 */
public class IndicatorView extends View {
    /** Slide modes: the checked dot jumps to the page, or it slides along with the swipe. */
    public static final int SLIDE_NORMAL = 0;
    public static final int SLIDE_SMOOTH = 2;
    /** Styles: round dots, or rounded bars. */
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode = SLIDE_NORMAL;
    private int indicatorStyle = STYLE_CIRCLE;
    private ViewPager2 viewPager;
    private int pageSize;
    private int currentPosition;
    private float positionOffset;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            updatePosition(position, offset);
        }

        @Override
        public void onPageSelected(int position) {
            updatePosition(position, 0f);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            updateScrollState(state);
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sliderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        sliderHeight = sliderWidth;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        invalidate();
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }

    /** Follows the pager's pages; notifyDataChanged then reads how many there are. */
    public void setupWithViewPager(ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        pager.registerOnPageChangeCallback(pageCallback);
    }

    /** Re-reads the page count and current page from the pager. */
    public void notifyDataChanged() {
        if (viewPager != null) {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            pageSize = adapter == null ? 0 : adapter.getItemCount();
            currentPosition = viewPager.getCurrentItem();
            positionOffset = 0f;
        }
        requestLayout();
        invalidate();
    }

    public void updatePosition(int position, float positionOffset) {
        currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    public void updateScrollState(int state) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            positionOffset = 0f;
            invalidate();
        }
    }

    private float gap() {
        return sliderWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(pageSize, 0);
        float width = count * sliderWidth + Math.max(count - 1, 0) * gap();
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 0) {
            return;
        }
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            drawSlider(canvas, i);
        }
        paint.setColor(checkedColor);
        float checked = slideMode == SLIDE_SMOOTH ? currentPosition + positionOffset : currentPosition;
        drawSlider(canvas, checked);
    }

    private void drawSlider(Canvas canvas, float index) {
        float left = getPaddingLeft() + index * (sliderWidth + gap());
        float top = getPaddingTop();
        rect.set(left, top, left + sliderWidth, top + sliderHeight);
        float radius = indicatorStyle == STYLE_CIRCLE ? Math.min(sliderWidth, sliderHeight) / 2f : sliderHeight / 4f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
