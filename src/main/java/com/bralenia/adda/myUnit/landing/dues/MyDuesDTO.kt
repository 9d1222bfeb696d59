/*
 * Gson form of a dues entry; map turns it into MyDues and returns null when the type string
 * matches no MyDuesType.
 */
package com.bralenia.adda.myUnit.landing.dues

import com.google.gson.annotations.SerializedName
import com.bralenia.adda.helpers.Mapper
import java.util.Locale

data class MyDuesDTO(
        @SerializedName("type") val type: String,
        @SerializedName("Heading1") val heading1: String,
        @SerializedName("Heading2") val heading2: String,
        @SerializedName("Heading3") val heading3: String,
        @SerializedName("color") val color: String,
        @SerializedName("unit_id") val unitId: String
): Mapper<MyDuesDTO, MyDues> {
    override fun map(input: MyDuesDTO): MyDues? {
        // Matches only the exact lowercase enum name, so "prepaid_meter" gives PREPAID_METER while
        // "Due" gives null.
        val type = MyDuesType.values().firstOrNull { it.name.toLowerCase(Locale.ROOT) == this.type } ?: return null
        return MyDues(type, heading1, heading2, heading3, color, unitId)
    }
}
