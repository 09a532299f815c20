/*
 * Implements ReminderDao on a Room database, mapping Reminder objects to rows of the reminders
 * table and back. The constructor builds insert, update and delete adapters and three shared
 * UPDATE statements, all tied to the same database. Each write method runs one of these inside a
 * transaction through CoroutinesRoom.execute, which resumes the caller's continuation. Each read
 * binds its arguments into a RoomSQLiteQuery and converts cursor rows field by field, using
 * Converters for time columns and the private enum helpers for reminder_type.
 * getAllEnabledReminders and getReminderById return Flows that re-query when the reminders table
 * changes, while getDueReminders runs once.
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
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class ReminderDao_Impl implements ReminderDao {
    /**
     * Every adapter, shared statement and query in this class runs against this database, and the
     * constructor creates all of them from it.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole Reminder with INSERT OR REPLACE, so a row that already has the same id is
     * replaced instead of causing a conflict error.
     */
    private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

    /**
     * Matches rows by id only, so the other fields of the Reminder passed in play no part in the
     * delete.
     */
    private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

    /**
     * Rewrites every column of the row whose id matches the Reminder's id.
     */
    private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

    /**
     * Each shared statement is acquired, bound and released on every call, so one compiled UPDATE
     * can serve repeated calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetEnabled;

    private final SharedSQLiteStatement __preparedStmtOfUpdateNextReminderTime;

    private final SharedSQLiteStatement __preparedStmtOfRescheduleReminder;

    /**
     * A single Converters instance serves every Instant and LocalTime column; its methods keep no
     * state between calls.
     */
    private final Converters __converters = new Converters();

    /**
     * Only stores the database and defines the SQL and binding for each adapter and statement;
     * nothing runs against the database here.
     */
    public ReminderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of an id of 0, which lets the database choose
                // the key for a new row, while a nonzero id is written as given. For example, a
                // Reminder with id 0 becomes a new row, and one with id 7 overwrites any existing
                // row 7.
                return "INSERT OR REPLACE INTO `reminders` (`id`,`plantId`,`plant_name`,`reminder_type`,`repeat_interval_days`,`reminder_time`,`last_action_timestamp`,`next_reminder_timestamp`,`is_enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Reminder value) {
                // Positions 1 to 9 follow the column list in createQuery, so changing the order on
                // one side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPlantId());
                if (value.getPlantName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPlantName());
                }
                // The type is stored as its constant name. A null type fails in the enum switch
                // with a NullPointerException before anything is written.
                String _tmp = __ReminderType_enumToString(value.getReminderType());
                stmt.bindString(4, _tmp);
                stmt.bindLong(5, value.getRepeatIntervalDays());
                // A null reminder time, last action or next time binds SQL NULL; otherwise times
                // are stored as ISO text such as 08:30, and instants as epoch milliseconds.
                final String _tmp_1 = __converters.fromLocalTime(value.getReminderTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                final Long _tmp_2 = __converters.dateToTimestamp(value.getLastActionTimestamp());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_2);
                }
                final Long _tmp_3 = __converters.dateToTimestamp(value.getNextReminderTimestamp());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_3);
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0, and reads treat any
                // nonzero value as true.
                final int _tmp_4 = value.isEnabled() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
            }
        };
        this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so deleting a Reminder whose id matches no row changes
                // nothing and does not throw.
                return "DELETE FROM `reminders` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Reminder value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement. The id appears twice:
                // as the first SET value and as the WHERE key at position 10. The id column is
                // therefore set to its own value.
                return "UPDATE OR ABORT `reminders` SET `id` = ?,`plantId` = ?,`plant_name` = ?,`reminder_type` = ?,`repeat_interval_days` = ?,`reminder_time` = ?,`last_action_timestamp` = ?,`next_reminder_timestamp` = ?,`is_enabled` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Reminder value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPlantId());
                if (value.getPlantName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPlantName());
                }
                // Same binding as the insert adapter for positions 1 to 9; keeping the two in step
                // keeps reads of inserted and updated rows identical.
                String _tmp = __ReminderType_enumToString(value.getReminderType());
                stmt.bindString(4, _tmp);
                stmt.bindLong(5, value.getRepeatIntervalDays());
                final String _tmp_1 = __converters.fromLocalTime(value.getReminderTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                final Long _tmp_2 = __converters.dateToTimestamp(value.getLastActionTimestamp());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_2);
                }
                final Long _tmp_3 = __converters.dateToTimestamp(value.getNextReminderTimestamp());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_3);
                }
                final int _tmp_4 = value.isEnabled() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                // Position 10 is the same id as position 1 and selects which row changes; if no
                // row has it, nothing is updated.
                stmt.bindLong(10, value.getId());
            }
        };
        this.__preparedStmtOfSetEnabled = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only the enabled flag and leaves both timestamps as they are.
                final String _query = "UPDATE reminders SET is_enabled = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateNextReminderTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets both times in one statement, so a reader never sees a new next time paired
                // with an old last action time.
                final String _query = "UPDATE reminders SET next_reminder_timestamp = ?, last_action_timestamp = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfRescheduleReminder = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Moves only the next reminder time; unlike updateNextReminderTime, the last
                // action time keeps its stored value.
                final String _query = "UPDATE reminders SET next_reminder_timestamp = ? WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Maps each ReminderType to the exact text stored in reminder_type, and must stay the inverse
     * of the string-to-enum helper below. A constant added to ReminderType without a case here
     * reaches the default branch, so inserting or updating a reminder of that type throws
     * IllegalArgumentException.
     */
    private String __ReminderType_enumToString(final ReminderType _value) {
        switch (_value) {
            case WATERING:
            return "WATERING";
            case FERTILIZING:
            return "FERTILIZING";
            case MISTING:
            return "MISTING";
            case ROTATING:
            return "ROTATING";
            default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Turns stored reminder_type text back into the enum. Text other than the four names,
     * including a different case such as watering, throws IllegalArgumentException, and that
     * failure ends the whole query rather than skipping one row.
     */
    private ReminderType __ReminderType_stringToEnum(final String _value) {
        switch (_value) {
            case "WATERING":
            return ReminderType.WATERING;
            case "FERTILIZING":
            return ReminderType.FERTILIZING;
            case "MISTING":
            return ReminderType.MISTING;
            case "ROTATING":
            return ReminderType.ROTATING;
            default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Returns an empty list because this class creates its own Converters instance and needs none
     * supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteReminder(final Reminder reminder, final Continuation $completion) {
        // The true flag asks Room to run the callable in a transaction. The explicit begin,
        // mark-successful and end calls still wrap the adapter call, so if handle throws,
        // setTransactionSuccessful is skipped and the delete is rolled back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfReminder.handle(reminder);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow getAllEnabledReminders() {
        // Sorted by next time ascending, so the soonest reminder comes first. SQLite places rows
        // with a NULL next_reminder_timestamp before all others in ascending order.
        final String _sql = "SELECT * FROM reminders WHERE is_enabled = 1 ORDER BY next_reminder_timestamp ASC";
        // The query has no arguments, so the count is 0. The Flow reuses the same statement object
        // on every re-query, which is why it is released in finalize and not after each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array lists the tables whose changes make the Flow run call() again;
        // false means each run is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"reminders"}, new Callable<List<Reminder>>() {
            @Override
            public List<Reminder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are looked up by name on each run, so the column order of SELECT *
                    // does not matter; a missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "plantId");
                    final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
                    final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
                    final int _cursorIndexOfRepeatIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval_days");
                    final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
                    final int _cursorIndexOfLastActionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_timestamp");
                    final int _cursorIndexOfNextReminderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_reminder_timestamp");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Reminder _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlantId;
                        _tmpPlantId = _cursor.getLong(_cursorIndexOfPlantId);
                        final String _tmpPlantName;
                        // Nullable columns are checked with isNull first, so a NULL reaches the
                        // Reminder as null instead of as a value read from the cursor.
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
                        // Converters passes null through, so a NULL reminder_time gives a null
                        // LocalTime, and the text 08:30 parses to 08:30.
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
                        final boolean _tmpIsEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnabled);
                        // Any nonzero stored value counts as enabled, which matches the 1 or 0
                        // written by the adapters and by setEnabled.
                        _tmpIsEnabled = _tmp_4 != 0;
                        // The Reminder constructor is positional, and several neighbouring
                        // arguments share a type (two longs, two Instants). Swapping them would
                        // still compile but would put values in the wrong fields.
                        _item = new Reminder(_tmpId,_tmpPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime,_tmpLastActionTimestamp,_tmpNextReminderTimestamp,_tmpIsEnabled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a row fails to convert, for
                    // example on an unknown reminder type.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected; the statement has to stay usable for
            // every re-query until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getDueReminders(final Instant currentTimeMillis, final Continuation $completion) {
        // A reminder is due when it is enabled and its next time is at or before the given
        // instant. With the argument at 1,000,000 ms, a row at 1,000,000 is returned and one at
        // 1,000,001 is not. A NULL next time never compares true, so such rows are never returned.
        // There is no ORDER BY, so rows come back in whatever order SQLite produces.
        final String _sql = "SELECT * FROM reminders WHERE is_enabled = 1 AND next_reminder_timestamp <= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null instant binds NULL, which makes the comparison unknown for every row, so the
        // result is an empty list.
        final Long _tmp = __converters.dateToTimestamp(currentTimeMillis);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // Lets Room abort the running query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs the query once, without a transaction, and resumes the continuation with the list,
        // which is empty when nothing is due.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Reminder>>() {
            @Override
            public List<Reminder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "plantId");
                    final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
                    final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
                    final int _cursorIndexOfRepeatIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval_days");
                    final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
                    final int _cursorIndexOfLastActionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_timestamp");
                    final int _cursorIndexOfNextReminderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_reminder_timestamp");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
                    final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Reminder _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlantId;
                        _tmpPlantId = _cursor.getLong(_cursorIndexOfPlantId);
                        final String _tmpPlantName;
                        if (_cursor.isNull(_cursorIndexOfPlantName)) {
                            _tmpPlantName = null;
                        } else {
                            _tmpPlantName = _cursor.getString(_cursorIndexOfPlantName);
                        }
                        final ReminderType _tmpReminderType;
                        final String _tmp_1;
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
                        final boolean _tmpIsEnabled;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _tmpIsEnabled = _tmp_5 != 0;
                        _item = new Reminder(_tmpId,_tmpPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime,_tmpLastActionTimestamp,_tmpNextReminderTimestamp,_tmpIsEnabled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released right after use, unlike in the Flow queries, because this statement
                    // never runs again.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow getReminderById(final long id) {
        final String _sql = "SELECT * FROM reminders WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The Flow emits again whenever anything in the reminders table changes, not only when
        // this row changes.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"reminders"}, new Callable<Reminder>() {
            @Override
            public Reminder call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "plantId");
                    final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plant_name");
                    final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
                    final int _cursorIndexOfRepeatIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval_days");
                    final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
                    final int _cursorIndexOfLastActionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_timestamp");
                    final int _cursorIndexOfNextReminderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_reminder_timestamp");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
                    final Reminder _result;
                    // Only the first row is read. When no row has the id, the Flow emits null
                    // instead of throwing.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlantId;
                        _tmpPlantId = _cursor.getLong(_cursorIndexOfPlantId);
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
                        final boolean _tmpIsEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _tmpIsEnabled = _tmp_4 != 0;
                        _result = new Reminder(_tmpId,_tmpPlantId,_tmpPlantName,_tmpReminderType,_tmpRepeatIntervalDays,_tmpReminderTime,_tmpLastActionTimestamp,_tmpNextReminderTimestamp,_tmpIsEnabled);
                    } else {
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

    @Override
    public Object insertReminder(final Reminder reminder, final Continuation $completion) {
        // Runs the insert in a transaction and resumes with the row id that Room reports for the
        // written row; when the id was 0, this is the newly assigned one.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object rescheduleReminder(final long id, final Instant nextTimestamp,
            final Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before binding. The outer finally releases it
                // even if the update throws, so the statement is handed back on every path.
                final SupportSQLiteStatement _stmt = __preparedStmtOfRescheduleReminder.acquire();
                int _argIndex = 1;
                // A null nextTimestamp binds NULL. That row then never matches getDueReminders,
                // because NULL fails the comparison there.
                final Long _tmp = __converters.dateToTimestamp(nextTimestamp);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _tmp);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                // The transaction is nested inside the release try, so endTransaction runs before
                // the statement is returned to the shared pool.
                try {
                    __db.beginTransaction();
                    try {
                        // The count of changed rows is ignored, so an unknown id completes
                        // normally with nothing updated.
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
        }, $completion);
    }

    @Override
    public Object setEnabled(final long id, final boolean isEnabled,
            final Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetEnabled.acquire();
                int _argIndex = 1;
                // Uses the same 1/0 encoding as the adapters, so the is_enabled = 1 filters in
                // getAllEnabledReminders and getDueReminders see the change.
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
        }, $completion);
    }

    @Override
    public Object updateNextReminderTime(final long id, final Instant nextTimestamp,
            final Instant lastActionTimestamp, final Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binds in SQL order: next time at 1, last action at 2, id at 3. Both Instants
                // become plain longs, so swapping them would store each one in the other's column
                // without any error.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNextReminderTime.acquire();
                int _argIndex = 1;
                final Long _tmp = __converters.dateToTimestamp(nextTimestamp);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _tmp);
                }
                _argIndex = 2;
                // A null lastActionTimestamp binds NULL and clears the stored last action time
                // rather than keeping the old one.
                final Long _tmp_1 = __converters.dateToTimestamp(lastActionTimestamp);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _tmp_1);
                }
                _argIndex = 3;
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
        }, $completion);
    }

    @Override
    public Object updateReminder(final Reminder reminder, final Continuation $completion)
            {
        // Runs in a transaction so that a failure inside handle rolls back the update.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds the full Reminder, so every column is overwritten with the object's
                    // current values, including plant name and type. An id that matches no row
                    // updates nothing and does not throw.
                    __updateAdapterOfReminder.handle(reminder);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
