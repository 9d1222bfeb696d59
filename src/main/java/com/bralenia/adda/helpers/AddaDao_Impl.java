/*
 * Implements AddaDao on a Room database. insert writes AddaData rows with INSERT OR REPLACE,
 * deleteAll empties the table, and getAll reads every row back into AddaData objects. The
 * insertion adapter and the delete statement are built once in the constructor and reused across
 * calls. Each write runs in its own transaction, and each method first asserts it is not inside a
 * suspending transaction.
 */
package com.bralenia.adda.helpers;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralenia.adda.pojo.AddaData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for stored AddaData rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddaDao_Impl implements AddaDao {
  private final RoomDatabase __db;

  // Binds each AddaData to the six placeholders of the insert statement in column order.
  private final EntityInsertionAdapter<AddaData> __insertionAdapterOfAddaData;

  // One compiled DELETE that is acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AddaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddaData = new EntityInsertionAdapter<AddaData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row with the same id is overwritten entirely, not merged.
        return "INSERT OR REPLACE INTO `AddaData` (`id`,`name`,`block`,`neighbourCount`,`status`,`showMessageIndicator`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddaData value) {
        stmt.bindLong(1, value.getId());
        // Name and block go through bindString, so these values must not be null.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getBlock());
        stmt.bindLong(4, value.getNeighbourCount());
        stmt.bindLong(5, value.getStatus());
        // The nullable Boolean is stored as 1, 0 or SQL NULL.
        final Integer _tmp = value.getShowMessageIndicator() == null ? null : (value.getShowMessageIndicator() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AddaData";
        return _query;
      }
    };
  }

  // Inserts all rows in one transaction, so a failure leaves none of them written.
  @Override
  public void insert(final AddaData... addaData) {
    // Room checks that no suspending transaction is in progress before this blocking write runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddaData.insert(addaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls. Releasing it in the finally block returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs on the calling thread; an empty table gives an empty list.
  @Override
  public List<AddaData> getAll() {
    final String _sql = "SELECT * FROM AddaData";
    // The query has 0 bind arguments. The pooled statement is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      final int _cursorIndexOfNeighbourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourCount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfShowMessageIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "showMessageIndicator");
      // Sized to the row count so the list does not grow while it is filled.
      final List<AddaData> _result = new ArrayList<AddaData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Boolean _tmpShowMessageIndicator;
        if (_cursor.isNull(_cursorIndexOfShowMessageIndicator)) {
          _tmpShowMessageIndicator = null;
        } else {
          // Any nonzero stored value reads as true, for example 1 or 2, and 0 reads as false,
          // while SQL NULL was kept as null above.
          _tmpShowMessageIndicator = _cursor.getInt(_cursorIndexOfShowMessageIndicator) != 0;
        }
        // Arguments follow the AddaData constructor order: id, name, block, neighbour count,
        // status and message-indicator flag.
        final AddaData _item = new AddaData(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfBlock),
            _cursor.getLong(_cursorIndexOfNeighbourCount),
            _cursor.getInt(_cursorIndexOfStatus),
            _tmpShowMessageIndicator);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
