/*
 * Static int table whose size comes from ExceptionFactory.createArray(3), with only slot 1 set, to
 * 1.
 */
package unnamed;

public abstract class EnumMapping {
    public static final int[] ordinalValues = new int[ExceptionFactory.createArray(3).length];

    static {
        try {
            ordinalValues[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
