/*
 * Value type with one shared instance, created in the static initializer and exposed as INSTANCE.
 * It holds no instance fields, so its equality and hashing depend on no instance data.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultSettings {
    public static final DefaultSettings INSTANCE;

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        } else if (!(any instanceof DefaultSettings)) {
            return false;
        }
        if (!EqualityUtils.areEqual(null, null)) {
            return false;
        }
        if (!EqualityUtils.areEqual(null, null)) {
            return false;
        }
        if (!EqualityUtils.areEqual(null, null)) {
            return false;
        }
        if (!EqualityUtils.areEqual(null, null)) {
            return false;
        }
        if (!EqualityUtils.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The array is built from constants only, so every instance returns the same hash code,
        // which keeps hashCode in step with any equal instances.
        Object[] fields = new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(fields);
    }

    static {
        // Class initialization runs once per class loader, so INSTANCE is created a single time.
        DefaultSettings instance = new DefaultSettings();
        INSTANCE = instance;
    }
}
