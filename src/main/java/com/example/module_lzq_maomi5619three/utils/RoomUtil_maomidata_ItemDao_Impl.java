/*
 * Implements the item DAO against the SQLite table `daoshu` through one shared RoomDatabase
 * handle. The constructor builds the insert, delete and update adapters for whole items, plus two
 * reusable statements for deleting by id and deleting everything. Each write method checks it is
 * not inside a suspending transaction, opens a transaction, runs its statement, marks success and
 * ends the transaction, so a failure rolls the change back. The two read methods run a pooled
 * query, resolve column positions by name, and rebuild each row into an Item: posintion and
 * type0–type8 go through the constructor, the remaining columns through setters.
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

/**
 * Every method uses the single RoomDatabase given to the constructor, so all statements share its
 * connection and transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomUtil_maomidata_ItemDao_Impl implements RoomUtil_maomidata.ItemDao {
  // Each adapter and shared statement below is bound to this database, and every write method
  // begins and ends its transaction here.
  private final RoomDatabase __db;

  // Maps a whole Item to the 18-column INSERT; it is used only by insertItem.
  private final EntityInsertionAdapter<RoomUtil_maomidata.Item> __insertionAdapterOfItem;

  // Deletes by primary key only; the item's other fields play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<RoomUtil_maomidata.Item> __deletionAdapterOfItem;

  // Rewrites every column of the row whose id equals the item's id.
  private final EntityDeletionOrUpdateAdapter<RoomUtil_maomidata.Item> __updateAdapterOfItem;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement back on acquire
  // while it is free, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserById;

  // Same reuse pattern as the statement above, but with no parameters to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomUtil_maomidata_ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<RoomUtil_maomidata.Item>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the key for a new row; an id
        // of 7 is stored as 7. OR ABORT means an id that already exists raises a constraint error
        // and the insert fails.
        return "INSERT OR ABORT INTO `daoshu` (`id`,`posintion`,`type0`,`type1`,`type2`,`type3`,`type4`,`type5`,`type6`,`type7`,`type8`,`mmClickCount`,`wsClickCount`,`sbClickCount`,`currentPoints`,`lastMmClickTime`,`lastWsClickTime`,`pointsDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomUtil_maomidata.Item value) {
        // Bind positions 1 to 18 must follow the column order in the INSERT text above; moving a
        // column in one without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosintion());
        // Each nullable String column is tested first, so a null field is stored as SQL NULL
        // rather than passed to bindString.
        if (value.getType0() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType0());
        }
        if (value.getType1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType1());
        }
        if (value.getType2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType2());
        }
        if (value.getType3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType3());
        }
        if (value.getType4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType4());
        }
        if (value.getType5() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType5());
        }
        if (value.getType6() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType6());
        }
        if (value.getType7() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType7());
        }
        if (value.getType8() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType8());
        }
        // The counters and the two click times are primitives and have no null case; ints are
        // widened to long when bound.
        stmt.bindLong(12, value.getMmClickCount());
        stmt.bindLong(13, value.getWsClickCount());
        stmt.bindLong(14, value.getSbClickCount());
        stmt.bindLong(15, value.getCurrentPoints());
        stmt.bindLong(16, value.getLastMmClickTime());
        stmt.bindLong(17, value.getLastWsClickTime());
        // pointsDate is the only nullable String after the type columns and gets the same null
        // check.
        if (value.getPointsDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPointsDate());
        }
      }
    };
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<RoomUtil_maomidata.Item>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so a row is removed exactly when its id matches the item's id.
        return "DELETE FROM `daoshu` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomUtil_maomidata.Item value) {
        // An item whose id is not in the table matches nothing, and the delete has no effect.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<RoomUtil_maomidata.Item>(__db) {
      @Override
      protected String createQuery() {
        // Nineteen placeholders: 1–18 set every column, id included, and the 19th picks the row in
        // the WHERE clause.
        return "UPDATE OR ABORT `daoshu` SET `id` = ?,`posintion` = ?,`type0` = ?,`type1` = ?,`type2` = ?,`type3` = ?,`type4` = ?,`type5` = ?,`type6` = ?,`type7` = ?,`type8` = ?,`mmClickCount` = ?,`wsClickCount` = ?,`sbClickCount` = ?,`currentPoints` = ?,`lastMmClickTime` = ?,`lastWsClickTime` = ?,`pointsDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomUtil_maomidata.Item value) {
        // Positions 1 to 18 follow the same order as the insert binding, so the two bind methods
        // must stay in step with each other and with the SQL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosintion());
        if (value.getType0() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType0());
        }
        if (value.getType1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType1());
        }
        if (value.getType2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType2());
        }
        if (value.getType3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType3());
        }
        if (value.getType4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType4());
        }
        if (value.getType5() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType5());
        }
        if (value.getType6() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType6());
        }
        if (value.getType7() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType7());
        }
        if (value.getType8() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType8());
        }
        stmt.bindLong(12, value.getMmClickCount());
        stmt.bindLong(13, value.getWsClickCount());
        stmt.bindLong(14, value.getSbClickCount());
        stmt.bindLong(15, value.getCurrentPoints());
        stmt.bindLong(16, value.getLastMmClickTime());
        stmt.bindLong(17, value.getLastWsClickTime());
        if (value.getPointsDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPointsDate());
        }
        // The WHERE id is bound from the same getId() as position 1, so the key is written back
        // unchanged and only the other columns move.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUserById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but driven by a bare int instead of a whole item.
        final String _query = "DELETE FROM daoshu WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM daoshu";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(RoomUtil_maomidata.Item item) {
    // Throws when called from inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls back; if insert throws, the finally
    // block still ends the transaction and the row is not kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(RoomUtil_maomidata.Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows affected; the count is dropped here, so a missing id
      // deletes nothing and gives no signal.
      __deletionAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(RoomUtil_maomidata.Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an item whose id matches no row leaves the table unchanged, and the
      // affected-row count is not returned.
      __updateAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserById(int userId) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken before the transaction and released in the outer finally, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserById.acquire();
    int _argIndex = 1;
    // The single placeholder is position 1; the int userId is widened to long for bindLong.
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE; the number of rows it removed is not returned to
        // the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets a later call reuse this compiled statement instead of building a new one.
      __preparedStmtOfDeleteUserById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, since the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The delete runs inside a transaction, so a failure partway leaves every row in place.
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
  public List<RoomUtil_maomidata.Item> getAllItems() {
    final String _sql = "SELECT * FROM daoshu";
    // The pooled query is acquired with 0 arguments because the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it first; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; any missing column throws here
      // rather than on the first row.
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
      final int _cursorIndexOfMmClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mmClickCount");
      final int _cursorIndexOfWsClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsClickCount");
      final int _cursorIndexOfSbClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sbClickCount");
      final int _cursorIndexOfCurrentPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPoints");
      final int _cursorIndexOfLastMmClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMmClickTime");
      final int _cursorIndexOfLastWsClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWsClickTime");
      final int _cursorIndexOfPointsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsDate");
      // Presizing from getCount avoids regrowing the list; an empty table gives an empty list,
      // never null.
      final List<RoomUtil_maomidata.Item> _result = new ArrayList<RoomUtil_maomidata.Item>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomUtil_maomidata.Item _item;
        final int _tmpPosintion;
        // posintion is read with getInt, so a NULL in that column comes back as 0.
        _tmpPosintion = _cursor.getInt(_cursorIndexOfPosintion);
        final String _tmpType0;
        // Each String column is tested with isNull first so that SQL NULL becomes a Java null.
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
        // The constructor takes posintion and type0 to type8; id, the counters, the times and
        // pointsDate are not constructor arguments and are set afterwards.
        _item = new RoomUtil_maomidata.Item(_tmpPosintion,_tmpType0,_tmpType1,_tmpType2,_tmpType3,_tmpType4,_tmpType5,_tmpType6,_tmpType7,_tmpType8);
        // The id is set after construction so that the object carries the stored key, not whatever
        // default the constructor leaves.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setMmClickCount(_cursor.getInt(_cursorIndexOfMmClickCount));
        _item.setWsClickCount(_cursor.getInt(_cursorIndexOfWsClickCount));
        _item.setSbClickCount(_cursor.getInt(_cursorIndexOfSbClickCount));
        _item.setCurrentPoints(_cursor.getInt(_cursorIndexOfCurrentPoints));
        // The two click times are read as long, matching the bindLong used when they were written.
        _item.setLastMmClickTime(_cursor.getLong(_cursorIndexOfLastMmClickTime));
        _item.setLastWsClickTime(_cursor.getLong(_cursorIndexOfLastWsClickTime));
        final String _tmpPointsDate;
        if (_cursor.isNull(_cursorIndexOfPointsDate)) {
          _tmpPointsDate = null;
        } else {
          _tmpPointsDate = _cursor.getString(_cursorIndexOfPointsDate);
        }
        // pointsDate is set after the NULL check, so an unset date comes back as null.
        _item.setPointsDate(_tmpPointsDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoomUtil_maomidata.Item> getUsersContainingString(String searchString) {
    // The argument is used as the whole LIKE pattern with no wildcards added, so "abc" matches
    // only a type8 equal to "abc", while "%abc%" matches any type8 containing abc.
    final String _sql = "SELECT * FROM daoshu WHERE type8 LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchString is bound as NULL; LIKE NULL is never true in SQL, so that call returns
    // an empty list.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The check runs after binding but before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here on, the row-to-Item mapping repeats getAllItems, so a schema change must be
      // applied to both methods.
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
      final int _cursorIndexOfMmClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mmClickCount");
      final int _cursorIndexOfWsClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsClickCount");
      final int _cursorIndexOfSbClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sbClickCount");
      final int _cursorIndexOfCurrentPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPoints");
      final int _cursorIndexOfLastMmClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMmClickTime");
      final int _cursorIndexOfLastWsClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWsClickTime");
      final int _cursorIndexOfPointsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsDate");
      // No matching rows give an empty list rather than null.
      final List<RoomUtil_maomidata.Item> _result = new ArrayList<RoomUtil_maomidata.Item>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomUtil_maomidata.Item _item;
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
        // Same construction order as in getAllItems: constructor fields first, then setters.
        _item = new RoomUtil_maomidata.Item(_tmpPosintion,_tmpType0,_tmpType1,_tmpType2,_tmpType3,_tmpType4,_tmpType5,_tmpType6,_tmpType7,_tmpType8);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setMmClickCount(_cursor.getInt(_cursorIndexOfMmClickCount));
        _item.setWsClickCount(_cursor.getInt(_cursorIndexOfWsClickCount));
        _item.setSbClickCount(_cursor.getInt(_cursorIndexOfSbClickCount));
        _item.setCurrentPoints(_cursor.getInt(_cursorIndexOfCurrentPoints));
        _item.setLastMmClickTime(_cursor.getLong(_cursorIndexOfLastMmClickTime));
        _item.setLastWsClickTime(_cursor.getLong(_cursorIndexOfLastWsClickTime));
        final String _tmpPointsDate;
        if (_cursor.isNull(_cursorIndexOfPointsDate)) {
          _tmpPointsDate = null;
        } else {
          _tmpPointsDate = _cursor.getString(_cursorIndexOfPointsDate);
        }
        _item.setPointsDate(_tmpPointsDate);
        _result.add(_item);
      }
      // Items keep the order in which the cursor returned them; the query has no ORDER BY.
      return _result;
    } finally {
      // Cleanup runs on every path, including when getColumnIndexOrThrow fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to an int, long or String, so no type converters are needed and the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
