/*
 * A map of ConfigKey entries with per-key MetaInfo, plus static helpers that merge two such maps
 * into a HostContext. merge starts a builder from one map and feeds each key of the other through
 * mergeEntry, which decides the value written.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public interface MergeableMap {
    boolean containsKey(ConfigKey key);

    MetaInfo getMeta(ConfigKey key);

    void addListener(ChangeListener listener);

    Object put(ConfigKey key, MetaInfo meta);

    /**
     * Writes the third argument's entry and meta for configKey into builder. For the session key
     * the two CallParams combine field by field: the third argument's first, second and index win,
     * a null field or zero index falls back to the second argument's, and if the third has none
     * the second's is used as is; e.g. index 0 against 3 gives 3.
     */
    static void mergeEntry(CaptureConfigBuilder builder, MergeableMap from, MergeableMap other, ConfigKey configKey) {
        if (Objects.equals(configKey, SessionKeys.SESSION_KEY)) {
            CallParams callParams = (CallParams) other.getOrDefault(configKey, null);
            CallParams callParams2 = (CallParams) from.getOrDefault(configKey, null);
            MetaInfo meta       = other.getMeta(configKey);
            if (callParams == null) {
                callParams = callParams2;
            } else if (callParams2 != null) {
                Source first = callParams2.first;
                ValueType second = callParams2.second;
                int index = callParams2.index;

                Source firstData = callParams.first;
                if (firstData == null) firstData = first;

                ValueType secondData = callParams.second;
                if (secondData == null) secondData = second;

                int indexData = callParams.index;
                if (indexData == 0) indexData = index;

                callParams = new CallParams(firstData, secondData, indexData);
            }

            builder.put(configKey,  meta, callParams);
        } else {
            builder.put(configKey,  other.getMeta(configKey), other.get(configKey));
        }
    }

    /**
     * Both null gives HostContext.EMPTY. Otherwise the builder starts from other (or empty) and
     * each key of from is merged in with from passed third, so from's values win on shared keys.
     */
    static HostContext merge(MergeableMap from, MergeableMap other) {
        if (from == null && other == null) return  HostContext.EMPTY;

        CaptureConfigBuilder builder;
        if (other != null) {
            builder = CaptureConfigBuilder.from(other);
        } else {
            builder = CaptureConfigBuilder.create();
        }

        if (from != null) {
            for (ConfigKey key : (Set<ConfigKey>) from.keySet()) mergeEntry(builder, other, from, key);
        }

        return HostContext.of(builder);
    }

    Object getOrDefault(ConfigKey key, Object defaultValue);

    Set keySet();

    Object get(ConfigKey key);

    Set getValues(ConfigKey key);
}
