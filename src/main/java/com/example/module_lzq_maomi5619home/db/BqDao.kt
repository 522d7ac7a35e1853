/*
 * Room queries over the bq_info table: all rows, the rows of one classification, or the single row
 * with a given id.
 */
package com.example.module_lzq_maomi5619home.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BqDao {
    @Query("SELECT * FROM bq_info")
    fun loadAll(): List<BqEntity>

    @Query("SELECT * FROM bq_info WHERE classification = :classification ")
    fun queryByClassify(classification: String): List<BqEntity>

    @Query("SELECT * FROM bq_info WHERE id = :id ")
    fun queryById(id: Int): BqEntity
}
