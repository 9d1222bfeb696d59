/*
 * Extends AddaPost with the details of a gallery entry: owner, image, counts, size and a list of
 * gallery images. Gson fills the fields from "gallery_*" and related keys. The Parcel layout is
 * the AddaPost fields followed by this class's fields in a fixed order. getGalleryFiles turns the
 * image list into ForumFile objects and caches the result.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.pojo.GalleryImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryPost extends AddaPost implements Parcelable {

    /**
     * Read as a long and parcelled with writeLong, like imageId; likeId and the counts use int.
     */
    @SerializedName("gallery_group_id")
    private long groupId;

    @SerializedName("gallery_image_url")
    private String imageURL;

    @SerializedName("gallery_name")
    private String name;

    @SerializedName("gallery_owner_name")
    private String ownerName;

    @SerializedName("gallery_owner_id")
    private String ownerId;

    @SerializedName("gallery_flat")
    private String flat;

    @SerializedName("gallery_flat_info")
    private String flatInfo;

    @SerializedName("gallery_owner_status")
    private String ownerStatus;

    @SerializedName("gallery_owner_image")
    private String ownerImage;

    @SerializedName("gallery_image_id")
    private long imageId;

    @SerializedName("like_id")
    private int likeId;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("is_img_seen")
    private int isImageSeen;

    /**
     * Width and height are stored as given and parcelled as ints; no ratio or default is computed
     * here.
     */
    @SerializedName("image_width")
    private int imageWidth;

    @SerializedName("image_height")
    private int imageHeight;

    /**
     * Gson fills this from the JSON array. It is also parcelled with GalleryImage.CREATOR and is
     * the source for getGalleryFiles.
     */
    @SerializedName("gallery_images")
    private ArrayList<GalleryImage> galleryImages;

    /**
     * Read and stored as its own number; nothing here ties it to galleryImages.size().
     */
    @SerializedName("gallery_images_count")
    private int galleryImageCount;

    /**
     * Transient so Gson ignores it, and not parcelled either. getGalleryFiles builds it on first
     * use, so an unparcelled copy rebuilds it from galleryImages.
     */
    private transient List<ForumFile> galleryFiles;

    /**
     * super(in) must run first because AddaPost's four values lead the Parcel. The reads below
     * then follow writeToParcel field for field, including the typed list before
     * galleryImageCount.
     */
    protected GalleryPost(Parcel in) {
        super(in);
        groupId = in.readLong();
        imageURL = in.readString();
        name = in.readString();
        ownerName = in.readString();
        ownerId = in.readString();
        flat = in.readString();
        flatInfo = in.readString();
        ownerStatus = in.readString();
        ownerImage = in.readString();
        imageId = in.readLong();
        likeId = in.readInt();
        likeCount = in.readInt();
        commentCount = in.readInt();
        isImageSeen = in.readInt();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        galleryImages = in.createTypedArrayList(GalleryImage.CREATOR);
        galleryImageCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the parent fields first matches the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(groupId);
        dest.writeString(imageURL);
        dest.writeString(name);
        dest.writeString(ownerName);
        dest.writeString(ownerId);
        dest.writeString(flat);
        dest.writeString(flatInfo);
        dest.writeString(ownerStatus);
        dest.writeString(ownerImage);
        dest.writeLong(imageId);
        dest.writeInt(likeId);
        dest.writeInt(likeCount);
        dest.writeInt(commentCount);
        dest.writeInt(isImageSeen);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeTypedList(galleryImages);
        dest.writeInt(galleryImageCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GalleryPost> CREATOR = new Creator<GalleryPost>() {
        @Override
        public GalleryPost createFromParcel(Parcel in) {
            return new GalleryPost(in);
        }

        @Override
        public GalleryPost[] newArray(int size) {
            return new GalleryPost[size];
        }
    };

    public GalleryPost() {
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getFlatInfo() {
        return flatInfo;
    }

    public void setFlatInfo(String flatInfo) {
        this.flatInfo = flatInfo;
    }

    public String getOwnerStatus() {
        return ownerStatus;
    }

    public void setOwnerStatus(String ownerStatus) {
        this.ownerStatus = ownerStatus;
    }

    public String getOwnerImage() {
        return ownerImage;
    }

    public void setOwnerImage(String ownerImage) {
        this.ownerImage = ownerImage;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getIsImageSeen() {
        return isImageSeen;
    }

    public void setIsImageSeen(int isImageSeen) {
        this.isImageSeen = isImageSeen;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public ArrayList<GalleryImage> getGalleryImages() {
        return galleryImages;
    }

    public void setGalleryImages(ArrayList<GalleryImage> galleryImages) {
        this.galleryImages = galleryImages;
    }

    public int getGalleryImageCount() {
        return galleryImageCount;
    }

    public void setGalleryImageCount(int galleryImageCount) {
        this.galleryImageCount = galleryImageCount;
    }

    /**
     * Converts each gallery image into a ForumFile on the first call and returns the same list
     * afterwards; later setGalleryImages calls leave the cached list as it was. galleryImages and
     * each image URL must be non-null at that first call, since the loop calls size() and
     * lastIndexOf on them.
     */
    public List<ForumFile> getGalleryFiles() {
        if (galleryFiles == null) {
            galleryFiles = new ArrayList<>();
            for (int i = 0; i < galleryImages.size(); i++) {
                GalleryImage galleryImage = galleryImages.get(i);
                ForumFile file = new ForumFile();
                // The position in galleryImages becomes the file id, so the third image gets id
                // "2".
                file.setFileid(String.valueOf(i));
                file.setFileType("image");
                file.setFilelink(galleryImage.getImageUrl());

                // Looks for the last File.separator, which is "/" on Android. For
                // "albums/summer/a.jpg" the last separator is at index 13, so the name taken below
                // is "a.jpg".
                final int lastIndex = galleryImage.getImageUrl().lastIndexOf(File.separator);
                // Without a separator in the image URL, the file name stays null.
                if (lastIndex != -1) {
                    file.setFileName(galleryImage.getImageUrl().substring(lastIndex + 1));
                }
                galleryFiles.add(file);
            }
        }
        return galleryFiles;
    }
}
