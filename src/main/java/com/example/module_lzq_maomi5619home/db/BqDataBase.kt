/*
 * Process-wide Room database for bq_info, built once and prefilled from the mgbq.db asset.
 */
package com.example.module_lzq_maomi5619home.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [BqEntity::class], version = 1, exportSchema = false)
abstract class BqDataBase : RoomDatabase() {

    abstract fun bqDao(): BqDao

    companion object {
        @Volatile
        private var INSTANCE: BqDataBase? = null

        fun getInstance(context: Context): BqDataBase {
            // Double-checked locking: @Volatile makes a finished instance visible to other
            // threads, and the second check inside synchronized stops two threads from both
            // building it.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(context.applicationContext, BqDataBase::class.java, "mgbq.db").createFromAsset("mgbq.db").allowMainThreadQueries().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
