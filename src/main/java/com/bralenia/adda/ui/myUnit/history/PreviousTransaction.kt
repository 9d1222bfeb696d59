/*
 * Holds a heading plus an optional url and type, parsed from the "generic_url" JSON object.
 */
package com.bralenia.adda.ui.myUnit.history

data class PreviousTransaction(
        val display_heading: String,
        val url: String?,
        val type: String?,
)
