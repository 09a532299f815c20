/*
 * Maps a point through the matrix of the MatrixState this object must be, returning the result as
 * a new MappedPoint.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class PointMapper {
    public final MappedPoint mapPoint(float x, float y) {
        // Any subclass other than MatrixState makes this cast throw ClassCastException.
        MatrixState state = (MatrixState) this;
        float[] coords = {x, y};
        PointF point;
        // The matrix is read and applied under the state's lock, so a matrix change made under the
        // same lock cannot interleave.
        synchronized (state) {
            Matrix matrix = state.matrix;
            if (matrix == null) {
                // Without a matrix the input point is ignored and the shared default pivot is
                // returned.
                point = MatrixState.DEFAULT_PIVOT;
            } else {
                matrix.mapPoints(coords);
                point = new PointF(coords[0], coords[1]);
            }
        }
        float resultX = point.x;
        float resultY = point.y;
        MappedPoint mapped = new MappedPoint();
        mapped.x = resultX;
        mapped.y = resultY;
        return mapped;
    }
}
