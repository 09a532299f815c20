/*
 * Builds a single-thread executor whose work queue holds at most the truncated permitsPerSecond
 * tasks, with all settings read from an em at construction. currentLevel tracks a level from 0 to
 * 100 that rises while that queue is full and falls while it is not. submit wraps the report's Ϳ
 * with ye.HIGHEST in a u567. It hands that to the callback's ՠ together with an Xh carrying this
 * object, the counter and a flag set during the first 2000 ms.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimiter {
    public final  double burstSize;
    public final  u686 config;
    public   int currentLevel;
    public final  ThreadPoolExecutor executor;
    public   long lastUpdate;
    public final  int queueCapacity;
    public final  u45b callback;
    public final  long intervalMillis;
    public final  double permitsPerSecond;
    public final  ArrayBlockingQueue queue;
    public final  long startTime;

    public RateLimiter(u45b callback, em settings, u686 config) {
        this.permitsPerSecond = settings.Ԫ;
        this.burstSize = settings.ԫ;
        // Ԭ is scaled by 1000, and currentLevel divides millisecond differences by the result.
        this.intervalMillis = settings.Ԭ * 1000L;
        this.callback = callback;
        this.config = config;
        this.startTime = SystemClock.elapsedRealtime();
        // Truncated, so 2.9 gives capacity 2; a value below 1 gives capacity 0, which
        // ArrayBlockingQueue rejects with IllegalArgumentException.
        int permitsPerSecond = (int) this.permitsPerSecond;
        this.queueCapacity = permitsPerSecond;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(permitsPerSecond);
        this.queue = arrayBlockingQueue;
        // With one core thread, one maximum thread and no keep-alive, tasks run one at a time;
        // once the queue is full, further execute calls are refused by the default rejection
        // handler.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.currentLevel = 0;
        this.lastUpdate = 0L;
    }

    // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int currentLevel() {
        // The first call only starts the clock, so its step count is 0.
        if (this.lastUpdate == 0) {
            this.lastUpdate = System.currentTimeMillis();
        }
        // Counts whole intervals since the last level change. For example, 7500 ms with a 2000 ms
        // interval gives 3 steps. lastUpdate moves whenever at least one whole interval has passed.
        int steps = (int) ((System.currentTimeMillis() - this.lastUpdate) / this.intervalMillis);
        int level;
        // Fullness is checked only now, so every elapsed step moves the level in one direction,
        // even if the queue changed state in between.
        if (this.queue.size() == this.queueCapacity) {
            level = Math.min(100, this.currentLevel + steps);
        } else {
            level = Math.max(0, this.currentLevel - steps);
        }
        // Any fraction of an interval is dropped when the level commits; 7500 ms at 2000 ms
        // commits 3 steps and loses 1500 ms.
        if (steps > 0) {
            this.currentLevel = level;
            this.lastUpdate = System.currentTimeMillis();
        }
        return level;
    }

    public final void submit(u10a4 report, Sr counter) {
        // True only for calls within 2000 ms of construction, measured on elapsedRealtime.
        boolean isAppInForeground = SystemClock.elapsedRealtime() - this.startTime < 2000;
        u4ae report1 = report.Ϳ;
        this.callback.ՠ(new u567(report1, ye.HIGHEST), new Xh(this, counter, isAppInForeground, report));
    }
}
