/*
 * Wraps a String iterator so that each element comes back as a new ParsedString, while hasNext
 * passes straight through.
 */
package unnamed;

import java.util.Iterator;

public final class ParsedStringIterator implements Iterator {
    public final Iterator delegate;

    public ParsedStringIterator(Iterator it) {
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // An element that is not a String throws ClassCastException.
        return new ParsedString((String) this.delegate.next());
    }
}
