/*
 * Abstract base for helpers that report layout measurements along one axis and shift every child
 * along it. The measurements are decorated child edges and sizes, padding, total space and measure
 * modes. Subclasses implement the queries. The two constructors take different owner types, so the
 * owner and a matching scratch object are stored as Object.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {

    public final Object layoutManager;
    public int lastTotalSpace;
    public final Object tmpRect;

    /**
     * For an Lg owner, lastTotalSpace starts at Integer.MIN_VALUE and the scratch object is an
     * android Rect.
     */
    public OrientationHelper(final Lg layoutManager) {
        lastTotalSpace = Integer.MIN_VALUE;
        tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * For a FontCallbackHolder owner, lastTotalSpace starts at 0 and the scratch object is a
     * RectCache.
     */
    public OrientationHelper(final FontCallbackHolder layoutManager) {
        lastTotalSpace = 0;
        tmpRect = new RectCache();
        this.layoutManager = layoutManager;
    }

    /**
     * Only 0 and 1 are accepted, and each becomes an OrientationHelperImpl built with that value.
     * Any other value, such as 2, throws IllegalArgumentException.
     */
    public static OrientationHelper createHelper(final Lg layoutManager, final int orientation) {
        if (orientation != 0) {
            if (orientation == 1) {
                return new OrientationHelperImpl(layoutManager, 1);
            }
            throw new IllegalArgumentException("invalid orientation");
        } else {
            return new OrientationHelperImpl(layoutManager, 0);
        }
    }

    public abstract int getDecoratedStart(View child);

    public abstract int getDecoratedEnd(View child);

    public abstract int getDecoratedMeasurement(View child);

    public abstract int getDecoratedMeasurementInOther(View child);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartPadding();

    public abstract int getDecoratedStartInOther(View child);

    public abstract int getDecoratedEndInOther(View child);

    public abstract void offsetChildren(int amount);
}
