package unnamed;

import android.graphics.Canvas;

/**
 * Draws a page indicator's dots or bars on a canvas (AbstractIndicatorDrawer's drawers; SdkController hands the
 * call on to the drawer it picked).
 */
public interface IndicatorRenderer {
    void drawIndicators(Canvas canvas);
}
