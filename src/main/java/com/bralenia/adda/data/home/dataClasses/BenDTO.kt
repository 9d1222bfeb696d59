/*
 * Nullable form of Ben that maps itself into one, replacing each null field with an empty list, an
 * empty string or false.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.helpers.Mapper

data class BenDTO(
    val banners: List<BenBanner>?,
    val link_text: String?,
    val link_url: String?,
    val open_in_webview: Boolean?,
) : Mapper<BenDTO, Ben> {
    override fun map(input: BenDTO): Ben = Ben(
        banners = banners ?: emptyList(),
        link_text = link_text ?: "",
        link_url =  link_url ?: "",
        open_in_webview = open_in_webview ?: false
    )

}
