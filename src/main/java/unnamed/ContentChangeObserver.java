/*
 * Counts content changes: every onChange call, whatever its selfChange argument, increments the
 * shared counter in BooleanFlag.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean z) {
        BooleanFlag.changeCounter.incrementAndGet();
    }
}
