/*
 * Holds a banner list plus one labelled link and its web-view flag.
 */
package com.bralenia.adda.data.home.dataClasses

data class Ben(
    val banners: List<BenBanner>,
    val link_text: String,
    val link_url: String,
    val open_in_webview: Boolean
)
