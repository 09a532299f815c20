/*
 * Provides main-thread helpers: a test for whether the caller is on the main thread, and a factory
 * for Handlers bound to a given Looper. It also holds a lock object, a four-thread pool built by
 * PoolThreadFactory, and a volatile handler field.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends ProviderFactory {
    public final Object lock = new Object();
    public final ExecutorService diskIo = Executors.newFixedThreadPool(4, new PoolThreadFactory(1));
    /**
     * Volatile, so a handler written by one thread is visible to readers on other threads.
     */
    public volatile Handler mainHandler;

    public final boolean isMainThread() {
        // Compares thread identity with the main Looper's thread rather than checking the current
        // Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.create(looper);
        }
        // Below API 28 the (Looper, Callback, boolean) constructor is reached reflectively.
        try {
            // Passes the looper, a null callback and true for the boolean.
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.valueOf(true)});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor cannot be found or called, a plain Handler on the same looper is
            // returned instead.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
