/*
 * Observable value tied to a database query. While it has active observers it sits in the
 * container's secondary set, and activation queues a refresh runnable on the database's query
 * executor; going inactive removes it from the set. The three flags, the observer and the two
 * runnables are built once in the constructor and shared with the LiveRunnable and
 * InvalidationObserver instances that receive this tracker.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveQueryTracker extends ObservableData {
    public final AtomicBoolean pendingFlag;
    public final AtomicBoolean runningFlag;
    public final InvalidationObserver observer;
    public final Callable callable;
    public final RoomDatabase database;
    public final TaggedHolder container;
    public final LiveRunnable refreshRunnable;
    public final LiveRunnable cleanupRunnable;
    public final AtomicBoolean queuedFlag;

    public LiveQueryTracker(RoomDatabase database, TaggedHolder container, Callable callable, String[] tables) {
        super();
        Intrinsics.checkNotNullParameter(container, "container");
        this.database = database;
        this.container = container;
        this.callable = callable;
        this.observer = new InvalidationObserver(tables, this, 1);
        // pendingFlag starts true while runningFlag and queuedFlag start false.
        this.pendingFlag = new AtomicBoolean(true);
        this.runningFlag = new AtomicBoolean(false);
        this.queuedFlag = new AtomicBoolean(false);
        this.refreshRunnable = new LiveRunnable(this, 0);
        this.cleanupRunnable = new LiveRunnable(this, 1);
    }

    @Override
    public final void onActive() {
        TaggedHolder container2 = this.container;
        // getClass serves as a null check; secondary is cast to Set, so any other type throws
        // ClassCastException.
        container2.getClass();
        ((Set) container2.secondary).add(this);
        // The refresh runs on the executor, so onActive returns before it finishes.
        this.database.getQueryExecutor().execute(this.refreshRunnable);
    }

    @Override
    public final void onInactive() {
        TaggedHolder container2 = this.container;
        container2.getClass();
        ((Set) container2.secondary).remove(this);
    }
}
