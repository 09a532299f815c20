/*
 * When applied, ignores its input, builds and starts a sequence of camera actions, and returns a
 * future for the whole run. apply copies shared pieces from the session's pipelineState into a new
 * ActionContext and fills its action list according to mode, kind and flags. It then chains the
 * optional preparation steps and CaptureSubmitter on the context's executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class PipelineStep implements AsyncFunction {
    public final CameraControl session;
    public final ArrayList actions;
    public final int mode;
    public final int kind;
    public final int flags;

    public PipelineStep(CameraControl session, ArrayList actions, int mode, int kind, int flags) {
        this.session = session;
        this.actions = actions;
        this.mode = mode;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public ListenableResult apply(Object input) {
        Void unused = (Void) input;
        PipelineState state = this.session.pipelineState;
        SchedulerService scheduler = (SchedulerService) state.dispatcher;
        Transform transform = (Transform) state.transform;
        CameraControl session2 = (CameraControl) state.camera;
        DispatchHolder dispatchHolder = (DispatchHolder) state.dispatchHolder;
        SubscriptionState subscriptionState = new SubscriptionState(dispatchHolder, 1);
        ActionContext ctx = new ActionContext(state.kind, transform, scheduler, session2, state.options, subscriptionState);
        int captureMode = this.mode;
        ArrayList actionList = ctx.actions;
        // Mode 0 puts a CameraInitAction first, ahead of any capture action.
        if (captureMode == 0) {
            actionList.add(new CameraInitAction(session2));
        }
        int captureType = this.kind;
        // Kind 3 always adds FocusMeteringHost; other kinds add an action only when
        // state.hasPendingCall is true. SwitchAction is chosen when the config is not enabled,
        // state.kind is not 3 and flags is not 1; otherwise CaptureAction is used. For example,
        // kind 2 with a disabled config, state.kind 1 and flags 0 gives SwitchAction, while flags
        // 1 gives CaptureAction.
        if (captureType == 3) {
            actionList.add(new FocusMeteringHost(session2, transform, scheduler, new FlowHolder(dispatchHolder, 28)));
        } else if (state.hasPendingCall) {
            if (!((SessionConfig) state.config).enabled && state.kind != 3 && this.flags != 1) {
                actionList.add(new SwitchAction(session2, captureType, subscriptionState));
            } else {
                actionList.add(new CaptureAction(session2, captureType, transform, scheduler));
            }
        }
        boolean empty = actionList.isEmpty();
        ResultGate completionTracker = ctx.resultGate;
        Executor executor = ctx.executor;
        ListenableResult pendingResult = FutureBase.EMPTY_RESULT;
        // With an empty action list the chain starts from FutureBase.EMPTY_RESULT and goes
        // straight to CaptureSubmitter. Otherwise CapturePool and then MultiCallback run first.
        // When the ResultGate needs completion, they wait for a completer attached to the camera,
        // whose future also triggers an ArgRunnable on the camera's transform executor.
        if (!empty) {
            if (completionTracker.needsCompletion()) {
                CompleterHolder captor = new CompleterHolder(null);
                CameraControl closeableManager = ctx.camera;
                closeableManager.attachCompleter(captor);
                ArgRunnable argRunnable = new ArgRunnable(closeableManager, 15, captor);
                Transform executorService = closeableManager.transform;
                DelegatingFuture delegatingFuture = captor.future;
                delegatingFuture.delegate.addListener(argRunnable, executorService);
                pendingResult = delegatingFuture;
            }
            CameraProviderFuture inputChain = CameraProviderFuture.wrap(pendingResult);
            CapturePool capturePool = new CapturePool(ctx, captureType);
            pendingResult = Converters2.then(Converters2.then(inputChain, capturePool, executor), new MultiCallback(ctx, 5), executor);
        }
        CameraProviderFuture submitChain = CameraProviderFuture.wrap(pendingResult);
        CaptureSubmitter captureSubmitter = new CaptureSubmitter(ctx, captureType, this.actions);
        CameraProviderFuture cameraProviderFuture = Converters2.then(submitChain, captureSubmitter, executor);
        CallbackTask callbackTask = new CallbackTask(completionTracker, 11);
        // CallbackTask, built over the ResultGate, is added as a listener, so it runs on executor
        // once the submit stage completes.
        cameraProviderFuture.addListener(callbackTask, executor);
        return Converters2.toPending(cameraProviderFuture);
    }
}
