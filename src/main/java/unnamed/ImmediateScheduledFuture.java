/*
 * Scheduled future whose value is already set; it reports no delay and orders itself before any
 * other future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends FutureBase implements ScheduledFuture {
    public ImmediateScheduledFuture(Object value, int statusFlags) {
        super(value, statusFlags);
    }

    public final int compareTo(Object o) {
        return -1;
    }

    public final long getDelay(TimeUnit unit) {
        // Zero in every unit, since there is nothing left to wait for.
        return 0L;
    }
}
