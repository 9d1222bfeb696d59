/*
 * Stores FacilityDetail rows in a Room-managed SQLite table and gives them back as an observable
 * list. The constructor builds three statements once against the supplied database: an
 * insert-or-replace of all fifteen columns, a delete by facilityId, and a delete of every row.
 * Each write method opens its own transaction on that database, so a varargs batch commits or
 * rolls back as a whole. The slot list is stored as one text column and is converted in both
 * directions by a single FacilitySlotConverter. Reads return LiveData that re-runs the name-sorted
 * query whenever the FacilityDetail table is invalidated.
 */
package com.bralenia.adda.facilityBooking;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralenia.adda.facilityBooking.helper.FacilitySlotConverter;
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FacilityDao_Impl implements FacilityDao {
  /**
   * Every statement and query below runs against this database. Each write first asserts it is not
   * inside a suspending transaction and then opens its own transaction.
   */
  private final RoomDatabase __db;

  /**
   * This statement is reusable. A row that hits a constraint conflict replaces the stored row
   * instead of failing, so inserting a facility a second time overwrites its fields.
   */
  private final EntityInsertionAdapter<FacilityDetail> __insertionAdapterOfFacilityDetail;

  /**
   * Deletes match on facilityId alone, so the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<FacilityDetail> __deletionAdapterOfFacilityDetail;

  /**
   * The compiled statement is shared, so deleteAll must acquire it before use and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The same instance serialises slots on insert and parses them on read, which keeps the stored
   * text format consistent.
   */
  private final FacilitySlotConverter __facilitySlotConverter = new FacilitySlotConverter();

  public FacilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacilityDetail = new EntityInsertionAdapter<FacilityDetail>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind indexes 1 to 15 used in bind(). Adding or
        // moving a column means changing the list, the placeholders and the indexes together.
        return "INSERT OR REPLACE INTO `FacilityDetail` (`facilitySlots`,`facilityAutoCancelDays`,`facilityBookOnceADay`,`facilityTatkalPeriod`,`facilityAdminApproval`,`minBookingTime`,`maxBookingTime`,`facilityFileUrl`,`facilityDayWiseEnabled`,`facilityId`,`facilityName`,`facilityCost`,`facilityIsPerhour`,`facilityActive`,`facilityNotes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacilityDetail value) {
        final String _tmp;
        // The slot list is turned into a single string first. A null result is stored as SQL NULL,
        // not as an empty string.
        _tmp = __facilitySlotConverter.fromFacilitySlotList(value.getFacilitySlots());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Every String field follows the same rule: null becomes SQL NULL, otherwise the value is
        // bound as text. Cost, booking times and flag-like fields are all stored as text.
        if (value.getFacilityAutoCancelDays() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFacilityAutoCancelDays());
        }
        if (value.getFacilityBookOnceADay() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFacilityBookOnceADay());
        }
        if (value.getFacilityTatkalPeriod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacilityTatkalPeriod());
        }
        if (value.getFacilityAdminApproval() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFacilityAdminApproval());
        }
        if (value.getMinBookingTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMinBookingTime());
        }
        if (value.getMaxBookingTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaxBookingTime());
        }
        if (value.getFacilityFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacilityFileUrl());
        }
        if (value.getFacilityDayWiseEnabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFacilityDayWiseEnabled());
        }
        // facilityId is a primitive long, so it is bound without a null check. It sits at index 10
        // because it is tenth in the column list.
        stmt.bindLong(10, value.getFacilityId());
        if (value.getFacilityName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFacilityName());
        }
        if (value.getFacilityCost() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFacilityCost());
        }
        if (value.getFacilityIsPerhour() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFacilityIsPerhour());
        }
        if (value.getFacilityActive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFacilityActive());
        }
        if (value.getFacilityNotes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFacilityNotes());
        }
      }
    };
    this.__deletionAdapterOfFacilityDetail = new EntityDeletionOrUpdateAdapter<FacilityDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FacilityDetail` WHERE `facilityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacilityDetail value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getFacilityId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this upper-case name matches the
        // FacilityDetail table.
        final String _query = "DELETE FROM FACILITYDETAIL";
        return _query;
      }
    };
  }

  @Override
  public void insertFacilities(final FacilityDetail... facility) {
    __db.assertNotSuspendingTransaction();
    // If any element fails, the exception skips setTransactionSuccessful, and endTransaction rolls
    // back the rows already inserted in this call.
    __db.beginTransaction();
    try {
      // Each array element is bound and executed in turn. An empty array inserts nothing and still
      // commits.
      __insertionAdapterOfFacilityDetail.insert(facility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFacilities(final FacilityDetail... facility) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once for each element. Ids that have no stored row change nothing.
      __deletionAdapterOfFacilityDetail.handleMultiple(facility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FacilityDetail>> loadAllFacilities() {
    // NOCASE makes the name order ignore case. For "pool", "Gym" and "badminton" the result is
    // badminton, Gym, pool; plain binary order would put Gym first, because 'G' sorts before 'b'.
    // The selected columns 0 to 14 line up with the cursor indexes read below.
    final String _sql = "SELECT `FacilityDetail`.`facilitySlots` AS `facilitySlots`, `FacilityDetail`.`facilityAutoCancelDays` AS `facilityAutoCancelDays`, `FacilityDetail`.`facilityBookOnceADay` AS `facilityBookOnceADay`, `FacilityDetail`.`facilityTatkalPeriod` AS `facilityTatkalPeriod`, `FacilityDetail`.`facilityAdminApproval` AS `facilityAdminApproval`, `FacilityDetail`.`minBookingTime` AS `minBookingTime`, `FacilityDetail`.`maxBookingTime` AS `maxBookingTime`, `FacilityDetail`.`facilityFileUrl` AS `facilityFileUrl`, `FacilityDetail`.`facilityDayWiseEnabled` AS `facilityDayWiseEnabled`, `FacilityDetail`.`facilityId` AS `facilityId`, `FacilityDetail`.`facilityName` AS `facilityName`, `FacilityDetail`.`facilityCost` AS `facilityCost`, `FacilityDetail`.`facilityIsPerhour` AS `facilityIsPerhour`, `FacilityDetail`.`facilityActive` AS `facilityActive`, `FacilityDetail`.`facilityNotes` AS `facilityNotes` FROM FacilityDetail ORDER BY facilityName COLLATE NOCASE";
    // The query has no bind arguments. It is held by the callable and released only when the
    // callable is finalized, so it lives as long as the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is re-run for active observers whenever the FacilityDetail table is reported
    // changed. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FacilityDetail"}, false, new Callable<List<FacilityDetail>>() {
      @Override
      public List<FacilityDetail> call() throws Exception {
        // The cursor is closed in the finally block even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front.
          final List<FacilityDetail> _result = new ArrayList<FacilityDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FacilityDetail _item;
            _item = new FacilityDetail();
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // The slot text, which may be null, goes straight to the converter. The converter
            // decides what a missing value becomes.
            _item.setFacilitySlots(__facilitySlotConverter.toFacilitySlotList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(1);
            }
            _item.setFacilityAutoCancelDays(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(2);
            }
            _item.setFacilityBookOnceADay(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(3);
            }
            _item.setFacilityTatkalPeriod(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(4)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(4);
            }
            _item.setFacilityAdminApproval(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(5)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(5);
            }
            _item.setMinBookingTime(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(6)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(6);
            }
            _item.setMaxBookingTime(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(7)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(7);
            }
            _item.setFacilityFileUrl(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(8)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(8);
            }
            _item.setFacilityDayWiseEnabled(_tmp_8);
            // The id is read without a null check, mirroring the primitive binding used on insert.
            _item.setFacilityId(_cursor.getLong(9));
            final String _tmp_9;
            if (_cursor.isNull(10)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(10);
            }
            _item.setFacilityName(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(11)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(11);
            }
            _item.setFacilityCost(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(12)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(12);
            }
            _item.setFacilityIsPerhour(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(13)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(13);
            }
            _item.setFacilityActive(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(14)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(14);
            }
            _item.setFacilityNotes(_tmp_13);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Reports no type converters supplied from outside; the slot converter is created directly in
   * this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
