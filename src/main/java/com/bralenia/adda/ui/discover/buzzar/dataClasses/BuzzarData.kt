/*
 * Groups the listing text, a classifieds list and two flags, all declared non-null.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

data class BuzzarData(
    val activeListingText : String,
    val buzzarClassifieds : List<BuzzarClassifieds>,
    val shouldShowNotificationCard : Boolean,
    val showEmptyStateForDefault : Boolean
)
