/*
 * Implements NotificationDao with Room over the MessageData table. insertNotifications upserts
 * rows by id inside a transaction. deleteOldNotifications removes rows older than a cutoff using
 * one shared prepared statement. getAllNotifications returns LiveData that runs its query again
 * whenever MessageData is invalidated. getLatestTimeStamp reads the newest timestamp for an aptId
 * on the calling thread. The extra column is stored as text and is converted to and from
 * JsonElement by JsonElementConverter in both directions. Every statement runs against the
 * RoomDatabase passed to the constructor.
 */
package com.bralenia.adda.notifications.framework.pojo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  // Built once in the constructor; it holds the insert SQL and the binding of MessageData fields
  // to the statement's placeholders.
  private final EntityInsertionAdapter<MessageData> __insertionAdapterOfMessageData;

  // A shared statement is compiled once and reused across calls; deleteOldNotifications pairs each
  // acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldNotifications;

  private final JsonElementConverter __jsonElementConverter = new JsonElementConverter();

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageData = new EntityInsertionAdapter<MessageData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 used in bind below, and the two
        // must change together.
        return "INSERT OR REPLACE INTO `MessageData` (`id`,`type`,`title`,`body`,`imageUrl`,`targetId`,`subTargetId`,`aptId`,`timestamp`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageData value) {
        // String fields bind SQL NULL when null, while the long fields are always bound, so a
        // missing number is stored as 0.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.body == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.body);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageUrl);
        }
        stmt.bindLong(6, value.targetId);
        stmt.bindLong(7, value.subTargetId);
        stmt.bindLong(8, value.aptId);
        stmt.bindLong(9, value.timestamp);
        final String _tmp;
        // extra goes through the converter, and a null result is stored as SQL NULL.
        _tmp = __jsonElementConverter.toString(value.extra);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteOldNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is compared with the stored timestamp values, so it must use the same unit.
        // With a cutoff of 100, a row stamped 99 is deleted and a row stamped 100 is kept.
        final String _query = "DELETE FROM MessageData WHERE timestamp < (?)";
        return _query;
      }
    };
  }

  @Override
  public void insertNotifications(final MessageData... messageData) {
    // Guards against being called from inside a suspending transaction, which this blocking method
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back, so none of the rows are kept.
      __insertionAdapterOfMessageData.insert(messageData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldNotifications(final long localTime) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts, and the release in finally returns the
    // shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldNotifications.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldNotifications.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MessageData>> getAllNotifications(final long aptId) {
    // IN with a single argument works as an equality test on aptId, and DESC puts the newest
    // entries first.
    final String _sql = "SELECT * FROM MessageData WHERE aptId IN (?) ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, aptId);
    // The query runs when the LiveData is observed and runs again after each write that
    // invalidates MessageData; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageData"}, false, new Callable<List<MessageData>>() {
      @Override
      public List<MessageData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfSubTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subTargetId");
          final int _cursorIndexOfAptId = CursorUtil.getColumnIndexOrThrow(_cursor, "aptId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          // Sizes the list to the cursor's row count before filling it.
          final List<MessageData> _result = new ArrayList<MessageData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageData _item;
            _item = new MessageData();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _item.body = null;
            } else {
              _item.body = _cursor.getString(_cursorIndexOfBody);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.imageUrl = null;
            } else {
              _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.targetId = _cursor.getLong(_cursorIndexOfTargetId);
            _item.subTargetId = _cursor.getLong(_cursorIndexOfSubTargetId);
            _item.aptId = _cursor.getLong(_cursorIndexOfAptId);
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExtra);
            }
            // The converter receives null when the column is SQL NULL.
            _item.extra = __jsonElementConverter.toJsonElement(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query can run again for as long as the LiveData is in use, so the statement is only
      // released when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long getLatestTimeStamp(final long aptId) {
    // Sorting in descending order and taking one row yields the largest timestamp. With rows
    // stamped 5 and 9 for an aptId, the result is 9.
    final String _sql = "SELECT timestamp FROM MessageData  WHERE aptId IN (?) ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, aptId);
    // Unlike getAllNotifications, this query runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // No row for the aptId gives 0, which cannot be told apart from a stored timestamp of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter has to be supplied from outside, since
  // JsonElementConverter is created directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
