/*
 * Reads and writes the pet_data and exception_record tables. The constructor builds one adapter
 * per write, each pairing an SQL string with a bind step. The shared bindPetData and
 * bindExceptionRecord fill placeholders in column order. Every write method runs its adapter in
 * its own transaction, which commits only when no exception escapes. getAllPetData maps each pet
 * row from a cursor into a PetData.
 */
package com.sy.module_pet_record.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sy.module_pet_record.db.dbsheet.ExceptionRecord;
import com.sy.module_pet_record.db.dbsheet.PetData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PetRecordDao_Impl implements PetRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PetData> __insertionAdapterOfPetData;

  // One Converters instance, which bindExceptionRecord uses to store the picture path list as a
  // single string.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<ExceptionRecord> __insertionAdapterOfExceptionRecord;

  private final EntityDeletionOrUpdateAdapter<ExceptionRecord> __deletionAdapterOfExceptionRecord;

  private final EntityDeletionOrUpdateAdapter<PetData> __updateAdapterOfPetData;

  private final EntityDeletionOrUpdateAdapter<ExceptionRecord> __updateAdapterOfExceptionRecord;

  public PetRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetData = new EntityInsertionAdapter<PetData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the row id, which
        // insertAndReturnId returns. A non-zero id is stored as given. OR ABORT stops the insert
        // on a constraint conflict.
        return "INSERT OR ABORT INTO `pet_data` (`id`,`petName`,`avatarPath`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PetData entity) {
        bindPetData(statement, entity);
      }
    };
    this.__insertionAdapterOfExceptionRecord = new EntityInsertionAdapter<ExceptionRecord>(__db) {
      @Override
      protected String createQuery() {
        // Same id rule for records, with id in sixth place to match bindExceptionRecord's index 6.
        return "INSERT OR ABORT INTO `exception_record` (`exceptionReason`,`remark`,`startTime`,`petDataId`,`picPathList`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ExceptionRecord entity) {
        bindExceptionRecord(statement, entity);
      }
    };
    this.__deletionAdapterOfExceptionRecord = new EntityDeletionOrUpdateAdapter<ExceptionRecord>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so a record is deleted by id whatever its other fields hold.
        return "DELETE FROM `exception_record` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ExceptionRecord entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPetData = new EntityDeletionOrUpdateAdapter<PetData>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `pet_data` SET `id` = ?,`petName` = ?,`avatarPath` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PetData entity) {
        bindPetData(statement, entity);
        // Index 4 is the WHERE placeholder after the three SET values from bindPetData, so a pet
        // with id 3 rewrites the row with id 3, id included.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__updateAdapterOfExceptionRecord = new EntityDeletionOrUpdateAdapter<ExceptionRecord>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `exception_record` SET `exceptionReason` = ?,`remark` = ?,`startTime` = ?,`petDataId` = ?,`picPathList` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ExceptionRecord entity) {
        bindExceptionRecord(statement, entity);
        // Index 7 is the WHERE placeholder after bindExceptionRecord's six SET values.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  // Indexes 1 to 3 follow the column order of both pet queries; a null name or avatar path is
  // bound as SQL NULL.
  private static void bindPetData(SupportSQLiteStatement statement, PetData entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getPetName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getPetName());
    }
    if (entity.getAvatarPath() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getAvatarPath());
    }
  }

  // Indexes 1 to 6 follow the column lists of both record queries, with id last.
  private void bindExceptionRecord(SupportSQLiteStatement statement, ExceptionRecord entity) {
    statement.bindString(1, entity.getExceptionReason());
    statement.bindString(2, entity.getRemark());
    statement.bindLong(3, entity.getStartTime());
    statement.bindLong(4, entity.getPetDataId());
    final String _tmp = __converters.fromList(entity.getPicPathList());
    statement.bindString(5, _tmp);
    statement.bindLong(6, entity.getId());
  }

  @Override
  public long insertPetData(final PetData petData) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPetData.insertAndReturnId(petData);
      // Marked successful only after the insert returns, so endTransaction in finally commits. If
      // the insert throws, it rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertExceptionRecord(final ExceptionRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfExceptionRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExceptionRecord(final ExceptionRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this record; when no row has its id, nothing changes.
      __deletionAdapterOfExceptionRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePetData(final PetData petData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPetData.handle(petData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExceptionRecord(final ExceptionRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExceptionRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PetData> getAllPetData() {
    final String _sql = "SELECT * FROM pet_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is read directly rather than copied, and no cancellation signal is
    // given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPetName = CursorUtil.getColumnIndexOrThrow(_cursor, "petName");
      final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
      // Sized to the row count; an empty table returns an empty list.
      final List<PetData> _result = new ArrayList<PetData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PetData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPetName;
        if (_cursor.isNull(_cursorIndexOfPetName)) {
          _tmpPetName = null;
        } else {
          _tmpPetName = _cursor.getString(_cursorIndexOfPetName);
        }
        final String _tmpAvatarPath;
        if (_cursor.isNull(_cursorIndexOfAvatarPath)) {
          _tmpAvatarPath = null;
        } else {
          _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
        }
        // Built positionally as id, name and avatar path, so a NULL column arrives as null.
        _item = new PetData(_tmpId,_tmpPetName,_tmpAvatarPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading throws, so the cursor is closed and the pooled statement released.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes for Room to supply; this DAO creates its own Converters instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
