/*
 * Maps a raw help entry to GetHelp by resolving its action string to a GetHelpAction.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.GetHelpAction
import com.bralenia.adda.helpers.Mapper

import java.util.Locale

data class GetHelpDTO(
    val action: String,
    val display_text: String,
    val know_more_link: String?
) : Mapper<GetHelpDTO, GetHelp> {
    override fun map(input: GetHelpDTO): GetHelp? {
        // The match is exact against the lower-cased enum name, so an upper-case or unknown action
        // gives null.
        val helpAction = GetHelpAction.values().find { it.name.toLowerCase(Locale.ROOT) == this.action }
        return GetHelp(display_text, helpAction ?: return null, know_more_link)
    }
}
