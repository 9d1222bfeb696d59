/*
 * Holds one apartment's id, name, block, neighbour count, status and message flag as a Room entity
 * keyed on id. It can be built from a RegisterApt and passed through a Parcel.
 */
package com.bralenia.adda.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

import com.bralenia.adda.pojo.updatePermission.globaldata.RegisterApt

@Entity(primaryKeys = ["id"])
data class AddaData(val id:Long = -1, val name:String = "", val block:String = "",
                    val neighbourCount:Long = 0, val status:Int = -1, val showMessageIndicator:Boolean? = false):Parcelable{

    /**
     * Each RegisterApt text that is null or not a number falls back to the primary constructor's
     * default. For example, neighbours "abc" gives 0, and a missing aptId gives -1.
     */
    constructor(apt: RegisterApt) : this(apt.aptId?.toLongOrNull()?:-1, apt.aptName ?: "",apt.block?:"",
            apt.neighbours?.toLongOrNull()?:0, apt.status?.toIntOrNull()?:-1, apt.showMessageIndicator ?: false)

    /**
     * Reads must follow the order of writeToParcel. A null showMessageIndicator is written as 0,
     * so it comes back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(block)
        parcel.writeLong(neighbourCount)
        parcel.writeInt(status)
        parcel.writeByte(if (showMessageIndicator == true) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AddaData> {
        override fun createFromParcel(parcel: Parcel): AddaData {
            return AddaData(parcel)
        }

        override fun newArray(size: Int): Array<AddaData?> {
            return arrayOfNulls(size)
        }
    }

}
