/*
 * Holds one community service entry as a non-null link URL and image.
 */
package com.bralenia.adda.data.home.dataClasses

data class CommunityService(
    val url: String,
    val image: String,
)
