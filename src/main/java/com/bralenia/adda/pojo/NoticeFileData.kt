/*
 * Describes one notice attachment by id, url, type and name. Gson fills it from JSON, and it
 * travels between Android components as a Parcelable.
 */
package com.bralenia.adda.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * file_id has no SerializedName, so Gson matches it by its field name, file_id.
 */
class NoticeFileData(@Expose
                     val file_id: Long = 0,
                     @SerializedName("url")
                     @Expose
                     val url: String? = null,
                     @SerializedName("type")
                     @Expose
                     val type: String? = null,
                     @SerializedName("name")
                     @Expose val name: String? = null):Parcelable{

    /**
     * Fields are read in the order writeToParcel writes them: id, url, type, name. Null strings
     * stay null through the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(file_id)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticeFileData> {
        override fun createFromParcel(parcel: Parcel): NoticeFileData {
            return NoticeFileData(parcel)
        }

        override fun newArray(size: Int): Array<NoticeFileData?> {
            return arrayOfNulls(size)
        }
    }
}
