/*
 * Provides a base for read-only random-access lists, where subclasses supply size and get and the
 * rest of the List behavior is built on those two. The index-based add, addAll, remove and set
 * throw UnsupportedOperationException. Searches, iteration and array filling walk indexes through
 * get, and equals and hashCode follow the java.util.List contract element by element.
 * Serialization replaces the list with a SerializedForm, and readObject refuses to deserialize the
 * class directly.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends UnmodifiableArrayCollection implements List, RandomAccess {
    /**
     * One shared iterator is handed out for every empty list, so empty lists allocate none.
     */
    public static final IndexedListIterator2 emptyListIterator = new IndexedListIterator2(ArrayImmutableList.EMPTY, 0);

    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * RandomAccess lists are compared index by index. Other lists are walked with paired
     * iterators, and an element left over on either side makes them unequal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (obj instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ObjectUtils.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext()) {
                return false;
            }
            if (!ObjectUtils.equal(it.next(), it2.next())) {
                return false;
            }
        }
        return !it2.hasNext();
    }

    /**
     * Uses the List.hashCode formula: start at 1, then h = 31*h + element hash, so [a] gives 31 +
     * a.hashCode(). Elements are dereferenced directly, so they must be non-null here.
     */
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = ~~((i * 31) + (get(i2)).hashCode());
        }
        return i;
    }

    /**
     * A null argument is never found, so -1 comes back without scanning.
     */
    public int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Scans from the end, so the highest matching index wins.
     */
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public ListIterator listIterator() {
        return listIterator(0);
    }

    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object writeReplace() {
        // Serializes the elements as an array inside SerializedForm in place of this object.
        return new SerializedForm(toArray(UnmodifiableArrayCollection.EMPTY_ARRAY));
    }

    @Override
    public int fillArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    /**
     * Any position that passes checkPositionIndex on an empty list gets the shared
     * emptyListIterator. Otherwise a new iterator starts at position i.
     */
    public final IndexedListIterator2 listIterator(int i) {
        AndroidUiUtils.checkPositionIndex(i, size());
        if (isEmpty()) {
            return emptyListIterator;
        }
        return new IndexedListIterator2(this, i);
    }

    /**
     * Returns this when the range covers the whole list and the shared EMPTY when it covers
     * nothing. For example, subList(2, 5) on a list of 10 gives a view of length 3 starting at 2.
     */
    public ImmutableList subList(int i, int i2) {
        AndroidUiUtils.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new SubListView(this, i, i3);
    }

    /**
     * Direct deserialization is refused; streams are expected to carry the SerializedForm written
     * by writeReplace.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    /**
     * i is the element count to take from objArr, and a count of zero maps to the shared EMPTY
     * instance.
     */
    public static ArrayImmutableList ofArray(int i, Object[] objArr) {
        if (i == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(i, objArr);
    }
}
