/*
 * Holds the listing-type labels as string constants, plus a @StringDef annotation whose allowed
 * values lint checks wherever it is applied to a String.
 */
package com.bralenia.adda.ui.discover.buzzar.postclassifieds

import androidx.annotation.StringDef

@StringDef(PostClassifiedListingTypes.SELECT_TYPE_OF_LISTING, PostClassifiedListingTypes.GIVING_FOR_FREE,
    PostClassifiedListingTypes.OFFERING_A_SERVICE, PostClassifiedListingTypes.RENTING, PostClassifiedListingTypes.SELLING)
/**
 * SOURCE retention keeps the check at compile time only; nothing remains at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PostClassifiedListingTypes {
    companion object {
        const val SELECT_TYPE_OF_LISTING= "Select type"
        const val GIVING_FOR_FREE = "Giveaway"
        const val OFFERING_A_SERVICE = "Neighborhood Service"
        const val RENTING = "Rent"
        const val SELLING = "Sell"
    }
}
