/*
 * Reads and writes expert chat messages in table ChatMessage for the MessageDao interface, using
 * Room's coroutine and LiveData helpers. Each insert and each image-URL update runs in its own
 * write transaction. Both reads share one query string and one cursor-to-list routine, __readAll,
 * so the one-shot list and the observed list always have the same order and mapping. The read
 * statement is released after its single run in getMessages. In getMessagesAsync it is kept for
 * the life of the LiveData query, because that query reruns whenever ChatMessage changes.
 */
package plant.master.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Expert chat messages in table ChatMessage, read oldest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Sorts by time, then by id when two messages have the same time; for example, two messages both
  // at time 1000 with ids 4 and 5 come out as 4 then 5.
  private static final String __sqlAllMessages = "SELECT * FROM ChatMessage ORDER BY time ASC, id ASC";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageUrl;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new message built with id 0 is stored without an
        // explicit id, while a nonzero id replaces any row that already holds it.
        return "INSERT OR REPLACE INTO `ChatMessage` (`id`,`content`,`time`,`role`,`image`,`localImagePath`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        final ChatMessage entity = (ChatMessage) value;
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getContent());
        statement.bindLong(3, entity.getTime());
        statement.bindString(4, entity.getRole());
        // Only image and localImagePath are checked for null and bound as SQL NULL; placeholder
        // positions 1 to 6 follow the column list of the insert statement.
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage());
        }
        if (entity.getLocalImagePath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalImagePath());
        }
      }
    };
    this.__preparedStmtOfUpdateImageUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ChatMessage SET image = ? WHERE id = ?";
      }
    };
  }

  // Maps every row of an already-bound query to a ChatMessage, looking up columns by name so the
  // column order of SELECT * does not matter. An empty table gives an empty list, and the cursor
  // is closed even when mapping throws. It does not release the statement, so each caller decides
  // when to do that.
  private List<ChatMessage> __readAll(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localImagePath");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ChatMessage(_cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfContent),
            _cursor.getLong(_cursorIndexOfTime),
            _cursor.getString(_cursorIndexOfRole),
            _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage),
            _cursor.isNull(_cursorIndexOfLocalImagePath) ? null : _cursor.getString(_cursorIndexOfLocalImagePath)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object insert(final ChatMessage message, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChatMessage.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessages(final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__sqlAllMessages, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        try {
          return __readAll(_statement);
        } finally {
          // The statement runs only once here, so it is released as soon as the read ends,
          // including on failure.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateImageUrl(final long id, final String imageUrl, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired and bound before the transaction begins; the outer finally returns it to the
        // shared statement even if the update throws. An id with no matching row updates nothing
        // and raises no error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageUrl.acquire();
        _stmt.bindString(1, imageUrl);
        _stmt.bindLong(2, id);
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
          __preparedStmtOfUpdateImageUrl.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ChatMessage>> getMessagesAsync() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__sqlAllMessages, 0);
    // false means the query is not run inside a transaction; the callable reruns whenever the
    // invalidation tracker sees ChatMessage change.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ChatMessage"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        return __readAll(_statement);
      }

      @Override
      protected void finalize() {
        // _statement is reused by every rerun of call(), so it is released only when the callable
        // itself is finalized.
        _statement.release();
      }
    });
  }

  // Every column maps to a long or a String, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
