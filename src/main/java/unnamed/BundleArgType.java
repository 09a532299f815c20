/*
 * Base for argument types that move a value in and out of a Bundle under a string key and parse
 * one from text. Each built-in kind is a shared static instance that records whether it accepts
 * null.
 */
package unnamed;

import android.os.Bundle;

/**
 * Argument type that reads, writes and parses values stored in a {@link Bundle}.
 */
public abstract class BundleArgType {
    // Built-in types, created with their kind and whether they accept null.
    public static final BuiltInArgType KIND_5 = new BuiltInArgType(5, false);
    /**
     * Each instance is built from a kind number and a nullable flag; of the eleven, kinds 0, 2, 4,
     * 6, 9 and 10 accept null.
     */
    public static final BuiltInArgType KIND_8 = new BuiltInArgType(8, false);
    public static final BuiltInArgType KIND_4 = new BuiltInArgType(4, true);
    public static final BuiltInArgType KIND_7 = new BuiltInArgType(7, false);
    public static final BuiltInArgType KIND_6 = new BuiltInArgType(6, true);
    public static final BuiltInArgType KIND_3 = new BuiltInArgType(3, false);
    public static final BuiltInArgType KIND_2 = new BuiltInArgType(2, true);
    public static final BuiltInArgType KIND_1 = new BuiltInArgType(1, false);
    public static final BuiltInArgType KIND_0 = new BuiltInArgType(0, true);
    public static final BuiltInArgType KIND_10 = new BuiltInArgType(10, true);
    public static final BuiltInArgType KIND_9 = new BuiltInArgType(9, true);

    @Override
    public final String toString() {
        // The type name serves as the display string, so logs and messages show the type rather
        // than an object identity.
        return getTypeName();
    }

    public abstract Object get(Bundle bundle, String key);

    public abstract String getTypeName();

    public abstract Object parseValue(String value);

    /**
     * The base version parses the text alone and does not use defaultValue; a subclass has to
     * override this to fall back on it.
     */
    public Object parseOrDefault(String value, Object defaultValue) {
        return parseValue(value);
    }

    public abstract void put(Bundle bundle, String key, Object value);

    /**
     * Set once in the constructor and read by callers to decide whether null is allowed for this
     * type.
     */
    public final boolean nullable;

    public BundleArgType(boolean nullable) {
        this.nullable = nullable;
    }

}
