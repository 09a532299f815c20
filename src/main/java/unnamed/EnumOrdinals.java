/*
 * Builds a table sized by ExceptionFactory.createArray(8) that maps indexes 0 to 7 onto 1 to 8;
 * for example, index 6 gives 3.
 */
package unnamed;

public abstract class EnumOrdinals {
    static {
        int[] iArr = new int[ExceptionFactory.createArray(8).length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        ordinalValues = iArr;
    }

    public static final int[] ordinalValues;
}
