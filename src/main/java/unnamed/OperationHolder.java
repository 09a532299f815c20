/*
 * Forwards result delivery and release to a ResultLauncher held in a shared AtomicReference.
 * Delivery needs the reference to be set and throws IllegalStateException otherwise. Release
 * atomically swaps in null and releases the previous launcher, so after it later deliveries throw
 * and repeated releases do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OperationHolder extends ResultLauncher {

    public final AtomicReference reference;

    public OperationHolder(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void deliverResult(Object result) {
        ResultLauncher activityResultCaller = (ResultLauncher) this.reference.get();
        if (activityResultCaller == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        activityResultCaller.deliverResult(result);
    }

    @Override
    public final void release() {
        ResultLauncher activityResultCaller = (ResultLauncher) this.reference.getAndSet(null);
        if (activityResultCaller != null) {
            activityResultCaller.release();
        }
    }
}
