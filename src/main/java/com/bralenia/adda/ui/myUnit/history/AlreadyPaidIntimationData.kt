/*
 * Holds one paid intimation as Gson decodes it, with each property mapped to its JSON key by
 * SerializedName. It is Parcelable so it can travel in a Bundle or Intent. The parcel constructor
 * reads the nine strings back in exactly the order writeToParcel writes them, so the two must
 * always change together.
 */
package com.bralenia.adda.ui.myUnit.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlreadyPaidIntimationData(
    @SerializedName("img") val image:String,
    @SerializedName("date") val date:String,
    @SerializedName("amount_heading") val amount:String,
    @SerializedName("notes") val notes:String,
    @SerializedName("bank") val bank:String,
    @SerializedName("reference") val reference:String,
    @SerializedName("paid_on") val paidOnDate:String,
    @SerializedName("id") val id:String,
    @SerializedName("payment_mode") val paymentMode:String) : Parcelable {
    /**
     * readString returns null for a string written as null, and each such value becomes an empty
     * string here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(date)
        parcel.writeString(amount)
        parcel.writeString(notes)
        parcel.writeString(bank)
        parcel.writeString(reference)
        parcel.writeString(paidOnDate)
        parcel.writeString(id)
        parcel.writeString(paymentMode)
    }

    /**
     * Zero, because the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static CREATOR field, and naming the companion object
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<AlreadyPaidIntimationData> {
        override fun createFromParcel(parcel: Parcel): AlreadyPaidIntimationData {
            return AlreadyPaidIntimationData(parcel)
        }

        override fun newArray(size: Int): Array<AlreadyPaidIntimationData?> {
            // Supplies typed arrays for bulk reads such as Parcel.createTypedArray, with every
            // slot starting as null.
            return arrayOfNulls(size)
        }
    }

}
