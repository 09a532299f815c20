/*
 * Bidirectional, read-only ListIterator over an ImmutableList, starting at a caller-given
 * position. The size is read once at construction, so bounds never change during iteration.
 * Calling add or set always throws.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator2 extends BaseIterator implements ListIterator {
    /**
     * Sits between elements: next reads at cursor then advances, previous steps back then reads.
     */
    public int cursor;
    public final ImmutableList list;
    public final int size;

    public IndexedListIterator2(ImmutableList immutableList, int index) {
        super(0);
        int size = immutableList.size();
        // The index is checked against the size before it is stored, so construction fails early
        // instead of a later get.
        AndroidUiUtils.checkPositionIndex(index, size);
        this.size = size;
        this.cursor = index;
        this.list = immutableList;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // With 3 elements and cursor 2, this returns element 2 and leaves cursor at 3, after
            // which hasNext is false.
            return getElement(this.cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // From cursor 3 this returns element 2 and leaves cursor at 2; nextIndex and
            // previousIndex then report 2 and 1.
            return getElement(--this.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
