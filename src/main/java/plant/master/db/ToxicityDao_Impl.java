/*
 * Implements ToxicityDao on a Room database, turning ToxicityInfo objects into rows of the
 * ToxicityInfo table and rows back into objects. The constructor builds one statement object per
 * write path: insert-or-replace, delete by entity id, update by entity id, and a reusable
 * delete-by-id statement, all tied to the same RoomDatabase. Each write method runs inside its own
 * transaction through CoroutinesRoom.execute and passes the Continuation along, so Kotlin callers
 * see it as a suspend function. Reads map the seven cursor columns onto the seven-argument
 * ToxicityInfo constructor: the full list comes back as a Flow that runs again when the table
 * changes, and the by-id lookup runs once.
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



@SuppressWarnings({"unchecked", "deprecation"})
public final class ToxicityDao_Impl implements ToxicityDao {
  // Database shared by every adapter and query below; each write opens and closes its transaction
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ToxicityInfo> __insertionAdapterOfToxicityInfo;

  private final EntityDeletionOrUpdateAdapter<ToxicityInfo> __deletionAdapterOfToxicityInfo;

  private final EntityDeletionOrUpdateAdapter<ToxicityInfo> __updateAdapterOfToxicityInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ToxicityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToxicityInfo = new EntityInsertionAdapter<ToxicityInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. Any other id
        // is kept, and OR REPLACE then overwrites an existing row with that id. For example, id 0
        // is inserted as a new row, while id 5 replaces row 5 if it exists.
        return "INSERT OR REPLACE INTO `ToxicityInfo` (`id`,`employTime`,`miniPic`,`albumImage`,`originalImage`,`imageUrl`,`sourceData`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ToxicityInfo entity) {
        // Parameter order must match the column list in createQuery. Each nullable string is bound
        // with bindNull when its getter returns null rather than being passed to bindString.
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
    this.__deletionAdapterOfToxicityInfo = new EntityDeletionOrUpdateAdapter<ToxicityInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a row is deleted whenever its id matches, whatever its other
        // fields hold.
        return "DELETE FROM `ToxicityInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ToxicityInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfToxicityInfo = new EntityDeletionOrUpdateAdapter<ToxicityInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once for SET and once for WHERE, both from getId, so the row
        // keeps its id. OR ABORT stops the statement on a constraint conflict. If no row has that
        // id, nothing changes.
        return "UPDATE OR ABORT `ToxicityInfo` SET `id` = ?,`employTime` = ?,`miniPic` = ?,`albumImage` = ?,`originalImage` = ?,`imageUrl` = ?,`sourceData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ToxicityInfo entity) {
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
        // Eighth parameter is the WHERE id, separate from the SET id bound at index 1.
        statement.bindLong(8, entity.getId());
      }
    };
    // A single statement that is reused across calls. Every acquire must be paired with a release,
    // as deleteById does in its outer finally.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ToxicityInfo WHERE id = ?";
        return _query;
      }
    };
  }

  // Every column maps to a long or a String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ToxicityInfo toxicityInfo, final Continuation arg1) {
    // The true flag tells CoroutinesRoom the block runs in a transaction. The callable's result
    // becomes the suspend function's result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the row written; with id 0 that is the new id SQLite assigned.
          final Long _result = __insertionAdapterOfToxicityInfo.insertAndReturnId(toxicityInfo);
          // Marked successful only after the write returns. If an exception is thrown first,
          // endTransaction in the finally block rolls back instead of committing.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final ToxicityInfo toxicityInfo, final Continuation arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so deleting an entity with no matching
          // row completes without error.
          __deletionAdapterOfToxicityInfo.handle(toxicityInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final ToxicityInfo toxicityInfo, final Continuation arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, a missing id updates zero rows without raising an error.
          __updateAdapterOfToxicityInfo.handle(toxicityInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteById(final long id, final Continuation arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. The outer finally
        // releases it even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The number of rows removed is ignored; an unknown id simply deletes nothing.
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
    }, arg1);
  }

  @Override
  public Flow getAllToxicityInfo() {
    // Rows come highest id first.
    final String _sql = "SELECT * FROM ToxicityInfo ORDER BY id DESC";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table-name array tells Room which
    // table's changes should re-run this query and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ToxicityInfo"}, new Callable<List<ToxicityInfo>>() {
      @Override
      public List<ToxicityInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployTime = CursorUtil.getColumnIndexOrThrow(_cursor, "employTime");
          final int _cursorIndexOfMiniPic = CursorUtil.getColumnIndexOrThrow(_cursor, "miniPic");
          final int _cursorIndexOfAlbumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImage");
          final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
          // Pre-sized to the row count; an empty table yields an empty list, not null.
          final List<ToxicityInfo> _result = new ArrayList<ToxicityInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ToxicityInfo _item;
            final long _tmpId;
            // id is read as a primitive long, while every other column below is checked for NULL
            // first.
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
            // Argument order must match the ToxicityInfo constructor: id, employTime, miniPic,
            // albumImage, originalImage, imageUrl, sourceData.
            _item = new ToxicityInfo(_tmpId,_tmpEmployTime,_tmpMiniPic,_tmpAlbumImage,_tmpOriginalImage,_tmpImageUrl,_tmpSourceData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow can run this query many times, so the pooled statement cannot be released after
      // each run. It is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getToxicityInfoById(final long id, final Continuation arg1) {
    final String _sql = "SELECT * FROM ToxicityInfo WHERE id = ?";
    // One bind slot, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This CancellationSignal is handed to CoroutinesRoom.execute together with the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ToxicityInfo>() {
      @Override
      public ToxicityInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmployTime = CursorUtil.getColumnIndexOrThrow(_cursor, "employTime");
          final int _cursorIndexOfMiniPic = CursorUtil.getColumnIndexOrThrow(_cursor, "miniPic");
          final int _cursorIndexOfAlbumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImage");
          final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
          final ToxicityInfo _result;
          // Only the first row is mapped. If no row matches the id, the result is null.
          if (_cursor.moveToFirst()) {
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
            _result = new ToxicityInfo(_tmpId,_tmpEmployTime,_tmpMiniPic,_tmpAlbumImage,_tmpOriginalImage,_tmpImageUrl,_tmpSourceData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow query, this statement is used once, so it is released right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, arg1);
  }
}
