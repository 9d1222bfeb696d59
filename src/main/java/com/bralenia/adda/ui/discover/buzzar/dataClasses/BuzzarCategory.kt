/*
 * Holds one category that Gson fills from the display_name, type and img keys, and carries it
 * between Android components as a Parcelable.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuzzarCategory (
        @SerializedName("display_name") val categoryName : String,
        @SerializedName("type") val categoryType: String,
        @SerializedName("img") val categoryThumbnail: String = ""
): Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them, turning any null into an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categoryType)
        parcel.writeString(categoryThumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BuzzarCategory> {
        override fun createFromParcel(parcel: Parcel): BuzzarCategory {
            return BuzzarCategory(parcel)
        }

        override fun newArray(size: Int): Array<BuzzarCategory?> {
            return arrayOfNulls(size)
        }
    }
}
