/*
 * Defines the exception_record row and lets it travel between screens as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them (reason, remark, start
 * time, pet id, picture list, id), so the two must change together; its `!!` reads hold because
 * the non-null fields are always written.
 */
package com.sy.module_pet_record.db.dbsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An exception (something unusual about a pet) since [startTime], with pictures; [petDataId] is PetData.id. */
@Entity(tableName = "exception_record")
data class ExceptionRecord(
    var exceptionReason: String,
    var remark: String,
    var startTime: Long,
    var petDataId: Int,
    var picPathList: MutableList<String>,
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readInt(),
        parcel.createStringArrayList()!!, parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(exceptionReason)
        dest.writeString(remark)
        dest.writeLong(startTime)
        dest.writeInt(petDataId)
        dest.writeStringList(picPathList)
        dest.writeInt(id)
    }

    override fun describeContents() = 0

    /**
     * CREATOR is the name Android looks up to rebuild the record from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExceptionRecord> {
        override fun createFromParcel(parcel: Parcel) = ExceptionRecord(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExceptionRecord>(size)
    }
}
