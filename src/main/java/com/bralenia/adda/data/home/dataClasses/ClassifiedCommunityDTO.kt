/*
 * Converts a raw classified/community card record, whose fields may be null, into a
 * ClassifiedCommunity. Records whose card_type names no known ClassifiedCommunityType yield null,
 * and other missing fields become empty strings or zero.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.ClassifiedCommunityType
import com.bralenia.adda.helpers.Mapper
import java.util.Locale

data class ClassifiedCommunityDTO(
    val card_type: String,
    val type: String?,
    val id: String?,
    val price: String?,
    val owner_image: String?,
    val owner_name: String?,
    val unit_name: String?,
    val title: String?,
    val image: String?
): Mapper<ClassifiedCommunityDTO, ClassifiedCommunity?>{
    override fun map(input: ClassifiedCommunityDTO): ClassifiedCommunity? {
        // Matching is exact against each enum name lowercased with Locale.ROOT, so a constant
        // named FOO matches only "foo", never "FOO" or " foo".
        val cardType = ClassifiedCommunityType.values().find { cardType ->
            cardType.name.toLowerCase(Locale.ROOT) == card_type
        } ?: return null // if we fail to parse card type return null.

        return ClassifiedCommunity(
            card_type = cardType,
            type = type ?: "",
            id = id?.toLong() ?: 0,
            price = price ?: "",
            owner_image = owner_image ?: "",
            owner_name = owner_name ?: "",
            unit_name = unit_name ?: "",
            title = title ?: "",
            image = image ?: ""
        )
    }
}
