/*
 * Immutable triple of two longs and a flag set that is compared, hashed and printed by all three
 * fields, so equal triples hash alike.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long j, long j2, Set set) {
        this.delta = j;
        this.maxAllowedDelay = j2;
        this.flags = set;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay) {
                // flags is compared with its own equals, so a null flags on this side throws
                // NullPointerException; the constructor accepts null without checking.
                if (!this.flags.equals(configValue.flags)) {
                    z = false;
                }
                return z;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low halves, then mixed with the
        // next field by multiplying by 1000003 and xoring; equal values give equal hashes because
        // the same three fields decide equals.
        return (((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ (int) ((j2 >>> 32) ^ j2)) * 1000003 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        String valueOf = String.valueOf(this.flags);
        StringBuilder stringBuilder = new StringBuilder("ConfigValue{delta=");
        stringBuilder.append(j);
        stringBuilder.append(", maxAllowedDelay=");
        stringBuilder.append(j2);
        stringBuilder.append(", flags=");
        stringBuilder.append(valueOf);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
