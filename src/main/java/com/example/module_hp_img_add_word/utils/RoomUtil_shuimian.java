package com.example.module_hp_img_add_word.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The saved works: one row per saved image in table daoshu of its own database file, written off the main
 * thread. Room opens RoomUtil_shuimian_AppDatabase_Impl (written in the processor's form).
 */
public class RoomUtil_shuimian {
    public static final String DATABASE_NAME = "shuimian.db";
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static volatile AppDatabase database;

    /** A row: posintion, then type0 to type8 (the image as Base64 JPEG, the date, the kind, six spare). */
    @Entity(tableName = "daoshu")
    public static class Item {
        @PrimaryKey(autoGenerate = true)
        private int id;
        private int posintion;
        private String type0;
        private String type1;
        private String type2;
        private String type3;
        private String type4;
        private String type5;
        private String type6;
        private String type7;
        private String type8;

        public Item(int posintion, String type0, String type1, String type2, String type3, String type4,
                    String type5, String type6, String type7, String type8) {
            this.posintion = posintion;
            this.type0 = type0;
            this.type1 = type1;
            this.type2 = type2;
            this.type3 = type3;
            this.type4 = type4;
            this.type5 = type5;
            this.type6 = type6;
            this.type7 = type7;
            this.type8 = type8;
        }

        public int getId() {
            return id;
        }

        public int getPosintion() {
            return posintion;
        }

        public String getType0() {
            return type0;
        }

        public String getType1() {
            return type1;
        }

        public String getType2() {
            return type2;
        }

        public String getType3() {
            return type3;
        }

        public String getType4() {
            return type4;
        }

        public String getType5() {
            return type5;
        }

        public String getType6() {
            return type6;
        }

        public String getType7() {
            return type7;
        }

        public String getType8() {
            return type8;
        }
    }

    @Dao
    public interface ItemDao {
        @Insert
        void insertItem(Item item);
    }

    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    public interface DatabaseCallback<T> {
        void onSuccess(T data);

        void onError(String error);
    }

    private static AppDatabase getDatabase(Context context) {
        if (database == null) {
            synchronized (RoomUtil_shuimian.class) {
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return database;
    }

    /** Inserts [item] on the database thread, then calls back there. */
    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        executor.execute(() -> {
            try {
                getDatabase(context).itemDao().insertItem(item);
                callback.onSuccess(null);
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }
}
