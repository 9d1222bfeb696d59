/*
 * Holds prepaid meter and account statement fields that Gson fills from the SerializedName keys,
 * and makes them Parcelable so they can be passed in a Bundle or Intent. writeToParcel and the
 * Parcel constructor must keep the same order, two ints then three strings, or values are read
 * into the wrong fields.
 */
package com.bralenia.adda.data.myUnit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MeterDetails(
    @SerializedName("prepaid_meter_balance")
    val prepaidMeterBalance: Int = 0,
    @SerializedName("show_prepaid_meter_reading")
    val showPrepaidMeterReading: Boolean?,
    @SerializedName("prepaid_meter_display_reading")
    val prepaidMeterDisplayReading: String?,
    @SerializedName("account_statement_link_text")
    val accountStatementLinkText: String?,
    @SerializedName("account_statement_link_url")
    val accountStatementLinkUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prepaidMeterBalance)
        // A null showPrepaidMeterReading is written as 0, the same as false, so after a round trip
        // it comes back as false, not null.
        parcel.writeInt(if(showPrepaidMeterReading == true) 1 else 0)
        parcel.writeString(prepaidMeterDisplayReading)
        parcel.writeString(accountStatementLinkText)
        parcel.writeString(accountStatementLinkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeterDetails> {
        override fun createFromParcel(parcel: Parcel): MeterDetails {
            return MeterDetails(parcel)
        }

        override fun newArray(size: Int): Array<MeterDetails?> {
            return arrayOfNulls(size)
        }
    }
}
