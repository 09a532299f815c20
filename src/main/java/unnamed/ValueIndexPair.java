/*
 * Immutable BaseEntry that pairs any value with an int index.
 */
package unnamed;

public final class ValueIndexPair extends BaseEntry {

    public final Object value;
    public final int index;

    public ValueIndexPair(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
