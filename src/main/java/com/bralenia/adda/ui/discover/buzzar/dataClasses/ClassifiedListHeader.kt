/*
 * Describes a FILTER_HEADER list item with an optional title, a filter count and a flag for the
 * filter.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import com.bralenia.adda.ui.discover.buzzar.BuzzarListItem
import com.bralenia.adda.ui.discover.buzzar.ClassifiedType

data class ClassifiedListHeader(
    val classifiedTitle : String?,
    val filterCount:Int,
    val isToShowFilter:Boolean
):BuzzarListItem{
    override val classifiedType: Int
        get() = ClassifiedType.FILTER_HEADER
}
