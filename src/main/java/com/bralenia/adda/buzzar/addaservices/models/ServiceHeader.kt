/*
 * Holds one header entry (type, headerName) together with its ServiceItems payload and makes it
 * Parcelable. writeToParcel writes the two strings, then an int tag naming the concrete
 * ServiceItems subtype, then that subtype's own data. The Parcel constructor reads them back in
 * the same order and uses the tag to choose which subtype constructor parses the rest. The tag
 * numbers on the two sides must stay matched.
 */
package com.bralenia.adda.buzzar.addaservices.models

import android.os.Parcel
import android.os.Parcelable

data class ServiceHeader(var type: String, var headerName: String, var serviceItems: ServiceItems) : Parcelable {

    /**
     * A null string read from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            // The type tag written by writeToParcel selects the concrete ServiceItems
            when (parcel.readInt()) {
                // Tags 0 to 3 map to the four list types; any other tag, including 4, falls
                // through to ServiceFooterBanner.
                0 -> ServiceItems.ServiceCategoryList(parcel)
                1 -> ServiceItems.ServiceOffersList(parcel)
                2 -> ServiceItems.ServiceWhatsNewList(parcel)
                3 -> ServiceItems.ServiceTestimonialList(parcel)
                else -> ServiceItems.ServiceFooterBanner(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(headerName)
        // The subtype is checked so its tag can be written before its data, e.g. an offers list is
        // written as 1 followed by its own fields.
        if (serviceItems is ServiceItems.ServiceCategoryList) {
            parcel.writeInt(0)
            (serviceItems as ServiceItems.ServiceCategoryList).writeToParcel(parcel, flags)
        } else if (serviceItems is ServiceItems.ServiceOffersList) {
            parcel.writeInt(1)
            (serviceItems as ServiceItems.ServiceOffersList).writeToParcel(parcel, flags)
        } else if (serviceItems is ServiceItems.ServiceWhatsNewList) {
            parcel.writeInt(2)
            (serviceItems as ServiceItems.ServiceWhatsNewList).writeToParcel(parcel, flags)
        } else if (serviceItems is ServiceItems.ServiceTestimonialList) {
            parcel.writeInt(3)
            (serviceItems as ServiceItems.ServiceTestimonialList).writeToParcel(parcel, flags)
        } else if (serviceItems is ServiceItems.ServiceFooterBanner) {
            parcel.writeInt(4)
            (serviceItems as ServiceItems.ServiceFooterBanner).writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<ServiceHeader> {
        override fun createFromParcel(parcel: Parcel): ServiceHeader {
            return ServiceHeader(parcel)
        }

        override fun newArray(size: Int): Array<ServiceHeader?> {
            return arrayOfNulls(size)
        }
    }
}
