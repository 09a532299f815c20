/*
 * Serialization proxy that stores a list's elements as an array; on deserialization, readResolve
 * rebuilds a list whose kind depends on the element count.
 */
package unnamed;

import java.io.Serializable;

public final class VarargsSerialProxy implements Serializable {
    public final Object[] items;
    private static final long serialVersionUID = 0L;

    public Object readResolve() {
        switch (this.items.length) {
            case 0: {
                return EmptyList.INSTANCE;
            }
            case 1: {
                final Object o = this.items[0];
                return new SingletonList(o);
            }
            default: {
                // Passes a shallow clone of the array, so the new list does not share the proxy's
                // array.
                return ListFactory.fromArray(this.items.length, this.items.clone());
            }
        }
    }

   public VarargsSerialProxy(Object[] items) {
      this.items = items;
   }
}
