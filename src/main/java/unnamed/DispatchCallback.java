/*
 * Tracks events between a begin event and a SyncNode: onEvent arms pending and counts later
 * events, and accept clears the owner's active flag when a SyncNode arrives after exactly one such
 * event.
 */
package unnamed;

public final class DispatchCallback extends Dispatcher {
    public final Node owner;
    public boolean pending;
    public int count;

    public DispatchCallback(Node owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean accept(BlockNode node) {
        if (node instanceof SyncNode) {
            // Example: begin, one event, then SyncNode deactivates the owner; begin followed
            // directly by SyncNode (count 0) leaves it active.
            if (this.pending && this.count == 1) {
                this.owner.active = false;
                this.pending = false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final BlockNode getOwner() {
        return this.owner;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Result onEvent(DispatchEvent event) {
        if (event.begin) {
            this.pending = true;
            this.count = 0;
        } else if (this.pending) {
            ++this.count;
        }

        return Result.of(event.payload);
    }
}
