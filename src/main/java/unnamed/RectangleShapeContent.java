/*
 * Layer that fills its whole width-by-height rectangle with one solid color. draw skips all work
 * when the layer color's alpha is zero and otherwise uses the animated color when a color callback
 * is set. It scales the paint alpha by that color alpha, the transform opacity percentage and the
 * parent alpha, then fills the four corners, mapped through the parent matrix, as a path.
 * getBounds reports the same rectangle mapped by the bounds matrix, and addValueCallback installs
 * the color or color-filter animations.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RectangleShapeContent extends BaseLayer {
    public final RectF rect = new RectF();
    public final LayerPaint paint = new LayerPaint();
    /**
     * Holds the four corners as x,y pairs in the order top-left, top-right, bottom-right,
     * bottom-left.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final LayerModel layer;

    public ValueCallbackAnimation colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;

    public RectangleShapeContent(LottieDrawable lottieDrawable, LayerModel layer) {
        super(lottieDrawable, layer);
        this.layer = layer;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layer.solidColor);
    }

    @Override
    public void addValueCallback(CaptureResultHelper callback, Object property) {
        super.addValueCallback(callback, property);
        if (property == LottieProperty.COLOR_FILTER) {
            colorFilterAnimation = new ValueCallbackAnimation(callback, null);
        } else if (property == Integer.valueOf(1)) {
            // The boxed 1 is the color property key
            colorAnimation = new ValueCallbackAnimation(callback, null);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform) {
        super.getBounds(outBounds, parentMatrix, applyParentTransform);
        rect.set(0, 0, layer.width, layer.height);
        boundsMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Alpha is taken from the layer's base color even when an animated color is active, so a
        // fully transparent base color hides the layer.
        int alpha = Color.alpha(layer.solidColor);
        if (alpha == 0) {
            return;
        }

        Integer color = colorAnimation == null ? null : (Integer) colorAnimation.getValue();
        if (color != null) {
            paint.setColor(color);
        } else {
            paint.setColor(layer.solidColor);
        }

        BaseKeyframeAnimation opacity = transform.opacity;
        // Example: color alpha 128, opacity 50 and parent alpha 255 give 128/255 × 50/100 ×
        // 255/255 × 255 = 64; a missing opacity animation counts as 100.
        int opacityFromAlpha = (int) (alpha / 255f
                * (opacity == null ? 100 : ((Integer) opacity.getValue()).intValue()) / 100f
                * (parentAlpha / 255f) * 255f);
        paint.setAlpha(opacityFromAlpha);

        // Without a color-filter callback the paint's filter is left as it is.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        // A result that truncates to 0 skips building and drawing the path.
        if (opacityFromAlpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = layer.width;
            points[3] = 0;
            points[4] = layer.width;
            points[5] = layer.height;
            points[6] = 0;
            points[7] = layer.height;
            // Mapping the corners instead of transforming the canvas makes the drawn quad follow
            // any rotation or skew in the parent matrix.
            parentMatrix.mapPoints(points);

            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
