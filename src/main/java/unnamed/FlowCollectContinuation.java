/*
 * Holds the resume state of a suspended SuspendCollector.collect call. On resumption it stores the
 * result, sets the top bit of label, and re-enters collect on the stored flow, passing itself as
 * the continuation.
 */
package unnamed;

import androidx.annotation.NonNull;

// Continuation state for a suspended call to SuspendCollector.collect.
public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;

    public FlowCollectContinuation(final SuspendCollector flow, final @NonNull Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    public SuspendCollector delegate;

    public final SuspendCollector flow;

    public Object result;

    @Override
    public Object invokeSuspend(final Object result) {
        @NonNull final SuspendCollector target = this.flow;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return target.collect(null, this);
    }
}
