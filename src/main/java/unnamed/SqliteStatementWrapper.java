/*
 * Adapts an Android SQLiteStatement to oq. ֏ runs it as an update or delete and returns the number
 * of rows affected. ގ runs it as an insert and returns the new row id, or -1 on failure.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends StatementBase implements oq {
    public final SQLiteStatement statement;
    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);

        this.statement = statement;
    }

    @Override
    public final int ֏() {
        return statement.executeUpdateDelete();
    }

    @Override
    public final long ގ() {
        return statement.executeInsert();
    }
}
