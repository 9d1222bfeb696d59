/*
 * Holds one flat a user belongs to, read from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the five fields in the
 * same order and with the same types, or values are read into the wrong properties.
 */
package com.bralenia.adda.pojo.updatePermission.userdata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserFlat(@SerializedName("id")
                     @Expose
                     val id: String? = null,

                    @SerializedName("name")
                    @Expose
                    val name: String? = null,

                    @SerializedName("is_owner")
                    @Expose
                    val isOwner: Boolean = false,

                    @SerializedName("athome_number")
                    @Expose
                    val athomeNumber: String? = null,

                    @SerializedName("has_tenant")
                    @Expose
                    val hasTenant: Boolean = false) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them. Each Boolean comes back from a
     * single byte, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Parcel has no Boolean writer used here, so true and false are stored as bytes 1 and 0.
        parcel.writeByte(if (isOwner) 1 else 0)
        parcel.writeString(athomeNumber)
        parcel.writeByte(if (hasTenant) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances. newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserFlat> {
        override fun createFromParcel(parcel: Parcel): UserFlat {
            return UserFlat(parcel)
        }

        override fun newArray(size: Int): Array<UserFlat?> {
            return arrayOfNulls(size)
        }
    }
}
