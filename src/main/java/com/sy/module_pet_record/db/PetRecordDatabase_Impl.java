/*
 * Implements the record database on Room's runtime: it builds the SQLite open helper whose
 * callback creates, drops and checks the pet_data and exception_record tables, sets up change
 * tracking for those two tables, clears them on request and hands out one shared DAO. Room calls
 * createOpenHelper and createInvalidationTracker while building the database, and onOpen stores
 * the opened database before starting the tracker. The SQL in createAllTables and the column lists
 * in onValidateSchema describe the same schema and must change together with the entity classes
 * and the version.
 */
package com.sy.module_pet_record.db;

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
public final class PetRecordDatabase_Impl extends PetRecordDatabase {
  private volatile PetRecordDao _petRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, matching the @Database version; the two hashes passed
    // after the delegate let Room tell whether an existing file was made by this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types follow the entity fields: PetData's nullable strings give plain TEXT, while
        // ExceptionRecord's non-null fields get NOT NULL and its picture list is stored as TEXT
        // through the converter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `petName` TEXT, `avatarPath` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exception_record` (`exceptionReason` TEXT NOT NULL, `remark` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `petDataId` INTEGER NOT NULL, `picPathList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table keeps the identity hash so a later open can compare it with the one
        // this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1dd15683f7a95a47942707af67fcb7a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `pet_data`");
        _db.execSQL("DROP TABLE IF EXISTS `exception_record`");
        // Callbacks added to the builder are told the data was wiped; the list is null when none
        // were added.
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
        // The database must be stored before the invalidation tracker is initialised on it.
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
        final HashMap<String, TableInfo.Column> _columnsPetData = new HashMap<String, TableInfo.Column>(3);
        // Column(name, type, notNull, primaryKeyPosition, default, origin): id is the first and
        // only key column.
        _columnsPetData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("petName", new TableInfo.Column("petName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("avatarPath", new TableInfo.Column("avatarPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetData = new TableInfo("pet_data", _columnsPetData, _foreignKeysPetData, _indicesPetData);
        final TableInfo _existingPetData = TableInfo.read(_db, "pet_data");
        // A mismatch returns false with both table descriptions, so opening fails rather than use
        // a table whose shape differs from the entity.
        if (! _infoPetData.equals(_existingPetData)) {
          return new RoomOpenHelper.ValidationResult(false, "pet_data(com.sy.module_pet_record.db.dbsheet.PetData).\n"
                  + " Expected:\n" + _infoPetData + "\n"
                  + " Found:\n" + _existingPetData);
        }
        final HashMap<String, TableInfo.Column> _columnsExceptionRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsExceptionRecord.put("exceptionReason", new TableInfo.Column("exceptionReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("petDataId", new TableInfo.Column("petDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("picPathList", new TableInfo.Column("picPathList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExceptionRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExceptionRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExceptionRecord = new TableInfo("exception_record", _columnsExceptionRecord, _foreignKeysExceptionRecord, _indicesExceptionRecord);
        final TableInfo _existingExceptionRecord = TableInfo.read(_db, "exception_record");
        if (! _infoExceptionRecord.equals(_existingExceptionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "exception_record(com.sy.module_pet_record.db.dbsheet.ExceptionRecord).\n"
                  + " Expected:\n" + _infoExceptionRecord + "\n"
                  + " Found:\n" + _existingExceptionRecord);
        }
        // Both tables matched, so the file is used as it is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1dd15683f7a95a47942707af67fcb7a", "3bb4659871eef72696aba7813627604e");
    // The helper opens the file named in the builder, which PetRecordViewModel sets to
    // PetRecordDatabase.NAME, with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told of changes to these two tables; with no views or FTS shadow tables both
    // maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pet_data","exception_record");
  }

  @Override
  public void clearAllTables() {
    // Fails if called on the main thread, since every row is deleted synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes sit in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pet_data`");
      _db.execSQL("DELETE FROM `exception_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM return the freed space
      // to the file; VACUUM cannot run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks the converters the DAO needs against those the database supplies.
    _typeConvertersMap.put(PetRecordDao.class, PetRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations exist at version 1, so both this set and the list below are empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public PetRecordDao petRecordDao() {
    // Double-checked locking: the volatile field lets the fast path read a finished DAO without
    // the lock, and the second check inside synchronized keeps two threads from each making one.
    if (_petRecordDao != null) {
      return _petRecordDao;
    } else {
      synchronized(this) {
        if(_petRecordDao == null) {
          _petRecordDao = new PetRecordDao_Impl(this);
        }
        return _petRecordDao;
      }
    }
  }
}
