/*
 * Holds one gate update with its kind, image and two headings, and can be sent through a Parcel.
 */
package com.bralenia.adda.myUnit.landing

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * My Unit Updates DataClass containing details of Updates.
 *
 */

data class MyUnitGateUpdates(
  val type: MyUnitGateUpdateType,
  val img: String,
  val heading1: String,
  val heading2: String
) : Parcelable {
  /**
   * Fields are read in the same order that writeToParcel writes them. The type is restored from
   * its enum name, so a missing or unknown name makes valueOf throw.
   */
  constructor(parcel: Parcel) : this(
    MyUnitGateUpdateType.valueOf(parcel.readString() ?: ""),
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: ""
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type.name)
    parcel.writeString(img)
    parcel.writeString(heading1)
    parcel.writeString(heading2)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MyUnitGateUpdates> {
    override fun createFromParcel(parcel: Parcel): MyUnitGateUpdates {
      return MyUnitGateUpdates(parcel)
    }

    override fun newArray(size: Int): Array<MyUnitGateUpdates?> {
      return arrayOfNulls(size)
    }
  }
}
