/*
 * Room DAO for banner rows in the daoshu table. An EntityInsertionAdapter binds an Item's id,
 * position and nine type columns into a prepared INSERT. The query method maps each selected row
 * back into an Item. Inserts run inside a transaction, and both paths first check that no
 * suspending transaction is active.
 */
package com.example.module_lzq_maomi5619home.utils;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomUtil_banners_ItemDao_Impl implements RoomUtil_banners.ItemDao {
  private final RoomDatabase __db;

  // Built once per DAO, it holds the INSERT text and the binding of each Item field to its
  // placeholder.
  private final EntityInsertionAdapter<RoomUtil_banners.Item> __insertionAdapterOfItem;

  public RoomUtil_banners_ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<RoomUtil_banners.Item>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database generates the id; any other id
        // is stored as given. For example, id 0 gets a new id, while id 7 is stored as 7. Under
        // INSERT OR ABORT, a second insert with id 7 then fails on the key.
        return "INSERT OR ABORT INTO `daoshu` (`id`,`posintion`,`type0`,`type1`,`type2`,`type3`,`type4`,`type5`,`type6`,`type7`,`type8`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomUtil_banners.Item value) {
        // Placeholder numbers follow the column order of the INSERT: 1 is id, 2 is posintion, and
        // 3 to 11 are type0 to type8.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getPosintion());
        // Each nullable text field binds NULL when it is absent, because bindString does not
        // accept null.
        if (value.getType0() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType0());
        }
        if (value.getType1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType1());
        }
        if (value.getType2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType2());
        }
        if (value.getType3() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getType3());
        }
        if (value.getType4() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getType4());
        }
        if (value.getType5() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getType5());
        }
        if (value.getType6() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getType6());
        }
        if (value.getType7() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getType7());
        }
        if (value.getType8() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getType8());
        }
      }
    };

  }

  @Override
  public void insertItem(final RoomUtil_banners.Item item) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoomUtil_banners.Item> getUsersContainingString(final String searchString) {
    final String _sql = "SELECT * FROM daoshu WHERE type8 LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search binds NULL, and LIKE NULL matches no row, so the result is an empty list.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once, before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosintion = CursorUtil.getColumnIndexOrThrow(_cursor, "posintion");
      final int _cursorIndexOfType0 = CursorUtil.getColumnIndexOrThrow(_cursor, "type0");
      final int _cursorIndexOfType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type1");
      final int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "type2");
      final int _cursorIndexOfType3 = CursorUtil.getColumnIndexOrThrow(_cursor, "type3");
      final int _cursorIndexOfType4 = CursorUtil.getColumnIndexOrThrow(_cursor, "type4");
      final int _cursorIndexOfType5 = CursorUtil.getColumnIndexOrThrow(_cursor, "type5");
      final int _cursorIndexOfType6 = CursorUtil.getColumnIndexOrThrow(_cursor, "type6");
      final int _cursorIndexOfType7 = CursorUtil.getColumnIndexOrThrow(_cursor, "type7");
      final int _cursorIndexOfType8 = CursorUtil.getColumnIndexOrThrow(_cursor, "type8");
      // The list is sized from the row count so it does not have to grow.
      final List<RoomUtil_banners.Item> _result = new ArrayList<RoomUtil_banners.Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpPosintion;
        // posintion is read as a plain int with no null check; a NULL in that column reads as 0.
        _tmpPosintion = _cursor.getInt(_cursorIndexOfPosintion);
        final String _tmpType0;
        if (_cursor.isNull(_cursorIndexOfType0)) {
          _tmpType0 = null;
        } else {
          _tmpType0 = _cursor.getString(_cursorIndexOfType0);
        }
        final String _tmpType1;
        if (_cursor.isNull(_cursorIndexOfType1)) {
          _tmpType1 = null;
        } else {
          _tmpType1 = _cursor.getString(_cursorIndexOfType1);
        }
        final String _tmpType2;
        if (_cursor.isNull(_cursorIndexOfType2)) {
          _tmpType2 = null;
        } else {
          _tmpType2 = _cursor.getString(_cursorIndexOfType2);
        }
        final String _tmpType3;
        if (_cursor.isNull(_cursorIndexOfType3)) {
          _tmpType3 = null;
        } else {
          _tmpType3 = _cursor.getString(_cursorIndexOfType3);
        }
        final String _tmpType4;
        if (_cursor.isNull(_cursorIndexOfType4)) {
          _tmpType4 = null;
        } else {
          _tmpType4 = _cursor.getString(_cursorIndexOfType4);
        }
        final String _tmpType5;
        if (_cursor.isNull(_cursorIndexOfType5)) {
          _tmpType5 = null;
        } else {
          _tmpType5 = _cursor.getString(_cursorIndexOfType5);
        }
        final String _tmpType6;
        if (_cursor.isNull(_cursorIndexOfType6)) {
          _tmpType6 = null;
        } else {
          _tmpType6 = _cursor.getString(_cursorIndexOfType6);
        }
        final String _tmpType7;
        if (_cursor.isNull(_cursorIndexOfType7)) {
          _tmpType7 = null;
        } else {
          _tmpType7 = _cursor.getString(_cursorIndexOfType7);
        }
        final String _tmpType8;
        if (_cursor.isNull(_cursorIndexOfType8)) {
          _tmpType8 = null;
        } else {
          _tmpType8 = _cursor.getString(_cursorIndexOfType8);
        }
        final RoomUtil_banners.Item _item;
        // Item's constructor takes no id, so the id is set after the object is built.
        _item = new RoomUtil_banners.Item(_tmpPosintion,_tmpType0,_tmpType1,_tmpType2,_tmpType3,_tmpType4,_tmpType5,_tmpType6,_tmpType7,_tmpType8);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is an int or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
