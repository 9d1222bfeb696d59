/*
 * Holds one help option: display name, typed action and optional more-info link.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.GetHelpAction

data class GetHelp (
    val name: String,
    val action: GetHelpAction,
    val knowMoreLink: String?
)
