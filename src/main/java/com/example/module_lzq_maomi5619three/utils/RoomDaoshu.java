package com.example.module_lzq_maomi5619three.utils;

import android.content.Context;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the RoomUtil_* classes share: each keeps one table `daoshu` in its own database file. Their
 * calls run on one worker thread and answer through a DatabaseCallback there; callers post to the
 * main thread themselves.
 */
public final class RoomDaoshu {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Map<String, RoomDatabase> DATABASES = new HashMap<>();
    private static Context openedFor;

    private RoomDaoshu() {
    }

    /** A row: id, posintion and type0..type8; in the record tables type8 is the key of the pet. */
    public static class Row {
        @PrimaryKey(autoGenerate = true)
        private int id;
        private final int posintion;
        private final String type0, type1, type2, type3, type4, type5, type6, type7, type8;

        public Row(int posintion, String type0, String type1, String type2, String type3, String type4,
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

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getPosintion() { return posintion; }
        public String getType0() { return type0; }
        public String getType1() { return type1; }
        public String getType2() { return type2; }
        public String getType3() { return type3; }
        public String getType4() { return type4; }
        public String getType5() { return type5; }
        public String getType6() { return type6; }
        public String getType7() { return type7; }
        public String getType8() { return type8; }
    }

    /** The calls every Row table answers. */
    public interface Dao<T extends Row> {
        @Insert
        void insertItem(T item);

        @Delete
        void deleteItem(T item);

        @Update
        void updateItem(T item);

        @Query("SELECT * FROM daoshu WHERE type8 LIKE :searchString")
        List<T> getUsersContainingString(String searchString);
    }

    public abstract static class Callback<T> {
        public abstract void onSuccess(T data);

        public abstract void onError(String errorMessage);
    }

    /** The database of [type] in the file [name], opened once per application. */
    @SuppressWarnings("unchecked")
    public static synchronized <D extends RoomDatabase> D database(Context context, Class<D> type, String name) {
        Context app = context.getApplicationContext();
        if (app != openedFor) {
            DATABASES.clear();
            openedFor = app;
        }
        RoomDatabase database = DATABASES.get(name);
        if (database == null) {
            database = Room.databaseBuilder(app, type, name).build();
            DATABASES.put(name, database);
        }
        return (D) database;
    }

    /** Runs [work] on the worker thread and hands its result or its failure to [callback]. */
    public static <T> void run(Callable<T> work, Callback<T> callback) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = work.call();
            } catch (Exception e) {
                callback.onError(String.valueOf(e.getMessage()));
                return;
            }
            callback.onSuccess(result);
        });
    }

    public static <T extends Row> void insert(Dao<T> dao, T item, Callback<Void> callback) {
        run(() -> {
            dao.insertItem(item);
            return null;
        }, callback);
    }

    /** The rows of the pet whose key is [types]. */
    public static <T extends Row> void rowsOf(Dao<T> dao, String types, Callback<List<T>> callback) {
        run(() -> dao.getUsersContainingString(types), callback);
    }

    /** Deletes row [position] of the pet whose key is [types]. */
    public static <T extends Row> void deleteAt(Dao<T> dao, String types, int position, Callback<Void> callback) {
        run(() -> {
            dao.deleteItem(dao.getUsersContainingString(types).get(position));
            return null;
        }, callback);
    }

    /** Writes [item] over row [position] of the pet whose key is [types]. */
    public static <T extends Row> void updateAt(Dao<T> dao, String types, int position, T item, Callback<Void> callback) {
        run(() -> {
            item.setId(dao.getUsersContainingString(types).get(position).getId());
            dao.updateItem(item);
            return null;
        }, callback);
    }
}
