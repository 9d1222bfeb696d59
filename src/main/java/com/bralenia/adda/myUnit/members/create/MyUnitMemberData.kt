/*
 * Parcelable record of one unit member's details, tagged with ADD or EDIT mode. Defaults are empty
 * strings, a zero country code and today's date. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in exactly that order, so the two must change
 * together.
 */
package com.bralenia.adda.myUnit.members.create

import android.os.Parcel
import android.os.Parcelable
import com.bralenia.adda.utils.ParcelableUtils.readLocalDate
import com.bralenia.adda.utils.ParcelableUtils.writeLocalDate
import org.threeten.bp.LocalDate

data class MyUnitMemberData(
    val mode: Mode,
    val memberId: String = "",
    val profileId: String = "",
    val name: String = "",
    val emailId: String = "",
    val countryCode: Int = 0,
    val phoneNumber: String = "",
    val rentStartDate: LocalDate = LocalDate.now(),
    val rentEndDate: LocalDate = LocalDate.now(),
    val memberType: String = ""
) : Parcelable {
    enum class Mode {
        ADD,
        EDIT;
    }

    constructor(parcel: Parcel) : this(
        Mode.valueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLocalDate(),
        parcel.readLocalDate(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeString(memberId)
        parcel.writeString(profileId)
        parcel.writeString(name)
        parcel.writeString(emailId)
        parcel.writeInt(countryCode)
        parcel.writeString(phoneNumber)
        parcel.writeLocalDate(rentStartDate)
        parcel.writeLocalDate(rentEndDate)
        parcel.writeString(memberType)
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR so Android's Parcelable machinery finds the creator field.
     */
    companion object CREATOR : Parcelable.Creator<MyUnitMemberData> {
        override fun createFromParcel(parcel: Parcel) = MyUnitMemberData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MyUnitMemberData>(size)
    }
}
