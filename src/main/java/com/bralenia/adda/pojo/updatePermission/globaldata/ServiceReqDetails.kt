/*
 * Holds one service request record that Gson fills from JSON keys and that Android can pass
 * between components as a Parcelable. Parcel data is read back in sequence with no keys, so
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with
 * matching calls. The nullable Ints go through writeValue and readValue so that null survives the
 * round trip. The non-null id and serviceId use plain ints.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceReqDetails(@Expose @SerializedName("id") var id: Int = 0,
                             @Expose @SerializedName("service_id") var serviceId: Int = 0,
                             @Expose @SerializedName("service_name") var serviceName: String? = null,
                             @Expose @SerializedName("vendor_id") val vendorId: Int? = null,
                             @Expose @SerializedName("vendor_name") val vendorName: String? = null,
                             @Expose @SerializedName("status") val status: String? = null,
                             @Expose @SerializedName("apt_id") val aptId: Int? = null,
                             @Expose @SerializedName("owner_id") val ownerId: Int? = null) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The `as? Int` cast returns
     * null for a stored null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(serviceId)
        parcel.writeString(serviceName)
        // writeValue stores a type tag before the value, so a null vendorId is written as a null
        // marker.
        parcel.writeValue(vendorId)
        parcel.writeString(vendorName)
        parcel.writeString(status)
        parcel.writeValue(aptId)
        parcel.writeValue(ownerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR companion by name to rebuild instances. newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ServiceReqDetails> {
        override fun createFromParcel(parcel: Parcel): ServiceReqDetails {
            return ServiceReqDetails(parcel)
        }

        override fun newArray(size: Int): Array<ServiceReqDetails?> {
            return arrayOfNulls(size)
        }
    }
}
