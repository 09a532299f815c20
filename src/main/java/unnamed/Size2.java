/*
 * Mutable width and height pair, 1.0 by 1.0 by default, printed as width then height, such as
 * 2.0x3.0.
 */
package unnamed;

public final class Size2 {
    public   float height;
    public   float width;

    public Size2(float f10, float f11) {
        this.width = f10;
        this.height = f11;
    }

    public Size2() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
