/*
 * Defines the pet_data row and makes it Parcelable so savePetData can return it in an Intent. An
 * id of 0 marks a pet not yet stored, since autoGenerate lets the insert pick the key; the parcel
 * constructor reads id, name and avatar path in the order writeToParcel writes them.
 */
package com.sy.module_pet_record.db.dbsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A pet of the record module: its name and the path of its avatar picture. */
@Entity(tableName = "pet_data")
data class PetData(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var petName: String? = null,
    var avatarPath: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(petName)
        dest.writeString(avatarPath)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PetData> {
        override fun createFromParcel(parcel: Parcel) = PetData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PetData>(size)
    }
}
