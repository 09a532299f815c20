/*
 * Runnable that passes its item to owner.dispatch when run, letting a dispatch be queued on any
 * executor.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Continuation3 owner;
    public final DispatchItem item;

    public DispatchRunnable(Continuation3 owner, DispatchItem item, int i) {
        mode = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so mode does not change behaviour.
        switch (mode) {
            case 0: {
                owner.dispatch(item);
                return;
            }
            default: {
                owner.dispatch(item);
                return;
            }
        }
    }
}
