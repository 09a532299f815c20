/*
 * Single-use slot in a result filter. accepts lets a holder in only while the atomic state is null
 * and marks the state with NONE_STATE. filter resets the state to null and returns an empty array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateSlot extends ResultFilter {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateSlot.class, Object.class, "_state");
    private volatile Object _state;

    @Override // unnamed.ResultFilter
    public final boolean accepts(StateHolder holder) {
        ObservableState observableState = (ObservableState) holder;
        if (STATE_UPDATER.get(this) != null) {
            return false;
        }
        STATE_UPDATER.set(this, ProtoWireUtils.NONE_STATE);
        return true;
    }

    @Override // unnamed.ResultFilter
    public final Continuation2[] filter(StateHolder holder) {
        ObservableState observableState = (ObservableState) holder;
        // Clearing the state lets the next accepts call succeed again.
        STATE_UPDATER.set(this, null);
        return ViewBindings.EMPTY_ARRAY;
    }
}
