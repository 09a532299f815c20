/*
 * Completion handler that walks a job's children one at a time. On invoke it takes the child after
 * the current one and tries to attach a fresh ChildContinuation to it. The first child that
 * returns something other than NoOpHandle.INSTANCE takes over the walk. When no child is left, the
 * owning job resolves its final state from the node and proposed update and completes with it.
 */
package unnamed;

public final class ChildContinuation extends CompletionHandlerBase {
    public final JobSupport job;
    public final JobNode node;
    public final ChildHandle child;
    public final Object proposedUpdate;

    public ChildContinuation(JobSupport job, JobNode state, ChildHandle child, Object proposedUpdate) {
        this.job = job;
        this.node = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public Object invoke(Object cause) {
        this.handleException((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void handleException(Throwable cause) {
        // The cause argument is not consulted; only the child chain decides what happens next.
        ChildHandle cursor = JobSupport.nextChild(this.child);
        JobSupport owner = this.job;
        JobNode state = this.node;
        Object proposal = this.proposedUpdate;
        if (cursor != null) {
            do {
                // Stop as soon as a child accepts the completion handler
                if (ContinuationUtils.tryResumeChild(cursor.continuation, new ChildContinuation(owner, state, cursor, proposal), 1) != NoOpHandle.INSTANCE) {
                    return;
                }
                cursor = JobSupport.nextChild(cursor);
            } while (cursor != null);
        }
        owner.completeResume(owner.resolveUpdate(state, proposal));
    }
}
