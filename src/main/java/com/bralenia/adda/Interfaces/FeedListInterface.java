package com.bralenia.adda.Interfaces;

import com.bralenia.adda.myadda.pojos.FeedItem;

/**
 * Gives view holders the feed item at an adapter position; null for NO_POSITION.
 */
public interface FeedListInterface {
    FeedItem getItem(int position);
}
