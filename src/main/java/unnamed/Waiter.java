package unnamed;

/**
 * Linked list node class
 */
public final class Waiter
{
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        FutureSupport.atomicHelper.putThread(this, Thread.currentThread());
    }

    /**
     * Creates the sentinel node
     */
    public Waiter(int unused) { }
}
