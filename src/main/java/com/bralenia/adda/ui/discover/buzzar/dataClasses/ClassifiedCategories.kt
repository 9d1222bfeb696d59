/*
 * Wraps a whole category list as a single list item of the CATEGORIES view type.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import com.bralenia.adda.ui.discover.buzzar.BuzzarListItem
import com.bralenia.adda.ui.discover.buzzar.ClassifiedType

data class ClassifiedCategories(
    val categoriesList : List<BuzzarCategory>
):BuzzarListItem{
    override val classifiedType: Int
        get() = ClassifiedType.CATEGORIES
}
