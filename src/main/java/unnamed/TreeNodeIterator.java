/*
 * Walks a chain of zj nodes from a start node up to and including an end node. It follows ޟ links
 * when direction is 0 and ޠ links otherwise. removeNode keeps an iteration valid when a node is
 * unlinked mid-walk. It moves end one step back toward the start and moves next past the removed
 * node.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends Bj implements Iterator {
    public final int direction;
    public zj end;
    public zj next;

    public TreeNodeIterator(zj next, zj end, int direction) {
        super();
        this.direction = direction;
        this.end = end;
        this.next = next;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        final zj next = this.next;
        // After end itself is returned, next becomes null, which makes hasNext false. A null end
        // also stops the walk after the current node.
        this.next = (next != this.end && this.end != null) ? this.advance(next) : null;
        return next;
    }

    @Override
    public final void removeNode(final zj node) {
        // Removing the node that is both end and next finishes the iteration; the later checks
        // then find no match.
        if (this.end == node && node == this.next) {
            this.next = null;
            this.end = null;
        }
        if (this.end == node) {
            // Steps end backward, which is the opposite link from advance, so the walk now stops
            // one node earlier.
            int i = this.direction;
            final zj end = this.end;
            zj end2;
            switch (i) {
                case 0:
                    end2 = end.ޠ;
                    break;
                default:
                    end2 = end.ޟ;
                    break;
            }
            this.end = end2;
        }
        // If the removed node was about to be returned, next skips ahead to its successor. It
        // becomes null when that node was end or end is gone.
        if (this.next == node) {
            zj advance = null;
            Label_0151: {
                if (this.next != this.end) {
                    final zj end3 = this.end;
                    if (end3 != null) {
                        advance = this.advance(this.next);
                        break Label_0151;
                    }
                }
                advance = null;
            }
            this.next = advance;
        }
    }

    /**
     * Direction 0 follows ޟ; any other value follows ޠ.
     */
    public final zj advance(final zj node) {
        switch (this.direction) {
            case 0: {
                return node.ޟ;
            }
            default: {
                return node.ޠ;
            }
        }
    }
}
