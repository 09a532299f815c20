/*
 * Immutable holder pairing a value with start, end and flags integers; no ordering between start
 * and end is checked.
 */
package unnamed;

public final class Range2 {
    public final Object value;
    public final int start;
    public final int end;
    public final int flags;

    public Range2(Object value, int start, int end, int flags) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
