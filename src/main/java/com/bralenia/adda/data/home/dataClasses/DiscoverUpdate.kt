/*
 * Holds one mapped discover banner; every field except type has a default, so a mapper fills only
 * what its kind uses.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.DiscoverUpdateType

data class DiscoverUpdate(
        val bannerId: Long = 0,
        val id: Long = 0,
        val type: DiscoverUpdateType,
        val image: String = "",
        val text: String = "",
        val url: String = "",
        val inApp: Boolean = false
)
