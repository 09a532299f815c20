/*
 * Runnable that cancels a scheduled future and interrupts its thread if the task is already
 * running.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements Runnable {
    public final int kind;
    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture<?> scheduledFuture, int i) {
        this.kind = i;
        this.future = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same cancel(true) call, so the kind value does not change what
        // happens.
        switch (this.kind) {
            case 0:
                this.future.cancel(true);
                return;
            default:
                this.future.cancel(true);
                return;
        }
    }
}
