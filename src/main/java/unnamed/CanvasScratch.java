/*
 * Shared reusable drawing objects; the Paint is created with the anti-alias flag, 1.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class CanvasScratch {
    public static final Rect tmpRect = new Rect();
    public static final RectF tmpRectF = new RectF();
    public static final Paint tmpPaint = new Paint(1);
}
