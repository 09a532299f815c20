/*
 * Continuation that accepts one result and uses an atomic _decision field to choose how to deliver
 * it. resumeWith forwards to resume, which loops: from 0 it sets 2 by compare-and-set, from 1 it
 * dispatches the unwrapped value to the intercepted continuation, and any other state throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SingleResumeContinuation extends ContinuationBase {
    /**
     * The updater finds the field by its string name, so renaming _decision makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, "_decision");
    private volatile int _decision;



    @Override
    public final void resumeWith(Object obj) {
        resume(obj);
    }

    @Override
    public final void resume(Object value) {
        AtomicIntegerFieldUpdater updater;
        do {
            updater = decisionUpdater;
            int state;
            state = updater.get(this);
            // State 0 falls through to the compareAndSet; if another thread changed the field in
            // between, the loop reads it again. A second resume after 0 to 2 sees 2 and throws.
            if (state == 0) {
            } else if (state == 1) {
                // Already suspended: dispatch the result to the intercepted continuation
                ContinuationDispatch.dispatch(AppUtils.intercept(continuation), DimensionUtils.unwrap(value));
                return;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }



    public SingleResumeContinuation(Continuation2 continuation, AppScope deps) {
        super(continuation, deps);
    }
}
