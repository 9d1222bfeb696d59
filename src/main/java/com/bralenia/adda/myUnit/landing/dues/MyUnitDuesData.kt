/*
 * Carries one group of dues for a flat and apartment, with its totals, its overdue total and the
 * bills under it, as Gson reads it and as a Parcelable. The nested bills are parceled with
 * MyUnitDues.CREATOR, so each bill's own field order applies inside this stream.
 */
package com.bralenia.adda.myUnit.landing.dues

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MyUnitDuesData(
        @SerializedName("show") val shouldShow: Int,
        val name: String?,
        @SerializedName("flat_id") val flatId: Long,
        @SerializedName("apt_id") val aptId: Long,
        @SerializedName("overviewTotals") val duesTotal: Float,
        @SerializedName("overdueTotals") val overduesTotal: String?,
        @SerializedName("duesOverview") var duesList: ArrayList<MyUnitDues>,
        @SerializedName("duesOverviewCount") val duesCount: Int,
        @SerializedName("is_utility") val isUtility: Int

) : Serializable, Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null typed list becomes an empty
     * list, and each nested bill loses isUtility and flatId in transit.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.createTypedArrayList(MyUnitDues.CREATOR) ?: arrayListOf(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shouldShow)
        parcel.writeString(name)
        parcel.writeLong(flatId)
        parcel.writeLong(aptId)
        parcel.writeFloat(duesTotal)
        parcel.writeString(overduesTotal)
        parcel.writeTypedList(duesList)
        parcel.writeInt(duesCount)
        parcel.writeInt(isUtility)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyUnitDuesData> {
        override fun createFromParcel(parcel: Parcel): MyUnitDuesData {
            return MyUnitDuesData(parcel)
        }

        override fun newArray(size: Int): Array<MyUnitDuesData?> {
            return arrayOfNulls(size)
        }
    }
}
