/*
 * Runnable whose run() branches on mode: mode 0 ends in a thrown NullPointerException, and any
 * other mode only reads the target's itemListener.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {

    public final int mode;
    public final ItemListenerOwner target;
    public SwitchRunnable(ItemListenerOwner target, Object obj, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.getClass();
                throw null;
            default:
                ItemListener itemListener = this.target.itemListener;
        }
    }

}
