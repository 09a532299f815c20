/*
 * Holds drag, settle and tracking flags, plus a two-slot index span and a current index that all
 * start at -1.
 */
package unnamed;

public final class GestureState {
   public boolean isDragging;
   public boolean isSettling;
   public boolean isTracking;
   public final Span indices;
   public int currentIndex;

   public GestureState() {
      Span span = new Span(2);
      span.first = -1;
      span.second = -1;
      this.indices = span;
      this.currentIndex = -1;
   }
}
