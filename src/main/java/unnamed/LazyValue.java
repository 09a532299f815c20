/*
 * Computes its value on the first getValue by invoking initializer as a Function0, caches the
 * result and drops the initializer. A value equal to Gh.ޠ is treated as not yet computed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class LazyValue implements n0, Serializable {
    public T initializer;
    public Object value;

    /**
     * Serializing writes a u2a9 that holds the computed value, which forces the computation first.
     */
    private final Object writeReplace() {
        return new u2a9(getValue());
    }

    @Override
    public final Object getValue() {
        if (this.value == Gh.ޠ) {
            T initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = ((Function0) initializer).invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Does not trigger the computation, unlike getValue.
        return this.value != Gh.ޠ ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
