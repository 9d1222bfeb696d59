/*
 * Carries one neighbour's id, name, profile path and flat owner text through Android parcels.
 * Identity rests on the id alone, and the selection flag stays outside the parcel.
 */
package com.bralenia.adda.myadda.conversations.tagNeighbours

import android.os.Parcel
import android.os.Parcelable

data class NeighbourInfo(
    val neighbour_id: String,
    val name: String,
    val profile_path: String,
    val flat_owner_info: String,
) : Parcelable {
    /**
     * Declared outside the primary constructor, so it is not written to the parcel and comes back
     * false after unparceling.
     */
    var isSelected = false

    /**
     * Reads the four strings in the same order writeToParcel writes them; a null string becomes
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(neighbour_id)
        parcel.writeString(name)
        parcel.writeString(profile_path)
        parcel.writeString(flat_owner_info)
    }

    override fun equals(other: Any?): Boolean {
        return if(other  == null) false
        else {
            (other as NeighbourInfo).neighbour_id == this.neighbour_id
        }
    }

    /**
     * Hashes only the id, matching equals, so two entries with the same id collide in sets and
     * maps.
     */
    override fun hashCode(): Int {
        return this.neighbour_id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeighbourInfo> {
        override fun createFromParcel(parcel: Parcel): NeighbourInfo {
            return NeighbourInfo(parcel)
        }

        override fun newArray(size: Int): Array<NeighbourInfo?> {
            return arrayOfNulls(size)
        }
    }
}
