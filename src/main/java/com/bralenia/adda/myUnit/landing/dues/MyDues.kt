/*
 * Holds one dues entry and implements Parcelable so it can travel in a Bundle; writeToParcel and
 * the Parcel constructor must handle the six fields in the same order.
 */
package com.bralenia.adda.myUnit.landing.dues

import android.os.Parcel
import android.os.Parcelable

data class MyDues(
        val type: MyDuesType,
        val heading1: String,
        val heading2: String,
        val heading3: String,
        val color: String,
        val unitId: String
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string becomes empty, and
     * type is rebuilt with valueOf from the enum name.
     */
    constructor(parcel: Parcel) : this(
            MyDuesType.valueOf(parcel.readString() ?: ""),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(heading1)
        parcel.writeString(heading2)
        parcel.writeString(heading3)
        parcel.writeString(color)
        parcel.writeString(unitId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDues> {
        override fun createFromParcel(parcel: Parcel): MyDues {
            return MyDues(parcel)
        }

        override fun newArray(size: Int): Array<MyDues?> {
            return arrayOfNulls(size)
        }
    }
}
