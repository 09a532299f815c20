/*
 * Read-only bidirectional iterator over a SourceList that keeps a cursor between elements and
 * reads each element through getElement. Its bounds come from the size captured when the iterator
 * is built, not from the list's current size, and add and set are always rejected.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends BaseIterator implements ListIterator {
    public int cursor;
    public final int size;

    public final SourceList list;

    /**
     * The start index may equal the size: with three elements, index 3 is accepted, so hasNext is
     * false and hasPrevious is true, while -1 or 4 throws.
     */
    public IndexedListIterator(SourceList sourceList, int i2) {
        super(4);
        int size = sourceList.size();
        if (i2 < 0 || i2 > size) {
            throw new IndexOutOfBoundsException(Converters2.indexMessage("index", i2, size));
        } else {
            this.size = size;
            this.cursor = i2;
            this.list = sourceList;
            return;
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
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
            // Returns the element at the cursor, then moves the cursor past it.
            int i2 = this.cursor;
            this.cursor = i2 + 1;
            return getElement(i2);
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
            // The cursor moves back first, so calling previous right after next returns the same
            // element again.
            int i2 = this.cursor - 1;
            this.cursor = i2;
            return getElement(i2);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i2) {
        return this.list.get(i2);
    }
}
