/*
 * Keeps the settings for a database and opens it lazily. The closed field holds a lazy value built
 * by a LazyHelperFactory over this helper. getWritable forces that value and asks the resulting
 * SupportDatabase for a writable connection. close closes the database only if the lazy value was
 * already created, so calling close first never opens a database just to close it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class DatabaseOpenHelper implements SupportOpenHelper {
    public boolean enabled;
    public final Context context;
    public final String databaseName;
    public final Callback callback;
    public final boolean readOnly;
    public final boolean delegate;
    public final Lazy closed;

    public DatabaseOpenHelper(Context context, String name, Callback callback, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        databaseName = name;
        this.callback = callback;
        readOnly = z;
        delegate = z2;
        closed = LazyKt.lazy(new LazyHelperFactory(this, 2));
    }

    @Override
    public final void close() {
        if (this.closed.isInitialized()) {
            ((SupportDatabase) this.closed.getValue()).close();
        }
    }

    public final DatabaseConnection getWritable() {
        return ((SupportDatabase) closed.getValue()).getWritable(true);
    }
}
