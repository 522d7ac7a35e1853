/*
 * Shared pieces for the daily-care record stores. Row is a base class holding the common columns,
 * and Dao is a generic interface whose query reads the daoshu table. Two helpers hand a DAO call
 * to RoomDaoshu.run together with the caller's callback. Each care store declares an entity and a
 * DAO that extend these, so its table must be named daoshu.
 */
package com.example.module_lzq_maomi5619home.utils;

import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import com.example.module_lzq_maomi5619three.utils.RoomDaoshu;

import java.util.List;

/** What the daily-care RoomUtils (birthday, arrival, deworming, bath) share: a row and its calls. */
public final class RoomRichang {
    private RoomRichang() {
    }

    /** A record: when it was written (date), the day it belongs to (ymd, yyyy-MM-dd), its text. */
    public static class Row {
        /**
         * An id of 0 lets Room assign the next id on insert; setId is how Room fills the id when
         * it reads a row back.
         */
        @PrimaryKey(autoGenerate = true)
        private int id;
        private final int posintion;
        private final String date;
        private final String ymd;
        private final String content;
        private final String remark;

        public Row(int posintion, String date, String ymd, String content, String remark) {
            this.posintion = posintion;
            this.date = date;
            this.ymd = ymd;
            this.content = content;
            this.remark = remark;
        }

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getPosintion() { return posintion; }
        public String getDate() { return date; }
        public String getYmd() { return ymd; }
        public String getContent() { return content; }
        public String getRemark() { return remark; }
    }

    public interface Dao<T extends Row> {
        @Insert
        void insertItem(T item);

        /** The records of the day [ymd]. */
        @Query("SELECT * FROM daoshu WHERE ymd LIKE :ymd")
        List<T> getUsersContainingString(String ymd);
    }

    public static <T extends Row> void insert(Dao<T> dao, T item, RoomDaoshu.Callback<Void> callback) {
        RoomDaoshu.run(() -> {
            dao.insertItem(item);
            return null;
        }, callback);
    }

    /**
     * LIKE with a plain yyyy-MM-dd string has no % or _ wildcards, so it matches only rows whose
     * ymd equals that day.
     */
    public static <T extends Row> void ofDay(Dao<T> dao, String ymd, RoomDaoshu.Callback<List<T>> callback) {
        RoomDaoshu.run(() -> dao.getUsersContainingString(ymd), callback);
    }
}
