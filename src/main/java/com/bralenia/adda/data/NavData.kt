/*
 * Carries a navigation id, an optional Bundle and an apartment id between Android components
 * through Parcel. The fields are written and read in the same fixed order: int, bundle, then long.
 */
package com.bralenia.adda.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class NavData @JvmOverloads constructor(val id: Int = 0,
                   val bundle: Bundle? = null,
                   val aptId: Long = -1) : Parcelable {
    /**
     * The reads must keep the order used in writeToParcel, or the fields get mixed up.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readBundle(NavData::class.java.classLoader),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeBundle(bundle)
        parcel.writeLong(aptId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<NavData> {
        override fun createFromParcel(parcel: Parcel): NavData {
            return NavData(parcel)
        }

        override fun newArray(size: Int): Array<NavData?> {
            return arrayOfNulls(size)
        }
    }
}
