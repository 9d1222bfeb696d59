/*
 * Holds one stored marketing pop-up: banner image, web link and action label, each with a default
 * value.
 */
package com.bralenia.adda.ui.releaseMarketing

data class ReleaseMarketingData(
    val id: Int = 0,
    val img: String = "",
    val web_link: String = "",
    val action: String = ""
)
