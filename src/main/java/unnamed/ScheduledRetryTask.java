/*
 * Runs one retry of a remote-config refresh for a Bindings owner. It starts a fetch and a cache
 * load, and once both finish it hands them to a RetryContinuation on the owner's scheduler, along
 * with the delay and this retry's index.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRetryTask implements Runnable {
    public final int attempt;
    public final long delayMillis;
    public final Bindings owner;

    public ScheduledRetryTask(Bindings bindings, int attempt, long delayMillis) {
        this.owner = bindings;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        Bindings bindings = this.owner;
        int i = this.attempt;
        long delay = this.delayMillis;
        // Holds the owner's monitor, so starting the two tasks and attaching the continuation
        // cannot interleave with other code locked on the same Bindings.
        synchronized (bindings) {
            int retryIndex = i - 1;
            // The count passed to fetch shrinks as attempts grow: attempt 1 gives retryIndex 0 and
            // fetch(3), and attempt 3 gives retryIndex 2 and fetch(1).
            AsyncResult fetched = ((RemoteConfigCore) bindings.remoteConfig).fetch(3 - retryIndex);
            AsyncResult cached = ((AsyncTaskCache) bindings.asyncTaskCache).load();
            AsyncResults.whenAll(fetched, cached).continueWith((ScheduledExecutorService) bindings.scheduler, new RetryContinuation(bindings, fetched, cached, delay, retryIndex));
        }
    }
}
