/*
 * Holds a zero constant; loading this class also initializes SchemaCache.
 */
package unnamed;

public abstract class LibraryDefaults {
    public static final int UNSET_VALUE;

    static {
        UNSET_VALUE = 0;
        SchemaCache instance = SchemaCache.INSTANCE;
    }
}
