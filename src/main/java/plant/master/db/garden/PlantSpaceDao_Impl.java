/*
 * Implements PlantSpaceDao on Room. The constructor builds one insert adapter and one delete
 * adapter over the given database, and the suspend methods run their work through
 * CoroutinesRoom.execute, with both writes inside a transaction. The read methods share
 * __readSpaces to turn cursor rows into PlantSpace objects, and the two flows run their query
 * again whenever Room reports a write to a table they name. getAllSpacesWithPlants reads the
 * spaces first. It then loads their garden_plants rows in batched IN queries keyed by space id and
 * pairs each space with its list.
 */
package plant.master.db.garden;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import plant.master.db.reminder.Converters;

/**
 * Spaces in table plant_spaces; a space's plants are the garden_plants rows whose space_id is its
 * id. creation_timestamp holds epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlantSpaceDao_Impl implements PlantSpaceDao {
  // The database that every query, transaction and adapter here runs on.
  private final RoomDatabase __db;

  // Its statement is INSERT OR REPLACE, so an insert whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfPlantSpace;

  // Matches rows by id alone; the other fields of the PlantSpace passed in play no part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlantSpace;

  // A single instance that turns Instant into Long when binding and Long back into Instant when
  // reading.
  private final Converters __converters = new Converters();

  public PlantSpaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlantSpace = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; a space with
        // id 0 gets, say, id 7, while inserting a space with id 7 again replaces row 7.
        return "INSERT OR REPLACE INTO `plant_spaces` (`id`,`name`,`icon_name`,`creation_timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        final PlantSpace entity = (PlantSpace) value;
        // Binds the raw id; the nullif in the statement decides whether a new id is assigned.
        statement.bindLong(1, entity.getId());
        // Unlike icon_name, name has no null branch, so the entity must carry a name.
        statement.bindString(2, entity.getName());
        if (entity.getIconName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconName());
        }
        // A null Instant, or a null from the converter, is stored as SQL NULL.
        final Long _tmp = __converters.dateToTimestamp(entity.getCreationTimestamp());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfPlantSpace = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // The foreign key of garden_plants deletes the space's plants with it.
        return "DELETE FROM `plant_spaces` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        // Deleting a space whose id is not in the table changes nothing.
        statement.bindLong(1, ((PlantSpace) value).getId());
      }
    };
  }

  // Resolves each column index once by name and throws if a column is absent, then builds one
  // PlantSpace per remaining row from the cursor's current position. The caller owns the cursor
  // and closes it.
  private List<PlantSpace> __readSpaces(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
    final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
    // getCount sizes the list up front, so adding rows never has to grow it.
    final List<PlantSpace> _result = new ArrayList<PlantSpace>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A NULL creation_timestamp reaches the converter as null rather than as 0.
      final Instant _tmpCreationTimestamp = __converters.fromTimestamp(
          _cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getLong(_cursorIndexOfCreationTimestamp));
      _result.add(new PlantSpace(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
          _cursor.isNull(_cursorIndexOfIconName) ? null : _cursor.getString(_cursorIndexOfIconName),
          _tmpCreationTimestamp));
    }
    return _result;
  }

  @Override
  public Object insertSpace(final PlantSpace space, final Continuation $completion) {
    // The true flag makes Room run this on its transaction executor. The result is the rowid from
    // insertAndReturnId, which is the new id for id 0 or the given id after a replace.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPlantSpace.insertAndReturnId(space);
          // This is reached only if the insert did not throw; otherwise endTransaction rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSpace(final PlantSpace space, final Continuation $completion) {
    // Same transaction pattern as insertSpace, returning Unit because the interface method returns
    // nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the space's id into the DELETE and runs it.
          __deletionAdapterOfPlantSpace.handle(space);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSpaceById(final long id, final Continuation $completion) {
    // The statement is acquired and bound here, outside the Callable, and released in the finally
    // block, so it serves this one call only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM plant_spaces WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlantSpace>() {
      @Override
      public PlantSpace call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The id is the primary key, so at most one row comes back.
          final List<PlantSpace> _rows = __readSpaces(_cursor);
          // A missing id gives null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          // Returns the statement to Room's pool; it must not be used after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getAllSpaces() {
    // SQLite sorts NULL first in ascending order, so spaces without a creation_timestamp are
    // listed first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM plant_spaces ORDER BY creation_timestamp ASC", 0);
    // Listing plant_spaces makes any write to that table run call() again and emit a new list. The
    // statement lives as long as the flow, so call() does not release it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"plant_spaces"}, new Callable<List<PlantSpace>>() {
      @Override
      public List<PlantSpace> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readSpaces(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is garbage-collected, because each
        // emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow getAllSpacesWithPlants() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM plant_spaces ORDER BY creation_timestamp ASC", 0);
    // Spaces and their plants are read in one transaction, so both come from the same state.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"garden_plants", "plant_spaces"}, new Callable<List<SpaceWithPlants>>() {
      @Override
      public List<SpaceWithPlants> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<PlantSpace> _spaces = __readSpaces(_cursor);
            // One empty list per space id means spaces without plants still get an empty list. The
            // containsKey check keeps the first list if an id repeats.
            final LongSparseArray<ArrayList<GardenPlant>> _collectionPlants = new LongSparseArray<ArrayList<GardenPlant>>();
            for (PlantSpace _space : _spaces) {
              if (!_collectionPlants.containsKey(_space.getId())) {
                _collectionPlants.put(_space.getId(), new ArrayList<GardenPlant>());
              }
            }
            // Fills the lists in place; the map's keys are the only ids queried.
            __fetchRelationshipgardenPlantsAsplantMasterDbGardenGardenPlant(_collectionPlants);
            final List<SpaceWithPlants> _result = new ArrayList<SpaceWithPlants>(_spaces.size());
            for (PlantSpace _space : _spaces) {
              // The default list covers an id with no key, which cannot happen here because every
              // space was put into the map above.
              _result.add(new SpaceWithPlants(_space, _collectionPlants.get(_space.getId(), new ArrayList<GardenPlant>())));
            }
            // The transaction is marked successful only after both the spaces and their plants
            // have been read.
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each list in _map with the garden plants whose space_id equals its key.
  private void __fetchRelationshipgardenPlantsAsplantMasterDbGardenGardenPlant(
      final LongSparseArray<ArrayList<GardenPlant>> _map) {
    // With no spaces there is nothing to fetch, and no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than Room's bind-parameter limit (999) would not fit one statement. RelationUtil
    // splits the map into chunks of at most that size and calls this method on each, so 2,500
    // spaces take three queries of 999, 999 and 502 keys. The chunks hold the same list objects,
    // so the plants land in _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (__map) -> {
        __fetchRelationshipgardenPlantsAsplantMasterDbGardenGardenPlant(__map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `garden_plants` WHERE `space_id` IN (");
    // Appends one comma-separated "?" per key, so three spaces give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _map.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _map.size());
    for (int _i = 0; _i < _map.size(); _i++) {
      // Bind positions start at 1, so key i goes to parameter i + 1.
      _stmt.bindLong(_i + 1, _map.keyAt(_i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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
      while (_cursor.moveToNext()) {
        // Rows whose space_id is not a key are skipped.
        final ArrayList<GardenPlant> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfSpaceId), null);
        if (_tmpRelation == null) {
          continue;
        }
        // Nullable columns are checked with isNull first; custom_name, scientific_name, plant_name
        // and plant_data are read directly. date_added_timestamp goes through the same converter
        // as the spaces' timestamps.
        _tmpRelation.add(new GardenPlant(_cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfCustomName),
            _cursor.getString(_cursorIndexOfScientificName),
            _cursor.getString(_cursorIndexOfPlantName),
            _cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight),
            _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge),
            _cursor.isNull(_cursorIndexOfPlacement) ? null : _cursor.getString(_cursorIndexOfPlacement),
            _cursor.isNull(_cursorIndexOfLight) ? null : _cursor.getString(_cursorIndexOfLight),
            _cursor.getString(_cursorIndexOfPlantDate),
            _cursor.isNull(_cursorIndexOfPlantImage) ? null : _cursor.getString(_cursorIndexOfPlantImage),
            _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation),
            _cursor.isNull(_cursorIndexOfPotType) ? null : _cursor.getString(_cursorIndexOfPotType),
            _cursor.isNull(_cursorIndexOfPotDiameter) ? null : _cursor.getString(_cursorIndexOfPotDiameter),
            _cursor.isNull(_cursorIndexOfPotHeight) ? null : _cursor.getString(_cursorIndexOfPotHeight),
            _cursor.isNull(_cursorIndexOfPotDrainage) ? null : _cursor.getString(_cursorIndexOfPotDrainage),
            _cursor.isNull(_cursorIndexOfPlantInfoId) ? null : _cursor.getLong(_cursorIndexOfPlantInfoId),
            __converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDateAddedTimestamp) ? null : _cursor.getLong(_cursorIndexOfDateAddedTimestamp)),
            _cursor.getLong(_cursorIndexOfSpaceId),
            _cursor.isNull(_cursorIndexOfCoverImagePath) ? null : _cursor.getString(_cursorIndexOfCoverImagePath)));
      }
    } finally {
      // Each call acquires its own statement, so it is released here, unlike the statements the
      // flows keep.
      _cursor.close();
      _stmt.release();
    }
  }

  // Instant columns go through the Converters this class builds itself, so none are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
