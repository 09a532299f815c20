/*
 * Stores and reads garden care plans in the garden_care_plans table through Room, turning each
 * GardenCarePlan into one row and back. Writes go through a reusable insert adapter and a shared
 * archive statement, and each runs in its own transaction through CoroutinesRoom.execute. Reads
 * either run once as suspending calls or become Flows that run the query again whenever the table
 * changes. Enum fields are stored as their constant names by the private switch helpers at the
 * end, and Instant fields pass through one shared Converters instance in both directions. The SQL
 * literals 'ACTIVE' and 'ARCHIVED' depend on those same names, so archiving and the active-plan
 * query stay consistent only while the helpers write exactly those strings.
 */
package plant.master.db.care;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import plant.master.api.response.care.GoalType;
import plant.master.db.reminder.Converters;



/**
 * Each method that takes a Continuation hands it to CoroutinesRoom, which resumes it with the
 * result once the database work has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GardenCarePlanDao_Impl implements GardenCarePlanDao {
  // Every statement is compiled against this database and every transaction is opened on it. Its
  // table invalidations are what make the Flows below emit again.
  private final RoomDatabase __db;

  // Created once in the constructor and shared by every insertPlan call, so one prepared INSERT is
  // reused instead of a new one being built per plan.
  private final EntityInsertionAdapter<GardenCarePlan> __insertionAdapterOfGardenCarePlan;

  // This one instance handles every Instant-to-long conversion in both directions. Because this
  // class creates it, getRequiredConverters can report none.
  private final Converters __converters = new Converters();

  // Shared UPDATE for archiveActivePlans. It must be acquired before each use and released after
  // it, so that one compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfArchiveActivePlans;

  public GardenCarePlanDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds all thirteen columns in the order of the INSERT column list. Bind indexes 1 to 13
    // below must keep that order, or values land in the wrong columns.
    this.__insertionAdapterOfGardenCarePlan = new EntityInsertionAdapter<GardenCarePlan>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new plan built with id 0 is inserted
        // without an explicit key, while any other id is written as given. With OR REPLACE, a row
        // that clashes on a unique key is replaced instead of failing the insert. Example: id 0
        // binds NULL; id 7 binds 7 and takes the place of an existing row 7.
        return "INSERT OR REPLACE INTO `garden_care_plans` (`id`,`garden_plant_id`,`source_type`,`source_id`,`plan_json`,`goal_type`,`goal_reason`,`current_focus`,`duration_days`,`status`,`start_timestamp`,`created_timestamp`,`updated_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GardenCarePlan entity) {
        // Id, plant id and source id are primitive longs, so they always bind a number. An id of 0
        // is still bound, and nullif in the SQL deals with it.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGardenPlantId());
        // Source type and status are bound without a null check. A null value makes the switch in
        // the enum helper throw NullPointerException, so both must be set before inserting.
        statement.bindString(3, __GardenCarePlanSourceType_enumToString(entity.getSourceType()));
        statement.bindLong(4, entity.getSourceId());
        // Nullable text and number fields bind SQL NULL when they are absent rather than a
        // placeholder value, so the readers can tell a missing value from an empty string or zero.
        if (entity.getPlanJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlanJson());
        }
        if (entity.getGoalType() == null) {
          statement.bindNull(6);
        } else {
          // The goal type is stored by constant name; for example FLOWERING is written as the text
          // FLOWERING.
          statement.bindString(6, __GoalType_enumToString(entity.getGoalType()));
        }
        if (entity.getGoalReason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoalReason());
        }
        if (entity.getCurrentFocus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrentFocus());
        }
        // The duration is an Integer that is widened to long for binding. It is read back with
        // getInt.
        if (entity.getDurationDays() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDurationDays());
        }
        statement.bindString(10, __GardenCarePlanStatus_enumToString(entity.getStatus()));
        // Each timestamp is first turned into a Long by the shared converter. A null result binds
        // NULL, so the column stays empty instead of holding a default number.
        final Long _tmp = __converters.dateToTimestamp(entity.getStartTimestamp());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_2);
        }
      }
    };
    // Only rows that are still ACTIVE for the given plant are touched, so plans that are already
    // archived keep their earlier updated_timestamp.
    this.__preparedStmtOfArchiveActivePlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the update time and placeholder 2 is the plant id; archiveActivePlans
        // binds them in that order.
        final String _query = "UPDATE garden_care_plans SET status = 'ARCHIVED', updated_timestamp = ? WHERE garden_plant_id = ? AND status = 'ACTIVE'";
        return _query;
      }
    };
  }

  // Resumes with the row id returned by insertAndReturnId for the inserted plan.
  @Override
  public Object insertPlan(final GardenCarePlan plan, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGardenCarePlan.insertAndReturnId(plan);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, endTransaction in the finally block rolls it back and the exception reaches
          // the caller.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets every ACTIVE plan of one plant to ARCHIVED and stamps updatedAt on each of them. This
  // runs as its own transaction. Calling it before insertPlan with an ACTIVE plan for the same
  // plant leaves the new plan as that plant's only ACTIVE row, but the two steps do not commit
  // together.
  @Override
  public Object archiveActivePlans(final long gardenPlantId, final Instant updatedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is released in the outer finally once the transaction block ends,
        // whether it committed or threw, so it can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfArchiveActivePlans.acquire();
        int _argIndex = 1;
        // A null from the converter binds NULL, which leaves updated_timestamp empty on the
        // archived rows.
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gardenPlantId);
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is ignored. Matching zero rows, as for a plant with no
            // active plan, is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfArchiveActivePlans.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of the plant's newest ACTIVE plan, or null when it has none. Room runs the
  // query again each time garden_care_plans changes, so archiving or inserting a plan produces a
  // new emission.
  @Override
  public Flow<GardenCarePlan> getActivePlanForPlant(final long gardenPlantId) {
    // If one plant has several ACTIVE rows, ordering by created_timestamp with the newest first
    // and LIMIT 1 picks the most recently created. In SQLite, rows with a NULL created_timestamp
    // sort last in descending order.
    final String _sql = "SELECT * FROM garden_care_plans WHERE garden_plant_id = ? AND status = 'ACTIVE' ORDER BY created_timestamp DESC LIMIT 1";
    // Binding happens once, when the Flow is built, so the plant id stays fixed for the whole life
    // of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gardenPlantId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"garden_care_plans"}, new Callable<GardenCarePlan>() {
      @Override
      public GardenCarePlan call() throws Exception {
        // DBUtil.query gets no cancellation signal here, unlike in the one-shot reads further
        // down.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name because the query selects *. If a column is missing from
          // the table, getColumnIndexOrThrow throws instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfPlanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_json");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
          final int _cursorIndexOfGoalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_reason");
          final int _cursorIndexOfCurrentFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_focus");
          final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
          final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
          final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
          final GardenCarePlan _result;
          // Only the first row is mapped. When nothing matches, the callable returns null and the
          // Flow emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGardenPlantId;
            _tmpGardenPlantId = _cursor.getLong(_cursorIndexOfGardenPlantId);
            final GardenCarePlanSourceType _tmpSourceType;
            // Source type and status are read without an isNull check. A NULL cell or a name the
            // helper does not list makes the enum helper throw.
            _tmpSourceType = __GardenCarePlanSourceType_stringToEnum(_cursor.getString(_cursorIndexOfSourceType));
            final long _tmpSourceId;
            _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
            final String _tmpPlanJson;
            // Nullable columns are checked with isNull first, so a missing value comes back as
            // null rather than as an empty string or 0.
            if (_cursor.isNull(_cursorIndexOfPlanJson)) {
              _tmpPlanJson = null;
            } else {
              _tmpPlanJson = _cursor.getString(_cursorIndexOfPlanJson);
            }
            final GoalType _tmpGoalType;
            if (_cursor.isNull(_cursorIndexOfGoalType)) {
              _tmpGoalType = null;
            } else {
              _tmpGoalType = __GoalType_stringToEnum(_cursor.getString(_cursorIndexOfGoalType));
            }
            final String _tmpGoalReason;
            if (_cursor.isNull(_cursorIndexOfGoalReason)) {
              _tmpGoalReason = null;
            } else {
              _tmpGoalReason = _cursor.getString(_cursorIndexOfGoalReason);
            }
            final String _tmpCurrentFocus;
            if (_cursor.isNull(_cursorIndexOfCurrentFocus)) {
              _tmpCurrentFocus = null;
            } else {
              _tmpCurrentFocus = _cursor.getString(_cursorIndexOfCurrentFocus);
            }
            final Integer _tmpDurationDays;
            if (_cursor.isNull(_cursorIndexOfDurationDays)) {
              _tmpDurationDays = null;
            } else {
              // duration_days is read with getInt into an Integer, matching the Integer that was
              // bound on insert.
              _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
            }
            final GardenCarePlanStatus _tmpStatus;
            _tmpStatus = __GardenCarePlanStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Instant _tmpStartTimestamp;
            final Long _tmp;
            // Each timestamp is read as a Long, or null when the cell is NULL, and only then
            // passed to the converter, mirroring how it was bound on insert.
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __converters.fromTimestamp(_tmp);
            final Instant _tmpCreatedTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
            }
            _tmpCreatedTimestamp = __converters.fromTimestamp(_tmp_2);
            final Instant _tmpUpdatedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
            }
            _tmpUpdatedTimestamp = __converters.fromTimestamp(_tmp_4);
            // The constructor arguments follow the same thirteen-column order as the INSERT.
            // Swapping two arguments of the same type, such as goal_reason and current_focus (both
            // String), would compile and quietly mix the fields.
            _result = new GardenCarePlan(_tmpId,_tmpGardenPlantId,_tmpSourceType,_tmpSourceId,_tmpPlanJson,_tmpGoalType,_tmpGoalReason,_tmpCurrentFocus,_tmpDurationDays,_tmpStatus,_tmpStartTimestamp,_tmpCreatedTimestamp,_tmpUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused by every emission, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Works like the active-plan Flow but is keyed by id with no status filter, so an ARCHIVED plan
  // is still emitted. An id that matches no row emits null.
  @Override
  public Flow<GardenCarePlan> getPlanById(final long id) {
    // Only the first returned row is mapped, so the result is at most one plan.
    final String _sql = "SELECT * FROM garden_care_plans WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs again on any change to garden_care_plans, including changes to other plans,
    // so collectors can receive the same value several times.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"garden_care_plans"}, new Callable<GardenCarePlan>() {
      @Override
      public GardenCarePlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfPlanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_json");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
          final int _cursorIndexOfGoalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_reason");
          final int _cursorIndexOfCurrentFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_focus");
          final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
          final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
          final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
          final GardenCarePlan _result;
          // This mapping is the same as in getActivePlanForPlant. A change to how one column is
          // handled has to be repeated in all four readers.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGardenPlantId;
            _tmpGardenPlantId = _cursor.getLong(_cursorIndexOfGardenPlantId);
            final GardenCarePlanSourceType _tmpSourceType;
            _tmpSourceType = __GardenCarePlanSourceType_stringToEnum(_cursor.getString(_cursorIndexOfSourceType));
            final long _tmpSourceId;
            _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
            final String _tmpPlanJson;
            if (_cursor.isNull(_cursorIndexOfPlanJson)) {
              _tmpPlanJson = null;
            } else {
              _tmpPlanJson = _cursor.getString(_cursorIndexOfPlanJson);
            }
            final GoalType _tmpGoalType;
            if (_cursor.isNull(_cursorIndexOfGoalType)) {
              _tmpGoalType = null;
            } else {
              _tmpGoalType = __GoalType_stringToEnum(_cursor.getString(_cursorIndexOfGoalType));
            }
            final String _tmpGoalReason;
            if (_cursor.isNull(_cursorIndexOfGoalReason)) {
              _tmpGoalReason = null;
            } else {
              _tmpGoalReason = _cursor.getString(_cursorIndexOfGoalReason);
            }
            final String _tmpCurrentFocus;
            if (_cursor.isNull(_cursorIndexOfCurrentFocus)) {
              _tmpCurrentFocus = null;
            } else {
              _tmpCurrentFocus = _cursor.getString(_cursorIndexOfCurrentFocus);
            }
            final Integer _tmpDurationDays;
            if (_cursor.isNull(_cursorIndexOfDurationDays)) {
              _tmpDurationDays = null;
            } else {
              _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
            }
            final GardenCarePlanStatus _tmpStatus;
            _tmpStatus = __GardenCarePlanStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Instant _tmpStartTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __converters.fromTimestamp(_tmp);
            final Instant _tmpCreatedTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
            }
            _tmpCreatedTimestamp = __converters.fromTimestamp(_tmp_2);
            final Instant _tmpUpdatedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
            }
            _tmpUpdatedTimestamp = __converters.fromTimestamp(_tmp_4);
            _result = new GardenCarePlan(_tmpId,_tmpGardenPlantId,_tmpSourceType,_tmpSourceId,_tmpPlanJson,_tmpGoalType,_tmpGoalReason,_tmpCurrentFocus,_tmpDurationDays,_tmpStatus,_tmpStartTimestamp,_tmpCreatedTimestamp,_tmpUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused by every emission, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one plan by id a single time and resumes with it, or with null when no row matches.
  // Unlike getPlanById, it does not follow later changes.
  @Override
  public Object getPlanByIdOnce(final long id, final Continuation<? super GardenCarePlan> $completion) {
    final String _sql = "SELECT * FROM garden_care_plans WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The CancellationSignal lets a cancelled coroutine stop the query while it is running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GardenCarePlan>() {
      @Override
      public GardenCarePlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfPlanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_json");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
          final int _cursorIndexOfGoalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_reason");
          final int _cursorIndexOfCurrentFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_focus");
          final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
          final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
          final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
          final GardenCarePlan _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGardenPlantId;
            _tmpGardenPlantId = _cursor.getLong(_cursorIndexOfGardenPlantId);
            final GardenCarePlanSourceType _tmpSourceType;
            _tmpSourceType = __GardenCarePlanSourceType_stringToEnum(_cursor.getString(_cursorIndexOfSourceType));
            final long _tmpSourceId;
            _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
            final String _tmpPlanJson;
            if (_cursor.isNull(_cursorIndexOfPlanJson)) {
              _tmpPlanJson = null;
            } else {
              _tmpPlanJson = _cursor.getString(_cursorIndexOfPlanJson);
            }
            final GoalType _tmpGoalType;
            if (_cursor.isNull(_cursorIndexOfGoalType)) {
              _tmpGoalType = null;
            } else {
              _tmpGoalType = __GoalType_stringToEnum(_cursor.getString(_cursorIndexOfGoalType));
            }
            final String _tmpGoalReason;
            if (_cursor.isNull(_cursorIndexOfGoalReason)) {
              _tmpGoalReason = null;
            } else {
              _tmpGoalReason = _cursor.getString(_cursorIndexOfGoalReason);
            }
            final String _tmpCurrentFocus;
            if (_cursor.isNull(_cursorIndexOfCurrentFocus)) {
              _tmpCurrentFocus = null;
            } else {
              _tmpCurrentFocus = _cursor.getString(_cursorIndexOfCurrentFocus);
            }
            final Integer _tmpDurationDays;
            if (_cursor.isNull(_cursorIndexOfDurationDays)) {
              _tmpDurationDays = null;
            } else {
              _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
            }
            final GardenCarePlanStatus _tmpStatus;
            _tmpStatus = __GardenCarePlanStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Instant _tmpStartTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __converters.fromTimestamp(_tmp);
            final Instant _tmpCreatedTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
            }
            _tmpCreatedTimestamp = __converters.fromTimestamp(_tmp_2);
            final Instant _tmpUpdatedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
            }
            _tmpUpdatedTimestamp = __converters.fromTimestamp(_tmp_4);
            _result = new GardenCarePlan(_tmpId,_tmpGardenPlantId,_tmpSourceType,_tmpSourceId,_tmpPlanJson,_tmpGoalType,_tmpGoalReason,_tmpCurrentFocus,_tmpDurationDays,_tmpStatus,_tmpStartTimestamp,_tmpCreatedTimestamp,_tmpUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This statement runs only once, so it is released here together with the cursor instead
          // of in a finalize method as the Flow readers do.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds the newest plan made from a given source whatever its status, so archived plans count
  // too. Resumes with null when no plan came from that source.
  @Override
  public Object findPlanBySourceAnyStatus(final GardenCarePlanSourceType sourceType,
      final long sourceId, final Continuation<? super GardenCarePlan> $completion) {
    // Example: two plans from source DIAGNOSIS with id 5, created at times 100 and 200, return the
    // one created at 200, even if it is ARCHIVED and the other is ACTIVE.
    final String _sql = "SELECT * FROM garden_care_plans WHERE source_type = ? AND source_id = ? ORDER BY created_timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // sourceType is turned into its stored name before binding. A null sourceType throws in the
    // helper before the query runs.
    _statement.bindString(_argIndex, __GardenCarePlanSourceType_enumToString(sourceType));
    _argIndex = 2;
    _statement.bindLong(_argIndex, sourceId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GardenCarePlan>() {
      @Override
      public GardenCarePlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfPlanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_json");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
          final int _cursorIndexOfGoalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_reason");
          final int _cursorIndexOfCurrentFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_focus");
          final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
          final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
          final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
          final GardenCarePlan _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGardenPlantId;
            _tmpGardenPlantId = _cursor.getLong(_cursorIndexOfGardenPlantId);
            final GardenCarePlanSourceType _tmpSourceType;
            _tmpSourceType = __GardenCarePlanSourceType_stringToEnum(_cursor.getString(_cursorIndexOfSourceType));
            final long _tmpSourceId;
            _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
            final String _tmpPlanJson;
            if (_cursor.isNull(_cursorIndexOfPlanJson)) {
              _tmpPlanJson = null;
            } else {
              _tmpPlanJson = _cursor.getString(_cursorIndexOfPlanJson);
            }
            final GoalType _tmpGoalType;
            if (_cursor.isNull(_cursorIndexOfGoalType)) {
              _tmpGoalType = null;
            } else {
              _tmpGoalType = __GoalType_stringToEnum(_cursor.getString(_cursorIndexOfGoalType));
            }
            final String _tmpGoalReason;
            if (_cursor.isNull(_cursorIndexOfGoalReason)) {
              _tmpGoalReason = null;
            } else {
              _tmpGoalReason = _cursor.getString(_cursorIndexOfGoalReason);
            }
            final String _tmpCurrentFocus;
            if (_cursor.isNull(_cursorIndexOfCurrentFocus)) {
              _tmpCurrentFocus = null;
            } else {
              _tmpCurrentFocus = _cursor.getString(_cursorIndexOfCurrentFocus);
            }
            final Integer _tmpDurationDays;
            if (_cursor.isNull(_cursorIndexOfDurationDays)) {
              _tmpDurationDays = null;
            } else {
              _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
            }
            final GardenCarePlanStatus _tmpStatus;
            _tmpStatus = __GardenCarePlanStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Instant _tmpStartTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __converters.fromTimestamp(_tmp);
            final Instant _tmpCreatedTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
            }
            _tmpCreatedTimestamp = __converters.fromTimestamp(_tmp_2);
            final Instant _tmpUpdatedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
            }
            _tmpUpdatedTimestamp = __converters.fromTimestamp(_tmp_4);
            _result = new GardenCarePlan(_tmpId,_tmpGardenPlantId,_tmpSourceType,_tmpSourceId,_tmpPlanJson,_tmpGoalType,_tmpGoalReason,_tmpCurrentFocus,_tmpDurationDays,_tmpStatus,_tmpStartTimestamp,_tmpCreatedTimestamp,_tmpUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because the only converter used is the Converters instance this class
  // builds itself, so no converter instance has to be registered with the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes each source type as its exact constant name. These strings must match the stringToEnum
  // helper below, or rows that are already stored can no longer be read.
  private String __GardenCarePlanSourceType_enumToString(
      final GardenCarePlanSourceType _value) {
    // Switching on a null enum throws NullPointerException before the default branch is reached.
    switch (_value) {
      case IDENTIFY: return "IDENTIFY";
      case DIAGNOSIS: return "DIAGNOSIS";
      // This branch is reached only by a constant added to the enum but not listed here, so adding
      // a constant needs a new case in both helpers.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private GardenCarePlanSourceType __GardenCarePlanSourceType_stringToEnum(
      final String _value) {
    // The string switch is case-sensitive: a stored identify in lower case throws
    // IllegalArgumentException, and a null string throws NullPointerException.
    switch (_value) {
      case "IDENTIFY": return GardenCarePlanSourceType.IDENTIFY;
      case "DIAGNOSIS": return GardenCarePlanSourceType.DIAGNOSIS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Produces the same ACTIVE and ARCHIVED literals that are written into the archive UPDATE and
  // the active-plan SELECT. Renaming a constant without editing that SQL would make archiving and
  // the lookup miss rows.
  private String __GardenCarePlanStatus_enumToString(
      final GardenCarePlanStatus _value) {
    switch (_value) {
      case ACTIVE: return "ACTIVE";
      case ARCHIVED: return "ARCHIVED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Any status text other than ACTIVE or ARCHIVED makes every read of that row throw. For a Flow,
  // that ends the stream with the exception.
  private GardenCarePlanStatus __GardenCarePlanStatus_stringToEnum(final String _value) {
    switch (_value) {
      case "ACTIVE": return GardenCarePlanStatus.ACTIVE;
      case "ARCHIVED": return GardenCarePlanStatus.ARCHIVED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Goal types are stored by name, so reordering the GoalType constants leaves stored data
  // unchanged, but renaming one does not.
  private String __GoalType_enumToString(final GoalType _value) {
    switch (_value) {
      case RECOVERY: return "RECOVERY";
      case NEW_PLANT: return "NEW_PLANT";
      case FLOWERING: return "FLOWERING";
      case FRUITING: return "FRUITING";
      case DAILY_CARE: return "DAILY_CARE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Called only for goal_type cells that are not NULL; a NULL cell becomes a null goal type before
  // this point.
  private GoalType __GoalType_stringToEnum(final String _value) {
    switch (_value) {
      case "RECOVERY": return GoalType.RECOVERY;
      case "NEW_PLANT": return GoalType.NEW_PLANT;
      case "FLOWERING": return GoalType.FLOWERING;
      case "FRUITING": return GoalType.FRUITING;
      case "DAILY_CARE": return GoalType.DAILY_CARE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
