/*
 * Stores saved works in a Room database file named shuimian.db, table daoshu. Item, ItemDao and
 * AppDatabase are thin Room declarations over RoomDaoshu's row, DAO and callback types. insertItem
 * opens the database through RoomDaoshu.database and hands the row and the callback to
 * RoomDaoshu.insert.
 */
package com.example.module_hp_img_add_word.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Entity;
import androidx.room.RoomDatabase;

import com.example.module_lzq_maomi5619three.utils.RoomDaoshu;

/** The saved works: type0 the picture (Base64 JPEG), type1 the date, type2 the kind ("表情包:"). */
public class RoomUtil_shuimian {
    /**
     * Each Item is one row of table daoshu; its fields are the ones RoomDaoshu.Row declares,
     * filled by the super call.
     */
    @Entity(tableName = "daoshu")
    public static class Item extends RoomDaoshu.Row {
        /**
         * The parameter spelled posintion is passed unchanged to the superclass as the row's
         * position.
         */
        public Item(int posintion, String type0, String type1, String type2, String type3, String type4,
                    String type5, String type6, String type7, String type8) {
            super(posintion, type0, type1, type2, type3, type4, type5, type6, type7, type8);
        }
    }

    @Dao
    public interface ItemDao extends RoomDaoshu.Dao<Item> {
    }

    /**
     * With exportSchema false no schema file is written, and a change to Item's columns needs a
     * new version number or Room rejects an existing file.
     */
    @Database(entities = {Item.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    public abstract static class DatabaseCallback<T> extends RoomDaoshu.Callback<T> {
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        // The result reaches the caller through the callback rather than a return value, so code
        // that needs the inserted row must wait for it.
        RoomDaoshu.insert(RoomDaoshu.database(context, AppDatabase.class, "shuimian.db").itemDao(), item, callback);
    }
}
