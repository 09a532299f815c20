/*
 * Holds four corner values for a shape and cannot be changed after construction. The constructor
 * takes them clockwise from top-left, which differs from the order in which the fields are
 * declared.
 */
package unnamed;

public final class ShapeAppearance {
    public static final FixedCorner ZERO_CORNER_SIZE = new FixedCorner(0.0f);
    public final u20d bottomLeft;
    public final u20d bottomRight;
    public final u20d topLeft;
    public final u20d topRight;

    public ShapeAppearance(u20d topLeft, u20d topRight, u20d bottomRight, u20d bottomLeft) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
    }

}
