/*
 * Holds one bill of a unit's dues as Gson maps it from JSON, and moves it between Android
 * components as a Parcelable or Serializable. The Parcel constructor reads the nine constructor
 * fields in the same order that writeToParcel writes them, so the two must change together. The
 * two body properties are not part of that stream.
 */
package com.bralenia.adda.myUnit.landing.dues

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MyUnitDues(@SerializedName("fees_id") val feesId: Long,
                 @SerializedName("bill_no") var billNumber: String?,
                 @SerializedName("bill_date") val billDate: String?,
                 @SerializedName("bill_due_date") val dueDate: String?,
                 @SerializedName("bill_total") val billTotal: Double,
                 @SerializedName("remaining_amount") var remainingAmount: Float,
                 @SerializedName("amount") var amount: String?,
                 @SerializedName("is_overdue") var isOverdue: Int?,
                 @SerializedName("selected") val selected: Int) :
        Serializable, Parcelable {

    /**
     * Set by the three-argument constructor or by callers. It is not parceled, so a copy read back
     * from a Parcel has false here and flatId 0.
     */
    var isUtility: Boolean = false
    var flatId: Long = 0L

    /**
     * Builds an entry from just a bill number and amount, filling in placeholders: id 0, empty
     * dates, zero totals and isOverdue -1, which the expanded row shows as not overdue.
     */
    constructor(billNumber: String, amount: String, isUtility: Boolean) : this(0, billNumber, "", "", 0.0, 0F, amount, -1, 0) {
        this.isUtility = isUtility
    }

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(feesId)
        parcel.writeString(billNumber)
        parcel.writeString(billDate)
        parcel.writeString(dueDate)
        parcel.writeDouble(billTotal)
        parcel.writeFloat(remainingAmount)
        parcel.writeString(amount)
        // A null isOverdue is written as 0, so it reads back as 0 rather than null.
        parcel.writeInt(isOverdue ?: 0)
        parcel.writeInt(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyUnitDues> {
        override fun createFromParcel(parcel: Parcel): MyUnitDues {
            return MyUnitDues(parcel)
        }

        override fun newArray(size: Int): Array<MyUnitDues?> {
            return arrayOfNulls(size)
        }
    }
}
