package com.bralenia.adda.myUnit.members.create

import android.os.Parcel
import android.os.Parcelable

//    "add_member_restriction":{
//       "header":"Please add your email/mobile number",
//       "message":"Entering your email id and mobile number will enable you to take appropriate action on various issues Without this email/mobile number, your issues will not be resolved",
//       "is_helpdesk_enabled":false
//    },

data class AddEditMemberRestrictionModel(
    val header: String = "",
    val message: String = "",
    val is_helpdesk_enabled: Boolean = false
): Parcelable {
    /**
     * Fields must be read in the order writeToParcel writes them. A null string is read back as
     * "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(message)
        // The boolean is stored as a byte, 1 for true and 0 for false, to match the read side.
        parcel.writeByte(if (is_helpdesk_enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddEditMemberRestrictionModel> {
        override fun createFromParcel(parcel: Parcel): AddEditMemberRestrictionModel {
            return AddEditMemberRestrictionModel(parcel)
        }

        override fun newArray(size: Int): Array<AddEditMemberRestrictionModel?> {
            return arrayOfNulls(size)
        }
    }

}
