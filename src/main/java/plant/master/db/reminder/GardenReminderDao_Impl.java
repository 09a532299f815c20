/*
 * Stores and reads garden reminder rows in the garden_reminders table through a RoomDatabase,
 * offering Kotlin suspend writes and reads (each takes a Continuation) plus Flow queries. Each
 * write runs its SQL inside a database transaction under CoroutinesRoom.execute. A write uses
 * either an entity adapter that binds all ten columns or a shared single-column UPDATE statement.
 * Reads map each cursor row into a GardenReminder one column at a time. Text and integer columns
 * become ReminderType, LocalTime and Instant values through the Converters field and the two enum
 * helpers at the bottom. Flow queries keep their bound statement for repeated runs and run again
 * whenever garden_reminders changes, while one-shot queries release their statement after a single
 * pass.
 */
package plant.master.db.reminder;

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

import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;





/**
 * Implements GardenReminderDao. The constructor builds every adapter and shared statement once,
 * and they live as long as this object, so all calls share the same compiled SQL and the same
 * Converters instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GardenReminderDao_Impl implements GardenReminderDao {
  // Database that all statements, transactions and cursors go through; it is also the invalidation
  // source that the Flow queries watch for changes to garden_reminders.
  private final RoomDatabase __db;

  // Binds a whole GardenReminder into the INSERT OR REPLACE statement; insertReminder uses it to
  // get back the id of the written row.
  private final EntityInsertionAdapter<GardenReminder> __insertionAdapterOfGardenReminder;

  // One Converters instance shared by every bind and every read in this class, turning LocalTime
  // into text and Instant into an integer and back again. Writes and reads both rely on it, so a
  // value stored by insert reads back only as faithfully as these conversions round-trip.
  private final Converters __converters = new Converters();

  // Deletes by id alone; only the id of the entity passed in is ever bound.
  private final EntityDeletionOrUpdateAdapter<GardenReminder> __deletionAdapterOfGardenReminder;

  // Rewrites all ten columns of the row that carries the entity's id; updateReminder uses it.
  private final EntityDeletionOrUpdateAdapter<GardenReminder> __updateAdapterOfGardenReminder;

  // Each of the four shared statements here holds one fixed UPDATE for the method of the matching
  // name. Each call acquires it, binds it, executes it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfSetEnabled;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNextReminderTime;

  private final SharedSQLiteStatement __preparedStmtOfRescheduleReminder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastNotificationSent;

  // Only builds the adapters and the shared statements, and executes no SQL; the statements run
  // later from the DAO methods.
  public GardenReminderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGardenReminder = new EntityInsertionAdapter<GardenReminder>(__db) {
      @Override
      public String createQuery() {
        // The nullif wrapper turns an entity id of 0 into SQL NULL in the id column, while any
        // other id is written as given. INSERT OR REPLACE removes a row that conflicts on a unique
        // constraint, such as an existing id, and writes the new row in its place instead of
        // failing.
        return "INSERT OR REPLACE INTO `garden_reminders` (`id`,`garden_plant_id`,`plant_name`,`reminder_type`,`repeat_interval_days`,`reminder_time`,`last_action_timestamp`,`next_reminder_timestamp`,`last_notification_sent`,`is_enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GardenReminder entity) {
        // Positions 1 to 10 must follow the column order in createQuery. Reordering either side
        // would store values in the wrong columns without any error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGardenPlantId());
        // plant_name is the only plain column that may be NULL here; a null name is stored as SQL
        // NULL rather than as text.
        if (entity.getPlantName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlantName());
        }
        // The reminder type is stored as its constant name. A null type would make the switch in
        // the helper throw NullPointerException, so the write fails before any row is touched.
        statement.bindString(4, __ReminderType_enumToString(entity.getReminderType()));
        statement.bindLong(5, entity.getRepeatIntervalDays());
        // The converter's result decides the binding: a null result from fromLocalTime is stored
        // as SQL NULL, and anything else is stored as text.
        final String _tmp = __converters.fromLocalTime(entity.getReminderTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // All three Instant columns go through dateToTimestamp and are stored as integers. Because
        // of this, getDueReminders can compare next_reminder_timestamp numerically against an
        // argument converted the same way.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLastActionTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getNextReminderTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getLastNotificationSent());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        // Booleans are stored as 1 or 0. The queries that filter on is_enabled = 1 depend on true
        // being written as exactly 1.
        final int _tmp_4 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
      }
    };
    this.__deletionAdapterOfGardenReminder = new EntityDeletionOrUpdateAdapter<GardenReminder>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id, so the other fields of the passed entity play no part. An id with no
        // matching row deletes nothing and raises no error.
        return "DELETE FROM `garden_reminders` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GardenReminder entity) {
        // The id is the only parameter of this statement.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfGardenReminder = new EntityDeletionOrUpdateAdapter<GardenReminder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as setting an id that another row already
        // uses, abort the statement with an exception. Because the caller's transaction is then
        // never marked successful, that transaction is rolled back.
        return "UPDATE OR ABORT `garden_reminders` SET `id` = ?,`garden_plant_id` = ?,`plant_name` = ?,`reminder_type` = ?,`repeat_interval_days` = ?,`reminder_time` = ?,`last_action_timestamp` = ?,`next_reminder_timestamp` = ?,`last_notification_sent` = ?,`is_enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GardenReminder entity) {
        // Parameters 1 to 10 mirror the insert binding exactly, so both statements write the same
        // column layout from the same entity fields.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGardenPlantId());
        if (entity.getPlantName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlantName());
        }
        statement.bindString(4, __ReminderType_enumToString(entity.getReminderType()));
        statement.bindLong(5, entity.getRepeatIntervalDays());
        final String _tmp = __converters.fromLocalTime(entity.getReminderTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLastActionTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getNextReminderTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getLastNotificationSent());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final int _tmp_4 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        // Parameter 11 is the WHERE id, taken from the same entity as parameter 1. The update
        // therefore targets the row whose id equals the entity's id, and leaves the table
        // unchanged if no such row exists.
        statement.bindLong(11, entity.getId());
      }
    };
    // Flips only is_enabled for one id; setEnabled uses it.
    this.__preparedStmtOfSetEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE garden_reminders SET is_enabled = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets the next reminder time and the last action time together in one statement, so the two
    // columns never get out of step for that row.
    this.__preparedStmtOfUpdateNextReminderTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE garden_reminders SET next_reminder_timestamp = ?, last_action_timestamp = ? WHERE id = ?";
        return _query;
      }
    };
    // Changes only next_reminder_timestamp and leaves last_action_timestamp untouched, unlike the
    // statement above.
    this.__preparedStmtOfRescheduleReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE garden_reminders SET next_reminder_timestamp = ? WHERE id = ?";
        return _query;
      }
    };
    // Records when a notification was last sent for one id; no other column changes.
    this.__preparedStmtOfUpdateLastNotificationSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE garden_reminders SET last_notification_sent = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Resumes the continuation with the id of the written row as a Long. An entity whose id is 0 is
  // written with a NULL id, and the returned value tells the caller which id the row actually got.
  @Override
  public Object insertReminder(final GardenReminder reminder,
      final Continuation continuation) {
    // Passing true asks CoroutinesRoom to run the callable in a transaction context. The explicit
    // begin and end inside make the write atomic: if the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the bound INSERT and returns the row id SQLite reports for the
          // inserted row.
          final Long _result = __insertionAdapterOfGardenReminder.insertAndReturnId(reminder);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id matches the reminder's id, and resumes with Unit whether or not a row
  // was deleted.
  @Override
  public Object deleteReminder(final GardenReminder reminder,
      final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is discarded here, so callers cannot
          // tell whether anything was deleted.
          __deletionAdapterOfGardenReminder.handle(reminder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites every column of the row with the reminder's id, and resumes with Unit.
  @Override
  public Object updateReminder(final GardenReminder reminder,
      final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so an update that matches no row
          // completes silently.
          __updateAdapterOfGardenReminder.handle(reminder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Moves a reminder's next due time without recording an action, because last_action_timestamp
  // stays as it was.
  @Override
  public Object rescheduleReminder(final long id, final Instant nextTimestamp,
      final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound before the transaction begins. The outer finally below returns the
        // statement once the statement has run, whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRescheduleReminder.acquire();
        int _argIndex = 1;
        // A null converter result is bound as SQL NULL. Such a row then matches neither the due
        // comparison in getDueReminders nor any numeric range.
        final Long _tmp = __converters.dateToTimestamp(nextTimestamp);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // The nesting order matters: the inner finally ends the transaction first, and only then
        // does the outer finally release the shared statement, so the statement is never handed
        // back while it still belongs to an open transaction.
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
          __preparedStmtOfRescheduleReminder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Enables or disables one reminder by id. For example, setEnabled(5, false) binds 0 and then 5,
  // and reminder 5 then drops out of getAllEnabledReminders and getDueReminders while still
  // appearing in the per-plant queries.
  @Override
  public Object setEnabled(final long id, final boolean isEnabled,
      final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEnabled.acquire();
        int _argIndex = 1;
        // The flag is written as 1 or 0, matching the encoding the entity adapters use for
        // is_enabled.
        final int _tmp = isEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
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
          __preparedStmtOfSetEnabled.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores a new next due time together with the time of the latest action, as one UPDATE inside
  // one transaction.
  @Override
  public Object updateNextReminderTime(final long id, final Instant nextTimestamp,
      final Instant lastActionTimestamp, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNextReminderTime.acquire();
        int _argIndex = 1;
        // The first parameter is the next timestamp and the second is the action timestamp. Each
        // is converted separately, and each may be bound as NULL.
        final Long _tmp = __converters.dateToTimestamp(nextTimestamp);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = __converters.dateToTimestamp(lastActionTimestamp);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // The id fills the third parameter, which is the WHERE clause in the statement built in
        // the constructor.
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
          __preparedStmtOfUpdateNextReminderTime.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stamps the time a notification was last sent for one reminder, and leaves scheduling columns
  // alone.
  @Override
  public Object updateLastNotificationSent(final long id, final Instant timestamp,
      final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastNotificationSent.acquire();
        int _argIndex = 1;
        // A null result from the converter clears the column to SQL NULL.
        final Long _tmp = __converters.dateToTimestamp(timestamp);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateLastNotificationSent.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the list of enabled reminders, earliest next time first. In SQLite, ascending order puts
  // rows with a NULL next_reminder_timestamp before all others.
  @Override
  public Flow getAllEnabledReminders() {
    final String _sql = "SELECT * FROM garden_reminders WHERE is_enabled = 1 ORDER BY next_reminder_timestamp ASC";
    // Zero arguments are bound, since the filter value 1 is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow is watched on garden_reminders alone. Any committed write to that table, including
    // those made by the methods above, reruns the callable and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"garden_reminders"}, new Callable<List<GardenReminder>>() {
      @Override
      public List<GardenReminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, so the order of columns in SELECT
          // * does not matter. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfRepeatIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval_days");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
          final int _cursorIndexOfLastActionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_timestamp");
          final int _cursorIndexOfNextReminderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_reminder_timestamp");
          final int _cursorIndexOfLastNotificationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_sent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          // The list is sized from the row count; an empty result yields an empty list, never
          // null.
          final List<GardenReminder> _result = new ArrayList<GardenReminder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenReminder _item;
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
            // reminder_type is read without a null check. A NULL in that column reaches the enum
            // helper's switch and throws, which fails the whole emission.
            _tmp = _cursor.getString(_cursorIndexOfReminderType);
            _tmpReminderType = __ReminderType_stringToEnum(_tmp);
            final int _tmpRepeatIntervalDays;
            _tmpRepeatIntervalDays = _cursor.getInt(_cursorIndexOfRepeatIntervalDays);
            final LocalTime _tmpReminderTime;
            final String _tmp_1;
            // Nullable columns are checked with isNull first, so the converters receive null
            // rather than a default value such as an empty string or 0.
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReminderTime);
            }
            _tmpReminderTime = __converters.toLocalTime(_tmp_1);
            final Instant _tmpLastActionTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastActionTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastActionTimestamp);
            }
            _tmpLastActionTimestamp = __converters.fromTimestamp(_tmp_2);
            final Instant _tmpNextReminderTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNextReminderTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfNextReminderTimestamp);
            }
            _tmpNextReminderTimestamp = __converters.fromTimestamp(_tmp_3);
            final Instant _tmpLastNotificationSent;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastNotificationSent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastNotificationSent);
            }
            _tmpLastNotificationSent = __converters.fromTimestamp(_tmp_4);
            final boolean _tmpIsEnabled;
            final int _tmp_5;
            // Any nonzero stored value reads back as true, even though writes store only 1 or 0.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_5 != 0;
            // The argument order must match the GardenReminder constructor. Swapping two Instant
            // arguments would compile but would mix up the timestamps.
            _item = new GardenReminder(_tmpId,_tmpGardenPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime,_tmpLastActionTimestamp,_tmpNextReminderTimestamp,_tmpLastNotificationSent,_tmpIsEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement has to survive every rerun of this flow, so it is released only when
      // this callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every reminder for one plant, disabled ones included, earliest next time first, and
  // emits again on any change to garden_reminders.
  @Override
  public Flow getRemindersForPlant(final long gardenPlantId) {
    final String _sql = "SELECT * FROM garden_reminders WHERE garden_plant_id = ? ORDER BY next_reminder_timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The plant id is bound once, when the flow is created, and every rerun reuses that same id.
    _statement.bindLong(_argIndex, gardenPlantId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"garden_reminders"}, new Callable<List<GardenReminder>>() {
      @Override
      public List<GardenReminder> call() throws Exception {
        // Each rerun opens a new cursor on the same bound statement, and the finally below closes
        // it even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfRepeatIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval_days");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
          final int _cursorIndexOfLastActionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_timestamp");
          final int _cursorIndexOfNextReminderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_reminder_timestamp");
          final int _cursorIndexOfLastNotificationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_sent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final List<GardenReminder> _result = new ArrayList<GardenReminder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenReminder _item;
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
            _tmp = _cursor.getString(_cursorIndexOfReminderType);
            _tmpReminderType = __ReminderType_stringToEnum(_tmp);
            final int _tmpRepeatIntervalDays;
            _tmpRepeatIntervalDays = _cursor.getInt(_cursorIndexOfRepeatIntervalDays);
            final LocalTime _tmpReminderTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReminderTime);
            }
            _tmpReminderTime = __converters.toLocalTime(_tmp_1);
            final Instant _tmpLastActionTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastActionTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastActionTimestamp);
            }
            _tmpLastActionTimestamp = __converters.fromTimestamp(_tmp_2);
            final Instant _tmpNextReminderTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNextReminderTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfNextReminderTimestamp);
            }
            _tmpNextReminderTimestamp = __converters.fromTimestamp(_tmp_3);
            final Instant _tmpLastNotificationSent;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastNotificationSent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastNotificationSent);
            }
            _tmpLastNotificationSent = __converters.fromTimestamp(_tmp_4);
            final boolean _tmpIsEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_5 != 0;
            _item = new GardenReminder(_tmpId,_tmpGardenPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime,_tmpLastActionTimestamp,_tmpNextReminderTimestamp,_tmpLastNotificationSent,_tmpIsEnabled);
            _result.add(_item);
          }
          // Each emission is a newly built list of newly built GardenReminder objects.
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

  @Override
  public Object getRemindersForPlantOnce(final long gardenPlantId,
      final Continuation continuation) {
    // Same SQL and row mapping as getRemindersForPlant, but run through CoroutinesRoom.execute with its own
    // CancellationSignal.
    final String _sql = "SELECT * FROM garden_reminders WHERE garden_plant_id = ? ORDER BY next_reminder_timestamp ASC";
    // This statement serves a single run, which is why the finally below releases it along with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gardenPlantId);
    // The signal is handed to CoroutinesRoom.execute, which ties the query's cancellation to that
    // of the calling coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GardenReminder>>() {
      @Override
      public List<GardenReminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfRepeatIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval_days");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
          final int _cursorIndexOfLastActionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_timestamp");
          final int _cursorIndexOfNextReminderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_reminder_timestamp");
          final int _cursorIndexOfLastNotificationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_sent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final List<GardenReminder> _result = new ArrayList<GardenReminder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenReminder _item;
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
            _tmp = _cursor.getString(_cursorIndexOfReminderType);
            _tmpReminderType = __ReminderType_stringToEnum(_tmp);
            final int _tmpRepeatIntervalDays;
            _tmpRepeatIntervalDays = _cursor.getInt(_cursorIndexOfRepeatIntervalDays);
            final LocalTime _tmpReminderTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReminderTime);
            }
            _tmpReminderTime = __converters.toLocalTime(_tmp_1);
            final Instant _tmpLastActionTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastActionTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastActionTimestamp);
            }
            _tmpLastActionTimestamp = __converters.fromTimestamp(_tmp_2);
            final Instant _tmpNextReminderTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNextReminderTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfNextReminderTimestamp);
            }
            _tmpNextReminderTimestamp = __converters.fromTimestamp(_tmp_3);
            final Instant _tmpLastNotificationSent;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastNotificationSent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastNotificationSent);
            }
            _tmpLastNotificationSent = __converters.fromTimestamp(_tmp_4);
            final boolean _tmpIsEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_5 != 0;
            _item = new GardenReminder(_tmpId,_tmpGardenPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime,_tmpLastActionTimestamp,_tmpNextReminderTimestamp,_tmpLastNotificationSent,_tmpIsEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here is correct only because this callable runs once; the Flow versions
          // release in finalize instead.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resumes with the enabled reminders whose next time is at or before the given instant, in no
  // guaranteed order because the SQL has no ORDER BY. For example, if the stored values are 100
  // and 200 and the argument converts to 150, only the row with 100 is returned, and only if its
  // is_enabled is 1.
  @Override
  public Object getDueReminders(final Instant timestamp,
      final Continuation continuation) {
    // Rows whose next_reminder_timestamp is NULL never satisfy the comparison and are left out. If
    // the argument itself binds as NULL, no row matches and the list is empty.
    final String _sql = "SELECT * FROM garden_reminders WHERE is_enabled = 1 AND next_reminder_timestamp <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument goes through the same dateToTimestamp as the stored column, so both sides of
    // the comparison are on one integer scale.
    final Long _tmp = __converters.dateToTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // A new cancellation signal per call, so cancelling one caller's coroutine does not affect
    // another caller's query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GardenReminder>>() {
      @Override
      public List<GardenReminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfRepeatIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval_days");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
          final int _cursorIndexOfLastActionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_timestamp");
          final int _cursorIndexOfNextReminderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_reminder_timestamp");
          final int _cursorIndexOfLastNotificationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_sent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final List<GardenReminder> _result = new ArrayList<GardenReminder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GardenReminder _item;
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
            final String _tmp_1;
            // The temporaries here are numbered one higher than in the other readers because _tmp
            // already holds the converted argument. The mapping itself is the same.
            _tmp_1 = _cursor.getString(_cursorIndexOfReminderType);
            _tmpReminderType = __ReminderType_stringToEnum(_tmp_1);
            final int _tmpRepeatIntervalDays;
            _tmpRepeatIntervalDays = _cursor.getInt(_cursorIndexOfRepeatIntervalDays);
            final LocalTime _tmpReminderTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReminderTime);
            }
            _tmpReminderTime = __converters.toLocalTime(_tmp_2);
            final Instant _tmpLastActionTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastActionTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastActionTimestamp);
            }
            _tmpLastActionTimestamp = __converters.fromTimestamp(_tmp_3);
            final Instant _tmpNextReminderTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNextReminderTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfNextReminderTimestamp);
            }
            _tmpNextReminderTimestamp = __converters.fromTimestamp(_tmp_4);
            final Instant _tmpLastNotificationSent;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastNotificationSent)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastNotificationSent);
            }
            _tmpLastNotificationSent = __converters.fromTimestamp(_tmp_5);
            final boolean _tmpIsEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_6 != 0;
            _item = new GardenReminder(_tmpId,_tmpGardenPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime,_tmpLastActionTimestamp,_tmpNextReminderTimestamp,_tmpLastNotificationSent,_tmpIsEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after its single use, together with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Emits the reminder with the given id, or null while no such row exists. It emits again on
  // every change to garden_reminders, including changes to other rows.
  @Override
  public Flow getReminderById(final long id) {
    final String _sql = "SELECT * FROM garden_reminders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"garden_reminders"}, new Callable<GardenReminder>() {
      @Override
      public GardenReminder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfRepeatIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval_days");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
          final int _cursorIndexOfLastActionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_timestamp");
          final int _cursorIndexOfNextReminderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_reminder_timestamp");
          final int _cursorIndexOfLastNotificationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_sent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final GardenReminder _result;
          // Only the first row is read. With the filter on id, that is the matching row.
          if (_cursor.moveToFirst()) {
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
            _tmp = _cursor.getString(_cursorIndexOfReminderType);
            _tmpReminderType = __ReminderType_stringToEnum(_tmp);
            final int _tmpRepeatIntervalDays;
            _tmpRepeatIntervalDays = _cursor.getInt(_cursorIndexOfRepeatIntervalDays);
            final LocalTime _tmpReminderTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReminderTime);
            }
            _tmpReminderTime = __converters.toLocalTime(_tmp_1);
            final Instant _tmpLastActionTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastActionTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastActionTimestamp);
            }
            _tmpLastActionTimestamp = __converters.fromTimestamp(_tmp_2);
            final Instant _tmpNextReminderTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNextReminderTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfNextReminderTimestamp);
            }
            _tmpNextReminderTimestamp = __converters.fromTimestamp(_tmp_3);
            final Instant _tmpLastNotificationSent;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastNotificationSent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastNotificationSent);
            }
            _tmpLastNotificationSent = __converters.fromTimestamp(_tmp_4);
            final boolean _tmpIsEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_5 != 0;
            _result = new GardenReminder(_tmpId,_tmpGardenPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime,_tmpLastActionTimestamp,_tmpNextReminderTimestamp,_tmpLastNotificationSent,_tmpIsEnabled);
          } else {
            // An empty cursor yields null rather than an exception, so collectors must handle a
            // missing reminder.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the list flows, the bound statement is kept for every rerun and released only on
      // finalization.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Maps each of the four ReminderType constants to its exact name for storage. A constant added
  // to the enum without a case here reaches the default and throws IllegalArgumentException on
  // every write of that type.
  private String __ReminderType_enumToString(final ReminderType _value) {
    switch (_value) {
      case WATERING: return "WATERING";
      case FERTILIZING: return "FERTILIZING";
      case MISTING: return "MISTING";
      case ROTATING: return "ROTATING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above, using an exact, case-sensitive match. For example, "WATERING"
  // maps to ReminderType.WATERING, while "watering" or any other unknown text throws
  // IllegalArgumentException and aborts the query that read it. A null value makes the switch
  // throw NullPointerException.
  private ReminderType __ReminderType_stringToEnum(final String _value) {
    switch (_value) {
      case "WATERING": return ReminderType.WATERING;
      case "FERTILIZING": return ReminderType.FERTILIZING;
      case "MISTING": return ReminderType.MISTING;
      case "ROTATING": return ReminderType.ROTATING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports no required converter classes. The Converters used above is created directly in a
  // field initializer, not supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
