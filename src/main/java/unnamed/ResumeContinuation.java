/*
 * Suspension frame for DataStoreHolder.process, which stores its locals in these fields between
 * suspensions.
 */
package unnamed;

public final class ResumeContinuation extends SuspendFrame {

    public Object firstArg;
    public DataStoreHolder wrapper;
    public Object secondArg;
    public Object value;
    public int label;
    public final DataStoreHolder outer;

    public ResumeContinuation(DataStoreHolder holder, SuspendFrame continuation) {
        super(continuation);
        outer = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Sets the sign bit of label before re-entering process, so process can tell this is a
        // resumption.
        label |= Integer.MIN_VALUE;
        // The null arguments are not used here; state comes from this frame.
        return outer.process(null, null, this);
    }
}
