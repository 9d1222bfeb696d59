/*
 * Groups product listings with a source label and action; defaults allow constructing an empty
 * instance.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import com.bralenia.adda.pojo.BuzzarProductDetails

data class BuzzarClassifieds (
        val classifieds_from : String = "",
        val classifieds_from_action: String = "",
        val show_view_all: Boolean = false,
        val listings: List<BuzzarProductDetails> = listOf()
)
