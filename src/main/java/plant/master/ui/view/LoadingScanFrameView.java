/*
 * Draws four white rounded corner brackets for a loading/scan frame, with round caps and joins.
 * Every size comes from the shorter side of the view, so the frame stays proportional on
 * non-square views. The reused Path is reset and rebuilt on every draw, then stroked once.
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


public final class LoadingScanFrameView extends View {
    public final Paint paint;
    public final Path path;
    public final RectF arcRect;

    
    public LoadingScanFrameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Flag 1 enables anti-aliasing; colour -1 is opaque white.
        this.paint = new Paint(1);
        this.path = new Path();
        this.arcRect = new RectF();
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Example for 200×300: the shorter side is 200, giving stroke 4.8, corner radius 17,
        // bracket length 54 and half-stroke 2.4.
        float strokeWidth = ((float) Math.min(getWidth(), getHeight())) * 0.024f;
        float cornerRadius = ((float) Math.min(getWidth(), getHeight())) * 0.085f;
        float lineLength = ((float) Math.min(getWidth(), getHeight())) * 0.27f;
        float halfStroke = strokeWidth / 2.0f;
        this.paint.setStrokeWidth(strokeWidth);
        this.path.reset();
        this.path.moveTo(halfStroke, lineLength);
        this.path.lineTo(halfStroke, cornerRadius);
        // With those numbers the top-left arc box runs from 2.4 to 34 on both axes, and the
        // bracket's straight parts start 54 from the corner.
        this.arcRect.set(halfStroke, halfStroke, cornerRadius * 2.0f, cornerRadius * 2.0f);
        // The three-argument arcTo does not force a move, so the arc connects to the preceding
        // line.
        this.path.arcTo(this.arcRect, 180.0f, 90.0f);
        this.path.lineTo(lineLength, halfStroke);
        // Starting each corner with moveTo leaves the middle of every side undrawn.
        this.path.moveTo(((float) getWidth()) - lineLength, halfStroke);
        this.path.lineTo(((float) getWidth()) - cornerRadius, halfStroke);
        this.arcRect.set(((float) getWidth()) - (cornerRadius * 2.0f), halfStroke, ((float) getWidth()) - halfStroke, cornerRadius * 2.0f);
        this.path.arcTo(this.arcRect, 270.0f, 90.0f);
        this.path.lineTo(((float) getWidth()) - halfStroke, lineLength);
        this.path.moveTo(((float) getWidth()) - halfStroke, ((float) getHeight()) - lineLength);
        this.path.lineTo(((float) getWidth()) - halfStroke, ((float) getHeight()) - cornerRadius);
        this.arcRect.set(((float) getWidth()) - (cornerRadius * 2.0f), ((float) getHeight()) - (cornerRadius * 2.0f), ((float) getWidth()) - halfStroke, ((float) getHeight()) - halfStroke);
        this.path.arcTo(this.arcRect, 0.0f, 90.0f);
        this.path.lineTo(((float) getWidth()) - lineLength, ((float) getHeight()) - halfStroke);
        this.path.moveTo(lineLength, ((float) getHeight()) - halfStroke);
        this.path.lineTo(cornerRadius, ((float) getHeight()) - halfStroke);
        this.arcRect.set(halfStroke, ((float) getHeight()) - (cornerRadius * 2.0f), cornerRadius * 2.0f, ((float) getHeight()) - halfStroke);
        this.path.arcTo(this.arcRect, 90.0f, 90.0f);
        this.path.lineTo(halfStroke, ((float) getHeight()) - lineLength);
        canvas.drawPath(this.path, this.paint);
    }
}
