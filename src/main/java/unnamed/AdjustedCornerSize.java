/*
 * Wraps another CornerSize and shifts its computed size by a fixed offset, never returning less
 * than zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
   public final CornerSize wrapped;
   public final float offset;

   public AdjustedCornerSize(float offset, CornerSize otherCornerSize) {
      // Nested adjustments are flattened. Wrapping AdjustedCornerSize(2, base) with offset 3
      // stores base with offset 5, so each instance holds exactly one non-adjusted delegate.
      while(otherCornerSize instanceof AdjustedCornerSize) {
         offset += ((AdjustedCornerSize)otherCornerSize).offset;
         otherCornerSize = ((AdjustedCornerSize)otherCornerSize).wrapped;
      }

      this.wrapped = otherCornerSize;
      this.offset = offset;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AdjustedCornerSize)) {
         return false;
      } else {
         AdjustedCornerSize other = (AdjustedCornerSize)o;
         return this.wrapped.equals(other.wrapped) && this.offset == other.offset;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.wrapped, this.offset});
   }

   @Override
   public float getCornerSize(RectF bounds) {
      // Clamped at zero: a wrapped size of 4 with offset -6 yields 0, not -2.
      return Math.max(0.0F, this.wrapped.getCornerSize(bounds) + this.offset);
   }
}
