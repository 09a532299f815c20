/*
 * Reads and writes DiagnosisInfo rows in a Room SQLite table on behalf of the DiagnosisDao
 * interface. The constructor prepares four statement holders (insert, delete by entity, update,
 * delete by id) on the one RoomDatabase, and each write method runs its statement inside an
 * explicit transaction through CoroutinesRoom.execute, passing the caller's Continuation along so
 * the result is delivered to a coroutine. The read methods bind their arguments, walk a cursor and
 * build each DiagnosisInfo from the same eight columns in the same order. One read is exposed as a
 * Flow that runs its query again whenever the DiagnosisInfo table changes. Placeholder positions
 * in every bind method must stay aligned with the column lists in the SQL strings.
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
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;



/**
 * Every public method either returns a Flow or takes a Continuation and returns an Object, so
 * callers drive it from coroutines. Statement holders are built once per instance and reused by
 * every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosisDao_Impl implements DiagnosisDao {
  // The single database that all adapters, shared statements and cursor queries run against;
  // transactions are begun and ended on it.
  private final RoomDatabase __db;

  // Used only by insert; because the SQL is INSERT OR REPLACE, a row whose key conflicts is
  // replaced instead of raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfDiagnosisInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDiagnosisInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDiagnosisInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public DiagnosisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosisInfo = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0. An entity with id 0 therefore does not
        // write the literal key 0, while an entity with id 7 is written as 7 and, under OR
        // REPLACE, overwrites any existing row 7.
        return "INSERT OR REPLACE INTO `DiagnosisInfo` (`id`,`employTime`,`miniPic`,`albumImage`,`originalImage`,`imageUrl`,`sourceData`,`is_garden`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        // The untyped overload casts and forwards, so passing anything other than a DiagnosisInfo
        // fails with a ClassCastException.
        bind(stmt, (DiagnosisInfo) value);
      }

      // Slots 1 to 8 follow the INSERT column order. Each nullable string is bound with bindNull
      // when absent so that the column stores SQL NULL, which the readers turn back into a Java
      // null.
      public void bind(SupportSQLiteStatement stmt, DiagnosisInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getEmployTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployTime());
        }
        if (value.getMiniPic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMiniPic());
        }
        if (value.getAlbumImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbumImage());
        }
        if (value.getOriginalImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginalImage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getSourceData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSourceData());
        }
        final int _tmp;
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false.
        // The getAllDiagnosis queries rely on this by filtering with is_garden = 0.
        _tmp = value.isGarden() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Only the id of the passed entity matters here; its other fields are ignored when the row is
    // matched.
    this.__deletionAdapterOfDiagnosisInfo = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DiagnosisInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (DiagnosisInfo) value);
      }

      public void bind(SupportSQLiteStatement stmt, DiagnosisInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement with an error instead of
    // replacing other rows.
    this.__updateAdapterOfDiagnosisInfo = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DiagnosisInfo` SET `id` = ?,`employTime` = ?,`miniPic` = ?,`albumImage` = ?,`originalImage` = ?,`imageUrl` = ?,`sourceData` = ?,`is_garden` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (DiagnosisInfo) value);
      }

      // Slots 1 to 8 use the same order as the insert binder, and slot 9 is the WHERE id. The row
      // is located by the entity's current id, and because slot 1 receives that same value, the
      // key itself never changes.
      public void bind(SupportSQLiteStatement stmt, DiagnosisInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getEmployTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployTime());
        }
        if (value.getMiniPic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMiniPic());
        }
        if (value.getAlbumImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbumImage());
        }
        if (value.getOriginalImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginalImage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getSourceData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSourceData());
        }
        final int _tmp;
        _tmp = value.isGarden() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getId());
      }
    };
    // One compiled DELETE that is reused across calls; every acquire must be paired with a
    // release, as deleteById does.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiagnosisInfo WHERE id = ?";
        return _query;
      }
    };
  }

  // The entity needs no type converters, since every column maps directly to a long, a String or
  // an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DiagnosisInfo diagnosisInfo,
      Continuation $completion) {
    // The true argument asks Room to run the callable in a transaction context. The Long result is
    // the row id reported by the insert, handed to the coroutine through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is committed only if setTransactionSuccessful is reached. An exception
        // from the insert skips that call, so endTransaction rolls back and the exception
        // propagates to the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDiagnosisInfo.insertAndReturnId(diagnosisInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DiagnosisInfo diagnosisInfo, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, but it is discarded here. An entity whose
          // id has no row deletes nothing and reports no error.
          __deletionAdapterOfDiagnosisInfo.handle(diagnosisInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DiagnosisInfo diagnosisInfo, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded as in delete, so updating an entity with no
          // matching row silently changes nothing.
          __updateAdapterOfDiagnosisInfo.handle(diagnosisInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens, and the outer finally returns it to
        // the shared holder even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          // The inner try ensures endTransaction runs after begin. Without
          // setTransactionSuccessful, for example when executeUpdateDelete throws, the delete is
          // rolled back.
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
    }, $completion);
  }

  @Override
  public Object getDiagnosisInfoById(final long id,
      Continuation $completion) {
    final String _sql = "SELECT * FROM DiagnosisInfo WHERE id = ?";
    // The query object is taken with room for one bound argument and goes back to Room's pool in
    // the finally block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means the read does not open a transaction; it runs off the caller's
    // thread and resumes $completion with the entity or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiagnosisInfo>() {
      @Override
      public DiagnosisInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per query. A missing column throws instead
          // of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployTime = CursorUtil.getColumnIndexOrThrow(_cursor, "employTime");
          final int _cursorIndexOfMiniPic = CursorUtil.getColumnIndexOrThrow(_cursor, "miniPic");
          final int _cursorIndexOfAlbumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImage");
          final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
          final int _cursorIndexOfIsGarden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_garden");
          final DiagnosisInfo _result;
          // Only the first row is read. If no row has the given id, the method yields null instead
          // of throwing.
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
            final boolean _tmpIsGarden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGarden);
            // Any non-zero stored value reads back as true, so only 0 maps to false.
            _tmpIsGarden = _tmp != 0;
            _result = new DiagnosisInfo(_tmpId,_tmpEmployTime,_tmpMiniPic,_tmpAlbumImage,_tmpOriginalImage,_tmpImageUrl,_tmpSourceData,_tmpIsGarden);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released so that the pooled statement is not
          // handed out while still in use.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getAllDiagnosis() {
    // Rows flagged as garden are excluded, and the rest come newest-id first; stored ids 3, 9 and
    // 5 with is_garden = 0 are emitted as 9, 5, 3.
    final String _sql = "SELECT * FROM DiagnosisInfo WHERE is_garden = 0 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the DiagnosisInfo table and calls the callable again after each change to
    // it, emitting a fresh list each time. Because the same query object serves every run, it is
    // not released after a run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DiagnosisInfo"}, new Callable<List<DiagnosisInfo>>() {
      @Override
      public List<DiagnosisInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployTime = CursorUtil.getColumnIndexOrThrow(_cursor, "employTime");
          final int _cursorIndexOfMiniPic = CursorUtil.getColumnIndexOrThrow(_cursor, "miniPic");
          final int _cursorIndexOfAlbumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImage");
          final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
          final int _cursorIndexOfIsGarden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_garden");
          // The list is sized to the row count, so an empty result gives an empty list instead of
          // null.
          final List<DiagnosisInfo> _result = new ArrayList<DiagnosisInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiagnosisInfo _item;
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
            final boolean _tmpIsGarden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGarden);
            _tmpIsGarden = _tmp != 0;
            _item = new DiagnosisInfo(_tmpId,_tmpEmployTime,_tmpMiniPic,_tmpAlbumImage,_tmpOriginalImage,_tmpImageUrl,_tmpSourceData,_tmpIsGarden);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must survive for later emissions
          // of the Flow.
          _cursor.close();
        }
      }

      // The query object is returned to the pool only when the callable itself is finalized, after
      // the Flow is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllDiagnosisInfo(Continuation $completion) {
    // Same filter and ordering as getAllDiagnosis but run once: the list is delivered through
    // $completion and later table changes are not observed.
    final String _sql = "SELECT * FROM DiagnosisInfo WHERE is_garden = 0 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The query runs outside a transaction and can be cancelled through the signal, like
    // getDiagnosisInfoById.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DiagnosisInfo>>() {
      @Override
      public List<DiagnosisInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployTime = CursorUtil.getColumnIndexOrThrow(_cursor, "employTime");
          final int _cursorIndexOfMiniPic = CursorUtil.getColumnIndexOrThrow(_cursor, "miniPic");
          final int _cursorIndexOfAlbumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImage");
          final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
          final int _cursorIndexOfIsGarden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_garden");
          // When no row has is_garden = 0, the loop never runs and the caller receives an empty
          // list.
          final List<DiagnosisInfo> _result = new ArrayList<DiagnosisInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiagnosisInfo _item;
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
            final boolean _tmpIsGarden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGarden);
            _tmpIsGarden = _tmp != 0;
            _item = new DiagnosisInfo(_tmpId,_tmpEmployTime,_tmpMiniPic,_tmpAlbumImage,_tmpOriginalImage,_tmpImageUrl,_tmpSourceData,_tmpIsGarden);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow version, this query object is used exactly once, so it is released
          // right after its cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }
}
