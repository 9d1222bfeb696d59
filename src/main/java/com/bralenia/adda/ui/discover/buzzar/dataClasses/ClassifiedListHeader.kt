package com.bralenia.adda.ui.discover.buzzar.dataClasses

import com.bralenia.adda.ui.discover.buzzar.BuzzarListItem

data class ClassifiedListHeader(
    val classifiedTitle : String?,
    val filterCount:Int,
    val isToShowFilter:Boolean
):BuzzarListItem{
    /**
     * Constant 3 marks a header, distinct from the other list item types here.
     */
    override val classifiedType: Int
        get() = 3
}
