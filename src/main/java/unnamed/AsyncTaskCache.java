/*
 * Holds one lazily started asynchronous task that yields an ArmConfig, produced by a CacheCallable
 * over taskFactory on the given executor. getOrStartTask creates or replaces that task under the
 * instance lock, and get returns it; getResultOrNull reads a successful result directly or blocks
 * in awaitTask for at most five seconds. Writes go through chainResult, which runs two steps in
 * sequence on the same executor. cachedTask is the state these methods share, and the shown code
 * reads and writes it only under the instance monitor.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncTaskCache {
    public static final HashMap sharedRegistry = new HashMap();
    public static final SharedLock sharedLock = new SharedLock(1);
    public final Executor executor;
    public final TypefaceCache taskFactory;
    public Task cachedTask;

    public AsyncTaskCache(Executor executor, TypefaceCache taskFactory) {
        this.executor = executor;
        this.taskFactory = taskFactory;
        this.cachedTask = null;
    }

    /**
     * Blocks the calling thread for up to five seconds: returns the result on success, wraps the
     * task's exception in ExecutionException on failure, and throws TimeoutException if no
     * callback arrives in time.
     */
    public static Object awaitTask(Task deferred) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        AwaitLatch awaitLatch = new AwaitLatch();
        // One latch is attached as the success, failure and completion listener; because its count
        // is one, the first callback releases the wait and later ones change nothing.
        deferred.addOnSuccessListener(sharedLock, awaitLatch);
        deferred.addOnFailureListener(sharedLock, awaitLatch);
        deferred.addOnCompleteListener(sharedLock, awaitLatch);
        if (((CountDownLatch) awaitLatch.state).await(5L, timeUnit)) {
            if (deferred.isSuccessful()) {
                return deferred.getResult();
            }
            throw new ExecutionException(deferred.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public final synchronized Task getOrStartTask() {
        // a task that failed is replaced by a fresh one; a running or successful one is reused
        if (this.cachedTask == null || (this.cachedTask.isComplete() && !this.cachedTask.isSuccessful())) {
            this.cachedTask = Tasks.call(this.executor, new CacheCallable(this.taskFactory, 0));
        }
        return this.cachedTask;
    }

    /**
     * Returns a held successful result without waiting; otherwise it starts or reuses the task and
     * waits outside the instance lock, so the lock is not held during the five-second wait.
     * Interruption, failure and timeout all come back as null.
     */
    public final ArmConfig getResultOrNull() {
        synchronized (this) {
            if (this.cachedTask != null && this.cachedTask.isSuccessful()) {
                return (ArmConfig) this.cachedTask.getResult();
            }
        }
        try {
            return (ArmConfig) awaitTask(getOrStartTask());
        } catch (InterruptedException | ExecutionException | TimeoutException unused) {
            return null;
        }
    }

    public final Task chainResult(ArmConfig armConfig) {
        SwitchingCallable armConfigTransform = new SwitchingCallable(this, 0, armConfig);
        Executor executor = this.executor;
        return Tasks.call(executor, armConfigTransform).continueWith(executor, new ChainContinuation(this, 7, armConfig));
    }
    /** The cached config's task: the one held, or a fresh read of the stored file. */
    public final Task<ArmConfig> get() {
        return getOrStartTask();
    }

    /** Writes the config to the stored file, then holds it as the cached task's result. */
    public final Task<ArmConfig> put(ArmConfig armConfig) {
        return chainResult(armConfig);
    }

    /**
     * Counts down once the awaited task succeeds, fails or completes, so awaitTask can wait for it
     * without blocking on the task itself.
     */
    static final class AwaitLatch implements OnSuccessListener, OnFailureListener, OnCompleteListener {
        final Object state = new CountDownLatch(1);

        @Override
        public void onSuccess(Object result) {
            ((CountDownLatch) state).countDown();
        }

        @Override
        public void onFailure(Exception e) {
            ((CountDownLatch) state).countDown();
        }

        @Override
        public void onComplete(Task task) {
            ((CountDownLatch) state).countDown();
        }
    }
}
