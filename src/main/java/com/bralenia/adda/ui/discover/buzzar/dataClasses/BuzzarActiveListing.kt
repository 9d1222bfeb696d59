/*
 * Wraps one text string as a list row whose classifiedType getter always returns
 * ClassifiedType.ACTIVE_LISTING.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

import com.bralenia.adda.ui.discover.buzzar.BuzzarListItem
import com.bralenia.adda.ui.discover.buzzar.ClassifiedType

data class BuzzarActiveListing (
        val activeListingText : String
):BuzzarListItem{
    override val classifiedType: Int get() {
        return ClassifiedType.ACTIVE_LISTING
    }
}
