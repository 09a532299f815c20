/*
 * Creates threads through the JDK default factory and names them with a shared prefix and a
 * running number. Each task is wrapped in an ArgRunnable that also receives this factory.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    /**
     * A single default factory shared by every instance; it supplies the thread group and the base
     * thread settings.
     */
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    /**
     * Counts the threads this instance has created, starting at 0. getAndIncrement keeps the
     * numbers unique when threads are requested concurrently.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory2(String name, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = name;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Runnable wrapRunnable = new ArgRunnable(this, 23, r);
        Thread thread = defaultFactory.newThread(wrapRunnable);
        // With a prefix of X, the first two threads are named "X Thread #0" and "X Thread #1";
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}
