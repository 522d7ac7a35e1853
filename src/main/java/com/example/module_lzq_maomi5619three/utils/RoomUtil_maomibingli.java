/*
 * Keeps medical records in their own database file, maomibingli.db, using the shared daoshu table
 * layout of RoomDaoshu. Each static call opens the database through RoomDaoshu.database, takes its
 * ItemDao, and hands the work to RoomDaoshu. RoomDaoshu runs the work on one worker thread and
 * answers through the DatabaseCallback on that same thread, not the main thread.
 */
package com.example.module_lzq_maomi5619three.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

/** Medical records: type0..type5 symptom, hospital, description, plan, means, note; type6 date; type8 the pet's key. */
public class RoomUtil_maomibingli {
    @Entity(tableName = "daoshu")
    public static class Item extends RoomDaoshu.Row {
        public Item(int posintion, String type0, String type1, String type2, String type3, String type4,
                    String type5, String type6, String type7, String type8) {
            super(posintion, type0, type1, type2, type3, type4, type5, type6, type7, type8);
        }
    }

    /**
     * Beyond the shared calls, adds delete by id, deletion of every row, and a read of all rows
     * regardless of the pet key.
     */
    @Dao
    public interface ItemDao extends RoomDaoshu.Dao<Item> {
        @Query("DELETE FROM daoshu WHERE id = :id")
        void deleteUserById(int id);

        @Query("DELETE FROM daoshu")
        void deleteAll();

        @Query("SELECT * FROM daoshu")
        List<Item> getAllItems();
    }

    /** No @Database: its _Impl is RoomUtil_maomibingli_AppDatabase_Impl, its ItemDao's RoomUtil_maomibingli_ItemDao_Impl. */
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    public abstract static class DatabaseCallback<T> extends RoomDaoshu.Callback<T> {
    }

    /**
     * Each call looks the database up under RoomDaoshu's lock, so the file is built only once per
     * application.
     */
    public static ItemDao dao(Context context) {
        return RoomDaoshu.database(context, AppDatabase.class, "maomibingli.db").itemDao();
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        RoomDaoshu.insert(dao(context), item, callback);
    }

    /**
     * types is matched with LIKE, so it must equal the stored type8 (ignoring ASCII letter case)
     * unless it contains % or _.
     */
    public static void getUsersContainingString(Context context, String types, DatabaseCallback<List<Item>> callback) {
        RoomDaoshu.rowsOf(dao(context), types, callback);
    }

    /**
     * position indexes the list that the key's query returns. A position at or past its end throws
     * IndexOutOfBoundsException on the worker, and that reaches callback.onError.
     */
    public static void deleteUserBySpecificData(Context context, String types, int position, DatabaseCallback<Void> callback) {
        RoomDaoshu.deleteAt(dao(context), types, position, callback);
    }

    public static void updateItemBySpecificDataAndIndex(Context context, String types, int position, Item item,
                                                        DatabaseCallback<Void> callback) {
        // The new item takes the id of the row at position, so that row is overwritten rather than
        // a new one added.
        RoomDaoshu.updateAt(dao(context), types, position, item, callback);
    }
}
