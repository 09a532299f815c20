/*
 * Immutable carrier for a parameter's key, its type and its position index.
 */
package unnamed;

public final class CallParams {
    public final ValueKey first;
    public final ValueType second;
    public final int index;

    public CallParams(ValueKey paramKey, ValueType paramType, int index) {
        this.first = paramKey;
        this.second = paramType;
        this.index = index;
    }
}
