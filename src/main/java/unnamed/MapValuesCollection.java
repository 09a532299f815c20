/*
 * Live view over an OrderedMap's values. Reads, removals and clear act directly on the backing
 * map, so changes show up in both, while add and addAll throw UnsupportedOperationException. Every
 * mutating call except clear first runs the map's ensureMutable, and the bulk removals reuse
 * AbstractCollection's logic, which works through this view's iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, ViewCollection {
    public final OrderedMap map;

    public MapValuesCollection(OrderedMap orderedMap) {
        this.map = orderedMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Empties the whole backing map, keys included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        OrderedMap orderedMap = this.map;
        orderedMap.getClass();
        return new ValueIterator(orderedMap, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        OrderedMap orderedMap = this.map;
        orderedMap.ensureMutable();
        // A negative index means no entry holds the value, and the map is left unchanged.
        int index = orderedMap.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        orderedMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.ensureMutable();
        // The superclass walks iterator() and removes matching elements through it, after the
        // mutability check above.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        // Read directly from the map's size field, so it always matches the current map.
        return this.map.size;
    }
}
