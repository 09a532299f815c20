/*
 * Base for indicator renderers that keeps the options it was built with, an anti-aliased Paint and
 * a Span built with 1. An ArgbEvaluator is created only for the color-blending styles, so
 * argbEvaluator stays null for every other style.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

public abstract class AbstractIndicatorDrawer implements IndicatorRenderer {
    public final IndicatorOptions indicatorOptions;
    public final Paint paint;
    public float indicatorWidth;
    public float indicatorHeight;
    public ArgbEvaluator argbEvaluator;
    public final Span stylePaint;

    public AbstractIndicatorDrawer(IndicatorOptions mIndicatorOptions) {
        this.indicatorOptions = mIndicatorOptions;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.stylePaint = new Span(1);
        // styles 4 and 5 need color interpolation
        if (this.indicatorOptions.style == 4 || this.indicatorOptions.style == 5)
            this.argbEvaluator = new ArgbEvaluator();
    }

    /**
     * The cast binds before the addition, so the float size is cut toward zero first; a size of
     * 7.9 gives 7 + 3 = 10.
     */
    public int getIndicatorSize() {
        // size plus a fixed margin of 3
        return (int) indicatorOptions.getSize() + 3;
    }
}
