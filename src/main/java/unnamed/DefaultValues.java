/*
 * Holds the int constant NONE, which the static initializer sets to zero.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int NONE;

    static {
        NONE = 0;
        DefaultValues.class.getClassLoader();
    }
}
