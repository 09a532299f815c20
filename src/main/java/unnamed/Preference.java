/*
 * Pairs a string key with an optional Long, with value-based equality, hashing and a readable
 * toString.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String str, Long l) {
        this.key = str;
        this.value = l;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise both key and value must match, with null
        // values counting as equal to each other.
        if (this != other) {
            if (!(other instanceof Preference)) {
                return false;
            }
            Preference preference = (Preference) other;
            if (!Intrinsics.areEqual(this.key, preference.key) || !Intrinsics.areEqual(this.value, preference.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value adds 0. For example, key "a" (hash 97) with a null value gives 97*31=3007,
        // and with value 5L gives 3012.
        int result = this.key.hashCode() * 31;
        Long l = this.value;
        return result + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
