/*
 * Holds a two-element attribute ID array, filled once at class load.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS;

    static {
        int[] attrs = new int[2];
        attrs[0] = 2130968630;
        attrs[1] = 2130969891;
        ATTRS = attrs;
    }
}
