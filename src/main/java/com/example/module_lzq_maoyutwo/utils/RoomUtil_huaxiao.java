/*
 * Saves expense rows to a Room database in its own file, huaxiao.db, running the insert through
 * RoomDaoshu and sending the outcome to the caller. The table shares the name daoshu with the
 * daily records without clashing, because each table lives in a separate database file.
 * DatabaseCallback extends RoomDaoshu.Callback directly, so the caller's callback goes to
 * RoomDaoshu.run with no adapter in between.
 */
package com.example.module_lzq_maoyutwo.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.RoomDatabase;

import com.example.module_lzq_maomi5619three.utils.RoomDaoshu;

/**
 * The expenses: the amount (whole yuan), the time ("yyyy-MM-dd HH:mm:ss"), the category and the icon (its position
 * in the screen's icon grid). Kept like the cat records (RoomDaoshu), in a file of their own.
 */
public class RoomUtil_huaxiao {
    @Entity(tableName = "daoshu")
    public static class Item {
        /**
         * An id of 0 on a new Item leaves the key for SQLite to assign.
         */
        @PrimaryKey(autoGenerate = true)
        private int id;
        private final int jine;
        private final String date;
        private final String leimu;
        private final int icon;
        private final String type0;

        public Item(int jine, String date, String leimu, int icon, String type0) {
            this.jine = jine;
            this.date = date;
            this.leimu = leimu;
            this.icon = icon;
            this.type0 = type0;
        }

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getJine() { return jine; }
        public String getDate() { return date; }
        public String getLeimu() { return leimu; }
        public int getIcon() { return icon; }
        public String getType0() { return type0; }
    }

    @Dao
    public interface ItemDao {
        @Insert
        void insertItem(Item item);
    }

    @Database(entities = {Item.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    public abstract static class DatabaseCallback<T> extends RoomDaoshu.Callback<T> {
    }

    public static ItemDao dao(Context context) {
        return RoomDaoshu.database(context, AppDatabase.class, "huaxiao.db").itemDao();
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        ItemDao dao = dao(context);
        // The task returns null only because it must yield a value, and the Void callback gets
        // that null when the insert succeeds.
        RoomDaoshu.run(() -> {
            dao.insertItem(item);
            return null;
        }, callback);
    }
}
