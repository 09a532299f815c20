/*
 * Thread-safe lazy holder. The first getValue runs the initializer under a lock, stores the result
 * in a volatile field and drops the initializer. Later calls read the stored value without
 * locking. On serialization the object is replaced by an InitializedLazy carrying the computed
 * value.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements ValueHolder4, Serializable {
    public ResultSupplier initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(ResultSupplier initializer) {
        super();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }


    @Override
    public final Object getValue() {
        Object current = this.value;
        // Fast path: the field is volatile, so a value published by another thread is seen without
        // taking the lock.
        if (current != UninitializedValue.INSTANCE) {
            return current;
        } else {
            synchronized (this.lock) {
                Object result = this.value;
                // Re-check under the lock, so two threads racing past the fast path still run the
                // initializer only once.
                if (result == UninitializedValue.INSTANCE) {
                    ResultSupplier supplier = this.initializer;
                    Intrinsics.checkNotNull(supplier);
                    // If the initializer throws, value stays uninitialized and the initializer is
                    // kept, so the next call retries.
                    result = supplier.invoke();
                    this.value = result;
                    // The supplier is released after its single use, so anything it references can
                    // be garbage collected.
                    this.initializer = null;
                }
                return result;
            }
        }
    }

    @Override
    public final String toString() {
        // Reads the field directly, so calling toString never triggers initialization.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Serialization forces initialization, so the replacement always carries a computed value.
        return new InitializedLazy(this.getValue());
    }
}
