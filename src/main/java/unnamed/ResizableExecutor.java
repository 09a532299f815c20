/*
 * Runs submitted tasks on a ThreadPoolExecutor whose thread count follows the number of distinct
 * sources in a PoolSizeConfig. Submission and replacement of the pool share one lock.
 * updatePoolSize swaps in a fresh pool if the current one was shut down, then resizes it after the
 * lock is released. Each pool starts with one thread, an unbounded queue, REJECTED_HANDLER_FACTORY
 * as its thread factory and a NoOpRejectionHandler.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResizableExecutor implements Executor {
    public static final ResizableThreadFactory REJECTED_HANDLER_FACTORY = new ResizableThreadFactory(0);

    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public ResizableExecutor() {
        ThreadPoolExecutor executor =  new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), REJECTED_HANDLER_FACTORY);
        executor.setRejectedExecutionHandler(new NoOpRejectionHandler());
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // Holding the lock means execute always uses the pool reference that updatePoolSize last
        // stored.
        synchronized (lock) {
            executor.execute(runnable);
        }
    }

    public final void updatePoolSize(PoolSizeConfig config) {
        config.getClass();
        ThreadPoolExecutor executor;
        synchronized (lock) {
            // A shut-down pool no longer accepts tasks, so it is replaced by a new one built
            // exactly as in the constructor before any resizing.
            if (this.executor.isShutdown()) {
                ThreadPoolExecutor executor1 = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                        REJECTED_HANDLER_FACTORY);
                executor1.setRejectedExecutionHandler(new NoOpRejectionHandler());
                this.executor = executor1;
            }
            executor = this.executor;
        }
        // Duplicate sources count once, and an empty list still yields one thread; for example,
        // sources [a, b, a] give a max of 2.
        int max = Math.max(1, new LinkedHashSet(config.sources).size());
        // The maximum is raised before the core size, so growing never sets a core size larger
        // than the maximum. When shrinking, the core size is lowered first so it never exceeds the maximum.
        executor.setCorePoolSize(Math.min(max, executor.getCorePoolSize()));
        executor.setMaximumPoolSize(max);
        executor.setCorePoolSize(max);
    }

}
