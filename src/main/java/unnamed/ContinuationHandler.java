/*
 * Cancellation callback holding a ResultSink: when invoked with a Throwable, it resumes the sink
 * with the current result and returns Unit.
 */
package unnamed;

public final class ContinuationHandler extends ContinuationBase implements ThrowableFunction {
    public final ResultSink continuation;

    public ContinuationHandler(ResultSink resultSink) {
        this.continuation = resultSink;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean tryResumeWithException(Throwable th) {
        return getResult().tryResume(th);
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.continuation.resume(getResult());
    }
}
