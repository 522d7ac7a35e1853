/*
 * Maps `RoomUtil_maomibingli.Item` objects to and from rows of the SQLite table `daoshu` through a
 * `RoomDatabase` handle. The constructor compiles the SQL once into insert, delete and update
 * adapters plus two reusable shared statements, and the DAO methods then reuse them. Every write
 * checks that no suspending transaction is active, runs inside its own transaction, and commits
 * only if the statement returns without throwing. The two queries read all columns by name from a
 * cursor, build one `Item` per row and set its id separately, and close the cursor and release the
 * query in a `finally` block.
 */
package com.example.module_lzq_maomi5619three.utils;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomUtil_maomibingli_ItemDao_Impl implements RoomUtil_maomibingli.ItemDao {
  // Database handle that every adapter, shared statement and query in this DAO runs against. It
  // also supplies the transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Holds the compiled INSERT. Built once in the constructor and reused by each `insertItem` call.
  private final EntityInsertionAdapter<RoomUtil_maomibingli.Item> __insertionAdapterOfItem;

  // Compiled DELETE keyed only on `id`, so the other fields of the passed `Item` play no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<RoomUtil_maomibingli.Item> __deletionAdapterOfItem;

  // Compiled UPDATE that rewrites every mapped column of the row whose `id` matches the passed
  // item.
  private final EntityDeletionOrUpdateAdapter<RoomUtil_maomibingli.Item> __updateAdapterOfItem;

  // Shared statements compile once and are lent out through acquire/release, so repeated calls
  // skip re-parsing the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomUtil_maomibingli_ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<RoomUtil_maomibingli.Item>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a fresh key, while any
        // other id is stored as given. For example, id 0 gets the next rowid, but id 5 inserts row
        // 5, and under OR ABORT it throws if row 5 already exists.
        return "INSERT OR ABORT INTO `daoshu` (`id`,`posintion`,`type0`,`type1`,`type2`,`type3`,`type4`,`type5`,`type6`,`type7`,`type8`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomUtil_maomibingli.Item value) {
        // Parameter order here must match the column list in the INSERT above: 1 is id, 2 is
        // posintion, and 3 to 11 are type0 to type8.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getPosintion());
        // Each nullable text field is bound explicitly as NULL when absent rather than passed to
        // `bindString`. The same pattern repeats for type1 to type8.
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
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<RoomUtil_maomibingli.Item>(__db) {
      @Override
      protected String createQuery() {
        // Deletes at most one row, because the match is on `id`. If no row has that id, nothing is
        // removed and no error is raised.
        return "DELETE FROM `daoshu` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomUtil_maomibingli.Item value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<RoomUtil_maomibingli.Item>(__db) {
      @Override
      protected String createQuery() {
        // The SET list includes `id` itself, so the row keeps the id it is found by. The twelfth
        // placeholder is the WHERE key.
        return "UPDATE OR ABORT `daoshu` SET `id` = ?,`posintion` = ?,`type0` = ?,`type1` = ?,`type2` = ?,`type3` = ?,`type4` = ?,`type5` = ?,`type6` = ?,`type7` = ?,`type8` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomUtil_maomibingli.Item value) {
        // Binds 1 to 11 mirror the insert binding.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getPosintion());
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
        // The same id is bound again for the WHERE clause. An item whose id matches no row updates
        // nothing.
        statement.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUserById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a raw int id without needing an `Item` instance.
        final String _query = "DELETE FROM daoshu WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table and leaves the table itself in place.
        final String _query = "DELETE FROM daoshu";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final RoomUtil_maomibingli.Item item) {
    // Throws if called from inside a suspending-transaction context, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    // Marking success before `endTransaction` commits the insert. An exception skips that mark,
    // and `endTransaction` then rolls back.
    __db.beginTransaction();
    try {
      // With INSERT OR ABORT, a duplicate id throws a constraint exception out of this method, and
      // the transaction is not committed.
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final RoomUtil_maomibingli.Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds and runs the DELETE for this one item. The affected-row count it produces
      // is not returned to the caller.
      __deletionAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final RoomUtil_maomibingli.Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this item's id. If no stored row has that id, the call succeeds and
      // changes nothing.
      __updateAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. It must be handed back in the outer `finally` so later callers
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserById.acquire();
    int _argIndex = 1;
    // Binds the id as parameter 1 before the transaction starts. Binding does not touch the
    // database.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // `executeUpdateDelete` returns the number of rows removed, but that count is not passed
        // back to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits outside the transaction's `try`, so the statement is returned even when
      // execution or commit throws.
      __preparedStmtOfDeleteUserById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run, release pattern as `deleteUserById`, with no parameters to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RoomUtil_maomibingli.Item> getAllItems() {
    final String _sql = "SELECT * FROM daoshu";
    // The second argument is the number of bind parameters, and it is 0 because this SELECT has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop. A missing column throws here
      // instead of returning wrong data.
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
      // The row count sizes the list up front. An empty table yields an empty list, never null.
      final List<RoomUtil_maomibingli.Item> _result = new ArrayList<RoomUtil_maomibingli.Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpPosintion;
        // `posintion` is read as a plain int because the INSERT always binds a number there.
        _tmpPosintion = _cursor.getInt(_cursorIndexOfPosintion);
        final String _tmpType0;
        // Text columns keep SQL NULL as Java null instead of converting it to an empty string.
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
        final RoomUtil_maomibingli.Item _item;
        // The constructor takes posintion and the nine text fields but not the id, so the id is
        // applied through `setId` right after.
        _item = new RoomUtil_maomibingli.Item(_tmpPosintion,_tmpType0,_tmpType1,_tmpType2,_tmpType3,_tmpType4,_tmpType5,_tmpType6,_tmpType7,_tmpType8);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in `finally`, so an
      // exception while mapping rows does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoomUtil_maomibingli.Item> getUsersContainingString(final String searchString) {
    // The search string is used as the whole LIKE pattern, and no wildcards are added. The caller
    // must supply them, e.g. `"%abc%"` matches any type8 containing abc, while `"abc"` matches
    // only type8 equal to abc, ignoring ASCII case under SQLite's default LIKE.
    final String _sql = "SELECT * FROM daoshu WHERE type8 LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search string binds NULL. `type8 LIKE NULL` is never true, so the result is an empty
    // list.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    __db.assertNotSuspendingTransaction();
    // Apart from the WHERE filter, rows are mapped exactly as in `getAllItems`.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<RoomUtil_maomibingli.Item> _result = new ArrayList<RoomUtil_maomibingli.Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpPosintion;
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
        final RoomUtil_maomibingli.Item _item;
        _item = new RoomUtil_maomibingli.Item(_tmpPosintion,_tmpType0,_tmpType1,_tmpType2,_tmpType3,_tmpType4,_tmpType5,_tmpType6,_tmpType7,_tmpType8);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no type converters: every column maps directly to
  // int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
