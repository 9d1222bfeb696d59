/*
 * Defines the four row kinds for the community classifieds list. SOURCE retention means the IntDef
 * only guides lint checks on int values and leaves nothing at runtime.
 */
package com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(CommunityClassifiedType.NO_LISTING,
    CommunityClassifiedType.LISTING_TITLE,
    CommunityClassifiedType.CLASSIFIEDS,
    CommunityClassifiedType.VIEW_ALL)
annotation class CommunityClassifiedType {
    companion object {
        const val NO_LISTING = 1
        const val LISTING_TITLE = 2
        const val CLASSIFIEDS = 3
        const val VIEW_ALL = 4
    }
}
