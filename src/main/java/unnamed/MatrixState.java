/*
 * Keeps the MatrixOwner given at construction and a matrix field that stays null until it is
 * assigned; DEFAULT_PIVOT is a shared point at (2, 2).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public final class MatrixState extends PointMapper {
   public static final PointF DEFAULT_PIVOT;
   public final MatrixOwner owner;
   public Matrix matrix;

   static {
      DEFAULT_PIVOT = new PointF(2.0F, 2.0F);
   }

   public MatrixState(MatrixOwner owner) {
      this.owner = owner;
   }
}
