/*
 * Room database implementation for the single bq_info table at schema version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates and drops the table and checks on open that the
 * table on disk has the expected columns. The delegate also forwards create, open and
 * destructive-migration events to the registered callbacks. The invalidation tracker watches
 * bq_info, clearAllTables empties it, and bqDao lazily builds one BqDao_Impl that all callers
 * share.
 */
package com.example.module_lzq_maomi5619home.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BqDataBase_Impl extends BqDataBase {
  // Declared volatile so that the unsynchronized fast path in bqDao sees a fully built DAO
  // published by another thread.
  private volatile BqDao _bqDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version; the two strings after the delegate are the identity and legacy
    // hashes that RoomOpenHelper compares with the stored one to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bq_info` (`id` INTEGER NOT NULL, `classification` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so that later opens can tell whether the schema on disk is the
        // one this code expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0a119c241b86fdb8997750a70191851')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This is the drop-and-recreate path: all rows in the table are lost, and each registered
        // callback is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `bq_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is kept before the invalidation tracker and the callbacks run, so both
        // can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id is an INTEGER that is not null and is the only primary-key column
        // (position 1); classification and picture are nullable TEXT; there are no foreign keys or
        // indexes. Any difference from what TableInfo.read finds fails validation, with a message
        // showing both shapes.
        final HashMap<String, TableInfo.Column> _columnsBqInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsBqInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBqInfo.put("classification", new TableInfo.Column("classification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBqInfo.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBqInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBqInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBqInfo = new TableInfo("bq_info", _columnsBqInfo, _foreignKeysBqInfo, _indicesBqInfo);
        final TableInfo _existingBqInfo = TableInfo.read(_db, "bq_info");
        if (! _infoBqInfo.equals(_existingBqInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "bq_info(com.example.module_lzq_maomi5619home.db.BqEntity).\n"
                  + " Expected:\n" + _infoBqInfo + "\n"
                  + " Found:\n" + _existingBqInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0a119c241b86fdb8997750a70191851", "fd001729197e7f6be186d1aee5351669");
    // The helper takes the database name and open-helper factory from the configuration, so the
    // file is whatever name the Room builder was given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only bq_info is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bq_info");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. All rows are deleted in one transaction; afterwards the WAL is
    // checkpointed and, only when no outer transaction is still open, VACUUM shrinks the file,
    // because VACUUM cannot run inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bq_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BqDao needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(BqDao.class, BqDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public BqDao bqDao() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // building their own DAO.
    if (_bqDao != null) {
      return _bqDao;
    } else {
      synchronized(this) {
        if(_bqDao == null) {
          _bqDao = new BqDao_Impl(this);
        }
        return _bqDao;
      }
    }
  }
}

