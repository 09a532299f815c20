/*
 * Turns a double tap into a three-step zoom cycle, and a single tap into a click dispatch plus a
 * hit test against the displayed image, all through one shared ZoomAttacher. A double tap picks
 * the next target scale from the current scale and zooms around the touch point. A single tap
 * notifies listeners, stops any animation, maps the drawable's bounds through the display matrix
 * into the attacher's reusable rect, and reports whether the tap landed on the image.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public final class ImageTapListener implements GestureDetector.OnDoubleTapListener {

    public final ZoomAttacher zoomAttacher;

    public ImageTapListener(final ZoomAttacher zoomAttacher) {
        this.zoomAttacher = zoomAttacher;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        final ZoomAttacher attacher = this.zoomAttacher;
        try {
            final float scale = attacher.getScale();
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();
            // The cycle runs below medium to medium, medium up to max to max, and max or above
            // back to min; with min 1, medium 1.75, max 3 and scale 2, the zoom goes to 3.
            if (scale < attacher.mediumScale) {
                attacher.zoomTo(attacher.mediumScale, x, y, true);
            }
            else if (scale >= attacher.mediumScale && scale < attacher.maxScale) {
                attacher.zoomTo(attacher.maxScale, x, y, true);
            }
            else {
                attacher.zoomTo(attacher.minScale, x, y, true);
            }
        }
        catch (ArrayIndexOutOfBoundsException ex) {}
        // The tap is reported as consumed even when an ArrayIndexOutOfBoundsException was thrown
        // and swallowed above.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        final ZoomAttacher attacher = this.zoomAttacher;
        final ImageView imageView = attacher.imageView;
        if (attacher.clickListener != null) {
            attacher.clickListener.onClick(imageView);
        }
        // Any running animation is stopped before the display matrix is read for the hit test.
        attacher.stopAnimation();
        final Matrix displayMatrix = attacher.getDisplayMatrix();
        // The rect belongs to the attacher and is overwritten on every single tap, so callers
        // holding it see the latest bounds.
        final RectF displayRect = attacher.displayRect;
        final Drawable drawable = imageView.getDrawable();
        // Stays null when the view has no drawable, which makes the method return false.
        RectF set = null;
        if (drawable != null) {
            // Intrinsic bounds mapped through the matrix give on-screen bounds; at 2x scale with a
            // 10px x offset, a 100×50 drawable maps to 10..210 by 0..100.
            displayRect.set(0.0f, 0.0f, (float)drawable.getIntrinsicWidth(), (float)drawable.getIntrinsicHeight());
            displayMatrix.mapRect(displayRect);
            set = displayRect;
        }
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        // The callback runs before the hit test, whether or not the tap hits the image.
        if (attacher.callback != null) {
            attacher.callback.onCompleted();
        }
        if (set != null) {
            if (set.contains(x, y)) {
                final float width = set.width();
                final float height = set.height();
                return true;
            }
        }
        return false;
    }
}
