/*
 * Edge treatment that takes up no space and draws nothing: it lets the superclass fill the bounds,
 * then overwrites them with an empty rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class NoEdgeTreatment extends u4df {
    @Override
    public final void getBounds(RectF edgeBounds, Matrix edgeTransform, boolean isContentPaddingNeeded) {
        super.getBounds(edgeBounds, edgeTransform, isContentPaddingNeeded);
        // This runs after super, so whatever the superclass wrote into edgeBounds is replaced with
        // a zero rectangle.
        edgeBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void drawEdge(Canvas canvas, Matrix matrix, int i) {
    }

    public NoEdgeTreatment(n3 drawable, LayerModel layer) {
        super(drawable, layer);
    }
}
