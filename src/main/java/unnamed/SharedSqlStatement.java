/*
 * Hands out a compiled SQL statement for a query the subclass supplies, reusing one lazily
 * compiled statement when it is free and compiling a fresh one when it is taken. The lock flag
 * marks the shared statement as in use: acquire claims it with compareAndSet, and release clears
 * it only when handed that same instance. Callers must pair each acquire with a release, and
 * acquire asserts it is not on the main thread.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqlStatement
{
  private final RoomDatabase database;
  private final ValueHolder4 statementHolder;
  private final AtomicBoolean lock;
	public SharedSqlStatement(RoomDatabase database)
{
  super();
  this.lock = new AtomicBoolean(false);
  Intrinsics.checkNotNullParameter(database, "database");
  this.database = database;
  // kotlin lazy defers creating the shared statement until the first getValue, so nothing is
  // compiled during construction.
  this.statementHolder = LazyKt.lazy(new Callback(this, 8));
}
	public static final SupportSQLiteStatement _access$createNewStatement(SharedSqlStatement statement)
  {
    String query = statement.createQuery();
    return statement.database.compileStatement(query);
  }
  public SupportSQLiteStatement acquire() {
    this.assertNotMainThread();
    SupportSQLiteStatement supportSQLiteStatement = null;
    String query;
    // Only one caller at a time gets the shared statement. For example, while caller A holds it,
    // caller B finds lock true and gets a freshly compiled statement instead.
    if (this.lock.compareAndSet(false, true)) {
      supportSQLiteStatement = (SupportSQLiteStatement)this.statementHolder.getValue();
    } else {
    	query = this.createQuery();
      supportSQLiteStatement = this.database.compileStatement(query);
    }
    return supportSQLiteStatement;
  }
    public void assertNotMainThread() {
        this.database.assertNotMainThread();
    }
  public abstract String createQuery();
	public void release(SupportSQLiteStatement statement) {
    Intrinsics.checkNotNullParameter(statement, "statement");
    // Identity comparison: releasing a freshly compiled statement leaves lock untouched, and only
    // returning the shared instance frees it for the next acquire.
    if (statement == (SupportSQLiteStatement)this.statementHolder.getValue()) {
      this.lock.set(false);
    }
  }
}
