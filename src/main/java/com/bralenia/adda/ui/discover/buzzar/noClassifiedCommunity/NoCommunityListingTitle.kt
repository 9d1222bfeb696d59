/*
 * Header row carrying the first classified group's classifieds_from text.
 */
package com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity

data class NoCommunityListingTitle(val title : String) : NoCommunityClassifiedsItem {
    override val communityClassifiedType : Int = CommunityClassifiedType.LISTING_TITLE
}
