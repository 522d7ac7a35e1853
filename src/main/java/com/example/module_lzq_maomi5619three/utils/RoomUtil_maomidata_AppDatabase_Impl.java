/*
 * Implements the abstract `RoomUtil_maomidata.AppDatabase` for schema version 1, which holds a
 * single `daoshu` table. `createOpenHelper` builds the SQLite open helper whose delegate creates,
 * drops, validates and opens that schema. Opening stores the live connection and starts the
 * invalidation tracker that `createInvalidationTracker` set up to watch `daoshu`. `clearAllTables`
 * empties the table and then compacts the file. `itemDao` lazily builds one shared DAO under a
 * lock, and the remaining overrides report that no type converters, auto-migrations or migration
 * specs are needed.
 */
package com.example.module_lzq_maomi5619three.utils;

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
public final class RoomUtil_maomidata_AppDatabase_Impl extends RoomUtil_maomidata.AppDatabase {
  // Volatile so that a DAO published under the lock in `itemDao` is seen fully built by threads
  // that read it without locking.
  private volatile RoomUtil_maomidata.ItemDao _roomUtilMaomidata;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // file's stored version to decide between create, migrate and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `id` is an AUTOINCREMENT key. The six counter and time columns are NOT NULL with no
        // default, so any insert into this table must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daoshu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `posintion` INTEGER NOT NULL, `type0` TEXT, `type1` TEXT, `type2` TEXT, `type3` TEXT, `type4` TEXT, `type5` TEXT, `type6` TEXT, `type7` TEXT, `type8` TEXT, `mmClickCount` INTEGER NOT NULL, `wsClickCount` INTEGER NOT NULL, `sbClickCount` INTEGER NOT NULL, `currentPoints` INTEGER NOT NULL, `lastMmClickTime` INTEGER NOT NULL, `lastWsClickTime` INTEGER NOT NULL, `pointsDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a fixed row with id 42. INSERT OR REPLACE keeps
        // exactly one such row, which later opens compare against the hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd39c0c8d5930af489f3f640275df53e4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped here. Registered callbacks are then told a destructive
        // migration happened, so they can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `daoshu`");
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
        // The connection is stored before the tracker is initialised and callbacks run, so both
        // can use the database that has just opened.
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
        // Runs before any migration step so that sync triggers are not left in place while tables
        // change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the schema this code expects: 18 columns, with `id` as primary-key position 1.
        // `notNull` is true for every INTEGER column and false for the text columns.
        final HashMap<String, TableInfo.Column> _columnsDaoshu = new HashMap<String, TableInfo.Column>(18);
        _columnsDaoshu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("posintion", new TableInfo.Column("posintion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type0", new TableInfo.Column("type0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type1", new TableInfo.Column("type1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type2", new TableInfo.Column("type2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type3", new TableInfo.Column("type3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type4", new TableInfo.Column("type4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type5", new TableInfo.Column("type5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type6", new TableInfo.Column("type6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type7", new TableInfo.Column("type7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("type8", new TableInfo.Column("type8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("mmClickCount", new TableInfo.Column("mmClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("wsClickCount", new TableInfo.Column("wsClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("sbClickCount", new TableInfo.Column("sbClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("currentPoints", new TableInfo.Column("currentPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("lastMmClickTime", new TableInfo.Column("lastMmClickTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("lastWsClickTime", new TableInfo.Column("lastWsClickTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaoshu.put("pointsDate", new TableInfo.Column("pointsDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDaoshu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDaoshu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDaoshu = new TableInfo("daoshu", _columnsDaoshu, _foreignKeysDaoshu, _indicesDaoshu);
        // Reads the actual `daoshu` layout from the opened file. Any difference in columns, types,
        // nullability, keys or indices makes the equality check below fail.
        final TableInfo _existingDaoshu = TableInfo.read(_db, "daoshu");
        if (! _infoDaoshu.equals(_existingDaoshu)) {
          // The failure message lists the expected and found table descriptions side by side. An
          // invalid result stops the database from opening.
          return new RoomOpenHelper.ValidationResult(false, "daoshu(com.example.module_lzq_maomi5619three.utils.RoomUtil_maomidata.Item).\n"
                  + " Expected:\n" + _infoDaoshu + "\n"
                  + " Found:\n" + _existingDaoshu);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d39c0c8d5930af489f3f640275df53e4", "d0f7bdbac79891dd001233740868df41");
    // The file name comes from `config.name`. A null name makes SQLite open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so observers are registered only against `daoshu`. Writes
    // to it notify those observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "daoshu");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting and vacuuming block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs in a transaction so it either removes every row or, on failure, none.
      _db.execSQL("DELETE FROM `daoshu`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the committed delete into the main
      // database file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this method was called inside an outer
      // transaction, the rows are still deleted but compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO class with the converter list its implementation reports. The database
    // checks this list against the converters supplied when it was built.
    _typeConvertersMap.put(RoomUtil_maomidata.ItemDao.class, RoomUtil_maomidata_ItemDao_Impl.getRequiredConverters());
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
    // A fresh empty list: no automatic migrations exist for this schema version.
    return new ArrayList<Migration>();
  }

  @Override
  public RoomUtil_maomidata.ItemDao itemDao() {
    // Fast path with no lock once the DAO exists.
    if (_roomUtilMaomidata != null) {
      return _roomUtilMaomidata;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two racing first calls still build only one DAO per
        // database instance.
        if(_roomUtilMaomidata == null) {
          _roomUtilMaomidata = new RoomUtil_maomidata_ItemDao_Impl(this);
        }
        return _roomUtilMaomidata;
      }
    }
  }
}
