/*
 * Holds an executor and a cache together with two mutable pending slots; only the executor goes
 * through a not-null check at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorState {
    public final Executor executor;
    public TypedHolder pendingCallback;
    public ContextHolder pendingResult;
    public final CacheHolder cache;

    public ExecutorState(CacheHolder cache, Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.cache = cache;
        this.executor = executor;
    }
}
