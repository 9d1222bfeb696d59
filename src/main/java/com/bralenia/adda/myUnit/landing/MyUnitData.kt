package com.bralenia.adda.myUnit.landing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 * Represents unit details of the resident
 */

data class MyUnitData(
  /** unit Id of the resident **/
  @SerializedName("unit_id")
  val unitId: String,
  /** unit name of the resident **/
  @SerializedName("unit_name")
  val unitName: String,
  /** Owner Name of the unit **/
  @SerializedName(value = "owner")
  val owner: String
) : Parcelable {
  /**
   * The read order must match writeToParcel: unitId, unitName, owner. A null string is read as "".
   */
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: ""
  )

  /**
   * Any change to this order must also be made in the Parcel constructor.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(unitId)
    parcel.writeString(unitName)
    parcel.writeString(owner)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Parcelable needs a static CREATOR; naming the companion CREATOR provides it.
   */
  companion object CREATOR : Parcelable.Creator<MyUnitData> {
    override fun createFromParcel(parcel: Parcel): MyUnitData {
      return MyUnitData(parcel)
    }

    override fun newArray(size: Int): Array<MyUnitData?> {
      return arrayOfNulls(size)
    }
  }
}
