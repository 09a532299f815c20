/*
 * Wraps a FutureState and forwards get, timed get, isDone, toString and listener registration (Ϳ)
 * to it. The Completer is held only through a WeakReference, so this future does not keep it
 * alive. When a cancel succeeds, the completer, if still reachable, has its resolver, tag and
 * future cleared. isCancelled reads the delegate's stored value instead of calling a method on it.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture implements K1 {

    public final WeakReference ownerRef;
    /**
     * Field initializers run before the constructor body, so when FutureState receives this,
     * ownerRef is still null.
     */
    public final FutureState delegate = new FutureState(this);
    public DelegatingFuture(Completer completer) {
        this.ownerRef = new WeakReference<>(completer);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    // On a successful cancel, also clears the completer if it is still reachable.
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Read before cancelling. A null result means the completer is gone, and then only the
        // delegate is cancelled.
        Completer completer = (Completer) this.ownerRef.get();
        boolean isCancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (isCancelled && completer != null) {
            completer.resolver = null;
            completer.tag = null;
            completer.future.set(null);
        }
        return isCancelled;
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation shows as a Cancelled instance in the delegate's value, so this is true only
        // after a cancel has stored one.
        return this.delegate.value instanceof Cancelled;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final void Ϳ(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
}
