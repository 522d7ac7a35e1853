/*
 * Keeps pet rows in the maomidata.db store and passes each operation to RoomDaoshu: every static
 * method first gets this store's ItemDao from dao(context), then hands it over with the caller's
 * Item or query and a callback typed for this store. Item adds seven persisted fields to the ten
 * strings that RoomDaoshu.Row takes. All four RoomUtil stores name their table daoshu, so only the
 * database name given to RoomDaoshu.database keeps them apart. deleteUserAtIndex counts positions
 * in the same getAllItems query that a caller reads.
 */
package com.example.module_lzq_maomi5619three.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

/**
 * The pets: type0 avatar (Base64), type1 name, type2 breed, type3 birth date, type4 arrival date
 * (yyyy-MM-dd), type5 男/女, type6 neutered, type7 with me or not, type8 the key that the records
 * carry (name + breed).
 */
public class RoomUtil_maomidata {
    /**
     * Room stores the seven private fields below as columns through their getters and setters,
     * because the constructor does not take them. A newly built Item holds 0, 0L and null in them
     * until they are set.
     */
    @Entity(tableName = "daoshu")
    public static class Item extends RoomDaoshu.Row {
        private int mmClickCount;
        private int wsClickCount;
        private int sbClickCount;
        private int currentPoints;
        private long lastMmClickTime;
        private long lastWsClickTime;
        private String pointsDate;

        public Item(int posintion, String type0, String type1, String type2, String type3, String type4,
                    String type5, String type6, String type7, String type8) {
            super(posintion, type0, type1, type2, type3, type4, type5, type6, type7, type8);
        }

        public int getMmClickCount() { return mmClickCount; }
        public void setMmClickCount(int mmClickCount) { this.mmClickCount = mmClickCount; }
        public int getWsClickCount() { return wsClickCount; }
        public void setWsClickCount(int wsClickCount) { this.wsClickCount = wsClickCount; }
        public int getSbClickCount() { return sbClickCount; }
        public void setSbClickCount(int sbClickCount) { this.sbClickCount = sbClickCount; }
        public int getCurrentPoints() { return currentPoints; }
        public void setCurrentPoints(int currentPoints) { this.currentPoints = currentPoints; }
        public long getLastMmClickTime() { return lastMmClickTime; }
        public void setLastMmClickTime(long lastMmClickTime) { this.lastMmClickTime = lastMmClickTime; }
        public long getLastWsClickTime() { return lastWsClickTime; }
        public void setLastWsClickTime(long lastWsClickTime) { this.lastWsClickTime = lastWsClickTime; }
        public String getPointsDate() { return pointsDate; }
        public void setPointsDate(String pointsDate) { this.pointsDate = pointsDate; }
    }

    @Dao
    public interface ItemDao extends RoomDaoshu.Dao<Item> {
        /**
         * Deletes the rows whose id equals userId. If no row matches, nothing changes and no error
         * is raised.
         */
        @Query("DELETE FROM daoshu WHERE id = :userId")
        void deleteUserById(int userId);

        @Query("DELETE FROM daoshu")
        void deleteAll();

        /**
         * There is no ORDER BY, so rows come in whatever order SQLite returns. deleteUserAtIndex
         * relies on this same query, so its index lines up with the list a caller got here.
         */
        @Query("SELECT * FROM daoshu")
        List<Item> getAllItems();
    }

    /** No @Database: its _Impl is RoomUtil_maomidata_AppDatabase_Impl, its ItemDao's RoomUtil_maomidata_ItemDao_Impl. */
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    public abstract static class DatabaseCallback<T> extends RoomDaoshu.Callback<T> {
    }

    public static ItemDao dao(Context context) {
        return RoomDaoshu.database(context, AppDatabase.class, "maomidata.db").itemDao();
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        RoomDaoshu.insert(dao(context), item, callback);
    }

    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        ItemDao dao = dao(context);
        RoomDaoshu.run(dao::getAllItems, callback);
    }

    /** Deletes pet [index] of the list that getAllItems gives. */
    public static void deleteUserAtIndex(Context context, int index, DatabaseCallback<Void> callback) {
        ItemDao dao = dao(context);
        // The list is read and the row deleted in one task, so index counts rows as they stand at
        // that moment. An index below 0 or at least the row count makes get throw
        // IndexOutOfBoundsException before anything is deleted.
        RoomDaoshu.run(() -> {
            dao.deleteItem(dao.getAllItems().get(index));
            return null;
        }, callback);
    }
}
