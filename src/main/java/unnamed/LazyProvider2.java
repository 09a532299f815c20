/*
 * Shared Supplier whose get returns the value from a ValueHolder2 built over a LazyKt factory,
 * cast to ProvidedValue.
 */
package unnamed;

import kotlin.LazyKt;

public final class LazyProvider2 implements Supplier {

    public static final LazyProvider2 INSTANCE = new LazyProvider2();
    public final ValueHolder2 lazyHolder;

    public LazyProvider2() {
        LazyKt factory = new LazyKt();
        lazyHolder = new ValueHolder2(factory);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) lazyHolder.value;
    }
}
