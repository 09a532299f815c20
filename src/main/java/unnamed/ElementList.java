/*
 * Wraps an ArrayList of ListElement items in a List that reads and writes straight through to that
 * backing list. Each instance gets its own string id from a process-wide counter. Inserts and
 * replacements reject null and cast their argument to ListElement. Lookups by object turn down any
 * non-ListElement argument before searching.
 */
package unnamed;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class ElementList extends AbstractList {
    /**
     * Shared by all instances; incrementAndGet gives the first list "1" and the next "2", with no
     * duplicate ids even when lists are built on several threads.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();
    public Handler handler;
    public final String id = String.valueOf(idCounter.incrementAndGet());
    public final ArrayList listeners = new ArrayList();
    public final ArrayList items;

    public ElementList(Collection collection) {
        // The ArrayList copy constructor copies the elements, so later changes to the passed
        // collection do not reach this list.
        this.items = new ArrayList(collection);
    }

    public ElementList(ListElement... elements) {
        // Builds the backing list from the varargs elements through ArrayUtils.asList.
        this.items = new ArrayList(ArrayUtils.asList(elements));
    }

    @Override // java.util.AbstractList
    public final void add(int i, Object obj) {
        ListElement element = (ListElement) obj;
        // A null element throws here, before the backing list is touched, so add and set never
        // store null.
        Intrinsics.checkNotNullParameter(element, "element");
        this.items.add(i, element);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        ListElement element = (ListElement) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return this.items.add(element);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final void clear() {
        this.items.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // An argument that is not a ListElement gives false without a scan; null falls through to
        // the inherited search, which walks this list's elements with get and size.
        if (obj == null || obj instanceof ListElement) {
            return super.contains((ListElement) obj);
        }
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        return (ListElement) this.items.get(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int indexOf(Object obj) {
        if (obj == null || obj instanceof ListElement) {
            return super.indexOf((ListElement) obj);
        }
        return -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null || obj instanceof ListElement) {
            return super.lastIndexOf((ListElement) obj);
        }
        return -1;
    }

    @Override // java.util.AbstractList
    public final Object remove(int i) {
        return (ListElement) this.items.remove(i);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        // Mirrors contains: a non-ListElement gives false at once, and null or a ListElement goes
        // to the inherited remove, which deletes the first equal entry.
        if (obj != null && !(obj instanceof ListElement)) {
            return false;
        }
        return super.remove((ListElement) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        ListElement element = (ListElement) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return (ListElement) this.items.set(i, element);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.items.size();
    }
}
