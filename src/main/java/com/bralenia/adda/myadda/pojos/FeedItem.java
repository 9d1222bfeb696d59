package com.bralenia.adda.myadda.pojos;

/**
 * A row of the community feed. feedType picks the row layout; id is the adapter's stable id.
 */
public interface FeedItem {

    long getId();

    @FeedType
    int getFeedType();
}
