/*
 * Declares the Room database of the record module with its two tables, the DAO through which all
 * reads and writes of pets and exception records go, and the converter that keeps a list of
 * picture paths in one text column. Room pairs the abstract database with its generated
 * implementation and calls the converter whenever an ExceptionRecord's picPathList is written or
 * read.
 */
package com.sy.module_pet_record.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.room.Update
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import org.json.JSONArray

/** The record module's own store (file [NAME]); Room loads PetRecordDatabase_Impl. */
@Database(entities = [PetData::class, ExceptionRecord::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class PetRecordDatabase : RoomDatabase() {
    abstract fun petRecordDao(): PetRecordDao

    companion object {
        const val NAME = "pet_record.db"
    }
}

@Dao
interface PetRecordDao {
    @Query("SELECT * FROM pet_data")
    fun getAllPetData(): List<PetData>

    @Insert
    fun insertPetData(petData: PetData): Long

    @Update
    fun updatePetData(petData: PetData)

    @Insert
    fun insertExceptionRecord(record: ExceptionRecord): Long

    @Update
    fun updateExceptionRecord(record: ExceptionRecord)

    @Delete
    fun deleteExceptionRecord(record: ExceptionRecord)
}

/** A picture path list is stored as one JSON array. */
class Converters {
    @TypeConverter
    fun fromList(list: List<String>): String = JSONArray(list).toString()

    @TypeConverter
    fun toList(json: String): MutableList<String> =
        JSONArray(json).let { array -> MutableList(array.length()) { array.getString(it) } }
}
