package com.bralenia.adda.myadda.conversations.create;

import com.bralenia.adda.pojo.GalleryImage;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One post queued for ADDAController: the form fields (kept as JSON, stored as the post body), the url they go to, the post type
 * (1 topic, 2 reply) and the field whose JSON gets the uploaded file ids.
 */
public class ADDARequest {
    public final JSONObject params;
    public final String url;
    public final int type;
    private final String imageAttachmentJsonKey;
    private final List<GalleryImage> images = new ArrayList<>();
    private String fileType;
    private String filePage;

    public ADDARequest(HashMap<String, String> params, String url, int type, String imageAttachmentJsonKey) {
        this.params = new JSONObject(params);
        this.url = url;
        this.type = type;
        this.imageAttachmentJsonKey = imageAttachmentJsonKey;
    }

    /** The images are uploaded before the post; fileType and filePage go with each upload. */
    public void addImage(List<GalleryImage> images, String fileType, String filePage) {
        this.images.addAll(images);
        this.fileType = fileType;
        this.filePage = filePage;
    }

    public boolean isHasImages() {
        return !images.isEmpty();
    }

    public String getImageAttachmentJsonKey() {
        return imageAttachmentJsonKey;
    }

    public List<GalleryImage> getImages() {
        return images;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilePage() {
        return filePage;
    }
}
