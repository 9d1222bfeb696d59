/*
 * Describes one open-invoice row from JSON, where heading1 fills amountHeading and heading2 fills
 * dueTime. It is a Parcelable data class, so its equality and copy cover all eight fields,
 * isEnabled included.
 */
package com.bralenia.adda.myUnit.landing.dues

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpenInvoiceData(
    @SerializedName("id")
    val feesId: String, @SerializedName("amount")
    val amount: String, @SerializedName("heading2")
    val dueTime: String, @SerializedName("heading1")
    val amountHeading: String, @SerializedName("is_overdue")
    val isOverDue: Int, @SerializedName("pdf_url")
    val pdfUrl: String?, @SerializedName("bill_no")
    val billno: String, var isEnabled: Boolean
) : Parcelable {
    /**
     * Any string that reads back as null becomes empty, so a null pdfUrl comes back as "" after a
     * parcel round trip. isEnabled travels as a byte, with 1 for true and 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feesId)
        parcel.writeString(amount)
        parcel.writeString(dueTime)
        parcel.writeString(amountHeading)
        parcel.writeInt(isOverDue)
        parcel.writeString(pdfUrl)
        parcel.writeString(billno)
        parcel.writeByte(if (isEnabled) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenInvoiceData> {
        override fun createFromParcel(parcel: Parcel): OpenInvoiceData {
            return OpenInvoiceData(parcel)
        }

        override fun newArray(size: Int): Array<OpenInvoiceData?> {
            return arrayOfNulls(size)
        }
    }
}
