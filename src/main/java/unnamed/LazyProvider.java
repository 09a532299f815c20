/*
 * Shared singleton supplier whose get returns the value stored in a ValueHolder2 built around a
 * ValueFactory, cast to SuppliedValue.
 */
package unnamed;

public final class LazyProvider implements Supplier {
    public final ValueHolder2 holder;

    public LazyProvider() {
        holder = new ValueHolder2(new ValueFactory());
    }

    @Override
    public final Object get() {
        return (SuppliedValue) holder.value;
    }

    public static final LazyProvider INSTANCE = new LazyProvider();
}
