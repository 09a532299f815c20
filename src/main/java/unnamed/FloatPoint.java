/*
 * Mutable pair of float coordinates; both fields start at zero and are written directly.
 */
package unnamed;

public final class FloatPoint {

    public float x;

    public float y;

}
