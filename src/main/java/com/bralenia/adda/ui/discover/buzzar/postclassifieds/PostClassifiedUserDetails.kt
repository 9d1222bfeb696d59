/*
 * Parcelable holder for a poster's name, phone number, image and ISD code. writeToParcel writes
 * the four strings in field order, and the Parcel constructor reads them back in that same order,
 * so the two must stay aligned.
 */
package com.bralenia.adda.ui.discover.buzzar.postclassifieds

import android.os.Parcel
import android.os.Parcelable

data class PostClassifiedUserDetails(val name: String, val phoneNumber: String, val userImage: String,val isdCode :String?) : Parcelable {
    /**
     * orEmpty turns null reads into empty strings, so a null isdCode comes back as "" after a
     * round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
                                      ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(userImage)
        parcel.writeString(isdCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PostClassifiedUserDetails> {
        override fun createFromParcel(parcel: Parcel): PostClassifiedUserDetails {
            return PostClassifiedUserDetails(parcel)
        }

        override fun newArray(size: Int): Array<PostClassifiedUserDetails?> {
            return arrayOfNulls(size)
        }
    }

}
