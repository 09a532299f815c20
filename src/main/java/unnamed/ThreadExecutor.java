/*
 * Executor whose kind code chooses both what the delegate is and how execute hands a task to it:
 * directly to an ExecutorService, wrapped and passed to another Executor, posted to a Handler
 * taken from a holder, queued on a TaskScheduler, or posted to a main-looper handler. The
 * two-argument constructor takes a ready-made delegate. The one-argument constructor builds a
 * main-looper handler for kind 4 and a two-thread fixed pool for any other kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadExecutor implements Executor {
    /**
     * Volatile, so a value written by one thread is seen by other threads.
     */
    public static volatile ThreadExecutor instance;
    // selects how the delegate is used in execute()
    public final int kind;
    public final Object delegate;

    public ThreadExecutor(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ThreadExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                this.delegate = handler;
                return;
            default:
                // Any kind other than 4 gets a pool of two threads made by PoolThreadFactory.
                this.delegate = Executors.newFixedThreadPool(2, new PoolThreadFactory(2));
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                break;
            case 1:
                ((Executor) this.delegate).execute(new WrappedRunnable(runnable, 0));
                break;
            case 2:
                ((Handler) ((FlexibleHolder) this.delegate).tertiary).post(runnable);
                break;
            case 3:
                ((TaskScheduler) this.delegate).getQueue().enqueue(runnable);
                break;
            // Any kind other than 0 to 3, including 4, posts to the main-looper handler.
            default:
                ((MainThreadHandler) this.delegate).post(runnable);
                break;
        }
    }
}
