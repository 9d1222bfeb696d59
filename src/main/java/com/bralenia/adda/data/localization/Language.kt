/*
 * Holds one selectable language entry; isSelected marks the row shown as chosen.
 */
package com.bralenia.adda.data.localization

data class Language(
    val lang_english_name: String = "",
    val lang_translation_name: String = "",
    val lang_code: String = "",
    var isSelected: Boolean = false
)
