/*
 * Resolver that, when given a completer, queues a task holding the session, the enabled flag and
 * the completer on the session's executor. It returns a fixed operation name at once.
 */
package unnamed;

public final class ExternalFlashAeSetter implements Resolver {
    public final FocusMeteringSession session;
    public final boolean mEnabled;

    public ExternalFlashAeSetter(FocusMeteringSession focusMeteringSession, boolean z) {
        this.session = focusMeteringSession;
        this.mEnabled = z;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        FocusMeteringSession focusMeteringSession = this.session;
        focusMeteringSession.executor.execute(new RestoreTask(focusMeteringSession, this.mEnabled, completer));
        return "enableExternalFlashAeMode";
    }
}
