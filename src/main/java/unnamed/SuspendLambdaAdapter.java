/*
 * A flow collector whose emit behaviour is chosen by kind, with state holding the per-kind target.
 * Kind 0 captures one value and aborts. Kind 1 delivers each value in another context. Kind 2
 * animates a layout change with the value. Any other kind caches the value.
 */
package unnamed;

public final class SuspendLambdaAdapter implements FlowCollectorSink {
    public final int kind;
    public final Object state;

    public SuspendLambdaAdapter(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object result;
        switch (this.kind) {
            // Stores the value, then throws a signal that names this collector, so emit never
            // returns normally and the value stays in the holder.
            case 0:
                ValueHolder3 holder = (ValueHolder3) this.state;
                holder.value = obj;
                throw new CoroutineSuspendedSignal(this);
            case 1:
                ActionState actionState = (ActionState) this.state;
                ResultDeliveryCoroutine resultDeliveryCoroutine = new ResultDeliveryCoroutine(actionState, obj, null);

                // Runs the delivery coroutine in actionState.context. If it suspends, the
                // suspension marker is passed up; otherwise Unit is returned.
                Object result2 = AppContext2.runWithContext(actionState.context, resultDeliveryCoroutine, continuation);
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                Object unit = UnitValue.INSTANCE;

                if (result2 != suspended) {
                    result2 = unit;
                }
                return result2 == suspended ? result2 : unit;

            case 2:
                Payload val = (Payload) obj;
                ExecutorState v = (ExecutorState) this.state;
                ContextHolder prHolder = v.pendingResult;
                UnitValue u = UnitValue.INSTANCE;
                // With no pending holder the payload is dropped, and Unit is still returned.
                if (prHolder == null) {
                    result = null;
                } else {
                    TransitionTarget pn = (TransitionTarget) prHolder.target;
                    pn.pendingPayload = val;
                    TransitionOptions to = new TransitionOptionsImpl();
                    // Animates over 300 milliseconds with an easing curve through control points
                    // 0.2, 0, 0 and 1.
                    to.duration = 300;
                    to.interpolator = Easing.create(0.20f, 0.0f, 0.0f, 1.0f);
                    // The delayed transition must start before requestLayout, so that the layout
                    // change caused by the new payload is animated rather than applied at once.
                    SceneTransitions.beginDelayedTransition(pn, to);
                    pn.requestLayout();
                    result = u;
                }

                if (result == SuspendState.COROUTINE_SUSPENDED) {
                    return result;
                }
                return u;
            default:
                // Any kind other than 0, 1 or 2 lands here and replaces the cached search count
                // with the emitted value.
                SearchResult searchCount = (SearchResult) obj;
                SearchCountRepository repository = (SearchCountRepository) this.state;
                repository.cachedSearchCount.set(searchCount);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
