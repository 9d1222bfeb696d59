/*
 * Row that the view model places first in every posted list.
 */
package com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity

class NoCommunityListing : NoCommunityClassifiedsItem {
    override val communityClassifiedType : Int = CommunityClassifiedType.NO_LISTING
}
