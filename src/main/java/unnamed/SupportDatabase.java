/*
 * Database abstraction that is Closeable. It covers begin/end transaction and marking success,
 * running SQL, compiling statements, and queries that return Cursors, including a cancellable
 * variant.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    boolean isOpen();

    void beginTransaction();

    void endTransaction();

    Cursor query(SupportQuery query);

    void execSQL(String sql);

    CompiledStatement compileStatement(String sql);

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    void setTransactionSuccessful();

    /**
     * Like query, but also takes a CancellationSignal so a caller can cancel the query while it
     * runs.
     */
    Cursor rawQueryWithSignal(SupportQuery query, CancellationSignal cx);

    void endTransactionQuietly();

    Cursor rawQuery(String sql);
}
