/*
 * Holds one banner entry; every field defaults to empty, zero or false.
 */
package com.bralenia.adda.data.home.dataClasses

data class BenBanner(
    val banner_id: Long = 0L,
    val image: String = "",
    val card_url: String = "",
    val open_in_webview: Boolean = false,
    val type: String = "",
    val id: Long = 0L
)
