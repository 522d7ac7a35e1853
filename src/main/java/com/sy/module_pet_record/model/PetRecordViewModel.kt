package com.sy.module_pet_record.model

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.sy.module_pet_record.db.PetRecordDao
import com.sy.module_pet_record.db.PetRecordDatabase
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import com.sy.module_pet_record.db.dbsheet.PetData

/**
 * Pets and exception records in the module's database. The work runs on the database's worker thread; a
 * save, update or delete then finishes the screen with a toast.
 */
class PetRecordViewModel : ViewModel() {
    private var database: PetRecordDatabase? = null

    fun loadAllPetData(activity: Activity): LiveData<List<PetData>?> {
        val data = MutableLiveData<List<PetData>?>()
        inDatabase(activity) { data.postValue(it.getAllPetData()) }
        return data
    }

    fun saveExceptionRecord(activity: Activity, record: ExceptionRecord) =
        inDatabase(activity, "保存成功") { it.insertExceptionRecord(record) }

    fun updateExceptionRecord(activity: Activity, record: ExceptionRecord) =
        inDatabase(activity, "修改成功") { it.updateExceptionRecord(record) }

    fun deleteExceptionRecord(activity: Activity, record: ExceptionRecord) =
        inDatabase(activity, "删除成功") { it.deleteExceptionRecord(record) }

    /** Stores a new pet (id 0) or updates a stored one, then returns it to the caller as "data". */
    fun savePetData(activity: Activity, petData: PetData) = inDatabase(activity, "保存成功") {
        if (petData.id == 0) petData.id = it.insertPetData(petData).toInt() else it.updatePetData(petData)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("data", petData))
    }

    /** Runs [work] on the worker thread; with a [doneMessage], then shows it and finishes [activity]. */
    private fun inDatabase(activity: Activity, doneMessage: String? = null, work: (PetRecordDao) -> Unit) {
        val db = database ?: Room.databaseBuilder(
            activity.applicationContext, PetRecordDatabase::class.java, PetRecordDatabase.NAME
        ).build().also { database = it }
        db.queryExecutor.execute {
            work(db.petRecordDao())
            if (doneMessage != null) activity.runOnUiThread {
                Toast.makeText(activity, doneMessage, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }

    override fun onCleared() {
        database?.close()
    }
}
