/*
 * Room DAO for the bq_info table. There are three reads: all rows, the rows of one classification,
 * and one row by id. Each read acquires a pooled RoomSQLiteQuery, binds its argument and hands it
 * to the shared query helper. The helper runs the statement, maps the id, classification and
 * picture columns into BqEntity objects, and releases the cursor and statement.
 */
package com.example.module_lzq_maomi5619home.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BqDao_Impl implements BqDao {
  private final RoomDatabase __db;

  public BqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<BqEntity> loadAll() {
    final String _sql = "SELECT * FROM bq_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public List<BqEntity> queryByClassify(final String classification) {
    final String _sql = "SELECT * FROM bq_info WHERE classification = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classification binds NULL, and since "= NULL" is never true in SQL, the result is an
    // empty list rather than the rows that have no classification.
    if (classification == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classification);
    }
    return query(_statement);
  }

  @Override
  public BqEntity queryById(final int id) {
    final String _sql = "SELECT * FROM bq_info WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final List<BqEntity> _result = query(_statement);
    // id is the primary key, so the list holds zero or one row; when nothing matches, the method
    // returns null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<BqEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the column order of the table does not matter; a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final List<BqEntity> _result = new ArrayList<BqEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpClassification = _cursor.isNull(_cursorIndexOfClassification) ? null : _cursor.getString(_cursorIndexOfClassification);
        final String _tmpPicture = _cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture);
        _result.add(new BqEntity(_cursor.getInt(_cursorIndexOfId), _tmpClassification, _tmpPicture));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
