/*
 * Records a continuation's failure with a cause and a handled flag. A null cause is replaced by a
 * CancellationException that names the continuation. The _resumed flag starts at 0 and is updated
 * through RESUMED_UPDATER, which requires the field to stay a volatile int.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedContinuation extends FailedResult {

    // Updates _resumed, which it looks up by name.
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumedContinuation.class, "_resumed");

    private volatile int _resumed = 0;

    public ResumedContinuation(SuspendContinuation continuation, Throwable cause, boolean handled) {
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"),
                handled);
    }


}
