/*
 * A VIEW_ALL_CLASSIFIEDS list item that carries one optional string, classifieds_from_action,
 * which may be null.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import com.bralenia.adda.ui.discover.buzzar.BuzzarListItem
import com.bralenia.adda.ui.discover.buzzar.ClassifiedType

data class ViewAllClassifieds(
    val classifieds_from_action : String?
):BuzzarListItem{
    override val classifiedType: Int
        get() = ClassifiedType.VIEW_ALL_CLASSIFIEDS
}
