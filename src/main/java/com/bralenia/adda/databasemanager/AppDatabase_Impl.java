/*
 * Sets up the SQLite open helper for the app's Room database and hands out its three DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks the AddaData,
 * MessageData and FacilityDetail tables at schema version 5, then asks the configured factory for
 * the real helper. When the file opens, onOpen stores the database and starts the invalidation
 * tracker, which watches the same three table names. Each DAO getter builds its implementation on
 * the first call and returns that same instance afterwards, using a volatile field and a lock on
 * this database.
 */
package com.bralenia.adda.databasemanager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bralenia.adda.facilityBooking.FacilityDao;
import com.bralenia.adda.facilityBooking.FacilityDao_Impl;
import com.bralenia.adda.helpers.AddaDao;
import com.bralenia.adda.helpers.AddaDao_Impl;
import com.bralenia.adda.notifications.framework.pojo.NotificationDao;
import com.bralenia.adda.notifications.framework.pojo.NotificationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, version 5: tables AddaData, MessageData and FacilityDetail.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until getAddaDao first runs. It is volatile so that a thread which reads it as
  // non-null outside the lock also sees a fully built object.
  private volatile AddaDao _addaDao;

  private volatile NotificationDao _notificationDao;

  private volatile FacilityDao _facilityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 5 is the schema version that RoomOpenHelper compares with the version stored
    // in the file to decide whether to create, migrate or only open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a new file, and again after dropAllTables in a destructive migration. IF NOT
        // EXISTS makes a repeat call harmless. DatabaseMigrations holds copies of these three
        // statements, and onValidateSchema lists the same columns, so a column change has to be
        // made in all three places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddaData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `block` TEXT NOT NULL, `neighbourCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `showMessageIndicator` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageData` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `body` TEXT, `imageUrl` TEXT, `targetId` INTEGER NOT NULL, `subTargetId` INTEGER NOT NULL, `aptId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FacilityDetail` (`facilitySlots` TEXT, `facilityAutoCancelDays` TEXT, `facilityBookOnceADay` TEXT, `facilityTatkalPeriod` TEXT, `facilityAdminApproval` TEXT, `minBookingTime` TEXT, `maxBookingTime` TEXT, `facilityFileUrl` TEXT, `facilityDayWiseEnabled` TEXT, `facilityId` INTEGER NOT NULL, `facilityName` TEXT, `facilityCost` TEXT, `facilityIsPerhour` TEXT, `facilityActive` TEXT, `facilityNotes` TEXT, PRIMARY KEY(`facilityId`))");
        // room_master_table holds the schema identity string. The same string is the first hash
        // passed to RoomOpenHelper below, which compares it with the stored row when the file
        // opens, and INSERT OR REPLACE keeps that row single.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3f1c7a09d6e4c2f8a1e5d7b9c0f2a64')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables, so every row cached in them is lost.
        _db.execSQL("DROP TABLE IF EXISTS `AddaData`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageData`");
        _db.execSQL("DROP TABLE IF EXISTS `FacilityDetail`");
        // mCallbacks is null when no callback was registered, so each loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables for a new file and forwards the event to each callback in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the invalidation tracker and any callback already see the
        // opened file.
        mDatabase = _db;
        // Sets up change tracking on this connection so that observers of the three tables are
        // notified after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's full-text-search sync triggers before migrations run. None of the three
        // tables here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Opening fails if a table read from the file differs from what the entities describe.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of AddaData: for each column, its type affinity, its NOT NULL flag and
        // its primary-key position (1 for the key column, 0 otherwise). showMessageIndicator is
        // the only nullable column, which matches its CREATE statement without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAddaData = new HashMap<String, TableInfo.Column>(6);
        _columnsAddaData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddaData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddaData.put("block", new TableInfo.Column("block", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddaData.put("neighbourCount", new TableInfo.Column("neighbourCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddaData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddaData.put("showMessageIndicator", new TableInfo.Column("showMessageIndicator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a foreign key present in the file also makes
        // the comparison fail.
        final TableInfo _infoAddaData = new TableInfo("AddaData", _columnsAddaData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the actual table from the file. A missing table yields no columns, so it fails the
        // check too.
        final TableInfo _existingAddaData = TableInfo.read(_db, "AddaData");
        if (! _infoAddaData.equals(_existingAddaData)) {
          // Returns at the first table that does not match, with a message holding both
          // descriptions; the tables after it are not checked.
          return new RoomOpenHelper.ValidationResult(false, "AddaData(com.bralenia.adda.pojo.AddaData).\n"
                  + " Expected:\n" + _infoAddaData + "\n"
                  + " Found:\n" + _existingAddaData);
        }
        // MessageData is keyed by its text id. Apart from id, only targetId, subTargetId, aptId
        // and timestamp are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMessageData = new HashMap<String, TableInfo.Column>(10);
        _columnsMessageData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("targetId", new TableInfo.Column("targetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("subTargetId", new TableInfo.Column("subTargetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("aptId", new TableInfo.Column("aptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMessageData = new TableInfo("MessageData", _columnsMessageData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMessageData = TableInfo.read(_db, "MessageData");
        if (! _infoMessageData.equals(_existingMessageData)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageData(com.bralenia.adda.notifications.framework.pojo.MessageData).\n"
                  + " Expected:\n" + _infoMessageData + "\n"
                  + " Found:\n" + _existingMessageData);
        }
        // facilityId is the only NOT NULL column and the key; the other fourteen columns are
        // nullable TEXT, flags and booking times included.
        final HashMap<String, TableInfo.Column> _columnsFacilityDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsFacilityDetail.put("facilitySlots", new TableInfo.Column("facilitySlots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityAutoCancelDays", new TableInfo.Column("facilityAutoCancelDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityBookOnceADay", new TableInfo.Column("facilityBookOnceADay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityTatkalPeriod", new TableInfo.Column("facilityTatkalPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityAdminApproval", new TableInfo.Column("facilityAdminApproval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("minBookingTime", new TableInfo.Column("minBookingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("maxBookingTime", new TableInfo.Column("maxBookingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityFileUrl", new TableInfo.Column("facilityFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityDayWiseEnabled", new TableInfo.Column("facilityDayWiseEnabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityCost", new TableInfo.Column("facilityCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityIsPerhour", new TableInfo.Column("facilityIsPerhour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityActive", new TableInfo.Column("facilityActive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityDetail.put("facilityNotes", new TableInfo.Column("facilityNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFacilityDetail = new TableInfo("FacilityDetail", _columnsFacilityDetail, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFacilityDetail = TableInfo.read(_db, "FacilityDetail");
        if (! _infoFacilityDetail.equals(_existingFacilityDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "FacilityDetail(com.bralenia.adda.facilityBooking.pojo.FacilityDetail).\n"
                  + " Expected:\n" + _infoFacilityDetail + "\n"
                  + " Found:\n" + _existingFacilityDetail);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3f1c7a09d6e4c2f8a1e5d7b9c0f2a64", "5e0d2c8b7a41f39c6d12e8b0a7f4c931");
    // Binds the callback to the file named in the configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the Room builder builds the helper that actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches exactly the three entity tables by
    // name and notifies observers of a table when a write changes it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AddaData","MessageData","FacilityDetail");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, the checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction; if one throws, setTransactionSuccessful is
      // skipped and none of the deletes is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AddaData`");
      _db.execSQL("DELETE FROM `MessageData`");
      _db.execSQL("DELETE FROM `FacilityDetail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
      // opened by the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that the converters given to the builder cover each DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AddaDao.class, AddaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacilityDao.class, FacilityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AddaDao getAddaDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second check inside
    // the lock keeps two threads that both saw null from building two instances.
    if (_addaDao != null) {
      return _addaDao;
    } else {
      synchronized(this) {
        if(_addaDao == null) {
          _addaDao = new AddaDao_Impl(this);
        }
        return _addaDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Same lazy, locked creation as getAddaDao.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public FacilityDao getFacilityDao() {
    // Same lazy, locked creation as getAddaDao.
    if (_facilityDao != null) {
      return _facilityDao;
    } else {
      synchronized(this) {
        if(_facilityDao == null) {
          _facilityDao = new FacilityDao_Impl(this);
        }
        return _facilityDao;
      }
    }
  }
}
