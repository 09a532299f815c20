/*
 * Singleton describing version 2.0.20, with ordering, hashing and equality all driven by its
 * packed integer code.
 */
package unnamed;

public final class SdkVersion implements Comparable {
    public static final SdkVersion INSTANCE = new SdkVersion();

    public final int code;

    public SdkVersion() {
        // 2.0.20 packed as (major << 16) | (minor << 8) | patch
        this.code = 131092;
    }

    @Override
    public final String toString() {
        return "2.0.20";
    }

    @Override
    public final int compareTo(Object obj) {
        SdkVersion other = (SdkVersion) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Negative, zero or positive as this code is below, equal to or above the other's; a
        // non-SdkVersion argument fails the cast with ClassCastException.
        return this.code - other.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Null or any other type compares unequal.
            SdkVersion other = (obj instanceof SdkVersion) ? (SdkVersion) obj : null;
            return other != null && this.code == other.code;
        }
    }
}
