/*
 * Immutable value holder for rules, standard parameters, in-scope event names and a shadow flag,
 * with value-based equals and hashCode and a readable toString. Two configs are equal only when
 * all four fields match.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class VvpConfig {
    public final Object rules;
    public final Set standardParams;
    public final Set inScopeEventNames;
    public final boolean isShadowEnabled;

    public VvpConfig(List rules, Set standardParams,
                      HashSet inScopeEventNames, boolean isShadowEnabled) {
        // Only standardParams is checked here; rules must still be non-null because equals and
        // hashCode call methods on it.
        Intrinsics.checkNotNullParameter(standardParams, "standardParams");
        this.rules = rules;
        this.standardParams = standardParams;
        this.inScopeEventNames = inScopeEventNames;
        this.isShadowEnabled = isShadowEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VvpConfig) {
                VvpConfig config = (VvpConfig) other;
                // rules is compared with a plain equals call, while inScopeEventNames may be null
                // on either side through areEqual.
                return rules.equals(config.rules) && Intrinsics.areEqual(standardParams, config.standardParams)
                        && Intrinsics.areEqual(inScopeEventNames, config.inScopeEventNames) && isShadowEnabled == config.isShadowEnabled;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order, so equal configs
        // always hash equally.
        int result = rules.hashCode() * 31;
        result = (result + standardParams.hashCode()) * 31;
        // A null inScopeEventNames contributes 0, matching how equals treats two nulls as equal.
        result = (result + (inScopeEventNames == null ? 0 : inScopeEventNames.hashCode())) * 31;
        // The flag adds 1 when true and 0 when false, so two configs differing only in the flag
        // hash exactly one apart.
        return result + (isShadowEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "VVPConfig(rules=" + rules + ", standardParams=" + standardParams + ", inScopeEventNames=" + inScopeEventNames + ", isShadowEnabled=" + isShadowEnabled + ")";
    }

}
