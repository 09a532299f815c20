package unnamed;

/** Float helpers of the indicator drawers. */
public final class FloatUtils {
    private FloatUtils() {
    }

    /**
     * Moves an edge from {@code start} by the difference {@code from - to} scaled by {@code fraction}; e.g. a width
     * shrinking from 16 to 8 at fraction 0.5 moves the edge at 10 to 14.
     */
    public static float interpolate(float from, float to, float fraction, float start) {
        return (from - to) * fraction + start;
    }
}
