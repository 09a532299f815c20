/*
 * A stateless empty singleton: indexing at any key returns the same instance, and iteration yields
 * the shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection implements IndexedIterable, Countable {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public final IndexedIterable at(int key) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
