/*
 * Stores plant identify results in table PlantDetail for the PlantDao interface through Room's
 * coroutine helpers. Every write runs in its own transaction, and the insert and update adapters
 * share __bindPlantInfo so both keep the same placeholder layout. Every read goes through
 * __readPlantInfo, called via __readAll for lists. Lists come newest id first, either once
 * (getAllPlant) or as a Flow that re-queries when PlantDetail changes (getAllPlants,
 * getPlantsNoInGarden). resetInGardenStatusForIds builds its SQL on each call because the number
 * of ids varies.
 */
package plant.master.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Identify results in table PlantDetail. Each write runs in its own transaction; in_garden is stored
 * as 1 or 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlantDao_Impl implements PlantDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlantInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlantInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlantInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PlantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlantInfo = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif maps id 0 to NULL, so a new PlantInfo with id 0 is stored without an explicit id;
        // a nonzero id that already exists replaces that row.
        return "INSERT OR REPLACE INTO `PlantDetail` (`id`,`name`,`desc`,`employTime`,`miniPic`,`albumImage`,`originalImage`,`imageUrl`,`sourceData`,`in_garden`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        __bindPlantInfo(statement, (PlantInfo) entity);
      }
    };
    this.__deletionAdapterOfPlantInfo = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlantDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        // Only the id is bound, so the other fields of the passed entity play no part in choosing
        // which row is deleted.
        statement.bindLong(1, ((PlantInfo) entity).getId());
      }
    };
    this.__updateAdapterOfPlantInfo = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten for SET in the insert's column order, then one for the WHERE
        // id.
        return "UPDATE OR ABORT `PlantDetail` SET `id` = ?,`name` = ?,`desc` = ?,`employTime` = ?,`miniPic` = ?,`albumImage` = ?,`originalImage` = ?,`imageUrl` = ?,`sourceData` = ?,`in_garden` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        __bindPlantInfo(statement, (PlantInfo) entity);
        // Position 11 is the WHERE id. It comes from the same getter as position 1, so an update
        // never moves a row to another id.
        statement.bindLong(11, ((PlantInfo) entity).getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PlantDetail WHERE id = ?";
      }
    };
  }

  // Positions 1 to 10 follow the column order of the insert and update statements.
  private static void __bindPlantInfo(SupportSQLiteStatement statement, PlantInfo entity) {
    statement.bindLong(1, entity.getId());
    // The eight nullable text fields are bound in column order, so index _i lands at position _i +
    // 2: name (_i 0) at 2, desc at 3, on through sourceData (_i 7) at 9. A null becomes SQL NULL.
    final String[] _texts = {entity.getName(), entity.getDesc(), entity.getEmployTime(), entity.getMiniPic(),
        entity.getAlbumImage(), entity.getOriginalImage(), entity.getImageUrl(), entity.getSourceData()};
    for (int _i = 0; _i < _texts.length; _i++) {
      if (_texts[_i] == null) {
        statement.bindNull(_i + 2);
      } else {
        statement.bindString(_i + 2, _texts[_i]);
      }
    }
    // in_garden is written as the integer 1 for true and 0 for false at position 10, which
    // getPlantsNoInGarden and resetInGardenStatusForIds rely on.
    statement.bindLong(10, entity.getInGarden() ? 1 : 0);
  }

  // Builds one PlantInfo from the row the cursor is on, so the caller must move the cursor to a
  // row first. Column indexes are looked up by name on each call, so the column order of SELECT *
  // does not matter.
  private static PlantInfo __readPlantInfo(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
    final int _cursorIndexOfEmployTime = CursorUtil.getColumnIndexOrThrow(_cursor, "employTime");
    final int _cursorIndexOfMiniPic = CursorUtil.getColumnIndexOrThrow(_cursor, "miniPic");
    final int _cursorIndexOfAlbumImage = CursorUtil.getColumnIndexOrThrow(_cursor, "albumImage");
    final int _cursorIndexOfOriginalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalImage");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
    final int _cursorIndexOfInGarden = CursorUtil.getColumnIndexOrThrow(_cursor, "in_garden");
    // Text columns that hold NULL come back as null. in_garden is true for any nonzero value, so 1
    // reads as true and 0 as false.
    return new PlantInfo(_cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
        _cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc),
        _cursor.isNull(_cursorIndexOfEmployTime) ? null : _cursor.getString(_cursorIndexOfEmployTime),
        _cursor.isNull(_cursorIndexOfMiniPic) ? null : _cursor.getString(_cursorIndexOfMiniPic),
        _cursor.isNull(_cursorIndexOfAlbumImage) ? null : _cursor.getString(_cursorIndexOfAlbumImage),
        _cursor.isNull(_cursorIndexOfOriginalImage) ? null : _cursor.getString(_cursorIndexOfOriginalImage),
        _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl),
        _cursor.isNull(_cursorIndexOfSourceData) ? null : _cursor.getString(_cursorIndexOfSourceData),
        _cursor.getInt(_cursorIndexOfInGarden) != 0);
  }

  // Maps every row of an already-bound query. An empty result gives an empty list, not null. The
  // cursor is always closed here, but releasing the statement is left to the caller.
  private List<PlantInfo> __readAll(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PlantInfo> _result = new ArrayList<PlantInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readPlantInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object insert(final PlantInfo plantInfo, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id of the stored row, which for an entity with id 0
          // is the id the database chose.
          final Long _result = __insertionAdapterOfPlantInfo.insertAndReturnId(plantInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PlantInfo plantInfo, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPlantInfo.handle(plantInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PlantInfo plantInfo, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPlantInfo.handle(plantInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getPlantsNoInGarden() {
    // Selects only rows not in the garden (in_garden 0), newest id first; the Flow runs call()
    // again whenever PlantDetail changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlantDetail WHERE in_garden = 0 ORDER BY id DESC", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PlantDetail"}, new Callable<List<PlantInfo>>() {
      @Override
      public List<PlantInfo> call() throws Exception {
        return __readAll(_statement);
      }

      @Override
      protected void finalize() {
        // The statement is shared by every rerun of call(), so it is released only when the
        // callable is finalized, never after a single read.
        _statement.release();
      }
    });
  }

  @Override
  public Flow getAllPlants() {
    // Same query as getAllPlant, but observed: each change to PlantDetail emits a fresh full list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlantDetail ORDER BY id DESC", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PlantDetail"}, new Callable<List<PlantInfo>>() {
      @Override
      public List<PlantInfo> call() throws Exception {
        return __readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllPlant(final Continuation $completion) {
    // This is a one-shot read, so the statement is released in call()'s finally right after its
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlantDetail ORDER BY id DESC", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlantInfo>>() {
      @Override
      public List<PlantInfo> call() throws Exception {
        try {
          return __readAll(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired and bound before the transaction opens; the outer finally returns it to the
        // shared statement even if the delete throws. An id with no matching row deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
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
    }, $completion);
  }

  @Override
  public Object getPlantById(final long id, final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlantDetail WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlantInfo>() {
      @Override
      public PlantInfo call() throws Exception {
        // Only the first row is mapped. Both the cursor and the one-shot statement are released in
        // finally, whether or not a row is found.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing id gives null.
          return _cursor.moveToFirst() ? __readPlantInfo(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object resetInGardenStatusForIds(final List<Long> plantIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One placeholder per id; the ids are bound, never written into the SQL text.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list is sized on each call; for example, three ids give IN (?,?,?). The statement
        // is therefore compiled here and not kept as a shared statement.
        _stringBuilder.append("UPDATE PlantDetail SET in_garden = 0 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, plantIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        // Ids are bound at positions 1, 2, 3 and so on in list order. A null entry is bound as
        // NULL, which equals no id, so it resets nothing.
        for (Long _item : plantIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction, so only the update itself
        // runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every column maps to a long, a String or a 0/1 int, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
