/*
 * A list item with no fields, so every instance differs only by its EMPTY_CLASSIFIED_VIEW type.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import com.bralenia.adda.ui.discover.buzzar.BuzzarListItem
import com.bralenia.adda.ui.discover.buzzar.ClassifiedType

class EmptyClassifiedView:BuzzarListItem {
    override val classifiedType: Int
        get() = ClassifiedType.EMPTY_CLASSIFIED_VIEW

}
