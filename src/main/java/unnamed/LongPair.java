/*
 * Immutable pair of long values named start and end time, both set once.
 */
package unnamed;

public final class LongPair {
    public final long startTime;
    public final long endTime;

    public LongPair(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
