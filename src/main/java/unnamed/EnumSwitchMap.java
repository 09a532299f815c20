/*
 * Builds a table with one slot per entry of ResourceLoader2.VALUES, mapping indexes 0 to 6 to case
 * numbers 1 to 7; any other slot stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[((int[]) ResourceLoader2.VALUES.clone()).length];
        switchMap = map;
        // VALUES must have at least seven entries, because the catch blocks handle only
        // NoSuchFieldError; for example, index 3 yields case 1 and index 0 yields case 6.
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
