/*
 * Turns pinch gestures into zoom steps on a ZoomableView. onScaleBegin records the starting focus
 * point. Each onScale passes the scale factor, the focus, and the focus shift since the last event
 * to the view's zoomHelper, then stores the new focus. Because begin runs first, the first shift
 * is measured from the gesture start, not from zero.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
   public float lastFocusX;
   public float lastFocusY;
   public final ZoomableView view;

   public ScaleListener(ZoomableView view) {
      this.view = view;
      this.lastFocusY = 0.0F;
   }

   public final boolean onScale(ScaleGestureDetector detector) {
      float scaleFactor = detector.getScaleFactor();
      // Returning false for NaN or infinite factors tells ScaleGestureDetector the event was not
      // handled, so it keeps accumulating movement.
      if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
         // Negative factors still return true but skip the zoom, leaving the stored focus as it
         // was. For example, a focus moving from (100, 200) to (110, 195) passes shifts of 10 and
         // -5.
         if (scaleFactor >= 0.0F) {
            // passes the focus point and its movement since the last event
            this.view.zoomHelper.zoomBy(scaleFactor, detector.getFocusX(), detector.getFocusY(),
                  detector.getFocusX() - this.lastFocusX, detector.getFocusY() - this.lastFocusY);
            this.lastFocusX = detector.getFocusX();
            this.lastFocusY = detector.getFocusY();
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onScaleBegin(ScaleGestureDetector detector) {
      this.lastFocusX = detector.getFocusX();
      this.lastFocusY = detector.getFocusY();
      return true;
   }

   public final void onScaleEnd(ScaleGestureDetector detector) {
   }
}
