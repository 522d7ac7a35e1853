/*
 * Banner storage in banners.db. Item reuses RoomDaoshu.Row's position and nine text columns, and
 * ItemDao inserts rows and selects them by type8. The static methods get the DAO through
 * RoomDaoshu.database and hand each call to RoomDaoshu.run with the caller's callback. The JSON
 * helpers turn a picture list into the string kept in type0 and back again.
 */
package com.example.module_lzq_maomi5619home.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.example.module_lzq_maomi5619three.utils.RoomDaoshu;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The home banner: each row is one pick, type0 its pictures (a JSON list of Base64 JPEGs), type8 "1". */
public class RoomUtil_banners {
    @Entity(tableName = "daoshu")
    public static class Item extends RoomDaoshu.Row {
        public Item(int posintion, String type0, String type1, String type2, String type3, String type4,
                    String type5, String type6, String type7, String type8) {
            super(posintion, type0, type1, type2, type3, type4, type5, type6, type7, type8);
        }
    }

    @Dao
    public interface ItemDao {
        @Insert
        void insertItem(Item item);

        /**
         * type8 is matched with LIKE, so any % or _ in the argument acts as a wildcard.
         */
        @Query("SELECT * FROM daoshu WHERE type8 LIKE :searchString")
        List<Item> getUsersContainingString(String searchString);
    }

    /** Its _Impl is given; its ItemDao's is written beside it. */
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    public abstract static class DatabaseCallback<T> extends RoomDaoshu.Callback<T> {
    }

    private static ItemDao dao(Context context) {
        // Each call asks RoomDaoshu.database for the banners.db instance and takes its DAO from
        // it.
        return RoomDaoshu.database(context, AppDatabase.class, "banners.db").itemDao();
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        ItemDao dao = dao(context);
        RoomDaoshu.run(() -> {
            dao.insertItem(item);
            return null;
        }, callback);
    }

    public static void getUsersContainingString(Context context, String type8, DatabaseCallback<List<Item>> callback) {
        ItemDao dao = dao(context);
        RoomDaoshu.run(() -> dao.getUsersContainingString(type8), callback);
    }

    public static String listToJson(List<String> list) {
        return new Gson().toJson(list);
    }

    public static List<String> jsonToList(String json) {
        // The anonymous TypeToken keeps the List<String> type so Gson builds a list of strings; a
        // null or empty input string gives null.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
