/*
 * Reacts to content changes in one of two ways chosen by kind: kind 0 sets the flag of a
 * FlagSetter target to true, and any other kind treats the target as a SyncRunner and runs its
 * work.
 */
package unnamed;

import android.database.ContentObserver;

import java.util.Iterator;

public final class ChangeObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public ChangeObserver(Object target, int kind) {
        // No Handler is given, so notifications are not posted through a Looper.
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                ((FlagSetter) target).flag.set(true);
                break;
            default:
                // The pending value is cleared and the runnable run under the runner's lock; the
                // queue is then read under the runner itself, and this block finishes normally
                // only when the queue is empty.
                SyncRunner runner = (SyncRunner) target;
                synchronized (runner.lock) {
                    runner.pending = null;
                    runner.runnable.run();
                }
                synchronized (runner) {
                    Iterator iterator = runner.queue.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                break;
        }
    }
}
