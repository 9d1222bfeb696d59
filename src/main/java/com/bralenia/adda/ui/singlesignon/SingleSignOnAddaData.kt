/*
 * Holds one adda row: its id, its display name, and whether it is the current sign-on default.
 */
package com.bralenia.adda.ui.singlesignon

data class SingleSignOnAddaData(
    val id: Long = -1,
    val name: String = "",
    var is_default: Boolean = false
)
