/*
 * Common type of every row; the Int tells which row kind it is.
 */
package com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity

interface NoCommunityClassifiedsItem {
    val communityClassifiedType : Int
}
