/*
 * Value-style triple of a surface, a size and a float matrix, with equality, hashing and a
 * parenthesized string form.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;

public final class SurfaceSizeMatrix implements Serializable {
   public final Object surface;
   public final Object size;
   public final float[] matrix;

   public SurfaceSizeMatrix(Surface surface, Size size, Object matrix) {
      this.surface = surface;
      this.size = size;
      // The matrix argument is cast, so anything other than a float array throws
      // ClassCastException.
      this.matrix = (float[]) matrix;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SurfaceSizeMatrix) {
         SurfaceSizeMatrix that = (SurfaceSizeMatrix) other;
         // The surface and size comparisons go through ObjectUtils and tolerate nulls; matrix must
         // be non-null or this line throws.
         if (ObjectUtils.areEqual(this.surface, that.surface)
            && ObjectUtils.areEqual(this.size, that.size)
            && this.matrix.equals(that.matrix)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // A null surface or size hashes as 0; the three fields are combined with a 31 multiplier in
      // the same order that equals checks them.
      int result = this.surface == null ? 0 : this.surface.hashCode();
      result = result * 31 + (this.size == null ? 0 : this.size.hashCode());
      return result * 31 + this.matrix.hashCode();
   }

   @Override
   public final String toString() {
      return "(" + this.surface + ", " + this.size + ", " + this.matrix + ")";
   }
}
