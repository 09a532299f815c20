/*
 * Reads and writes rows of the garden_plants table through Room, turning each row into a
 * GardenPlant. Two queries also attach the garden_reminders rows whose garden_plant_id equals the
 * plant's id. Writes go through insertion, deletion and update adapters or reusable shared
 * statements built in the constructor, and each write runs in its own transaction. Reads either
 * run once as suspend calls or return Flows that query again when the tables they observe change.
 * Flow queries keep their bound statement for the life of the Flow, while one-shot queries release
 * it right after reading. Timestamp and time columns pass through one shared Converters instance.
 */
package plant.master.db.garden;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import plant.master.db.reminder.Converters;
import plant.master.db.reminder.GardenReminder;
import plant.master.db.reminder.ReminderType;




/**
 * Implements GardenPlantDao over one RoomDatabase. Every write adapter and shared statement is
 * built once in the constructor and reused for each call. Every read builds a fresh
 * RoomSQLiteQuery and maps cursor columns by name, except the reminder fetch, which reads by fixed
 * position. Suspend methods return Object because, seen from Java, a suspend function takes a
 * trailing Continuation and may return a suspension marker instead of its value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GardenPlantDao_Impl implements GardenPlantDao {
  // The database that every adapter, statement, transaction and query in this class is bound to.
  // Transactions begun here are closed on the same instance in finally blocks.
  private final RoomDatabase __db;

  // Compiles and binds the INSERT OR REPLACE used only by insertGardenPlant. Changing the column
  // list means changing the bind order below to match.
  private final EntityInsertionAdapter __insertionAdapterOfGardenPlant;

  // Deletes by id alone, so only GardenPlant.getId matters when deleting. The other fields of the
  // passed plant are not read.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGardenPlant;

  // Rewrites all nineteen columns of the row found by id. It is used only by updateGardenPlant.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGardenPlant;

  // Single-column update of plant_data by id. It is acquired and released on every updatePlantDate
  // call, so concurrent callers never share bindings at the same time.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlantDate;

  // Bulk statement that moves every plant from one space_id to another in a single UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfMovePlantsToNewSpace;

  // Per-plant statement that sets or clears space_id for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlantSpace;

  // One Converters instance shared by all bind and read code here. It turns the Instant
  // date_added_timestamp into a Long column value and back, and turns reminder time text into a
  // LocalTime.
  private final Converters __converters = new Converters();

  // Only builds the adapter and statement objects and stores the database. Each createQuery
  // returns SQL text, and nothing runs against the database until a DAO method uses one of these
  // objects.
  public GardenPlantDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGardenPlant = new EntityInsertionAdapter<GardenPlant>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new row id. A plant built
        // with id 0 is stored under a fresh id, while a plant with id 7 writes row 7. If row 7
        // already exists, OR REPLACE swaps it out instead of failing. The nineteen placeholders
        // follow the column list in order, so position 9 feeds plant_data.
        return "INSERT OR REPLACE INTO `garden_plants` (`id`,`custom_name`,`scientific_name`,`plant_name`,`height`,`age`,`placement`,`light`,`plant_data`,`plant_image`,`location`,`pot_type`,`pot_diameter`,`pot_height`,`pot_drainage`,`plant_info_id`,`date_added_timestamp`,`space_id`,`cover_image_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GardenPlant entity) {
        // Bind positions are one-based and follow the column list above. Nullable fields bind SQL
        // NULL instead of a value, and the primitive id is always bound as a long.
        statement.bindLong(1, entity.getId());
        if (entity.getCustomName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomName());
        }
        if (entity.getScientificName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getScientificName());
        }
        if (entity.getPlantName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlantName());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHeight());
        }
        if (entity.getAge() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAge());
        }
        if (entity.getPlacement() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlacement());
        }
        if (entity.getLight() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLight());
        }
        // Position 9 is the plant_data column and is filled from getPlantDate. The read code maps
        // plant_data back into the same GardenPlant slot, so both sides must change together.
        if (entity.getPlantDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlantDate());
        }
        if (entity.getPlantImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPlantImage());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLocation());
        }
        if (entity.getPotType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPotType());
        }
        if (entity.getPotDiameter() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPotDiameter());
        }
        if (entity.getPotHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPotHeight());
        }
        if (entity.getPotDrainage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPotDrainage());
        }
        // plant_info_id is a boxed Long. A plant with no linked info row stores NULL, which
        // getGardenPlantsByInfo can never match because it binds a primitive long.
        if (entity.getPlantInfoId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPlantInfoId());
        }
        // The Instant is turned into a Long by the converter before binding. Whenever that result
        // is null, the column is written as NULL, and reads pass the Long back through
        // fromTimestamp.
        final Long _tmp = __converters.dateToTimestamp(entity.getDateAddedTimestamp());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp);
        }
        // A null spaceId leaves the plant without a space. Only getUnassignedPlants, with its IS
        // NULL filter, returns such rows.
        if (entity.getSpaceId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getSpaceId());
        }
        if (entity.getCoverImagePath() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCoverImagePath());
        }
      }
    };
    // Removes the row whose id equals the plant's id. If no row has that id, the statement affects
    // zero rows and raises no error.
    this.__deletionAdapterOfGardenPlant = new EntityDeletionOrUpdateAdapter<GardenPlant>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `garden_plants` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GardenPlant entity) {
        // The single placeholder is the WHERE id, so a plant built with id 0 targets row 0 rather
        // than any newly assigned id.
        statement.bindLong(1, entity.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint conflict, such as changing id to one that already exists,
    // abort the statement and throw. The exception skips setTransactionSuccessful in
    // updateGardenPlant, so the surrounding transaction is rolled back.
    this.__updateAdapterOfGardenPlant = new EntityDeletionOrUpdateAdapter<GardenPlant>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `garden_plants` SET `id` = ?,`custom_name` = ?,`scientific_name` = ?,`plant_name` = ?,`height` = ?,`age` = ?,`placement` = ?,`light` = ?,`plant_data` = ?,`plant_image` = ?,`location` = ?,`pot_type` = ?,`pot_diameter` = ?,`pot_height` = ?,`pot_drainage` = ?,`plant_info_id` = ?,`date_added_timestamp` = ?,`space_id` = ?,`cover_image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GardenPlant entity) {
        // The id is bound here for SET id and again at position 20 for WHERE id. Both come from
        // the same getter, so the row keeps its id, and a plant whose id has no row changes
        // nothing.
        statement.bindLong(1, entity.getId());
        if (entity.getCustomName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomName());
        }
        if (entity.getScientificName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getScientificName());
        }
        if (entity.getPlantName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlantName());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHeight());
        }
        if (entity.getAge() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAge());
        }
        if (entity.getPlacement() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlacement());
        }
        if (entity.getLight() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLight());
        }
        // As in the insert adapter, plant_data receives getPlantDate. Keep this position in step
        // with the insert adapter and the readers.
        if (entity.getPlantDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlantDate());
        }
        if (entity.getPlantImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPlantImage());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLocation());
        }
        if (entity.getPotType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPotType());
        }
        if (entity.getPotDiameter() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPotDiameter());
        }
        if (entity.getPotHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPotHeight());
        }
        if (entity.getPotDrainage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPotDrainage());
        }
        if (entity.getPlantInfoId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPlantInfoId());
        }
        // Same conversion as in the insert adapter. A null timestamp clears the stored date rather
        // than keeping the old one, because every column is rewritten.
        final Long _tmp = __converters.dateToTimestamp(entity.getDateAddedTimestamp());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp);
        }
        if (entity.getSpaceId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getSpaceId());
        }
        if (entity.getCoverImagePath() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCoverImagePath());
        }
        // Position 20 is the WHERE clause. Only the row whose id equals the plant's id is updated.
        statement.bindLong(20, entity.getId());
      }
    };
    // Touches only plant_data, so the other columns of the row stay as they are. This is unlike
    // updateGardenPlant, which rewrites every field.
    this.__preparedStmtOfUpdatePlantDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE garden_plants SET plant_data = ? WHERE id = ?";
        return _query;
      }
    };
    // Moves plants by matching the old space_id. Rows whose space_id is NULL are not matched,
    // because = with a bound value is never true for NULL in SQLite.
    this.__preparedStmtOfMovePlantsToNewSpace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE garden_plants SET space_id = ? WHERE space_id = ?";
        return _query;
      }
    };
    // Targets one plant by id and accepts a NULL space value. This lets a plant leave its space
    // entirely.
    this.__preparedStmtOfUpdatePlantSpace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE garden_plants SET space_id = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one plant and resumes the caller with the row id. The second argument true
  // makes Room run the callable on its transaction executor. The explicit begin/end still wraps
  // the insert, so a thrown exception rolls it back.
  @Override
  public Object insertGardenPlant(final GardenPlant plant, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted row. For a plant passed with id 0
          // this is the newly assigned id. For a nonzero id it is the row that was written or
          // replaced.
          final Long _result = __insertionAdapterOfGardenPlant.insertAndReturnId(plant);
          // Must come before endTransaction. Without it the finally block would end the
          // transaction as failed and the insert would be rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one plant by id inside a transaction and resumes with Unit. The number of deleted rows
  // is not returned, so deleting a missing plant looks the same as deleting an existing one.
  @Override
  public Object delete(final GardenPlant plant, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id through the deletion adapter and executes it. Its row count is
          // discarded here.
          __deletionAdapterOfGardenPlant.handle(plant);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every column of the given plant over the row with the same id, inside a transaction. A
  // plant with no matching row leaves the table unchanged and resumes normally.
  @Override
  public Object updateGardenPlant(final GardenPlant plant, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR ABORT statement. A conflict throws out of handle before
          // setTransactionSuccessful, so nothing is kept.
          __updateAdapterOfGardenPlant.handle(plant);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets plant_data for one plant id without reading or rewriting the rest of the row. plantDate
  // may be null, which clears the column.
  @Override
  public Object updatePlantDate(final long plantId, final String plantDate,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It must be paired with release, or
        // later callers would each compile a fresh statement instead of reusing this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlantDate.acquire();
        int _argIndex = 1;
        // A null plantDate binds SQL NULL instead of calling bindString. Other string binds in
        // this file avoid passing null in the same way.
        if (plantDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, plantDate);
        }
        // Parameter 2 is the WHERE id. An id with no row makes executeUpdateDelete return 0, and
        // that count is ignored.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, plantId);
        // Binding happens before the transaction opens, and the outer finally releases the
        // statement only after the inner finally has ended the transaction. This order holds
        // whether the update succeeds or throws.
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
          // Returns the statement to the SharedSQLiteStatement so the next updatePlantDate call
          // can reuse it.
          __preparedStmtOfUpdatePlantDate.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads every garden plant once and resumes with the list. The query has no ORDER BY, so callers
  // must not rely on row order. Use getAllGardenPlantsFlow for newest-first order.
  @Override
  public Object getAllGardenPlants(final Continuation<? super List<GardenPlant>> $completion) {
    final String _sql = "SELECT * FROM garden_plants";
    // The statement has zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GardenPlant>>() {
      @Override
      public List<GardenPlant> call() throws Exception {
        // The false flag tells DBUtil not to copy the cursor, since the rows are read in one
        // forward pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if the table lacks that column, which fails the whole
          // call.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
          final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
          final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
          final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
          final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
          final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
          final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
          // The list is sized from the cursor row count up front, so adding rows does not grow it.
          // An empty table gives an empty list, not null.
          final List<GardenPlant> _result = new ArrayList<GardenPlant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenPlant _item;
            final long _tmpId;
            // The id is read without a NULL check because GardenPlant takes a primitive long here.
            // Every other column is checked with isNull first.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpPlantName;
            if (_cursor.isNull(_cursorIndexOfPlantName)) {
              _tmpPlantName = null;
            } else {
              _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpPlacement;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmpPlacement = null;
            } else {
              _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
            }
            final String _tmpLight;
            if (_cursor.isNull(_cursorIndexOfLight)) {
              _tmpLight = null;
            } else {
              _tmpLight = _cursor.getString(_cursorIndexOfLight);
            }
            final String _tmpPlantDate;
            if (_cursor.isNull(_cursorIndexOfPlantDate)) {
              _tmpPlantDate = null;
            } else {
              _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
            }
            final String _tmpPlantImage;
            if (_cursor.isNull(_cursorIndexOfPlantImage)) {
              _tmpPlantImage = null;
            } else {
              _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPotType;
            if (_cursor.isNull(_cursorIndexOfPotType)) {
              _tmpPotType = null;
            } else {
              _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
            }
            final String _tmpPotDiameter;
            if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
              _tmpPotDiameter = null;
            } else {
              _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
            }
            final String _tmpPotHeight;
            if (_cursor.isNull(_cursorIndexOfPotHeight)) {
              _tmpPotHeight = null;
            } else {
              _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
            }
            final String _tmpPotDrainage;
            if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
              _tmpPotDrainage = null;
            } else {
              _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
            }
            // Numeric nullable columns are read into boxed Long values. A NULL stays null instead
            // of becoming 0, which a plain getLong would return.
            final Long _tmpPlantInfoId;
            if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
              _tmpPlantInfoId = null;
            } else {
              _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
            }
            final Long _tmpDateAddedTimestamp;
            if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
              _tmpDateAddedTimestamp = null;
            } else {
              _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
            }
            final Instant _tmpDateAddedTimestamp_1;
            // The raw Long, possibly null, goes through the shared converter to become the Instant
            // stored on the plant.
            _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
            final Long _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            }
            final String _tmpCoverImagePath;
            if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
              _tmpCoverImagePath = null;
            } else {
              _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            }
            // Arguments follow the GardenPlant constructor order. _tmpPlantDate, read from
            // plant_data, fills the ninth slot, and the converted Instant fills the seventeenth.
            _item = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and then the one-shot statement is released. This runs on
          // success and on any exception from the mapping above.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits all plants, newest date_added_timestamp first, and emits again whenever garden_plants is
  // invalidated. In SQLite a DESC sort puts NULL values after all dated rows, so plants without a
  // date come last.
  @Override
  public Flow getAllGardenPlantsFlow() {
    final String _sql = "SELECT * FROM garden_plants ORDER BY date_added_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what Room's invalidation tracker watches. A write to garden_plants
    // triggers a new run of call(), while changes to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"garden_plants"}, new Callable<List<GardenPlant>>() {
      @Override
      public List<GardenPlant> call() throws Exception {
        // Each emission runs this query afresh on the same prepared RoomSQLiteQuery, which is why
        // the statement is not released in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
          final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
          final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
          final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
          final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
          final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
          final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
          final List<GardenPlant> _result = new ArrayList<GardenPlant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenPlant _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpPlantName;
            if (_cursor.isNull(_cursorIndexOfPlantName)) {
              _tmpPlantName = null;
            } else {
              _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpPlacement;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmpPlacement = null;
            } else {
              _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
            }
            final String _tmpLight;
            if (_cursor.isNull(_cursorIndexOfLight)) {
              _tmpLight = null;
            } else {
              _tmpLight = _cursor.getString(_cursorIndexOfLight);
            }
            final String _tmpPlantDate;
            if (_cursor.isNull(_cursorIndexOfPlantDate)) {
              _tmpPlantDate = null;
            } else {
              _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
            }
            final String _tmpPlantImage;
            if (_cursor.isNull(_cursorIndexOfPlantImage)) {
              _tmpPlantImage = null;
            } else {
              _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPotType;
            if (_cursor.isNull(_cursorIndexOfPotType)) {
              _tmpPotType = null;
            } else {
              _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
            }
            final String _tmpPotDiameter;
            if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
              _tmpPotDiameter = null;
            } else {
              _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
            }
            final String _tmpPotHeight;
            if (_cursor.isNull(_cursorIndexOfPotHeight)) {
              _tmpPotHeight = null;
            } else {
              _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
            }
            final String _tmpPotDrainage;
            if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
              _tmpPotDrainage = null;
            } else {
              _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
            }
            final Long _tmpPlantInfoId;
            if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
              _tmpPlantInfoId = null;
            } else {
              _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
            }
            final Long _tmpDateAddedTimestamp;
            if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
              _tmpDateAddedTimestamp = null;
            } else {
              _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
            }
            final Instant _tmpDateAddedTimestamp_1;
            _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
            final Long _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            }
            final String _tmpCoverImagePath;
            if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
              _tmpCoverImagePath = null;
            } else {
              _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            }
            _item = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay alive for later emissions
          // of this Flow.
          _cursor.close();
        }
      }

      // Releases the shared query once the Callable is finalized. For as long as the Flow can
      // still emit, the statement stays acquired.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every plant paired with its reminders and re-queries when either garden_plants or
  // garden_reminders changes. Rows come back in no set order because the query has no ORDER BY.
  @Override
  public Flow getGardenPlantsWithRemindersFlow() {
    final String _sql = "SELECT * FROM garden_plants";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are listed, so adding, editing or deleting a reminder also triggers a fresh
    // emission, not only plant changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"garden_reminders",
        "garden_plants"}, new Callable<List<GardenPlantWithReminders>>() {
      @Override
      public List<GardenPlantWithReminders> call() throws Exception {
        // The plant query and the reminder query run inside one transaction, so each emission
        // pairs plants with the reminders present at the same moment.
        __db.beginTransaction();
        try {
          // This cursor is walked twice, once to collect ids and once to build results. The true
          // flag lets DBUtil copy it when needed so the second pass can run.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
            final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
            final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
            final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
            final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
            final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
            final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
            final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
            final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
            final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
            final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
            final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
            // Maps each plant id to the list that will hold its reminders. A LongSparseArray keeps
            // the primitive long keys without boxing.
            final LongSparseArray<ArrayList<GardenReminder>> _collectionGardenReminders = new LongSparseArray<ArrayList<GardenReminder>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The containsKey check keeps one list per id even if an id repeats in the cursor.
              // The first list put under an id is the one later filled.
              if (!_collectionGardenReminders.containsKey(_tmpKey)) {
                _collectionGardenReminders.put(_tmpKey, new ArrayList<GardenReminder>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0.
            // Without this the loop would start past the end and produce an empty result.
            _cursor.moveToPosition(-1);
            // Fills each list in the map with matching reminders before any
            // GardenPlantWithReminders is built. This way each pair gets its complete list.
            __fetchRelationshipgardenRemindersAsplantMasterDbReminderGardenReminder(_collectionGardenReminders);
            // The cursor count equals the number of plants, so one result entry is built per plant
            // row.
            final List<GardenPlantWithReminders> _result = new ArrayList<GardenPlantWithReminders>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GardenPlantWithReminders _item;
              final GardenPlant _tmpGardenPlant;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpCustomName;
              if (_cursor.isNull(_cursorIndexOfCustomName)) {
                _tmpCustomName = null;
              } else {
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
              }
              final String _tmpScientificName;
              if (_cursor.isNull(_cursorIndexOfScientificName)) {
                _tmpScientificName = null;
              } else {
                _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
              }
              final String _tmpPlantName;
              if (_cursor.isNull(_cursorIndexOfPlantName)) {
                _tmpPlantName = null;
              } else {
                _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
              }
              final String _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
              }
              final String _tmpAge;
              if (_cursor.isNull(_cursorIndexOfAge)) {
                _tmpAge = null;
              } else {
                _tmpAge = _cursor.getString(_cursorIndexOfAge);
              }
              final String _tmpPlacement;
              if (_cursor.isNull(_cursorIndexOfPlacement)) {
                _tmpPlacement = null;
              } else {
                _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
              }
              final String _tmpLight;
              if (_cursor.isNull(_cursorIndexOfLight)) {
                _tmpLight = null;
              } else {
                _tmpLight = _cursor.getString(_cursorIndexOfLight);
              }
              final String _tmpPlantDate;
              if (_cursor.isNull(_cursorIndexOfPlantDate)) {
                _tmpPlantDate = null;
              } else {
                _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
              }
              final String _tmpPlantImage;
              if (_cursor.isNull(_cursorIndexOfPlantImage)) {
                _tmpPlantImage = null;
              } else {
                _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpPotType;
              if (_cursor.isNull(_cursorIndexOfPotType)) {
                _tmpPotType = null;
              } else {
                _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
              }
              final String _tmpPotDiameter;
              if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
                _tmpPotDiameter = null;
              } else {
                _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
              }
              final String _tmpPotHeight;
              if (_cursor.isNull(_cursorIndexOfPotHeight)) {
                _tmpPotHeight = null;
              } else {
                _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
              }
              final String _tmpPotDrainage;
              if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
                _tmpPotDrainage = null;
              } else {
                _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
              }
              final Long _tmpPlantInfoId;
              if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
                _tmpPlantInfoId = null;
              } else {
                _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
              }
              final Long _tmpDateAddedTimestamp;
              if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
                _tmpDateAddedTimestamp = null;
              } else {
                _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
              }
              final Instant _tmpDateAddedTimestamp_1;
              _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
              final Long _tmpSpaceId;
              if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                _tmpSpaceId = null;
              } else {
                _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
              }
              final String _tmpCoverImagePath;
              if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
                _tmpCoverImagePath = null;
              } else {
                _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
              }
              // Builds the plant exactly as the plain queries do. The reminders are paired with it
              // just below.
              _tmpGardenPlant = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
              final ArrayList<GardenReminder> _tmpRemindersCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Looks up the list by the row's id. Every id was added in the first pass, so the
              // null default is returned only if the id is missing from the map. A plant without
              // reminders gets its empty list.
              _tmpRemindersCollection = _collectionGardenReminders.get(_tmpKey_1, null);
              _item = new GardenPlantWithReminders(_tmpGardenPlant,_tmpRemindersCollection);
              _result.add(_item);
            }
            // The work is read-only, but the transaction is still marked successful before
            // returning so endTransaction commits rather than rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction even when mapping or the reminder fetch throws. The exception
          // then propagates to the Flow collector.
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the plant with the given id, or null when no row has it. It emits again on each change
  // to garden_plants, so a deleted plant turns into a null emission.
  @Override
  public Flow getGardenPlantById(final long id) {
    final String _sql = "SELECT * FROM garden_plants WHERE id = ?";
    // The id is bound once when the Flow is created. Every later re-query reuses that binding, so
    // one Flow always tracks the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"garden_plants"}, new Callable<GardenPlant>() {
      @Override
      public GardenPlant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
          final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
          final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
          final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
          final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
          final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
          final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
          final GardenPlant _result;
          // moveToFirst returns false on an empty cursor, which selects the null branch. Only the
          // first row is read, so any further rows would be ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpPlantName;
            if (_cursor.isNull(_cursorIndexOfPlantName)) {
              _tmpPlantName = null;
            } else {
              _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpPlacement;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmpPlacement = null;
            } else {
              _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
            }
            final String _tmpLight;
            if (_cursor.isNull(_cursorIndexOfLight)) {
              _tmpLight = null;
            } else {
              _tmpLight = _cursor.getString(_cursorIndexOfLight);
            }
            final String _tmpPlantDate;
            if (_cursor.isNull(_cursorIndexOfPlantDate)) {
              _tmpPlantDate = null;
            } else {
              _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
            }
            final String _tmpPlantImage;
            if (_cursor.isNull(_cursorIndexOfPlantImage)) {
              _tmpPlantImage = null;
            } else {
              _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPotType;
            if (_cursor.isNull(_cursorIndexOfPotType)) {
              _tmpPotType = null;
            } else {
              _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
            }
            final String _tmpPotDiameter;
            if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
              _tmpPotDiameter = null;
            } else {
              _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
            }
            final String _tmpPotHeight;
            if (_cursor.isNull(_cursorIndexOfPotHeight)) {
              _tmpPotHeight = null;
            } else {
              _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
            }
            final String _tmpPotDrainage;
            if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
              _tmpPotDrainage = null;
            } else {
              _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
            }
            final Long _tmpPlantInfoId;
            if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
              _tmpPlantInfoId = null;
            } else {
              _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
            }
            final Long _tmpDateAddedTimestamp;
            if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
              _tmpDateAddedTimestamp = null;
            } else {
              _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
            }
            final Instant _tmpDateAddedTimestamp_1;
            _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
            final Long _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            }
            final String _tmpCoverImagePath;
            if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
              _tmpCoverImagePath = null;
            } else {
              _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            }
            _result = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
          } else {
            // No matching row emits null rather than throwing. Collectors must handle the
            // missing-plant case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getGardenPlantById. It resumes with the plant, or with null when no row has
  // that id. The statement is released after the single read.
  @Override
  public Object getGardenPlantByIdOnce(final long id,
      final Continuation<? super GardenPlant> $completion) {
    final String _sql = "SELECT * FROM garden_plants WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GardenPlant>() {
      @Override
      public GardenPlant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
          final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
          final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
          final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
          final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
          final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
          final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
          final GardenPlant _result;
          // Same single-row rule as the Flow version: the first row wins, and an empty cursor
          // yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpPlantName;
            if (_cursor.isNull(_cursorIndexOfPlantName)) {
              _tmpPlantName = null;
            } else {
              _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpPlacement;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmpPlacement = null;
            } else {
              _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
            }
            final String _tmpLight;
            if (_cursor.isNull(_cursorIndexOfLight)) {
              _tmpLight = null;
            } else {
              _tmpLight = _cursor.getString(_cursorIndexOfLight);
            }
            final String _tmpPlantDate;
            if (_cursor.isNull(_cursorIndexOfPlantDate)) {
              _tmpPlantDate = null;
            } else {
              _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
            }
            final String _tmpPlantImage;
            if (_cursor.isNull(_cursorIndexOfPlantImage)) {
              _tmpPlantImage = null;
            } else {
              _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPotType;
            if (_cursor.isNull(_cursorIndexOfPotType)) {
              _tmpPotType = null;
            } else {
              _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
            }
            final String _tmpPotDiameter;
            if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
              _tmpPotDiameter = null;
            } else {
              _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
            }
            final String _tmpPotHeight;
            if (_cursor.isNull(_cursorIndexOfPotHeight)) {
              _tmpPotHeight = null;
            } else {
              _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
            }
            final String _tmpPotDrainage;
            if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
              _tmpPotDrainage = null;
            } else {
              _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
            }
            final Long _tmpPlantInfoId;
            if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
              _tmpPlantInfoId = null;
            } else {
              _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
            }
            final Long _tmpDateAddedTimestamp;
            if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
              _tmpDateAddedTimestamp = null;
            } else {
              _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
            }
            final Instant _tmpDateAddedTimestamp_1;
            _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
            final Long _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            }
            final String _tmpCoverImagePath;
            if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
              _tmpCoverImagePath = null;
            } else {
              _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            }
            _result = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query runs only once. The Flow readers instead release in
          // finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every plant whose plant_info_id equals the given value, in no set order. A primitive
  // long is bound, so plants with a NULL plant_info_id are never returned.
  @Override
  public Object getGardenPlantsByInfo(final long plantInfoId,
      final Continuation<? super List<GardenPlant>> $completion) {
    final String _sql = "SELECT * FROM garden_plants WHERE plant_info_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, plantInfoId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GardenPlant>>() {
      @Override
      public List<GardenPlant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
          final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
          final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
          final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
          final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
          final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
          final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
          // No matches yield an empty list. Callers can test isEmpty rather than checking for
          // null.
          final List<GardenPlant> _result = new ArrayList<GardenPlant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenPlant _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpPlantName;
            if (_cursor.isNull(_cursorIndexOfPlantName)) {
              _tmpPlantName = null;
            } else {
              _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpPlacement;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmpPlacement = null;
            } else {
              _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
            }
            final String _tmpLight;
            if (_cursor.isNull(_cursorIndexOfLight)) {
              _tmpLight = null;
            } else {
              _tmpLight = _cursor.getString(_cursorIndexOfLight);
            }
            final String _tmpPlantDate;
            if (_cursor.isNull(_cursorIndexOfPlantDate)) {
              _tmpPlantDate = null;
            } else {
              _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
            }
            final String _tmpPlantImage;
            if (_cursor.isNull(_cursorIndexOfPlantImage)) {
              _tmpPlantImage = null;
            } else {
              _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPotType;
            if (_cursor.isNull(_cursorIndexOfPotType)) {
              _tmpPotType = null;
            } else {
              _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
            }
            final String _tmpPotDiameter;
            if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
              _tmpPotDiameter = null;
            } else {
              _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
            }
            final String _tmpPotHeight;
            if (_cursor.isNull(_cursorIndexOfPotHeight)) {
              _tmpPotHeight = null;
            } else {
              _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
            }
            final String _tmpPotDrainage;
            if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
              _tmpPotDrainage = null;
            } else {
              _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
            }
            final Long _tmpPlantInfoId;
            if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
              _tmpPlantInfoId = null;
            } else {
              _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
            }
            final Long _tmpDateAddedTimestamp;
            if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
              _tmpDateAddedTimestamp = null;
            } else {
              _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
            }
            final Instant _tmpDateAddedTimestamp_1;
            _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
            final Long _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            }
            final String _tmpCoverImagePath;
            if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
              _tmpCoverImagePath = null;
            } else {
              _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            }
            _item = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same pairing as the no-argument getGardenPlantsWithRemindersFlow, limited to one space_id and
  // ordered newest first. Plants with a NULL space_id are never included, because = with a bound
  // long is never true for NULL.
  @Override
  public Flow getGardenPlantsWithRemindersFlow(final long spaceId) {
    final String _sql = "SELECT * FROM garden_plants WHERE space_id = ? ORDER BY date_added_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // spaceId is bound once, so the Flow keeps watching the same space for its whole life. Collect
    // a new Flow to follow a different space.
    _statement.bindLong(_argIndex, spaceId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"garden_reminders",
        "garden_plants"}, new Callable<List<GardenPlantWithReminders>>() {
      @Override
      public List<GardenPlantWithReminders> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag is needed here as well, because the cursor is rewound and read a second
          // time below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
            final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
            final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
            final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
            final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
            final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
            final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
            final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
            final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
            final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
            final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
            final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
            final LongSparseArray<ArrayList<GardenReminder>> _collectionGardenReminders = new LongSparseArray<ArrayList<GardenReminder>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionGardenReminders.containsKey(_tmpKey)) {
                _collectionGardenReminders.put(_tmpKey, new ArrayList<GardenReminder>());
              }
            }
            // Rewinding is required before the second pass. After the key-collecting loop the
            // cursor sits past the last row.
            _cursor.moveToPosition(-1);
            // Fetches reminders only for the plant ids of this space. This keeps the IN list to
            // the plants actually shown.
            __fetchRelationshipgardenRemindersAsplantMasterDbReminderGardenReminder(_collectionGardenReminders);
            final List<GardenPlantWithReminders> _result = new ArrayList<GardenPlantWithReminders>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GardenPlantWithReminders _item;
              final GardenPlant _tmpGardenPlant;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpCustomName;
              if (_cursor.isNull(_cursorIndexOfCustomName)) {
                _tmpCustomName = null;
              } else {
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
              }
              final String _tmpScientificName;
              if (_cursor.isNull(_cursorIndexOfScientificName)) {
                _tmpScientificName = null;
              } else {
                _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
              }
              final String _tmpPlantName;
              if (_cursor.isNull(_cursorIndexOfPlantName)) {
                _tmpPlantName = null;
              } else {
                _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
              }
              final String _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
              }
              final String _tmpAge;
              if (_cursor.isNull(_cursorIndexOfAge)) {
                _tmpAge = null;
              } else {
                _tmpAge = _cursor.getString(_cursorIndexOfAge);
              }
              final String _tmpPlacement;
              if (_cursor.isNull(_cursorIndexOfPlacement)) {
                _tmpPlacement = null;
              } else {
                _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
              }
              final String _tmpLight;
              if (_cursor.isNull(_cursorIndexOfLight)) {
                _tmpLight = null;
              } else {
                _tmpLight = _cursor.getString(_cursorIndexOfLight);
              }
              final String _tmpPlantDate;
              if (_cursor.isNull(_cursorIndexOfPlantDate)) {
                _tmpPlantDate = null;
              } else {
                _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
              }
              final String _tmpPlantImage;
              if (_cursor.isNull(_cursorIndexOfPlantImage)) {
                _tmpPlantImage = null;
              } else {
                _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpPotType;
              if (_cursor.isNull(_cursorIndexOfPotType)) {
                _tmpPotType = null;
              } else {
                _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
              }
              final String _tmpPotDiameter;
              if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
                _tmpPotDiameter = null;
              } else {
                _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
              }
              final String _tmpPotHeight;
              if (_cursor.isNull(_cursorIndexOfPotHeight)) {
                _tmpPotHeight = null;
              } else {
                _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
              }
              final String _tmpPotDrainage;
              if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
                _tmpPotDrainage = null;
              } else {
                _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
              }
              final Long _tmpPlantInfoId;
              if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
                _tmpPlantInfoId = null;
              } else {
                _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
              }
              final Long _tmpDateAddedTimestamp;
              if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
                _tmpDateAddedTimestamp = null;
              } else {
                _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
              }
              final Instant _tmpDateAddedTimestamp_1;
              _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
              final Long _tmpSpaceId;
              if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                _tmpSpaceId = null;
              } else {
                _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
              }
              final String _tmpCoverImagePath;
              if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
                _tmpCoverImagePath = null;
              } else {
                _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
              }
              _tmpGardenPlant = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
              final ArrayList<GardenReminder> _tmpRemindersCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Same lookup as in the unfiltered version. A plant with no reminders is paired with
              // an empty list, not skipped.
              _tmpRemindersCollection = _collectionGardenReminders.get(_tmpKey_1, null);
              _item = new GardenPlantWithReminders(_tmpGardenPlant,_tmpRemindersCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the plants of one space, newest date first, without reminders. Only garden_plants is
  // watched, so reminder changes do not cause new emissions, unlike the with-reminders variant.
  @Override
  public Flow getPlantsBySpaceId(final long spaceId) {
    final String _sql = "SELECT * FROM garden_plants WHERE space_id = ? ORDER BY date_added_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spaceId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"garden_plants"}, new Callable<List<GardenPlant>>() {
      @Override
      public List<GardenPlant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
          final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
          final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
          final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
          final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
          final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
          final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
          // A space with no plants emits an empty list. The Flow stays open and emits again if
          // plants are later moved in.
          final List<GardenPlant> _result = new ArrayList<GardenPlant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenPlant _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpPlantName;
            if (_cursor.isNull(_cursorIndexOfPlantName)) {
              _tmpPlantName = null;
            } else {
              _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpPlacement;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmpPlacement = null;
            } else {
              _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
            }
            final String _tmpLight;
            if (_cursor.isNull(_cursorIndexOfLight)) {
              _tmpLight = null;
            } else {
              _tmpLight = _cursor.getString(_cursorIndexOfLight);
            }
            final String _tmpPlantDate;
            if (_cursor.isNull(_cursorIndexOfPlantDate)) {
              _tmpPlantDate = null;
            } else {
              _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
            }
            final String _tmpPlantImage;
            if (_cursor.isNull(_cursorIndexOfPlantImage)) {
              _tmpPlantImage = null;
            } else {
              _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPotType;
            if (_cursor.isNull(_cursorIndexOfPotType)) {
              _tmpPotType = null;
            } else {
              _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
            }
            final String _tmpPotDiameter;
            if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
              _tmpPotDiameter = null;
            } else {
              _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
            }
            final String _tmpPotHeight;
            if (_cursor.isNull(_cursorIndexOfPotHeight)) {
              _tmpPotHeight = null;
            } else {
              _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
            }
            final String _tmpPotDrainage;
            if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
              _tmpPotDrainage = null;
            } else {
              _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
            }
            final Long _tmpPlantInfoId;
            if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
              _tmpPlantInfoId = null;
            } else {
              _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
            }
            final Long _tmpDateAddedTimestamp;
            if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
              _tmpDateAddedTimestamp = null;
            } else {
              _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
            }
            final Instant _tmpDateAddedTimestamp_1;
            _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
            final Long _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            }
            final String _tmpCoverImagePath;
            if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
              _tmpCoverImagePath = null;
            } else {
              _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            }
            _item = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot list of the plants in a space. Unlike getPlantsBySpaceId it has no ORDER BY, so the
  // order is whatever SQLite returns.
  @Override
  public Object getPlantsBySpaceIdList(final long spaceId,
      final Continuation<? super List<GardenPlant>> $completion) {
    final String _sql = "SELECT * FROM garden_plants WHERE space_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spaceId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GardenPlant>>() {
      @Override
      public List<GardenPlant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
          final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
          final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
          final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
          final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
          final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
          final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
          final List<GardenPlant> _result = new ArrayList<GardenPlant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenPlant _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpPlantName;
            if (_cursor.isNull(_cursorIndexOfPlantName)) {
              _tmpPlantName = null;
            } else {
              _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpPlacement;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmpPlacement = null;
            } else {
              _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
            }
            final String _tmpLight;
            if (_cursor.isNull(_cursorIndexOfLight)) {
              _tmpLight = null;
            } else {
              _tmpLight = _cursor.getString(_cursorIndexOfLight);
            }
            final String _tmpPlantDate;
            if (_cursor.isNull(_cursorIndexOfPlantDate)) {
              _tmpPlantDate = null;
            } else {
              _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
            }
            final String _tmpPlantImage;
            if (_cursor.isNull(_cursorIndexOfPlantImage)) {
              _tmpPlantImage = null;
            } else {
              _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPotType;
            if (_cursor.isNull(_cursorIndexOfPotType)) {
              _tmpPotType = null;
            } else {
              _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
            }
            final String _tmpPotDiameter;
            if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
              _tmpPotDiameter = null;
            } else {
              _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
            }
            final String _tmpPotHeight;
            if (_cursor.isNull(_cursorIndexOfPotHeight)) {
              _tmpPotHeight = null;
            } else {
              _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
            }
            final String _tmpPotDrainage;
            if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
              _tmpPotDrainage = null;
            } else {
              _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
            }
            final Long _tmpPlantInfoId;
            if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
              _tmpPlantInfoId = null;
            } else {
              _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
            }
            final Long _tmpDateAddedTimestamp;
            if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
              _tmpDateAddedTimestamp = null;
            } else {
              _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
            }
            final Instant _tmpDateAddedTimestamp_1;
            _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
            final Long _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            }
            final String _tmpCoverImagePath;
            if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
              _tmpCoverImagePath = null;
            } else {
              _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            }
            _item = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the query after its only use. Neither the Continuation nor a later caller can
          // run it again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits plants whose space_id is NULL, sorted by custom_name ascending. SQLite sorts NULL before
  // any text in ascending order, so plants without a custom name come first. The text sort uses
  // the column's collation, by default case-sensitive BINARY, so "Zebra" sorts before "aloe".
  @Override
  public Flow getUnassignedPlants() {
    final String _sql = "SELECT * FROM garden_plants WHERE space_id IS NULL ORDER BY custom_name ASC";
    // No arguments are bound because the NULL test is written into the SQL. A bound NULL compared
    // with = would match nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"garden_plants"}, new Callable<List<GardenPlant>>() {
      @Override
      public List<GardenPlant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
          final int _cursorIndexOfScientificName = CursorUtil.getColumnIndexOrThrow(_cursor, "scientific_name");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfPlantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_data");
          final int _cursorIndexOfPlantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_image");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPotType = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_type");
          final int _cursorIndexOfPotDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_diameter");
          final int _cursorIndexOfPotHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_height");
          final int _cursorIndexOfPotDrainage = CursorUtil.getColumnIndexOrThrow(_cursor, "pot_drainage");
          final int _cursorIndexOfPlantInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_info_id");
          final int _cursorIndexOfDateAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added_timestamp");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_path");
          final List<GardenPlant> _result = new ArrayList<GardenPlant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenPlant _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpScientificName;
            if (_cursor.isNull(_cursorIndexOfScientificName)) {
              _tmpScientificName = null;
            } else {
              _tmpScientificName = _cursor.getString(_cursorIndexOfScientificName);
            }
            final String _tmpPlantName;
            if (_cursor.isNull(_cursorIndexOfPlantName)) {
              _tmpPlantName = null;
            } else {
              _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpPlacement;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmpPlacement = null;
            } else {
              _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
            }
            final String _tmpLight;
            if (_cursor.isNull(_cursorIndexOfLight)) {
              _tmpLight = null;
            } else {
              _tmpLight = _cursor.getString(_cursorIndexOfLight);
            }
            final String _tmpPlantDate;
            if (_cursor.isNull(_cursorIndexOfPlantDate)) {
              _tmpPlantDate = null;
            } else {
              _tmpPlantDate = _cursor.getString(_cursorIndexOfPlantDate);
            }
            final String _tmpPlantImage;
            if (_cursor.isNull(_cursorIndexOfPlantImage)) {
              _tmpPlantImage = null;
            } else {
              _tmpPlantImage = _cursor.getString(_cursorIndexOfPlantImage);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPotType;
            if (_cursor.isNull(_cursorIndexOfPotType)) {
              _tmpPotType = null;
            } else {
              _tmpPotType = _cursor.getString(_cursorIndexOfPotType);
            }
            final String _tmpPotDiameter;
            if (_cursor.isNull(_cursorIndexOfPotDiameter)) {
              _tmpPotDiameter = null;
            } else {
              _tmpPotDiameter = _cursor.getString(_cursorIndexOfPotDiameter);
            }
            final String _tmpPotHeight;
            if (_cursor.isNull(_cursorIndexOfPotHeight)) {
              _tmpPotHeight = null;
            } else {
              _tmpPotHeight = _cursor.getString(_cursorIndexOfPotHeight);
            }
            final String _tmpPotDrainage;
            if (_cursor.isNull(_cursorIndexOfPotDrainage)) {
              _tmpPotDrainage = null;
            } else {
              _tmpPotDrainage = _cursor.getString(_cursorIndexOfPotDrainage);
            }
            final Long _tmpPlantInfoId;
            if (_cursor.isNull(_cursorIndexOfPlantInfoId)) {
              _tmpPlantInfoId = null;
            } else {
              _tmpPlantInfoId = _cursor.getLong(_cursorIndexOfPlantInfoId);
            }
            final Long _tmpDateAddedTimestamp;
            if (_cursor.isNull(_cursorIndexOfDateAddedTimestamp)) {
              _tmpDateAddedTimestamp = null;
            } else {
              _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAddedTimestamp);
            }
            final Instant _tmpDateAddedTimestamp_1;
            _tmpDateAddedTimestamp_1 = __converters.fromTimestamp(_tmpDateAddedTimestamp);
            final Long _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            }
            final String _tmpCoverImagePath;
            if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
              _tmpCoverImagePath = null;
            } else {
              _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
            }
            _item = new GardenPlant(_tmpId,_tmpCustomName,_tmpScientificName,_tmpPlantName,_tmpHeight,_tmpAge,_tmpPlacement,_tmpLight,_tmpPlantDate,_tmpPlantImage,_tmpLocation,_tmpPotType,_tmpPotDiameter,_tmpPotHeight,_tmpPotDrainage,_tmpPlantInfoId,_tmpDateAddedTimestamp_1,_tmpSpaceId,_tmpCoverImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Moves every plant in oldSpaceId to newSpaceId in one statement and transaction. For example,
  // plants 3 and 8 in space 2 moved with (2, 5) both end up with space_id 5. An old space with no
  // plants changes nothing.
  @Override
  public Object movePlantsToNewSpace(final long oldSpaceId, final long newSpaceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMovePlantsToNewSpace.acquire();
        int _argIndex = 1;
        // newSpaceId goes to parameter 1, the SET clause, and oldSpaceId to parameter 2, the WHERE
        // clause. Swapping them would move plants the other way.
        _stmt.bindLong(_argIndex, newSpaceId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, oldSpaceId);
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
          __preparedStmtOfMovePlantsToNewSpace.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets one plant's space. A null newSpaceId clears it, which makes the plant appear in
  // getUnassignedPlants and drop out of every space-filtered query.
  @Override
  public Object updatePlantSpace(final long plantId, final Long newSpaceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlantSpace.acquire();
        int _argIndex = 1;
        // The boxed Long decides between bindNull and bindLong. This path is how a plant is
        // detached from its space.
        if (newSpaceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, newSpaceId);
        }
        _argIndex = 2;
        // The plant id is the WHERE parameter. An unknown id updates zero rows and resumes
        // normally.
        _stmt.bindLong(_argIndex, plantId);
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
          __preparedStmtOfUpdatePlantSpace.release(_stmt);
        }
      }
    }, $completion);
  }

  // Adapts the fetch method to the Unit-returning function type that
  // RelationUtil.recursiveFetchLongSparseArray expects, so each chunk it passes back is handled by
  // the same fetch logic.
  private Unit __fetchRelationshipLambda(final LongSparseArray<ArrayList<GardenReminder>> _collectionGardenReminders) {
    __fetchRelationshipgardenRemindersAsplantMasterDbReminderGardenReminder(_collectionGardenReminders);
    return Unit.INSTANCE;
  }

  // Fills each list in _map with the garden_reminders rows whose garden_plant_id equals that
  // list's key. The caller must have put an empty list under each wanted plant id beforehand. Rows
  // for other ids are dropped.
  private void __fetchRelationshipgardenRemindersAsplantMasterDbReminderGardenReminder(
      final LongSparseArray<ArrayList<GardenReminder>> _map) {
    // With no plant ids there is nothing to query, and building "IN ()" would be invalid SQL. An
    // empty result set therefore skips the database entirely.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite bind parameters allowed: fetch in chunks
    if (_map.size() > 999) {
      // A map of 1000 keys takes this path while 999 keys use a single query. RelationUtil splits
      // the map into smaller maps and calls __fetchRelationshipLambda on each, which re-enters
      // this method below the threshold. The true argument marks the values as collections.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, this::__fetchRelationshipLambda);
      return;
    }
    // The column order in this SELECT is what the fixed indexes below rely on. Adding or
    // reordering a column here means renumbering them.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`garden_plant_id`,`plant_name`,`reminder_type`,`repeat_interval_days`,`reminder_time`,`last_action_timestamp`,`next_reminder_timestamp`,`last_notification_sent`,`is_enabled` FROM `garden_reminders` WHERE `garden_plant_id` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per key, separated by commas. With 3 keys the text ends "IN (?,?,?)" once
    // the closing parenthesis is added.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no bound arguments other than the keys, so the count is just the map size. For 3
    // keys, 3 arguments are bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order, starting at argument 1. For keys 4, 9 and 12 that binds
    // 4 to ?1, 9 to ?2 and 12 to ?3.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs without an explicit transaction here. Both callers have already begun one, so this read
    // sees the same state as the plant query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent. In that case the
      // method returns with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "garden_plant_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed rather than looked up by name, because the SELECT above names its
      // columns in this exact order, from 0 for id to 9 for is_enabled.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGardenPlantId = 1;
      final int _cursorIndexOfPlantName = 2;
      final int _cursorIndexOfReminderType = 3;
      final int _cursorIndexOfRepeatIntervalDays = 4;
      final int _cursorIndexOfReminderTime = 5;
      final int _cursorIndexOfLastActionTimestamp = 6;
      final int _cursorIndexOfNextReminderTimestamp = 7;
      final int _cursorIndexOfLastNotificationSent = 8;
      final int _cursorIndexOfIsEnabled = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the list for this reminder's plant. A reminder whose garden_plant_id is not a
        // key gets a null here and is skipped.
        final ArrayList<GardenReminder> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final GardenReminder _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpGardenPlantId;
          _tmpGardenPlantId = _cursor.getLong(_cursorIndexOfGardenPlantId);
          final String _tmpPlantName;
          if (_cursor.isNull(_cursorIndexOfPlantName)) {
            _tmpPlantName = null;
          } else {
            _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
          }
          final ReminderType _tmpReminderType;
          final String _tmp;
          // reminder_type is read as text and must hold an enum constant's exact name. It is read
          // without an isNull check, unlike the optional columns.
          _tmp = _cursor.getString(_cursorIndexOfReminderType);
          // An unrecognised name throws IllegalArgumentException from the helper below, which
          // fails the whole fetch and the query that called it.
          _tmpReminderType = __ReminderType_stringToEnum(_tmp);
          final int _tmpRepeatIntervalDays;
          // repeat_interval_days is read as a primitive int. getInt gives 0 for a NULL column.
          _tmpRepeatIntervalDays = _cursor.getInt(_cursorIndexOfRepeatIntervalDays);
          final String _tmpReminderTime;
          if (_cursor.isNull(_cursorIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
          }
          final LocalTime _tmpReminderTime_1;
          // The converter turns the stored time text, possibly null, into the LocalTime held by
          // the reminder.
          _tmpReminderTime_1 = __converters.toLocalTime(_tmpReminderTime);
          final Long _tmpLastActionTimestamp;
          if (_cursor.isNull(_cursorIndexOfLastActionTimestamp)) {
            _tmpLastActionTimestamp = null;
          } else {
            _tmpLastActionTimestamp = _cursor.getLong(_cursorIndexOfLastActionTimestamp);
          }
          final Instant _tmpLastActionTimestamp_1;
          // The three timestamp columns each go through fromTimestamp after a null check. A
          // missing value reaches the converter as null rather than as 0.
          _tmpLastActionTimestamp_1 = __converters.fromTimestamp(_tmpLastActionTimestamp);
          final Long _tmpNextReminderTimestamp;
          if (_cursor.isNull(_cursorIndexOfNextReminderTimestamp)) {
            _tmpNextReminderTimestamp = null;
          } else {
            _tmpNextReminderTimestamp = _cursor.getLong(_cursorIndexOfNextReminderTimestamp);
          }
          final Instant _tmpNextReminderTimestamp_1;
          _tmpNextReminderTimestamp_1 = __converters.fromTimestamp(_tmpNextReminderTimestamp);
          final Long _tmpLastNotificationSent;
          if (_cursor.isNull(_cursorIndexOfLastNotificationSent)) {
            _tmpLastNotificationSent = null;
          } else {
            _tmpLastNotificationSent = _cursor.getLong(_cursorIndexOfLastNotificationSent);
          }
          final Instant _tmpLastNotificationSent_1;
          _tmpLastNotificationSent_1 = __converters.fromTimestamp(_tmpLastNotificationSent);
          final boolean _tmpIsEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
          // SQLite has no boolean type, so any nonzero integer reads as enabled. A stored 1 or 2
          // gives true, and only 0 gives false.
          _tmpIsEnabled = _tmp_1 != 0;
          _item_1 = new GardenReminder(_tmpId,_tmpGardenPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime_1,_tmpLastActionTimestamp_1,_tmpNextReminderTimestamp_1,_tmpLastNotificationSent_1,_tmpIsEnabled);
          // Appends to the list object held in the map. The caller later reads it by plant id, so
          // no separate write-back is needed.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps stored text to ReminderType by exact, case-sensitive match. "WATERING" gives
  // ReminderType.WATERING, but "watering" or any other text throws IllegalArgumentException with
  // the value in the message. This list must grow when a new enum constant is stored.
  private ReminderType __ReminderType_stringToEnum(final String _value) {
    switch (_value) {
      case "ROTATING": return ReminderType.ROTATING;
      case "WATERING": return ReminderType.WATERING;
      case "FERTILIZING": return ReminderType.FERTILIZING;
      case "MISTING": return ReminderType.MISTING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports that this DAO needs no converter instances from the database. Converters is created
  // directly in the field above instead of being provided from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
