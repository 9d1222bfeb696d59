/*
 * Converts a nullable community service payload into a CommunityService, renaming webview_url to
 * url and replacing any null field with an empty string.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.helpers.Mapper

data class CommunityServiceDto(
    val webview_url: String?,
    val image: String?
): Mapper<CommunityServiceDto, CommunityService>{
    override fun map(input: CommunityServiceDto): CommunityService =
        CommunityService(
            url = webview_url ?: "",
            image = image ?: ""
        )
}
