/*
 * Holds one gallery post as Gson maps it from the JSON keys in its @SerializedName annotations,
 * and carries it between Android components as a Parcel on top of the AddaPost fields.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order after the
 * superclass part, and CREATOR routes unparcelling to that constructor. Besides plain accessors,
 * getGalleryFiles derives the image-only subset of the attached files and caches it in the images
 * field. isLiked and toggleLike read and flip the like state held in likeId and likeCount.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.myadda.conversations.comments.ForumDiscussion;

import java.util.ArrayList;
import java.util.List;

public class GalleryV2Post extends AddaPost implements Parcelable {

    /**
     * Kept as the raw JSON string rather than a boolean; no accessor here interprets its value.
     */
    @SerializedName("isTopic_read")
    private String isTopicRead;

    @SerializedName("gallery_reply_count")
    private int galleryReplyCount;

    @SerializedName("is_topic_deleted")
    private boolean isTopicDeleted;

    @SerializedName("gallery_type")
    private String galleryType;

    @SerializedName("gallery_flat_info")
    private String galleryFlatInfo;

    @SerializedName("gallery_link")
    private String galleryLink;

    @SerializedName("isBlocked")
    private boolean isBlocked;

    /**
     * Every attached file, of any type; getFiles and setFiles read and replace this list, and
     * getGalleryFiles filters it into images.
     */
    @SerializedName("gallery_images")
    private List<ForumFile> galleryImages;

    @SerializedName("gallery_discussion_offset")
    private int galleryDiscussionOffset;

    @SerializedName("is_removed")
    private boolean isRemoved;

    @SerializedName("gallery_group_id")
    private long galleryGroupId;

    @SerializedName("gallery_topic_num")
    private String galleryTopicNum;

    @SerializedName("gallery_name")
    private String galleryName;

    @SerializedName("user_is_watching")
    private boolean userIsWatching;

    @SerializedName("gallery_topic_id")
    private String galleryTopicId;

    @SerializedName("gallery_owner_id")
    private String galleryOwnerId;

    /**
     * Only its sign matters inside this class: isLiked treats any value above zero as liked, and
     * toggleLike overwrites it with 1 or -1.
     */
    @SerializedName("like_id")
    private int likeId;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("gallery_discussions")
    private List<ForumDiscussion> galleryDiscussions;

    @SerializedName("textFormated")
    private String textFormated;

    @SerializedName("gallery_caption")
    private String galleryCaption;

    @SerializedName("gallery_owner_name")
    private String galleryOwnerName;

    @SerializedName("gallery_discussion_id")
    private long formDiscussionId;

    @SerializedName("is_edited")
    private boolean isEdited;

    @SerializedName("share_link")
    private String shareLink;

    @SerializedName("gallery_owner_status")
    private String galleryOwnerStatus;

    @SerializedName("gallery_flat")
    private String galleryFlat;

    @SerializedName("gallery_owner_image")
    private String galleryOwnerImage;

    /**
     * Cache of the image-type files, built on the first getGalleryFiles call; null means the cache
     * has not been built yet.
     */
    private List<ForumFile> images;

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.isTopicRead);
        dest.writeInt(this.galleryReplyCount);
        dest.writeByte(this.isTopicDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.galleryType);
        dest.writeString(this.galleryFlatInfo);
        dest.writeString(this.galleryLink);
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.galleryImages);
        dest.writeInt(this.galleryDiscussionOffset);
        dest.writeByte(this.isRemoved ? (byte) 1 : (byte) 0);
        dest.writeLong(this.galleryGroupId);
        dest.writeString(this.galleryTopicNum);
        dest.writeString(this.galleryName);
        dest.writeByte(this.userIsWatching ? (byte) 1 : (byte) 0);
        dest.writeString(this.galleryTopicId);
        dest.writeString(this.galleryOwnerId);
        dest.writeInt(this.likeId);
        dest.writeInt(this.likeCount);
        dest.writeTypedList(this.galleryDiscussions);
        dest.writeString(this.textFormated);
        dest.writeString(this.galleryCaption);
        dest.writeString(this.galleryOwnerName);
        dest.writeLong(this.formDiscussionId);
        dest.writeByte(this.isEdited ? (byte) 1 : (byte) 0);
        dest.writeString(this.shareLink);
        dest.writeString(this.galleryOwnerStatus);
        dest.writeString(this.galleryFlat);
        dest.writeString(this.galleryOwnerImage);
        // The cached image list is parcelled too, so a copy keeps whatever getGalleryFiles had
        // built; if it was never built, the copy gets null and rebuilds it on demand.
        dest.writeTypedList(this.images);
    }

    /**
     * Rebuilds a post from a Parcel written by writeToParcel, reading the superclass part first
     * and then each field in the same order. A non-zero byte becomes true, and
     * createTypedArrayList recreates each list through the element's CREATOR, giving null where a
     * null list was written.
     */
    protected GalleryV2Post(Parcel in) {
        super(in);
        this.isTopicRead = in.readString();
        this.galleryReplyCount = in.readInt();
        this.isTopicDeleted = in.readByte() != 0;
        this.galleryType = in.readString();
        this.galleryFlatInfo = in.readString();
        this.galleryLink = in.readString();
        this.isBlocked = in.readByte() != 0;
        this.galleryImages = in.createTypedArrayList(ForumFile.CREATOR);
        this.galleryDiscussionOffset = in.readInt();
        this.isRemoved = in.readByte() != 0;
        this.galleryGroupId = in.readLong();
        this.galleryTopicNum = in.readString();
        this.galleryName = in.readString();
        this.userIsWatching = in.readByte() != 0;
        this.galleryTopicId = in.readString();
        this.galleryOwnerId = in.readString();
        this.likeId = in.readInt();
        this.likeCount = in.readInt();
        this.galleryDiscussions = in.createTypedArrayList(ForumDiscussion.CREATOR);
        this.textFormated = in.readString();
        this.galleryCaption = in.readString();
        this.galleryOwnerName = in.readString();
        this.formDiscussionId = in.readLong();
        this.isEdited = in.readByte() != 0;
        this.shareLink = in.readString();
        this.galleryOwnerStatus = in.readString();
        this.galleryFlat = in.readString();
        this.galleryOwnerImage = in.readString();
        this.images = in.createTypedArrayList(ForumFile.CREATOR);
    }

    /**
     * Android looks up this static field to unparcel the class; createFromParcel delegates to the
     * Parcel constructor and newArray only allocates an empty array of the given size.
     */
    public static final Creator<GalleryV2Post> CREATOR = new Creator<GalleryV2Post>() {
        @Override
        public GalleryV2Post createFromParcel(Parcel source) {
            return new GalleryV2Post(source);
        }

        @Override
        public GalleryV2Post[] newArray(int size) {
            return new GalleryV2Post[size];
        }
    };

    public void setIsTopicRead(String isTopicRead) {
        this.isTopicRead = isTopicRead;
    }

    public String getIsTopicRead() {
        return isTopicRead;
    }

    public void setGalleryReplyCount(int galleryReplyCount) {
        this.galleryReplyCount = galleryReplyCount;
    }

    public int getGalleryReplyCount() {
        return galleryReplyCount;
    }

    public void setIsTopicDeleted(boolean isTopicDeleted) {
        this.isTopicDeleted = isTopicDeleted;
    }

    public boolean isIsTopicDeleted() {
        return isTopicDeleted;
    }

    public void setGalleryType(String galleryType) {
        this.galleryType = galleryType;
    }

    public String getGalleryType() {
        return galleryType;
    }

    public void setGalleryFlatInfo(String galleryFlatInfo) {
        this.galleryFlatInfo = galleryFlatInfo;
    }

    public String getGalleryFlatInfo() {
        return galleryFlatInfo;
    }

    public void setGalleryLink(String galleryLink) {
        this.galleryLink = galleryLink;
    }

    public String getGalleryLink() {
        return galleryLink;
    }

    public void setIsBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public boolean isIsBlocked() {
        return isBlocked;
    }

    /**
     * Returns the full gallery_images list itself, not a copy, so changes made through it affect
     * what getGalleryFiles sees when it first builds its cache.
     */
    public List<ForumFile> getFiles() {
        return galleryImages;
    }

    /**
     * Replaces the full file list but leaves the images cache as it was, so a getGalleryFiles
     * result that was already built keeps the older image subset.
     */
    public void setFiles(List<ForumFile> files) {
        this.galleryImages = files;
    }

    public void setGalleryDiscussionOffset(int galleryDiscussionOffset) {
        this.galleryDiscussionOffset = galleryDiscussionOffset;
    }

    public int getGalleryDiscussionOffset() {
        return galleryDiscussionOffset;
    }

    public void setIsRemoved(boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public boolean isIsRemoved() {
        return isRemoved;
    }

    public void setGalleryGroupId(long galleryGroupId) {
        this.galleryGroupId = galleryGroupId;
    }

    public long getGalleryGroupId() {
        return galleryGroupId;
    }

    public void setGalleryTopicNum(String galleryTopicNum) {
        this.galleryTopicNum = galleryTopicNum;
    }

    public String getGalleryTopicNum() {
        return galleryTopicNum;
    }

    public void setGalleryName(String galleryName) {
        this.galleryName = galleryName;
    }

    public String getGalleryName() {
        return galleryName;
    }

    public void setUserIsWatching(boolean userIsWatching) {
        this.userIsWatching = userIsWatching;
    }

    public boolean isUserIsWatching() {
        return userIsWatching;
    }

    public void setGalleryTopicId(String galleryTopicId) {
        this.galleryTopicId = galleryTopicId;
    }

    public String getGalleryTopicId() {
        return galleryTopicId;
    }

    public void setGalleryOwnerId(String galleryOwnerId) {
        this.galleryOwnerId = galleryOwnerId;
    }

    public String getGalleryOwnerId() {
        return galleryOwnerId;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public int getLikeId() {
        return likeId;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setGalleryDiscussions(List<ForumDiscussion> galleryDiscussions) {
        this.galleryDiscussions = galleryDiscussions;
    }

    public List<ForumDiscussion> getGalleryDiscussions() {
        return galleryDiscussions;
    }

    public void setTextFormated(String textFormated) {
        this.textFormated = textFormated;
    }

    public String getTextFormated() {
        return textFormated;
    }

    public void setGalleryCaption(String galleryCaption) {
        this.galleryCaption = galleryCaption;
    }

    public String getGalleryCaption() {
        return galleryCaption;
    }

    public void setGalleryOwnerName(String galleryOwnerName) {
        this.galleryOwnerName = galleryOwnerName;
    }

    public String getGalleryOwnerName() {
        return galleryOwnerName;
    }

    public void setFormDiscussionId(long formDiscussionId) {
        this.formDiscussionId = formDiscussionId;
    }

    public long getFormDiscussionId() {
        return formDiscussionId;
    }

    public void setIsEdited(boolean isEdited) {
        this.isEdited = isEdited;
    }

    public boolean isIsEdited() {
        return isEdited;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setGalleryOwnerStatus(String galleryOwnerStatus) {
        this.galleryOwnerStatus = galleryOwnerStatus;
    }

    public String getGalleryOwnerStatus() {
        return galleryOwnerStatus;
    }

    public void setGalleryFlat(String galleryFlat) {
        this.galleryFlat = galleryFlat;
    }

    public String getGalleryFlat() {
        return galleryFlat;
    }

    public void setGalleryOwnerImage(String galleryOwnerImage) {
        this.galleryOwnerImage = galleryOwnerImage;
    }

    public String getGalleryOwnerImage() {
        return galleryOwnerImage;
    }

    /**
     * Builds the image subset lazily. On the first call, while images is null, it walks
     * galleryImages and keeps each file whose type equals "image"; every later call returns that
     * same list. For example, files typed image, video and image give a two-element list.
     * galleryImages must be non-null when the cache is built. A file with a null type is simply
     * skipped, because the comparison starts from the literal.
     */
    public List<ForumFile> getGalleryFiles() {
        if (images == null) {
            images = new ArrayList<>();
            for (ForumFile forumFile : galleryImages) {
                if ("image".equals(forumFile.getFileType())) {
                    images.add(forumFile);
                }
            }
        }
        return images;
    }

    /**
     * Derives the like state from likeId alone: any positive id counts as liked, while 0 and
     * negative values, such as the -1 set by toggleLike, count as not liked.
     */
    public boolean isLiked() {
        return likeId > 0;
    }

    /**
     * Flips the like state locally and moves the count by one in step. For example, likeId 57 with
     * likeCount 4 becomes likeId -1 with likeCount 3, and toggling again gives likeId 1 with
     * likeCount 4. The earlier id is not kept, and likeCount has no lower bound here.
     */
    public void toggleLike() {
        if (isLiked()) {
            likeId = -1;
            likeCount--;
        } else {
            likeId = 1;
            likeCount++;
        }
    }
}
