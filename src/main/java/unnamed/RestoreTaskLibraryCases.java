/*
 * Runs one of two tasks chosen by kind, and each keeps its inputs in the shared first, second and
 * flag fields. Kind 0 takes an incoming and an outgoing fragment transition entry and reads the
 * enter-transition callback of one of their fragments. Kind 1 re-arms a focus metering session so
 * that a fresh result listener settles its completer.
 */
package unnamed;

/*
 * Cases R8 merged into RestoreTask from Fragment's (the shared-element transition callback) and CameraX's (focus metering) own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class RestoreTaskLibraryCases {
import androidx.fragment.app.u78a;
    public RestoreTask(FocusMeteringSession focusMeteringSession, boolean flag, Completer completer) {
        this.kind = 1;
        this.first = focusMeteringSession;
        this.flag = flag;
        this.second = completer;
    }

    public RestoreTask(u78a inEntry, u78a outEntry, boolean flag, ViewNameMap viewNameMap) {
        this.kind = 0;
        this.first = inEntry;
        this.second = outEntry;
        this.flag = flag;
    }

            case 0:
                u78a inEntry = (u78a) this.first;
                u78a outEntry = (u78a) this.second;
                boolean reverse = this.flag;
                Fragment inFragment = inEntry.ԩ;
                Fragment outFragment = outEntry.ԩ;
                TransitionImpl transitionImpl = TransitionSupport.defaultImpl;
                Checks.checkParameter(inFragment, "inFragment");
                Checks.checkParameter(outFragment, "outFragment");
                if (reverse) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            case 1:
                FocusMeteringSession focusMeteringSession = (FocusMeteringSession) this.first;
                boolean cancelPending = this.flag;
                Completer completer = (Completer) this.second;
                CameraSession cameraControl = focusMeteringSession.cameraControl;
                FocusResultListener callback = focusMeteringSession.callback;
                ((HashSet) cameraControl.callbackHolder.callbacks).remove(callback);
                focusMeteringSession.cancelPending = cancelPending;
                /**
                 * An inactive session fails the completer at once and registers no new listener.
                 */
                if (!focusMeteringSession.active) {
                    completer.setException(new ChannelRequestException("Camera is not active."));
                    return;
                }
                /**
                 * The new listener is tied to the session's current sequence id and becomes its
                 * callback, so the next run can find and remove it.
                 */
                long epochMillis = focusMeteringSession.cameraControl.currentSequenceId();
                FocusResultListener listener = new FocusResultListener(focusMeteringSession, epochMillis, completer);
                focusMeteringSession.callback = listener;
                focusMeteringSession.cameraControl.addResultListener(listener);
                return;
}
