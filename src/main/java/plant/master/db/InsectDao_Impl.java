/*
 * Reads and writes insect identification records in the InsectInfo table through Room. The
 * constructor builds four statement helpers once: an insert-or-replace adapter, a delete adapter
 * and an update adapter that both match on id, and a shared DELETE-by-id statement. Each suspend
 * write hands CoroutinesRoom.execute a Callable that opens its own transaction, so a failure rolls
 * the write back. Both reads turn cursor rows into InsectInfo objects by checking each column for
 * NULL. getAllInsectInfo returns a Flow that runs its query again whenever the InsectInfo table
 * changes, while getInsectInfoById reads once and yields null when no row matches.
 */
package plant.master.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;





@SuppressWarnings({"unchecked", "deprecation"})
public final class InsectDao_Impl implements InsectDao {
  // The one database behind every adapter, statement and query here; each transaction begins and
  // ends on it.
  private final RoomDatabase __db;

  // Binds all seven columns, in the order id, employTime, miniPic, albumImage, originalImage,
  // imageUrl, sourceData, to placeholders 1 to 7.
  private final EntityInsertionAdapter __insertionAdapterOfInsectInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInsectInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInsectInfo;

  // One compiled DELETE statement shared across calls; each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public InsectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsectInfo = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a new entity with id 0 is written with a NULL
        // id. OR REPLACE means an entity with an existing id, for example 5, replaces row 5
        // instead of failing.
        return "INSERT OR REPLACE INTO `InsectInfo` (`id`,`employTime`,`miniPic`,`albumImage`,`originalImage`,`imageUrl`,`sourceData`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (InsectInfo) entity);
      }

      public void bind(SupportSQLiteStatement statement, InsectInfo entity) {
        // The id is a primitive long and is bound with no null check. Indices 2 to 7 bind SQL NULL
        // for any null string, so a missing field is stored as NULL and does not throw.
        statement.bindLong(1, entity.getId());
        if (entity.getEmployTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmployTime());
        }
        if (entity.getMiniPic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMiniPic());
        }
        if (entity.getAlbumImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAlbumImage());
        }
        if (entity.getOriginalImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOriginalImage());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        if (entity.getSourceData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSourceData());
        }
      }
    };
    this.__deletionAdapterOfInsectInfo = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Only the entity's id is used; an id that matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `InsectInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (InsectInfo) entity);
      }

      public void bind(SupportSQLiteStatement statement, InsectInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfInsectInfo = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement. The id is bound twice, as the
        // new value at index 1 and in the WHERE clause at index 8, both from getId(), so the row
        // keeps its id.
        return "UPDATE OR ABORT `InsectInfo` SET `id` = ?,`employTime` = ?,`miniPic` = ?,`albumImage` = ?,`originalImage` = ?,`imageUrl` = ?,`sourceData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (InsectInfo) entity);
      }

      public void bind(SupportSQLiteStatement statement, InsectInfo entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEmployTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmployTime());
        }
        if (entity.getMiniPic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMiniPic());
        }
        if (entity.getAlbumImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAlbumImage());
        }
        if (entity.getOriginalImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOriginalImage());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        if (entity.getSourceData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSourceData());
        }
        // Index 8 fills WHERE id = ?; an id with no row updates nothing and raises no error.
        statement.bindLong(8, entity.getId());
      }
    };
    // Compiled once on first use and handed out again by acquire.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InsectInfo WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final InsectInfo insectInfo,
      final Continuation continuation) {
    // true asks CoroutinesRoom to run the Callable in a transaction context; the Callable still
    // opens its own transaction, and setTransactionSuccessful decides whether the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives back the new row's id. If it throws, setTransactionSuccessful
          // is skipped and endTransaction in finally rolls the insert back.
          final Long _result = __insertionAdapterOfInsectInfo.insertAndReturnId(insectInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final InsectInfo insectInfo, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this entity; its count of affected rows is not passed on,
          // and the caller gets Unit.
          __deletionAdapterOfInsectInfo.handle(insectInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final InsectInfo insectInfo, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows from handle is dropped here too; 0 rows changed still
          // returns Unit.
          __updateAdapterOfInsectInfo.handle(insectInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound before the transaction opens. The outer finally returns the statement to
        // the shared slot even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow getAllInsectInfo() {
    // Highest id first; for example rows with ids 3, 7 and 5 come out as 7, 5, 3.
    final String _sql = "SELECT * FROM InsectInfo ORDER BY id DESC";
    // 0 is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The result is tied to the InsectInfo table. call() reuses _statement, so the statement
    // must not be released inside it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"InsectInfo"}, new Callable<List<InsectInfo>>() {
      @Override
      public List<InsectInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The columns are looked up by name once per run, before the row loop;
          // getColumnIndexOrThrow throws if any of the seven is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployTime = CursorUtil.getColumnIndexOrThrow(_cursor, "employTime");
          final int _cursorIndexOfMiniPic = CursorUtil.getColumnIndexOrThrow(_cursor, "miniPic");
          final int _cursorIndexOfAlbumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImage");
          final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<InsectInfo> _result = new ArrayList<InsectInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmployTime;
            // Every string column is checked with isNull before getString, so SQL NULL becomes
            // Java null in the entity.
            if (_cursor.isNull(_cursorIndexOfEmployTime)) {
              _tmpEmployTime = null;
            } else {
              _tmpEmployTime = _cursor.getString(_cursorIndexOfEmployTime);
            }
            final String _tmpMiniPic;
            if (_cursor.isNull(_cursorIndexOfMiniPic)) {
              _tmpMiniPic = null;
            } else {
              _tmpMiniPic = _cursor.getString(_cursorIndexOfMiniPic);
            }
            final String _tmpAlbumImage;
            if (_cursor.isNull(_cursorIndexOfAlbumImage)) {
              _tmpAlbumImage = null;
            } else {
              _tmpAlbumImage = _cursor.getString(_cursorIndexOfAlbumImage);
            }
            final String _tmpOriginalImage;
            if (_cursor.isNull(_cursorIndexOfOriginalImage)) {
              _tmpOriginalImage = null;
            } else {
              _tmpOriginalImage = _cursor.getString(_cursorIndexOfOriginalImage);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpSourceData;
            if (_cursor.isNull(_cursorIndexOfSourceData)) {
              _tmpSourceData = null;
            } else {
              _tmpSourceData = _cursor.getString(_cursorIndexOfSourceData);
            }
            _result.add(new InsectInfo(_tmpId,_tmpEmployTime,_tmpMiniPic,_tmpAlbumImage,_tmpOriginalImage,_tmpImageUrl,_tmpSourceData));
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound for the next time
          // the table changes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement's single release point, reached when the Callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getInsectInfoById(final long id,
      final Continuation continuation) {
    final String _sql = "SELECT * FROM InsectInfo WHERE id = ?";
    // 1 is the number of bind arguments; the id is bound here, once, before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means this single read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InsectInfo>() {
      @Override
      public InsectInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployTime = CursorUtil.getColumnIndexOrThrow(_cursor, "employTime");
          final int _cursorIndexOfMiniPic = CursorUtil.getColumnIndexOrThrow(_cursor, "miniPic");
          final int _cursorIndexOfAlbumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImage");
          final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
          final InsectInfo _result;
          // Only the first matching row is mapped; with no match, moveToFirst is false and the
          // result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmployTime;
            if (_cursor.isNull(_cursorIndexOfEmployTime)) {
              _tmpEmployTime = null;
            } else {
              _tmpEmployTime = _cursor.getString(_cursorIndexOfEmployTime);
            }
            final String _tmpMiniPic;
            if (_cursor.isNull(_cursorIndexOfMiniPic)) {
              _tmpMiniPic = null;
            } else {
              _tmpMiniPic = _cursor.getString(_cursorIndexOfMiniPic);
            }
            final String _tmpAlbumImage;
            if (_cursor.isNull(_cursorIndexOfAlbumImage)) {
              _tmpAlbumImage = null;
            } else {
              _tmpAlbumImage = _cursor.getString(_cursorIndexOfAlbumImage);
            }
            final String _tmpOriginalImage;
            if (_cursor.isNull(_cursorIndexOfOriginalImage)) {
              _tmpOriginalImage = null;
            } else {
              _tmpOriginalImage = _cursor.getString(_cursorIndexOfOriginalImage);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpSourceData;
            if (_cursor.isNull(_cursorIndexOfSourceData)) {
              _tmpSourceData = null;
            } else {
              _tmpSourceData = _cursor.getString(_cursorIndexOfSourceData);
            }
            _result = new InsectInfo(_tmpId,_tmpEmployTime,_tmpMiniPic,_tmpAlbumImage,_tmpOriginalImage,_tmpImageUrl,_tmpSourceData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow query, this statement is used for one read only, so it is released
          // together with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed: every column is read as a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
