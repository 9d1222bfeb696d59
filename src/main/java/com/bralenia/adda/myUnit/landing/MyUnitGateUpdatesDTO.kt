/*
 * Raw gate update as parsed from JSON, mapped into MyUnitGateUpdates.
 */
package com.bralenia.adda.myUnit.landing

import com.google.gson.annotations.SerializedName
import com.bralenia.adda.helpers.Mapper
import java.util.Locale

/**
 *
 * My Unit Updates DTO Class containing details of Updates.
 */

data class MyUnitGateUpdatesDTO(
  @SerializedName("type")
  val type: String,
  @SerializedName("img")
  val img: String,
  @SerializedName("heading1")
  val heading1: String,
  @SerializedName("heading2")
  val heading2: String
) : Mapper<MyUnitGateUpdatesDTO, MyUnitGateUpdates> {
  override fun map(input: MyUnitGateUpdatesDTO): MyUnitGateUpdates? {
    // This reads this object's own fields, not input's. The type must equal a lowercase enum name:
    // "helper" gives HELPER, while "Helper" or an unknown kind gives null.
    val enumType = MyUnitGateUpdateType.values()
      .find { it.name.toLowerCase(Locale.ROOT) == type }
    return if (enumType == null) null else
      MyUnitGateUpdates(type = enumType, img, heading1, heading2)
  }
}
