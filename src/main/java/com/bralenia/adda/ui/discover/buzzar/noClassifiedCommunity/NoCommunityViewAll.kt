/*
 * Trailing row, added only when the first group has over two listings.
 */
package com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity

class NoCommunityViewAll : NoCommunityClassifiedsItem {
    override val communityClassifiedType : Int = CommunityClassifiedType.VIEW_ALL
}
