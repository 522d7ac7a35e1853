/*
 * Stores and reads bath day-records in a Room database of their own, the file xizao.db. Both
 * public methods get the DAO from dao(), which asks RoomDaoshu.database for an AppDatabase by
 * class and file name. They then hand the DAO, the input and the caller's callback to RoomRichang.
 */
package com.example.module_lzq_maomi5619home.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Entity;
import androidx.room.RoomDatabase;

import com.example.module_lzq_maomi5619three.utils.RoomDaoshu;

import java.util.List;

/** Daily care: the 洗澡 (bath) records. */
public class RoomUtil_xizao {
    /**
     * The table name daoshu matches the one in RoomUtil_shengri, yet the two never share a table,
     * because each AppDatabase holds only its own Item in a different file.
     */
    @Entity(tableName = "daoshu")
    public static class Item extends RoomRichang.Row {
        public Item(int posintion, String date, String ymd, String content, String remark) {
            super(posintion, date, ymd, content, remark);
        }
    }

    @Dao
    public interface ItemDao extends RoomRichang.Dao<Item> {
    }

    @Database(entities = {Item.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    public abstract static class DatabaseCallback<T> extends RoomDaoshu.Callback<T> {
    }

    private static ItemDao dao(Context context) {
        return RoomDaoshu.database(context, AppDatabase.class, "xizao.db").itemDao();
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        RoomRichang.insert(dao(context), item, callback);
    }

    /** The records of the day [ymd] (yyyy-MM-dd). */
    public static void getUsersContainingString(Context context, String ymd, DatabaseCallback<List<Item>> callback) {
        RoomRichang.ofDay(dao(context), ymd, callback);
    }
}
