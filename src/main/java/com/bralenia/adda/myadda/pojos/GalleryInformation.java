/*
 * Holds one album's id, name and thumbnail link, which Gson fills from the gallery_ fields. The
 * class is Serializable, so an album can be put into intents and bundles as an extra.
 */
package com.bralenia.adda.myadda.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A photo album of the community: id, name and the thumbnail shown for it.
 */
public class GalleryInformation implements Serializable {

    @SerializedName("gallery_id")
    private long galleryId;

    @SerializedName("gallery_name")
    private String galleryName;

    @SerializedName("gallery_thumb_url")
    private String galleryThumbUrl;

    public long getGalleryId() {
        return galleryId;
    }

    /**
     * Only the id and the name can be set; the thumbnail link comes solely from parsed data.
     */
    public void setGalleryId(long galleryId) {
        this.galleryId = galleryId;
    }

    public String getGalleryName() {
        return galleryName;
    }

    public void setGalleryName(String galleryName) {
        this.galleryName = galleryName;
    }

    public String getGalleryThumbUrl() {
        return galleryThumbUrl;
    }
}
