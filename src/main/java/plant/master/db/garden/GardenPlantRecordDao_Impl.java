/*
 * Stores and reads plant records in the garden_plant_records table through Room, mapping each row
 * to a GardenPlantRecord field by field. Writes go through prebuilt adapters or a shared
 * statement, each run in a transaction inside CoroutinesRoom.execute so the caller suspends until
 * it commits. Reads either return once or return a Flow that re-runs its query whenever a watched
 * table changes. The diagnosis read makes two passes over one cursor: it gathers the linked ids,
 * loads the matching DiagnosisInfo rows in one batch, then pairs them. Private switches and the
 * shared Converters instance turn enums, the timestamp and the image list into column values and
 * back.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import plant.master.db.DiagnosisInfo;
import plant.master.db.reminder.Converters;




@SuppressWarnings({"unchecked", "deprecation"})
public final class GardenPlantRecordDao_Impl implements GardenPlantRecordDao {
  // Database every statement runs against; it also supplies the transactions and the table
  // invalidation that drives the flows.
  private final RoomDatabase __db;

  // Reused for every insert; binds a record's ten fields in the order of its column list.
  private final EntityInsertionAdapter<GardenPlantRecord> __insertionAdapterOfGardenPlantRecord;

  // Deletes by primary key only; the other fields of the passed record are ignored.
  private final EntityDeletionOrUpdateAdapter<GardenPlantRecord> __deletionAdapterOfGardenPlantRecord;

  // Delete-by-id statement that is acquired before each use and must be released afterwards so it
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;

  // Converts the timestamp and the image path list to and from column values; one instance serves
  // every read and write in this class.
  private final Converters __converters = new Converters();

  // Builds the adapters and the shared delete statement once, so every later call reuses them.
  public GardenPlantRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGardenPlantRecord = new EntityInsertionAdapter<GardenPlantRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif sends NULL instead of an id of 0, so a new record built with id 0 is not written
        // with key 0; a row whose key matches an existing one replaces it because of OR REPLACE.
        // The ten placeholders must stay in step with the bind calls below.
        return "INSERT OR REPLACE INTO `garden_plant_records` (`id`,`garden_plant_id`,`timestamp`,`record_type`,`text_content`,`image_paths`,`completed_care_action_type`,`completed_care_action_notes`,`source_reminder_id`,`diagnosis_info_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GardenPlantRecord entity) {
        // Parameter indexes start at 1 and line up with the column list, from id at 1 to
        // diagnosis_info_id at 10.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGardenPlantId());
        // The converter may return null; that binds SQL NULL, and the read paths hand the NULL
        // back to fromTimestamp.
        final Long _tmp = __converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Record type is bound with no null check, so every record needs a type; it is stored as
        // the constant's name, for example CARE_ACTION_LOG.
        statement.bindString(4, __GardenRecordType_enumToString(entity.getRecordType()));
        if (entity.getTextContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTextContent());
        }
        // The image path list is flattened to one string by the converter; the read paths undo
        // this with fromStringToList.
        final String _tmp_1 = __converters.fromListToString(entity.getImagePaths());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // Optional fields are tested for null first, because the enum switch would throw on null
        // and NULL must be bound explicitly.
        if (entity.getCompletedCareActionType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __CompletedCareActionType_enumToString(entity.getCompletedCareActionType()));
        }
        if (entity.getCompletedCareActionNotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompletedCareActionNotes());
        }
        if (entity.getSourceReminderId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSourceReminderId());
        }
        if (entity.getDiagnosisInfoId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDiagnosisInfoId());
        }
      }
    };
    this.__deletionAdapterOfGardenPlantRecord = new EntityDeletionOrUpdateAdapter<GardenPlantRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `garden_plant_records` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GardenPlantRecord entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone; deleting an id that has no row changes nothing and raises no error.
        final String _query = "DELETE FROM garden_plant_records WHERE id = ?";
        return _query;
      }
    };
  }

  // Maps each care action to its constant name, the text kept in completed_care_action_type;
  // PRUNED is stored as "PRUNED". Callers test for null before calling, because a switch on a null
  // enum throws.
  private String __CompletedCareActionType_enumToString(
      final CompletedCareActionType _value) {
    switch (_value) {
      case WATERED: return "WATERED";
      case FERTILIZED: return "FERTILIZED";
      case MISTED: return "MISTED";
      case ROTATED: return "ROTATED";
      case PRUNED: return "PRUNED";
      case REPOTTED: return "REPOTTED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
          + _value);
    }
  }

  // Inverse of the mapping above, by exact case-sensitive match. Any other text, such as
  // "watered", throws IllegalArgumentException, which fails the whole read that met that row.
  private CompletedCareActionType __CompletedCareActionType_stringToEnum(
      final String _value) {
    switch (_value) {
      case "WATERED": return CompletedCareActionType.WATERED;
      case "FERTILIZED": return CompletedCareActionType.FERTILIZED;
      case "MISTED": return CompletedCareActionType.MISTED;
      case "ROTATED": return CompletedCareActionType.ROTATED;
      case "PRUNED": return CompletedCareActionType.PRUNED;
      case "REPOTTED": return CompletedCareActionType.REPOTTED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
          + _value);
    }
  }

  // Same name-as-text mapping for the three record types kept in record_type.
  private String __GardenRecordType_enumToString(final GardenRecordType _value) {
    switch (_value) {
      case TEXT_IMAGE: return "TEXT_IMAGE";
      case CARE_ACTION_LOG: return "CARE_ACTION_LOG";
      case DIAGNOSIS_LINK: return "DIAGNOSIS_LINK";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
          + _value);
    }
  }

  // Reverse mapping for record_type; a stored name outside the three cases throws, so a new record
  // type needs a case here and in the method above.
  private GardenRecordType __GardenRecordType_stringToEnum(final String _value) {
    switch (_value) {
      case "TEXT_IMAGE": return GardenRecordType.TEXT_IMAGE;
      case "CARE_ACTION_LOG": return GardenRecordType.CARE_ACTION_LOG;
      case "DIAGNOSIS_LINK": return GardenRecordType.DIAGNOSIS_LINK;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
          + _value);
    }
  }

  // The true flag tells Room the callable runs a write in a transaction; the caller suspends until
  // the delete commits or fails.
  @Override
  public Object deleteRecord(final GardenPlantRecord record,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without setTransactionSuccessful, endTransaction in the finally rolls back, so an
        // exception in handle undoes the delete and reaches the caller.
        __db.beginTransaction();
        try {
          __deletionAdapterOfGardenPlantRecord.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecordById(final long recordId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands out the shared statement; the outer finally releases it even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordId);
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
          __preparedStmtOfDeleteRecordById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecordById(final long recordId,
      final Continuation<? super GardenPlantRecord> $completion) {
    // The query is bound here on the calling thread; it runs later inside the callable on Room's
    // executor.
    final String _sql = "SELECT * FROM garden_plant_records WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // Handed to Room so cancelling the caller's coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GardenPlantRecord>() {
      @Override
      public GardenPlantRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name; a missing column throws instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "image_paths");
          final int _cursorIndexOfCompletedCareActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_care_action_type");
          final int _cursorIndexOfCompletedCareActionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_care_action_notes");
          final int _cursorIndexOfSourceReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_reminder_id");
          final int _cursorIndexOfDiagnosisInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis_info_id");
          final GardenPlantRecord _result;
          // Only the first matching row is read; with no match the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGardenPlantId;
            _tmpGardenPlantId = _cursor.getLong(_cursorIndexOfGardenPlantId);
            final Long _tmp;
            // Timestamp may be NULL in the table; the null Long goes to fromTimestamp, whose
            // result becomes the record's Instant.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Instant _tmpTimestamp;
            _tmpTimestamp = __converters.fromTimestamp(_tmp);
            final GardenRecordType _tmpRecordType;
            // record_type is read without a null check; the stored name must match one of the
            // three enum cases or the read throws.
            _tmpRecordType = __GardenRecordType_stringToEnum(_cursor.getString(_cursorIndexOfRecordType));
            final String _tmpTextContent;
            if (_cursor.isNull(_cursorIndexOfTextContent)) {
              _tmpTextContent = null;
            } else {
              _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final List<String> _tmp_1;
            // The stored string, or null, is passed back through the converter to rebuild the
            // image path list.
            _tmp_1 = __converters.fromStringToList(_tmpImagePaths);
            final CompletedCareActionType _tmpCompletedCareActionType;
            if (_cursor.isNull(_cursorIndexOfCompletedCareActionType)) {
              _tmpCompletedCareActionType = null;
            } else {
              _tmpCompletedCareActionType = __CompletedCareActionType_stringToEnum(_cursor.getString(_cursorIndexOfCompletedCareActionType));
            }
            final String _tmpCompletedCareActionNotes;
            if (_cursor.isNull(_cursorIndexOfCompletedCareActionNotes)) {
              _tmpCompletedCareActionNotes = null;
            } else {
              _tmpCompletedCareActionNotes = _cursor.getString(_cursorIndexOfCompletedCareActionNotes);
            }
            final Long _tmpSourceReminderId;
            if (_cursor.isNull(_cursorIndexOfSourceReminderId)) {
              _tmpSourceReminderId = null;
            } else {
              _tmpSourceReminderId = _cursor.getLong(_cursorIndexOfSourceReminderId);
            }
            final Long _tmpDiagnosisInfoId;
            if (_cursor.isNull(_cursorIndexOfDiagnosisInfoId)) {
              _tmpDiagnosisInfoId = null;
            } else {
              _tmpDiagnosisInfoId = _cursor.getLong(_cursorIndexOfDiagnosisInfoId);
            }
            // Arguments follow the GardenPlantRecord constructor order, which must match the
            // column reads above.
            _result = new GardenPlantRecord(_tmpId,_tmpGardenPlantId,_tmpTimestamp,_tmpRecordType,_tmpTextContent,_tmp_1,_tmpCompletedCareActionType,_tmpCompletedCareActionNotes,_tmpSourceReminderId,_tmpDiagnosisInfoId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This query runs once, so its statement is released here; the flow methods release
          // theirs in finalize because they re-run the same statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getRecordsForPlant(final long plantId) {
    // Newest first; SQLite sorts NULL below every value, so records with a NULL timestamp come
    // last.
    final String _sql = "SELECT * FROM garden_plant_records WHERE garden_plant_id = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, plantId);
    // The flow re-runs this callable whenever garden_plant_records changes and emits a fresh list
    // each time; false means no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"garden_plant_records"}, new Callable<List<GardenPlantRecord>>() {
      @Override
      public List<GardenPlantRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "image_paths");
          final int _cursorIndexOfCompletedCareActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_care_action_type");
          final int _cursorIndexOfCompletedCareActionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_care_action_notes");
          final int _cursorIndexOfSourceReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_reminder_id");
          final int _cursorIndexOfDiagnosisInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis_info_id");
          // Pre-sized to the row count; a plant with no records gives an empty list, not null.
          final List<GardenPlantRecord> _result = new ArrayList<GardenPlantRecord>(_cursor.getCount());
          // The cursor starts before the first row, so each moveToNext visits one row until it is
          // exhausted.
          while (_cursor.moveToNext()) {
            final GardenPlantRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGardenPlantId;
            _tmpGardenPlantId = _cursor.getLong(_cursorIndexOfGardenPlantId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Instant _tmpTimestamp;
            _tmpTimestamp = __converters.fromTimestamp(_tmp);
            final GardenRecordType _tmpRecordType;
            _tmpRecordType = __GardenRecordType_stringToEnum(_cursor.getString(_cursorIndexOfRecordType));
            final String _tmpTextContent;
            if (_cursor.isNull(_cursorIndexOfTextContent)) {
              _tmpTextContent = null;
            } else {
              _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final List<String> _tmp_1;
            _tmp_1 = __converters.fromStringToList(_tmpImagePaths);
            final CompletedCareActionType _tmpCompletedCareActionType;
            if (_cursor.isNull(_cursorIndexOfCompletedCareActionType)) {
              _tmpCompletedCareActionType = null;
            } else {
              _tmpCompletedCareActionType = __CompletedCareActionType_stringToEnum(_cursor.getString(_cursorIndexOfCompletedCareActionType));
            }
            final String _tmpCompletedCareActionNotes;
            if (_cursor.isNull(_cursorIndexOfCompletedCareActionNotes)) {
              _tmpCompletedCareActionNotes = null;
            } else {
              _tmpCompletedCareActionNotes = _cursor.getString(_cursorIndexOfCompletedCareActionNotes);
            }
            final Long _tmpSourceReminderId;
            if (_cursor.isNull(_cursorIndexOfSourceReminderId)) {
              _tmpSourceReminderId = null;
            } else {
              _tmpSourceReminderId = _cursor.getLong(_cursorIndexOfSourceReminderId);
            }
            final Long _tmpDiagnosisInfoId;
            if (_cursor.isNull(_cursorIndexOfDiagnosisInfoId)) {
              _tmpDiagnosisInfoId = null;
            } else {
              _tmpDiagnosisInfoId = _cursor.getLong(_cursorIndexOfDiagnosisInfoId);
            }
            _item = new GardenPlantRecord(_tmpId,_tmpGardenPlantId,_tmpTimestamp,_tmpRecordType,_tmpTextContent,_tmp_1,_tmpCompletedCareActionType,_tmpCompletedCareActionNotes,_tmpSourceReminderId,_tmpDiagnosisInfoId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement is kept for the next re-run.
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is garbage collected, since the flow may
      // re-run it any number of times before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getRecordsWithDiagnosisForPlant(final long plantId) {
    // Same query as getRecordsForPlant; the diagnosis comes from a second query, not a join.
    final String _sql = "SELECT * FROM garden_plant_records WHERE garden_plant_id = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, plantId);
    // true runs each emission in a transaction, and the flow also watches DiagnosisInfo, so a
    // changed diagnosis triggers a new list too.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DiagnosisInfo",
        "garden_plant_records"}, new Callable<List<RecordWithDiagnosis>>() {
      @Override
      public List<RecordWithDiagnosis> call() throws Exception {
        // The transaction keeps the record query and the diagnosis query consistent with each
        // other.
        __db.beginTransaction();
        try {
          // The same cursor is read twice, once to gather ids and once to build items.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGardenPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "garden_plant_id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
            final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
            final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "image_paths");
            final int _cursorIndexOfCompletedCareActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_care_action_type");
            final int _cursorIndexOfCompletedCareActionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_care_action_notes");
            final int _cursorIndexOfSourceReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_reminder_id");
            final int _cursorIndexOfDiagnosisInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis_info_id");
            // Keyed by diagnosis id; values start as null placeholders that the batch fetch fills.
            final LongSparseArray<DiagnosisInfo> _collectionDiagnosisInfo = new LongSparseArray<DiagnosisInfo>();
            // First pass gathers each distinct non-null diagnosis id. Ten records sharing ids 4
            // and 7 leave two keys, so each diagnosis is fetched once.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfDiagnosisInfoId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfDiagnosisInfoId);
              }
              if (_tmpKey != null) {
                _collectionDiagnosisInfo.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass visits every record again.
            _cursor.moveToPosition(-1);
            // One query loads every gathered diagnosis into the map before any item is built.
            __fetchRelationshipDiagnosisInfo(_collectionDiagnosisInfo);
            final List<RecordWithDiagnosis> _result = new ArrayList<RecordWithDiagnosis>(_cursor.getCount());
            // Second pass builds each record exactly as getRecordById does, then attaches its
            // diagnosis.
            while (_cursor.moveToNext()) {
              final RecordWithDiagnosis _item;
              final GardenPlantRecord _tmpRecord;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpGardenPlantId;
              _tmpGardenPlantId = _cursor.getLong(_cursorIndexOfGardenPlantId);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
              }
              final Instant _tmpTimestamp;
              _tmpTimestamp = __converters.fromTimestamp(_tmp);
              final GardenRecordType _tmpRecordType;
              _tmpRecordType = __GardenRecordType_stringToEnum(_cursor.getString(_cursorIndexOfRecordType));
              final String _tmpTextContent;
              if (_cursor.isNull(_cursorIndexOfTextContent)) {
                _tmpTextContent = null;
              } else {
                _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
              }
              final String _tmpImagePaths;
              if (_cursor.isNull(_cursorIndexOfImagePaths)) {
                _tmpImagePaths = null;
              } else {
                _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
              }
              final List<String> _tmp_1;
              _tmp_1 = __converters.fromStringToList(_tmpImagePaths);
              final CompletedCareActionType _tmpCompletedCareActionType;
              if (_cursor.isNull(_cursorIndexOfCompletedCareActionType)) {
                _tmpCompletedCareActionType = null;
              } else {
                _tmpCompletedCareActionType = __CompletedCareActionType_stringToEnum(_cursor.getString(_cursorIndexOfCompletedCareActionType));
              }
              final String _tmpCompletedCareActionNotes;
              if (_cursor.isNull(_cursorIndexOfCompletedCareActionNotes)) {
                _tmpCompletedCareActionNotes = null;
              } else {
                _tmpCompletedCareActionNotes = _cursor.getString(_cursorIndexOfCompletedCareActionNotes);
              }
              final Long _tmpSourceReminderId;
              if (_cursor.isNull(_cursorIndexOfSourceReminderId)) {
                _tmpSourceReminderId = null;
              } else {
                _tmpSourceReminderId = _cursor.getLong(_cursorIndexOfSourceReminderId);
              }
              final Long _tmpDiagnosisInfoId;
              if (_cursor.isNull(_cursorIndexOfDiagnosisInfoId)) {
                _tmpDiagnosisInfoId = null;
              } else {
                _tmpDiagnosisInfoId = _cursor.getLong(_cursorIndexOfDiagnosisInfoId);
              }
              _tmpRecord = new GardenPlantRecord(_tmpId,_tmpGardenPlantId,_tmpTimestamp,_tmpRecordType,_tmpTextContent,_tmp_1,_tmpCompletedCareActionType,_tmpCompletedCareActionNotes,_tmpSourceReminderId,_tmpDiagnosisInfoId);
              final DiagnosisInfo _tmpDiagnosis;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfDiagnosisInfoId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfDiagnosisInfoId);
              }
              // A record whose id has no DiagnosisInfo row still finds its null placeholder, so
              // its pair holds a null diagnosis; a record with no id gets null as well.
              if (_tmpKey_1 != null) {
                _tmpDiagnosis = _collectionDiagnosisInfo.get(_tmpKey_1, null);
              } else {
                _tmpDiagnosis = null;
              }
              _item = new RecordWithDiagnosis(_tmpRecord,_tmpDiagnosis);
              _result.add(_item);
            }
            // Marked successful only after every item is built; an exception above leaves it
            // unmarked, and the outer finally then rolls back.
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

  // Fills the given map's values in place: afterwards each key whose DiagnosisInfo row exists maps
  // to that object, and the rest stay null.
  private void __fetchRelationshipDiagnosisInfo(
      final LongSparseArray<DiagnosisInfo> _map) {
    // No ids means nothing to query, which also avoids building an empty IN () list.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than one statement may bind: Room splits the keys into chunks, calls this method
    // on each and merges the results back into this map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (__map) -> {
        __fetchRelationshipDiagnosisInfo(__map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Columns are listed explicitly so their positions are fixed at 0 to 7, which the fixed
    // indexes below rely on.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`employTime`,`miniPic`,`albumImage`,`originalImage`,`imageUrl`,`sourceData`,`is_garden` FROM `DiagnosisInfo` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key: keys {4, 7} give "IN (?,?)", with 4 bound at index 1 and 7 at index
    // 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order; result rows are matched back by id, so row order does
    // not matter.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If no id column comes back, the method returns and leaves every placeholder null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEmployTime = 1;
      final int _cursorIndexOfMiniPic = 2;
      final int _cursorIndexOfAlbumImage = 3;
      final int _cursorIndexOfOriginalImage = 4;
      final int _cursorIndexOfImageUrl = 5;
      final int _cursorIndexOfSourceData = 6;
      final int _cursorIndexOfIsGarden = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids that were asked for are stored.
        if (_map.containsKey(_tmpKey)) {
          final DiagnosisInfo _item_1;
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
          // is_garden is stored as an integer; any non-zero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfIsGarden);
          _tmpIsGarden = _tmp != 0;
          _item_1 = new DiagnosisInfo(_tmpId,_tmpEmployTime,_tmpMiniPic,_tmpAlbumImage,_tmpOriginalImage,_tmpImageUrl,_tmpSourceData,_tmpIsGarden);
          // Replaces the null placeholder for this id, which the second pass of the caller then
          // reads.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves to the row id the insert reports for the written record.
  @Override
  public Object insertRecord(final GardenPlantRecord record,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, endTransaction runs without the success mark and rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGardenPlantRecord.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because the one converter this class uses, Converters, is created in a field here, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
