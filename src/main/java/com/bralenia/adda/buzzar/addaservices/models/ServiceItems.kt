/*
 * Models a closed set of five item kinds, each wrapping one nullable list or string, and lets each
 * be written to and rebuilt from an Android Parcel. Each subclass's parcel constructor reads back
 * exactly the one value its writeToParcel wrote, and its CREATOR companion is what Android calls
 * to rebuild it, so the write and read sides must stay in step.
 */
package com.bralenia.adda.buzzar.addaservices.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over ServiceItems can cover all five subclasses with no else branch; the base
 * class itself is not Parcelable, only each subclass is.
 */
sealed class ServiceItems {

    data class ServiceTestimonialList(val serviceTestimonial: List<String>?) :
        ServiceItems(),Parcelable {
        /**
         * Reads what writeStringList wrote: a null list is stored as length -1 and comes back as
         * null, so null survives the round trip and an empty list stays empty.
         */
        constructor(parcel: Parcel) : this(
                parcel.createStringArrayList()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(serviceTestimonial)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Android finds it under that field name when unparceling; newArray only
         * sizes an array of nulls for batch reads.
         */
        companion object CREATOR : Parcelable.Creator<ServiceTestimonialList> {
            override fun createFromParcel(parcel: Parcel): ServiceTestimonialList {
                return ServiceTestimonialList(parcel)
            }

            override fun newArray(size: Int): Array<ServiceTestimonialList?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ServiceCategoryList(val serviceCategory: List<ServiceCategory>?) :
        ServiceItems(), Parcelable {
            /**
             * Rebuilds each element with ServiceCategory.CREATOR, while writeTypedList writes each
             * element through its own writeToParcel, so ServiceCategory's read and write order
             * must match as well.
             */
            constructor(parcel: Parcel) : this(parcel.createTypedArrayList(ServiceCategory.CREATOR)) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeTypedList(serviceCategory)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ServiceCategoryList> {
                override fun createFromParcel(parcel: Parcel): ServiceCategoryList {
                    return ServiceCategoryList(parcel)
                }

                override fun newArray(size: Int): Array<ServiceCategoryList?> {
                    return arrayOfNulls(size)
                }
            }


    }

    data class ServiceOffersList(val serviceOffers: List<ServiceBanner>?) :
        ServiceItems(), Parcelable {
            /**
             * ServiceOffersList and ServiceWhatsNewList share the same element type and layout, so
             * either constructor could read the other's bytes; only the CREATOR used decides which
             * class comes back.
             */
            constructor(parcel: Parcel) : this(
                    parcel.createTypedArrayList(ServiceBanner.CREATOR)) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeTypedList(serviceOffers)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ServiceOffersList> {
                override fun createFromParcel(parcel: Parcel): ServiceOffersList {
                    return ServiceOffersList(parcel)
                }

                override fun newArray(size: Int): Array<ServiceOffersList?> {
                    return arrayOfNulls(size)
                }
            }

    }

    data class ServiceWhatsNewList(val serviceWhatsNew: List<ServiceBanner>?) :
            ServiceItems(), Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.createTypedArrayList(ServiceBanner.CREATOR)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(serviceWhatsNew)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ServiceWhatsNewList> {
            override fun createFromParcel(parcel: Parcel): ServiceWhatsNewList {
                return ServiceWhatsNewList(parcel)
            }

            override fun newArray(size: Int): Array<ServiceWhatsNewList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ServiceFooterBanner(val footerValue: String?) : ServiceItems(),Parcelable {
        /**
         * readString returns null for a string written as null, matching a null footerValue.
         */
        constructor(parcel: Parcel) : this(parcel.readString()){
        }

        /**
         * dest is nullable here, and with a null dest nothing is written.
         */
        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.writeString(footerValue)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ServiceFooterBanner> {
            override fun createFromParcel(parcel: Parcel): ServiceFooterBanner {
                return ServiceFooterBanner(parcel)
            }

            override fun newArray(size: Int): Array<ServiceFooterBanner?> {
                return arrayOfNulls(size)
            }
        }


    }
}
