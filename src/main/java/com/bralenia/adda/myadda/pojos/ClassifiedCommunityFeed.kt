/*
 * A classifieds-community feed entry: a list of ClassifiedCommunity items with the fixed id -16
 * and the CLASSIFIEDS_COMMUNITY feed type.
 */
package com.bralenia.adda.myadda.pojos

import com.bralenia.adda.data.home.dataClasses.ClassifiedCommunity

class ClassifiedCommunityFeed : ArrayList<ClassifiedCommunity>(), FeedItem {
    override fun getId(): Long {
        return -16L
    }

    override fun getFeedType(): Int {
        return FeedType.CLASSIFIEDS_COMMUNITY
    }
}
