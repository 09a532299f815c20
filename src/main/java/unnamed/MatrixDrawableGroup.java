/*
 * Groups MatrixDrawableNode children and draws them in list order. Each child gets the group's
 * stored transform in place of the matrix passed to draw, while the state, flag and canvas are
 * passed through unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixDrawableGroup extends MatrixDrawableNode {
   public final ArrayList children;
   public final Matrix transform;

   public MatrixDrawableGroup(ArrayList children, Matrix transform) {
      super();
      this.children = children;
      this.transform = transform;
   }

   @Override
   public final void draw(Matrix matrix, DrawState state, int targetHighPerformanceNearOpaque, Canvas canvas) {
      ArrayList children = this.children;
      // The size is read once, so the list must not change while drawing, and every element must
      // be a MatrixDrawableNode.
      int size = children.size();
      int index = 0;
      // Every child is drawn with this group's transform instead of the given matrix
      while (index < size) {
         Object child = children.get(index);
         index++;
         ((MatrixDrawableNode) child).draw(this.transform, state, targetHighPerformanceNearOpaque, canvas);
      }
   }
}
