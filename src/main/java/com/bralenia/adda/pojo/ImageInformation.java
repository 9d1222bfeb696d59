/*
 * Describes one image or attached file, either read by Gson from server JSON or built from a local
 * file, a forum attachment, a file info, a gallery image or a JSON object. The JSON can carry
 * either a plain id and URL or gallery id and URL keys; getImageId and getImageUrl prefer the
 * plain value and fall back to the gallery one. A missing type reads as "image". Like state is
 * kept as likeId, where positive means liked, and likeCount, and toggleLike changes the two
 * together.
 */
package com.bralenia.adda.pojo;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.myadda.pojos.ForumFile;

import java.io.File;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ImageInformation implements Serializable {

    @SerializedName("id")
    private int imageId;

    @SerializedName("s3url")
    private String imageUrl;

    @SerializedName("image_s3_url")
    private String galleryImageUrl;

    @SerializedName("image_id")
    private int galleryImageId;

    @SerializedName("image_gallery_id")
    private int imageGalleryId;

    @SerializedName("image_like_count")
    private int imageLikeCount;

    @SerializedName("album_id")
    private int albumId;

    @SerializedName("album_name")
    private String albumName;

    @SerializedName("like_id")
    private int likeId;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("owner_id")
    private String ownerId;

    @SerializedName("owner_name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("gallery_discussion_id")
    String galleryDiscussionId;

    @SerializedName("thumbnail_url")
    String thumbnailUrl;


    public ImageInformation() {
    }

    /**
     * Only the URL is set; name stays null and getType reports "image".
     */
    public ImageInformation(String payloadUrl) {
        imageUrl = payloadUrl;
    }

    public ImageInformation(String name, String type, String imageUrl) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.type = type;
    }

    /**
     * The name is the last path segment of the gallery image's URL.
     */
    public ImageInformation(GalleryImage image) {
        name = Uri.parse(image.getImageUrl()).getLastPathSegment();
        imageUrl = image.getImageUrl();
        type = "image";
    }

    /**
     * org.json's getString throws JSONException when url, name or type is missing, so all three
     * keys are required.
     */
    public ImageInformation(JSONObject imgJSON) throws JSONException {
        imageUrl = imgJSON.getString("url");
        name = imgJSON.getString("name");
        type = imgJSON.getString("type");
    }

    /**
     * Gson's JsonObject.get returns null for an absent key, so a missing url, name or type ends in
     * a NullPointerException here.
     */
    public ImageInformation(JsonObject imgJSON) {
        imageUrl = imgJSON.get("url").getAsString();
        name = imgJSON.get("name").getAsString();
        type = imgJSON.get("type").getAsString();
    }

    public ImageInformation(ForumFile forumFile) {
        // Integer.parseInt throws NumberFormatException if the forum file id is not a decimal
        // integer.
        imageId = Integer.parseInt(forumFile.getFileid());
        name = forumFile.getFileName();
        imageUrl = forumFile.getFilelink();
        type = forumFile.getFileType();
    }

    /**
     * The absolute path serves as the URL and its last segment as the name, from which
     * setTypeFromExtension derives the type.
     */
    public ImageInformation(File imageFile) {
        String url = imageFile.getAbsolutePath();
        name = Uri.parse(url).getLastPathSegment();
        this.imageUrl = url;
        setTypeFromExtension();
    }

    public ImageInformation(FileInfo fileInfo) {

        name = fileInfo.getName();
        imageUrl = fileInfo.getUri();
        type = fileInfo.getType();
    }

    /**
     * A zero or negative imageId falls back to galleryImageId; for example, imageId 0 with
     * galleryImageId 57 returns 57.
     */
    public int getImageId() {
        return imageId > 0 ? imageId : galleryImageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl != null ? imageUrl : galleryImageUrl;
    }

    /**
     * A name is derived only while name is null; for example, "/a/b/photo.jpg" gives "photo.jpg".
     * A null URL makes File throw, which is caught and printed, leaving name null.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        try {
            if (name == null) name = new File(imageUrl).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public boolean isImageDownloadNeeded() {
        // Reads getImageUrl, so the gallery URL is used when imageUrl is unset. Any URL containing
        // "http" counts, including https ones.
        return getImageUrl().contains("http");
    }

    public int getLikeId() {
        return likeId;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type != null ? type : "image";
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads the like state without changing it: returns 0 when liked and 1 when not.
     */
    public int resetLike() {
        if (isLiked()) return 0;
        return 1;
    }

    /**
     * Flips the state and the count together and returns the new state. likeId 12 with likeCount 5
     * becomes -1 and 4 and returns false; toggling again sets likeId to 1, not back to 12, and
     * likeCount to 5.
     */
    public boolean toggleLike() {
        if (isLiked()) {
            likeId = -1;
            likeCount--;
        } else {
            likeId = 1;
            likeCount++;
        }
        return isLiked();
    }

    /**
     * Both the default 0 and the -1 set by toggleLike count as not liked.
     */
    private boolean isLiked() {
        Timber.d("like id image : %s", likeId);
        return likeId > 0;
    }

    public String getGalleryImageUrl() {
        return galleryImageUrl;
    }

    public void setGalleryImageUrl(String galleryImageUrl) {
        this.galleryImageUrl = galleryImageUrl;
    }

    public int getGalleryImageId() {
        return galleryImageId;
    }

    public void setGalleryImageId(int galleryImageId) {
        this.galleryImageId = galleryImageId;
    }

    public int getImageGalleryId() {
        return imageGalleryId;
    }

    public void setImageGalleryId(int imageGalleryId) {
        this.imageGalleryId = imageGalleryId;
    }

    public int getImageLikeCount() {
        return imageLikeCount;
    }

    public void setImageLikeCount(int imageLikeCount) {
        this.imageLikeCount = imageLikeCount;
    }

    public void setTypeFromExtension() {
        try {
            // Takes the text after the last dot; with no dot, lastIndexOf gives -1, so the whole
            // name is used. A null name throws here, is logged, and leaves type unchanged.
            String ext = name.substring(name.lastIndexOf(".") + 1);
            // Matching is case-sensitive, so "report.PDF" becomes "Unknown".
            switch (ext) {
                case "jpg":
                case "png":
                case "gif":
                case "bmp":
                case "webp":
                    type = "image";
                    break;
                case "doc":
                case "docx":
                case "pdf":
                case "xls":
                case "xlsx":
                case "ppt":
                case "pptx":
                    type = ext;
                    break;
                default:
                    type = "Unknown";
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }


    public String getGalleryDiscussionId() {
        return galleryDiscussionId;
    }

    public void setGalleryDiscussionId(String galleryDiscussionId) {
        this.galleryDiscussionId = galleryDiscussionId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
