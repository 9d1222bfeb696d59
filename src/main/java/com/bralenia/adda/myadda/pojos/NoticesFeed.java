package com.bralenia.adda.myadda.pojos;

import java.util.ArrayList;

/**
 * Feed row that is itself the list of latest notices, shown as one horizontal strip.
 */
public class NoticesFeed extends ArrayList<AddaNotice> implements FeedItem {

    @Override
    public long getId() {
        // Fixed id shared by every notices strip
        return -1;
    }

    @Override
    public int getFeedType() {
        return FeedType.NOTICES;
    }
}
