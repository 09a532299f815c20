/*
 * Bundles two executors made by ExecutorFactory with the flags false and true, a LifecycleTracker,
 * an SdkController, two LoadResult values and fixed size and keep-alive numbers. The constructor
 * fills the final fields that are not set at their declaration.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ThreadPools2 {
    public final ExecutorService primaryExecutor = ExecutorFactory.create(false);
    public final ExecutorService secondaryExecutor = ExecutorFactory.create(true);
    public final LoadResult pool = new LoadResult(12);
    public final LifecycleTracker lifecycle;
    public final LoadResult fallback;
    public final SdkController cache;
    public final int limit = Integer.MAX_VALUE;
    public final int maxSize = 20;
    public final int keepAlive = 8;

    public ThreadPools2(ValueType valueType) {
        int initValue = Defaults.INIT_VALUE;
        this.lifecycle = new LifecycleTracker();
        this.fallback = LoadResult.DEFAULT;
        this.cache = new SdkController(11);
    }
}
