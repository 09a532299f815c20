/*
 * Single-method callback handed a raw ListIterator, usable as a lambda target.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void accept(ListIterator t);
}
