/*
 * Exposes a HostContext as its mergeable map and reads the session size from it under
 * KeyConstants.SIZE, unboxing the stored Integer; a null value throws NullPointerException and a
 * non-Integer throws ClassCastException.
 */
package unnamed;

public final class ResultHolder implements Mergeable, SessionKeys, ItemTouchHandler {
    public final HostContext context;

    public ResultHolder(HostContext context) {
        this.context = context;
    }

    @Override
    public final MergeableMap getMergeableMap() {
        return this.context;
    }

    @Override
    public final int getSessionSize() {
        return ((Integer) get(KeyConstants.SIZE)).intValue();
    }
}
