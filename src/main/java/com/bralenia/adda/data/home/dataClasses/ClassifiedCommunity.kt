/*
 * Card data tagged with a ClassifiedCommunityType, plus id, price, owner, unit, title and image;
 * no field has a default.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.ClassifiedCommunityType

data class ClassifiedCommunity(
    val card_type: ClassifiedCommunityType,
    val type: String,
    val id: Long,
    val price: String,
    val owner_image: String,
    val owner_name: String,
    val unit_name: String,
    val title: String,
    val image: String,
)
