/*
 * Groups a list of classified products and a default image into a single feed entry of type
 * CLASSIFIEDS. Equality comes from ArrayList and compares only the products, not the default image
 * or the id.
 */
package com.bralenia.adda.myadda.pojos;

import com.bralenia.adda.pojo.BuzzarProductDetails;
import com.bralenia.adda.pojo.ImageInformation;

import java.util.ArrayList;

public class ClassifiedTrainFeed extends ArrayList<BuzzarProductDetails> implements FeedItem {

    private ImageInformation mDefaultImage;


    public void setDefaultImage(ImageInformation defaultImage) {
        mDefaultImage = defaultImage;
    }

    public ImageInformation getDefaultImage() {
        return mDefaultImage;
    }

    @Override
    public int getFeedType() {
        return FeedType.CLASSIFIEDS;
    }

    @Override
    public long getId() {
        // Fixed id shared by every classifieds train
        return -4;
    }
}
