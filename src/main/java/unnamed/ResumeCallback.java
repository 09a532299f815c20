/*
 * Completion handler that, depending on mode, either passes the failure to a ResultFunction or
 * resumes a continuation with the owner's final state.
 */
package unnamed;

public final class ResumeCallback extends CompletionNode {
    public final int mode;

    public final Object target;

    public ResumeCallback(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast to Throwable, so callers must pass a Throwable or null; both branches
        // delegate to resume.
        switch (mode) {
            case 0:
            resume((Throwable) obj);
            return Unit.INSTANCE;
            default:
            resume((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void resume(Throwable th) {
        switch (this.mode) {
            case 0:
            ((ResultFunction) this.target).invoke(th);
            return;
            default:
            Resumable continuation = (ResumableImpl) this.target;
            // State is read from the owner at the moment resume runs, not when the callback was
            // built.
            Object state = getOwner().getState();
            // 失败状态以异常恢复，其余按结果值恢复
            if (state instanceof FailedState) {
                continuation.resumeWith(ResultKt.createFailure(((FailedState) state).cause));
            } else {
                continuation.resumeWith(Analytics2.unwrapState(state));
            }
        }
    }
}
