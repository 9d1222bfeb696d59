/*
 * Pairs a display name with a type string, which Gson fills from the display_name and type keys.
 * It implements Parcelable so it can be written into a Parcel and rebuilt from one.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuzzarType(
    @SerializedName("display_name")
    val title:String,
    @SerializedName("type")
    val type:String
):Parcelable{
    /**
     * Reads the two strings in the same order writeToParcel writes them, turning a null into an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuzzarType> {
        override fun createFromParcel(parcel: Parcel): BuzzarType {
            return BuzzarType(parcel)
        }

        override fun newArray(size: Int): Array<BuzzarType?> {
            return arrayOfNulls(size)
        }
    }
}
