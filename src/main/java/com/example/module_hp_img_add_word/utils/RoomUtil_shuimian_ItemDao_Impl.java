package com.example.module_hp_img_add_word.utils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomUtil_shuimian_ItemDao_Impl implements RoomUtil_shuimian.ItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomUtil_shuimian.Item> __insertionAdapterOfItem;

  public RoomUtil_shuimian_ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<RoomUtil_shuimian.Item>(__db) {
      @Override
      protected String createQuery() {
        // A zero id is sent as NULL through nullif, so the database picks the key.
        return "INSERT OR ABORT INTO `daoshu` (`id`,`posintion`,`type0`,`type1`,`type2`,`type3`,`type4`,`type5`,`type6`,`type7`,`type8`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomUtil_shuimian.Item value) {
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
      }
    };
  }

  @Override
  public void insertItem(RoomUtil_shuimian.Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
