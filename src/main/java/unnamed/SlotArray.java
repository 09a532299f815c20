/*
 * Index-addressed array of slots that grows on demand; readers see the latest array through a
 * volatile field, and get returns null past the end instead of failing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void put(int i, SlotEntry entry) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, entry);
            return;
        }
        // Grow to at least double the current size
        int newLength = length * 2;
        int required = i + 1;
        if (required >= newLength) {
            newLength = required;
        }
        AtomicReferenceArray<Object> grownArray = new AtomicReferenceArray<>(newLength);
        for (int j = 0; j < length; j++) {
            grownArray.set(j, atomicReferenceArray.get(j));
        }
        grownArray.set(i, entry);
        // The new array is published only after the old entries are copied in, so get never sees a
        // partly filled replacement.
        this.array = grownArray;
    }
}
