/*
 * Defines the int codes that mark feed entry kinds. With SOURCE retention, the annotation is
 * discarded after compilation while the constants stay usable, for example as getFeedType results.
 */
package com.bralenia.adda.myadda.pojos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FeedType {
    int INVALID = -1;
    int NOTICES = 1;
    int DUES = 2;
    int ADS = 3;
    int CLASSIFIEDS = 4;
    int GK_FEED = 5;
    int FORUM = 11;
    int POLL = 12;
    int GROUP = 13;
    int GALLERY = 14;
    int OFFLINE = 99;
    int GALLERY_V2 = 15;
    int FOOTER = 100;
    int CLASSIFIEDS_COMMUNITY = 16;
}
