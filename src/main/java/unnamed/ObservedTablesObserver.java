/*
 * Invalidation observer that forwards table invalidations to a weakly held delegate watching the
 * same tables. When the delegate has been garbage collected, the next invalidation unregisters
 * this wrapper from its tracker instead.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class ObservedTablesObserver extends InvalidationObserver {
    public final InvalidationTracker owner;
    public final WeakReference delegateRef;

    public ObservedTablesObserver(InvalidationTracker tracker, TableObserver delegate) {
        // Passes the delegate's table set to the superclass so this wrapper watches exactly those
        // tables.
        super(delegate.tables);
        this.owner = tracker;
        this.delegateRef = new WeakReference<>(delegate);
    }

    @Override
    public final void onTablesInvalidated(Set set) {
        Intrinsics.checkNotNullParameter(set, "tables");
        InvalidationObserver observer = (InvalidationObserver) this.delegateRef.get();
        if (observer != null) {
            observer.onTablesInvalidated(set);
        } else {
            // Because the delegate is gone, the wrapper removes itself so the tracker stops
            // calling it.
            this.owner.removeObserver(this);
        }
    }
}
