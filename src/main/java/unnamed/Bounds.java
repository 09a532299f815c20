/*
 * Edge coordinates of a rectangle, with width and height derived as right minus left and bottom
 * minus top.
 */
package unnamed;

public final class Bounds {
	public int left;
	public int right;
	public int top;
	public int bottom;

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }
}
