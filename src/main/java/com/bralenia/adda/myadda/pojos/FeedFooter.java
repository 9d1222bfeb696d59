package com.bralenia.adda.myadda.pojos;

/**
 * Last row of a feed: a status text ("loading more", "no more posts", an error) with or without
 * a progress spinner.
 */
public class FeedFooter implements FeedItem {

    private String text;
    private boolean progressVisible;

    public void setProgress(String text, boolean progressVisible) {
        this.text = text;
        this.progressVisible = progressVisible;
    }

    public String getText() {
        return text;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    @Override
    public long getId() {
        // Fixed id shared by every footer
        return -100;
    }

    @Override
    public int getFeedType() {
        return FeedType.FOOTER;
    }
}
