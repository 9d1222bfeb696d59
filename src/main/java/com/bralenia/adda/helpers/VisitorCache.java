/*
 * Holds up to ten visitor verification records in one shared LRU cache keyed by expected visitor
 * id, and merges image data into records that are already cached.
 */
package com.bralenia.adda.helpers;

import android.util.LruCache;

import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationData;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationImageData;

public class VisitorCache extends LruCache<String, VisitorVerificationData> {

    private static final int CACHE_SIZE = 10;
    private static VisitorCache instance;


    private VisitorCache() {
        super(CACHE_SIZE);
    }

    public static VisitorCache getInstance() {
        if (instance == null) {
            instance = new VisitorCache();
        }
        return instance;
    }

    /**
     * Updates only the image URL of an entry already present. Null data or a missing key leaves
     * the cache unchanged, and no new entry is ever added.
     */
    public void put (String expectedVisitorId, VisitorVerificationImageData data) {
        if (data == null) {return;}
        VisitorVerificationData visitorVerificationData = get(expectedVisitorId);
        if (visitorVerificationData != null) {
            visitorVerificationData.visitorImage = data.visitorImageUrl;
        }
    }
}
