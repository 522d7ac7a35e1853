/*
 * Writes rows to a Room database in the file richang.db and reads all of them back, reporting each
 * outcome through a callback. Item is the row, ItemDao holds the insert and the select, and
 * AppDatabase is the version-1 schema over them. Both public operations get the DAO through dao,
 * give the work to RoomDaoshu.run, and route the result through handOn.
 */
package com.example.module_lzq_maoyutwo.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.example.module_lzq_maomi5619three.utils.RoomDaoshu;

import java.util.List;

/**
 * The daily records: the time ("yyyy-MM-dd HH:mm:ss"), the type (the kind of record, Activity_addrichang's title)
 * and the note. Kept like the cat records (RoomDaoshu), in a file of their own; the callbacks come on the worker
 * thread.
 */
public class RoomUtil {
    @Entity(tableName = "daoshu")
    public static class Item {
        /**
         * With autoGenerate, an id of 0 on insert lets SQLite assign the next key. The constructor
         * has no id parameter, so Room writes the stored key back through setId.
         */
        @PrimaryKey(autoGenerate = true)
        private int id;
        private final int posintion;
        private final String date;
        private final String type;
        private final String beizhu;
        private final String type0;

        /**
         * Room builds rows through this constructor by matching parameter names to columns.
         * Columns are named after the fields, so renaming a field renames its column.
         */
        public Item(int posintion, String date, String type, String beizhu, String type0) {
            this.posintion = posintion;
            this.date = date;
            this.type = type;
            this.beizhu = beizhu;
            this.type0 = type0;
        }

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getPosintion() { return posintion; }
        public String getDate() { return date; }
        public String getType() { return type; }
        public String getBeizhu() { return beizhu; }
        public String getType0() { return type0; }
    }

    @Dao
    public interface ItemDao {
        @Insert
        void insertItem(Item item);

        @Query("SELECT * FROM daoshu")
        List<Item> getAllItems();
    }

    /**
     * Any change to Item's columns needs a higher version here, because Room checks the stored
     * schema against this one when it opens the file.
     */
    @Database(entities = {Item.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    /** An interface: module_dyk_host's DailyRecordsCallback implements it. */
    public interface DatabaseCallback<T> {
        void onSuccess(T data);

        void onError(String errorMessage);
    }

    public static ItemDao dao(Context context) {
        return RoomDaoshu.database(context, AppDatabase.class, "richang.db").itemDao();
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        ItemDao dao = dao(context);
        // The DAO is fetched on the calling thread, and only the insert runs inside the task. The
        // task returns null because it must yield a value, and the Void callback receives that
        // null on success.
        RoomDaoshu.run(() -> {
            dao.insertItem(item);
            return null;
        }, handOn(callback));
    }

    /** Every record, oldest first. */
    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        RoomDaoshu.run(dao(context)::getAllItems, handOn(callback));
    }

    /**
     * Wraps the caller's callback so that RoomDaoshu.run gets its own Callback type, and passes
     * both outcomes through unchanged.
     */
    private static <T> RoomDaoshu.Callback<T> handOn(DatabaseCallback<T> callback) {
        return new RoomDaoshu.Callback<T>() {
            @Override
            public void onSuccess(T data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        };
    }
}
