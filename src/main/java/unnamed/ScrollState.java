/*
 * Mutable record of index, count and flag fields with no behaviour of its own.
 */
package unnamed;

public final class ScrollState {

    public int startIndex;
    public int flags;
    public int endIndex;
    public int oldStart;
    public int oldEnd;
    public int oldCount;
    public int count;
    public boolean isRunning;
    public boolean isChanged;
    public int moveTo;
}
