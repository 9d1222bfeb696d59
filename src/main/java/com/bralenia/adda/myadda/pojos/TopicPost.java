/*
 * Models one forum or group topic post, adding topic, owner, reply, like, file and tagging data to
 * AddaPost. Gson fills it from JSON in which most values can arrive under a forum_ key or its
 * group_ alternate. The same object is carried between Android components as a Parcelable, with
 * the parent's fields written and read before this class's own. Attached files are kept as one
 * list and split on demand into images and other attachments, each split cached in its own field.
 * Like state is a like id plus a count that toggleLike changes together.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.myadda.conversations.comments.ForumDiscussion;
import com.bralenia.adda.myadda.conversations.tagNeighbours.NeighbourInfo;
import com.bralenia.adda.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopicPost extends AddaPost implements Parcelable {

    /**
     * Gson accepts either the forum_ key or the group_ alternate, so one class serves both kinds
     * of JSON; the same pattern holds for most fields below.
     */
    @SerializedName(value = "forum_topic_id", alternate = {"group_topic_id"})
    private long topicId;

    @SerializedName(value = "forum_topic", alternate = {"group_topic"})
    private String topic;

    @SerializedName(value = "forum_topic_num", alternate = {"group_topic_num"})
    private int topicNumber;

    @SerializedName(value = "forum_discussion", alternate = {"group_discussion"})
    private String discussion;

    @SerializedName(value = "forum_owner_name", alternate = {"group_owner_name"})
    private String ownerName;

    @SerializedName(value = "forum_owner_id", alternate = {"group_owner_id"})
    private String ownerId;

    @SerializedName(value = "forum_owner_image", alternate = {"group_owner_image"})
    private String ownerImage;

    @SerializedName(value = "forum_owner_status", alternate = {"group_owner_status"})
    private int ownerStatus;

    @SerializedName(value = "forum_flat", alternate = {"group_flat"})
    private String flat;

    @SerializedName(value = "forum_flat_info", alternate = {"group_flat_info"})
    private String flatInfo;

    @SerializedName(value = "forum_reply_count", alternate = {"group_reply_count"})
    private int replyCount;

    /**
     * Unlike its neighbours, this field has no group_ alternate, so it stays 0 when only group
     * keys are present.
     */
    @SerializedName("forum_discussion_id")
    private long discussionId;


    @SerializedName(value = "forum_discussions", alternate = {"group_discussions"})
    private List<ForumDiscussion> discussions;

    @SerializedName(value = "forum_discussion_offset", alternate = {"group_discussion_offset"})
    private int discussionOffset;

    @SerializedName(value = "isTopic_read", alternate = "isTopic_read_group")
    private int isTopicRead;

    @SerializedName("like_id")
    private int likeId;

    @SerializedName("like_count")
    private int likeCount;

    /**
     * The primary key here is discussion_first_files, with the forum_ and group_ names as
     * alternates; this is the single source list that getImages and getAttachments split.
     */
    @SerializedName(alternate = {"forum_discussion_first_files", "group_discussion_first_files"}, value = "discussion_first_files")
    private List<ForumFile> files;

    /**
     * Has no SerializedName and is not parcelled; it stays null until getImages first fills it
     * from files.
     */
    private List<ForumFile> images;
    /**
     * Same as images but for every file whose type is not "image"; it is built by getAttachments.
     */
    private List<ForumFile> attachments;

    @SerializedName("isBlocked")
    private boolean isBlocked;

    @SerializedName("is_reported")
    private boolean isReported;

    @SerializedName("is_edited")
    private boolean isEdited;

    @SerializedName("is_topic_deleted")
    private boolean isDeleted;

    @SerializedName("is_removed")
    private boolean isRemoved;

    @SerializedName("forum_only_for_owner")
    private boolean isOnlyForOwner;

    @SerializedName("tagged_neighbours")
    private ArrayList<NeighbourInfo> taggedNeighboursList;

    @SerializedName("post_follow_status")
    private int postFollowStatus;

    /**
     * Public and read from the key spelled "textFormated"; in the parcel it sits right after
     * discussion, not in declaration order.
     */
    @SerializedName("textFormated")
    public String formattedText;

    /**
     * Reads fields in exactly the order writeToParcel writes them, after AddaPost has consumed its
     * own part. Adding, removing or reordering a field on one side without the other shifts every
     * later read.
     */
    protected TopicPost(Parcel in) {
        super(in);
        topicId = in.readLong();
        topic = in.readString();
        topicNumber = in.readInt();
        discussion = in.readString();
        formattedText = in.readString();
        ownerName = in.readString();
        ownerId = in.readString();
        ownerImage = in.readString();
        ownerStatus = in.readInt();
        flat = in.readString();
        flatInfo = in.readString();
        replyCount = in.readInt();
        discussionId = in.readLong();
        discussions = in.createTypedArrayList(ForumDiscussion.CREATOR);
        discussionOffset = in.readInt();
        isTopicRead = in.readInt();
        likeId = in.readInt();
        likeCount = in.readInt();
        isBlocked = in.readByte() != 0;
        isEdited = in.readByte() != 0;
        isDeleted = in.readByte() != 0;
        isRemoved = in.readByte() != 0;
        // Only files is parcelled, so after unparcelling, images and attachments are rebuilt from
        // it on first use.
        files = in.createTypedArrayList(ForumFile.CREATOR);
        isOnlyForOwner = in.readByte() != 0;
        taggedNeighboursList = in.createTypedArrayList(NeighbourInfo.CREATOR);
        postFollowStatus=in.readInt();
    }

    public static final Creator<TopicPost> CREATOR = new Creator<TopicPost>() {
        @Override
        public TopicPost createFromParcel(Parcel in) {
            return new TopicPost(in);
        }

        @Override
        public TopicPost[] newArray(int size) {
            return new TopicPost[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first because the parcel constructor calls super(in) before
        // reading any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeLong(topicId);
        dest.writeString(topic);
        dest.writeInt(topicNumber);
        dest.writeString(discussion);
        dest.writeString(formattedText);
        dest.writeString(ownerName);
        dest.writeString(ownerId);
        dest.writeString(ownerImage);
        dest.writeInt(ownerStatus);
        dest.writeString(flat);
        dest.writeString(flatInfo);
        dest.writeInt(replyCount);
        dest.writeLong(discussionId);
        dest.writeTypedList(discussions);
        dest.writeInt(discussionOffset);
        dest.writeInt(isTopicRead);
        dest.writeInt(likeId);
        dest.writeInt(likeCount);
        dest.writeByte((byte) (isBlocked ? 1 : 0));
        dest.writeByte((byte) (isEdited ? 1 : 0));
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (isRemoved ? 1 : 0));
        dest.writeTypedList(files);
        dest.writeByte((byte) (isOnlyForOwner ? 1 : 0));
        dest.writeTypedList(taggedNeighboursList);
        dest.writeInt(postFollowStatus);
    }

    /**
     * Used by Gson and by callers that fill the fields through setters; every field starts at its
     * Java default.
     */
    public TopicPost() {
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getTopicNumber() {
        return topicNumber;
    }

    public void setTopicNumber(int topicNumber) {
        this.topicNumber = topicNumber;
    }

    public String getDiscussion() {
        return discussion;
    }

    public void setDiscussion(String discussion) {
        this.discussion = discussion;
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

    public String getOwnerImage() {
        return ownerImage;
    }

    public void setOwnerImage(String ownerImage) {
        this.ownerImage = ownerImage;
    }

    public int getOwnerStatus() {
        return ownerStatus;
    }

    public void setOwnerStatus(int ownerStatus) {
        this.ownerStatus = ownerStatus;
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

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public long getDiscussionId() {
        return discussionId;
    }

    public void setDiscussionId(long discussionId) {
        this.discussionId = discussionId;
    }

    /**
     * Replaces a null list with Collections.emptyList() and stores it, so callers never get null.
     * That list is immutable, so adding to it throws UnsupportedOperationException until
     * setDiscussions supplies a mutable list.
     */
    public List<ForumDiscussion> getDiscussions() {
        if (discussions == null) {
            discussions = Collections.emptyList();
        }
        return discussions;
    }

    public void setDiscussions(List<ForumDiscussion> discussions) {
        this.discussions = discussions;
    }

    public int getDiscussionOffset() {
        return discussionOffset;
    }

    public void setDiscussionOffset(int discussionOffset) {
        this.discussionOffset = discussionOffset;
    }

    public int getIsTopicRead() {
        return isTopicRead;
    }

    public void setIsTopicRead(int isTopicRead) {
        this.isTopicRead = isTopicRead;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeId() {
        return likeId;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    /**
     * Unlike getDiscussions, this returns null when no files were supplied.
     */
    public List<ForumFile> getFiles() {
        return files;
    }

    public void setFiles(List<ForumFile> files) {
        this.files = files;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }

    /**
     * Builds the image list once, keeping only files whose type equals "image" exactly, and caches
     * it; the comparison is case-sensitive and a null type never matches. For files typed image,
     * pdf, image it returns the two image entries. Once built, the list does not change on later
     * setFiles calls, and with files null it caches an empty list.
     */
    public List<ForumFile> getImages() {
        if(images==null){
            images = new ArrayList<>();
            List<ForumFile> files = this.files;
            if(files == null){
                return images;
            }
            for(ForumFile file : files){
                if("image".equals(file.getFileType())){
                    images.add(file);
                }
            }
        }
        return images;
    }

    /**
     * Complement of getImages: it keeps every file whose type is not exactly "image", including a
     * null type, and caches the list the same way. For files typed image, pdf and null it returns
     * the pdf and null entries.
     */
    public List<ForumFile> getAttachments() {
        if(attachments == null){
            attachments = new ArrayList<>();
            List<ForumFile> files = this.files;
            if(files == null){
                return attachments;
            }
            for(ForumFile file : files){
                if(!"image".equals(file.getFileType())){
                    attachments.add(file);
                }
            }
        }
        return attachments;
    }

    /**
     * Flips only the local like state. A liked post with likeId 7 and likeCount 4 becomes likeId
     * -1 and count 3. An unliked post with likeId 0 and count 3 becomes likeId 1 and count 4. The
     * 1 is only a marker that isLiked reads as positive.
     */
    public void toggleLike(){
        if(isLiked()){
            likeId = -1;
            likeCount--;
        }else{
            likeId = 1;
            likeCount++;
        }
    }

    /**
     * Any positive likeId counts as liked; 0 and negative values, including the -1 set by
     * toggleLike, do not.
     */
    public boolean isLiked(){
        return likeId > 0;
    }

    public boolean isOnlyForOwner() {
        return isOnlyForOwner;
    }

    public void setOnlyForOwner(boolean onlyForOwner) {
        isOnlyForOwner = onlyForOwner;
    }

    public ArrayList<NeighbourInfo> getTaggedNeighboursList() {
        return taggedNeighboursList;
    }

    public void setTaggedNeighboursList(ArrayList<NeighbourInfo> taggedNeighboursList) {
        this.taggedNeighboursList = taggedNeighboursList;
    }

    public int getPostFollowStatus() {
        return postFollowStatus;
    }

    public void setPostFollowStatus(int postFollowStatus) {
        this.postFollowStatus = postFollowStatus;
    }

    /**
     * True only when AppUtils reports the matching app flavor and the post has not already been
     * reported; on any other flavor reporting is never offered.
     */
    public boolean canReport() {
        return AppUtils.isAppFlavorKnightFrank() && !isReported;
    }

    /**
     * No special contents such as file descriptors are flagged for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
