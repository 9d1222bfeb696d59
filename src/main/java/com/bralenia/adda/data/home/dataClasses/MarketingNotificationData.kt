/*
 * Models one marketing notification that Gson reads from JSON under the short names given in
 * SerializedName, and that Android can pass as a Parcelable; the parcel constructor and CREATOR
 * rebuild what writeToParcel wrote.
 */
package com.bralenia.adda.data.home.dataClasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketingNotificationData(
    @SerializedName("mid")
    val id: Long,
    @SerializedName("maction")
    val action: String,
    @SerializedName("mcontent")
    val content: String,
    @SerializedName("mlink")
    val link: String,
    @SerializedName("mimage")
    val image: String,
    @SerializedName("maddnl")
    val param: String,        // AdditionalParameter
    @SerializedName("mshare")
    val shareable: String

) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, the id and then six strings, and turns any
     * null string into an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Adding or reordering a write here needs the same change in the parcel constructor, or values
     * land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(action)
        parcel.writeString(content)
        parcel.writeString(link)
        parcel.writeString(image)
        parcel.writeString(param)
        parcel.writeString(shareable)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable mechanism can find it.
     */
    companion object CREATOR : Parcelable.Creator<MarketingNotificationData> {
        override fun createFromParcel(parcel: Parcel): MarketingNotificationData {
            return MarketingNotificationData(parcel)
        }

        override fun newArray(size: Int): Array<MarketingNotificationData?> {
            return arrayOfNulls(size)
        }
    }

}
