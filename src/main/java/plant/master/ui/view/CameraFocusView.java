/*
 * Draws a white camera-focus frame of four rounded corner brackets. All sizes in the frame are
 * fractions of the view's width. onMeasure fixes the view to a width/height ratio of 0.875. onDraw
 * rebuilds one reused Path each frame from the current size and strokes it once.
 */
package plant.master.ui.view;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;


public final class CameraFocusView extends View {
    /**
     * Width divided by height; 0.875 makes the view taller than wide.
     */
    public final float aspectRatio;
    public final Paint paint;
    public final Path path;
    /**
     * Fraction of the width used as the outer corner radius.
     */
    public final float cornerRatio;
    public final RectF arcRect;
    /**
     * Stroke width and bracket length are likewise fractions of the width, so the frame scales
     * with the view.
     */
    public final float strokeWidthRatio;
    public final float cornerLengthRatio;


    public CameraFocusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cornerRatio = 0.08f;
        this.strokeWidthRatio = 0.008f;
        this.cornerLengthRatio = 0.18f;
        this.aspectRatio = 0.875f;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; colour -1 is opaque white.
        this.paint = new Paint(1);
        this.path = new Path();
        this.arcRect = new RectF();
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.STROKE);
    }

    // Draws four rounded corner brackets inset by half the stroke width.
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = ((float) getWidth());
        float height = ((float) getHeight());
        // Example for width 400: radius 32, bracket length 72, stroke 3.2 and half-stroke 1.6.
        float cornerRadius = this.cornerRatio * width;
        float cornerLength = this.cornerLengthRatio * width;
        float strokeWidth = this.strokeWidthRatio * width;
        this.paint.setStrokeWidth(strokeWidth);
        float two = 2;
        float halfStroke = strokeWidth / two;
        // The path follows the stroke's centre line. Shrinking the radius by half the stroke keeps
        // the outer edge of the stroke at cornerRadius. At width 400 this gives arcRadius 30.4 and
        // an arc box from 1.6 to 62.4.
        float arcRadius = cornerRadius - halfStroke;
        this.path.reset();
        this.path.moveTo(halfStroke, cornerLength);
        this.path.lineTo(halfStroke, arcRadius + halfStroke);
        float arcEnd = (arcRadius * two) + halfStroke;
        this.arcRect.set(halfStroke, halfStroke, arcEnd, arcEnd);
        // forceMoveTo false joins the arc to the current point, so each bracket is one continuous
        // line.
        this.path.arcTo(this.arcRect, 180.0f, 90.0f, false);
        this.path.lineTo(cornerLength, halfStroke);
        // The moveTo leaves a gap between brackets; each side shows only cornerLength at both
        // ends.
        this.path.moveTo(width - cornerLength, halfStroke);
        this.path.lineTo((width - arcRadius) - halfStroke, halfStroke);
        float rightArcStart = (width - (arcRadius * two)) - halfStroke;
        float rightEdge = width - halfStroke;
        this.arcRect.set(rightArcStart, halfStroke, rightEdge, arcEnd);
        this.path.arcTo(this.arcRect, 270.0f, 90.0f, false);
        this.path.lineTo(rightEdge, cornerLength);
        this.path.moveTo(rightEdge, height - cornerLength);
        this.path.lineTo(rightEdge, (height - arcRadius) - halfStroke);
        float bottomEdge = height - halfStroke;
        float bottomArcStart = (height - (arcRadius * two)) - halfStroke;
        this.arcRect.set(rightArcStart, bottomArcStart, rightEdge, bottomEdge);
        this.path.arcTo(this.arcRect, 0.0f, 90.0f, false);
        this.path.lineTo(width - cornerLength, bottomEdge);
        this.path.moveTo(cornerLength, bottomEdge);
        this.path.lineTo(arcRadius + halfStroke, bottomEdge);
        this.arcRect.set(halfStroke, bottomArcStart, arcEnd, bottomEdge);
        this.path.arcTo(this.arcRect, 90.0f, 90.0f, false);
        this.path.lineTo(halfStroke, height - cornerLength);
        canvas.drawPath(this.path, this.paint);
    }

    // Picks the largest size that fits the available space at the configured width/height ratio.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // Example: 350×600 available gives height 400, which fits, so the view is 350×400. With
        // 350×300, 400 does not fit, so the width becomes (int)(300×0.875) = 262 and the height
        // stays 300.
        float heightForWidth = ((float) size) / this.aspectRatio;
        float availableHeight = (float) size2;
        if (heightForWidth <= availableHeight) {
            size2 = (int) heightForWidth;
        } else {
            size = (int) (availableHeight * this.aspectRatio);
        }
        setMeasuredDimension(size, size2);
    }
}
