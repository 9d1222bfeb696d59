/*
 * Holds one city entry that Gson fills from the heading1, heading2 and action keys, and carries it
 * between Android components as a Parcelable.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuzzarCities (
    @SerializedName("heading1") val cityDisplayText : String,
    @SerializedName("heading2") val otherDisplayText: String,
    @SerializedName("action") val action: String
):Parcelable{
    /**
     * Field order must match writeToParcel: city text, other text, then action; a null read
     * becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityDisplayText)
        parcel.writeString(otherDisplayText)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuzzarCities> {
        override fun createFromParcel(parcel: Parcel): BuzzarCities {
            return BuzzarCities(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<BuzzarCities?> {
            return arrayOfNulls(size)
        }
    }
}
