package unnamed;

import android.view.VelocityTracker;

/**
 * Static wrappers around the axis methods of {@link VelocityTracker}.
 */
public abstract class VelocityTrackerCompat {

    /**
     * Axis velocity tracking.
     *
     * @see VelocityTracker#computeCurrentVelocity(int, float)
     */
    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        // Delegates directly; a current value needs computeCurrentVelocity to have run first.
        return tracker.getAxisVelocity(axis);
    }

    /**
     * Axis velocity tracking.
     *
     * @see VelocityTracker#computeCurrentVelocity(int, float)
     */
    public static float getAxisVelocity(
            VelocityTracker tracker, int axis, int pointerId) {
        // pointerId is a pointer id, not a pointer index.
        return tracker.getAxisVelocity(axis, pointerId);
    }

    /**
     * Whether the tracker supports velocity tracking on the given axis.
     */
    public static boolean isAxisSupported(VelocityTracker tracker, int axis) {
        // Check this before reading an axis the tracker may not track.
        return tracker.isAxisSupported(axis);
    }
}
