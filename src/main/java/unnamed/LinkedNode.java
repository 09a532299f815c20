package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a lock-free doubly linked list whose links change only through the atomic updaters.
 */
public abstract class LinkedNode {

    public abstract boolean isRemoved();

    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next");

    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev");

    private volatile Object _next;

    private volatile Object _prev;

    /**
     * Creates a new node whose previous reference is the given owner.
     */
    public LinkedNode(NodeOwner owner) {
        this._prev = owner;
    }

    /**
     * Clears the reference to the previous node.
     * This method does not do anything with neighbour nodes.
     */
    public final void unlink() {
        PREV_UPDATER.lazySet(this, null);
    }

    public final LinkedNode getNext() {
        Object it = NEXT_UPDATER.get(this);
        // The SENTINEL marks the end of the list and is reported as null.
        return it == AppContext2.SENTINEL ? null : (LinkedNode) it;
    }

    /**
     * Splices this node out by linking its nearest live neighbours, retrying while either
     * neighbour is removed concurrently.
     */
    public final void remove() {
        // fast path
        if (getNext() == null) return;
        // slow path
        outer:
        while (true) {
            // closest previous node that is not removed
            LinkedNode prevNode;
            for (prevNode = (LinkedNode) PREV_UPDATER.get(this); prevNode != null && prevNode.isRemoved(); prevNode = (LinkedNode) PREV_UPDATER.get(prevNode)) {
            }

            // closest next node that is not removed, or the last one
            LinkedNode nextNode = getNext();
            Intrinsics.checkNotNull(nextNode);
            LinkedNode afterNext;
            // Skips removed successors but stops at the last node even if that node is removed.
            for (; nextNode.isRemoved(); nextNode = afterNext) {
                afterNext = nextNode.getNext();
                if (afterNext == null) {
                    break;
                }
            }

            while (true) {
                Object prevOfNext = PREV_UPDATER.get(nextNode);
                // A next node whose prev is already null keeps it null and is not re-pointed at
                // prevNode.
                LinkedNode newPrev = prevOfNext == null ? null : prevNode;
                do {
                    if (PREV_UPDATER.compareAndSet(nextNode, prevOfNext, newPrev)) {
                        if (prevNode != null) {
                            NEXT_UPDATER.set(prevNode, nextNode);
                        }
                        // If a neighbour was removed during the splice, the links may point at a
                        // dead node, so the splice restarts.
                        if ((nextNode.isRemoved() && nextNode.getNext() != null) || (prevNode != null && prevNode.isRemoved())) {
                            continue outer;
                        }
                        return;
                    }
                } while (PREV_UPDATER.get(nextNode) == prevOfNext);
            }
        }
    }
}
