package unnamed;

/**
 * Waiter linked list node
 */
public final class Waiter2 {
    public static final Waiter2 NO_WAITER = new Waiter2(0);
    public volatile Thread thread;
    public volatile Waiter2 next;

    public Waiter2() {
        WaitableFuture.ACCESSOR.setThread(this, Thread.currentThread());
    }

    /**
     * constructor for the marker node
     */
    public Waiter2(int i1) {

    }
}
