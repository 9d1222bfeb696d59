/*
 * Holds one comment in a forum discussion. Gson fills it from JSON through the SerializedName
 * keys, and it can be passed between Android components as a Parcelable. Values that are expensive
 * to build, such as the parsed date and the image and attachment lists, are worked out on first
 * access and then cached. toggleLike updates the like state and count locally. The parcel
 * constructor must read fields in exactly the order that writeToParcel writes them.
 */
package com.bralenia.adda.myadda.conversations.comments;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.myadda.conversations.tagNeighbours.NeighbourInfo;
import com.bralenia.adda.myadda.pojos.ForumFile;
import com.bralenia.adda.myadda.pojos.ReplyInfo;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class ForumDiscussion implements Parcelable {

    /**
     * Used by Parcel to rebuild instances. Each one delegates to the protected Parcel constructor.
     */
    public static final Creator<ForumDiscussion> CREATOR = new Creator<ForumDiscussion>() {
        @Override
        public ForumDiscussion createFromParcel(Parcel in) {
            return new ForumDiscussion(in);
        }

        @Override
        public ForumDiscussion[] newArray(int size) {
            return new ForumDiscussion[size];
        }
    };
    @SerializedName("discussion_id")
    private int discussionId;
    @SerializedName("discussion_owner_id")
    private int discussionOwnerId;
    @SerializedName("discussion_text")
    private String discussionText;
    @SerializedName("discussion_date")
    private String discussionDate;
    @SerializedName("owner_name")
    private String ownerName;
    @SerializedName("owner_id")
    private String ownerId;
    @SerializedName("owner_image")
    private String ownerImage;
    /**
     * Mixed list of files. getImages and getAttachments split it by file type. This field has no
     * private modifier, so same-package code can reach it directly.
     */
    @SerializedName("discussion_files")
    ArrayList<ForumFile> discussion_files;
    /**
     * When likeId is positive, the current user has liked this comment. See isLiked.
     */
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("like_id")
    private int likeId;
    @SerializedName("forum_disscussion_id")
    private int forumDiscussionId;
    @SerializedName("reply_owner_flat")
    private String forumOwnerFlat;
    @SerializedName("user_flat_details")
    private String userFlatDetails;
    @SerializedName("is_edited")
    private boolean isEdited = false;
    @SerializedName("is_discussion_deleted")
    private boolean isDiscussionDeleted = false;
    @SerializedName("reply_snippet_id")
    private String replySnippetId;
    @SerializedName("tagged_neighbours")
    private ArrayList<NeighbourInfo> taggedNeighboursList;

    /**
     * Caches filled on first call to getImages or getAttachments. They are not parceled, so they
     * are rebuilt from discussion_files after unparceling.
     */
    private List<ForumFile> images;
    private List<ForumFile> attachments;

    /**
     * Both fields are transient, so Gson skips them and they start out null. startedDate is parsed
     * on demand. spannedText is only ever set from outside.
     */
    private transient ZonedDateTime startedDate;
    private transient Spanned spannedText;

    /**
     * This field and the ones below it have no SerializedName, so Gson matches them by their field
     * names. isFileDownloadCompleted is the only one of them written to the parcel.
     */
    private boolean isFileDownloadCompleted = false;

    private ReplyInfo replyInfo;

    public ForumDiscussion() {
    }

    /**
     * Reads the values back in the same order as writeToParcel. Moving or adding a field on only
     * one side shifts every read after it. images, attachments, startedDate, spannedText and
     * replyInfo come back null.
     */
    protected ForumDiscussion(Parcel in) {
        discussionId = in.readInt();
        discussionOwnerId = in.readInt();
        discussionText = in.readString();
        discussionDate = in.readString();
        ownerName = in.readString();
        ownerId = in.readString();
        ownerImage = in.readString();
        discussion_files = in.createTypedArrayList(ForumFile.CREATOR);
        likeCount = in.readInt();
        likeId = in.readInt();
        isEdited = in.readByte() != 0;
        isDiscussionDeleted = in.readByte() != 0;
        forumDiscussionId = in.readInt();
        forumOwnerFlat = in.readString();
        userFlatDetails = in.readString();
        isFileDownloadCompleted = in.readByte() != 0;
        replySnippetId = in.readString();
        taggedNeighboursList = in.createTypedArrayList(NeighbourInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(discussionId);
        dest.writeInt(discussionOwnerId);
        dest.writeString(discussionText);
        dest.writeString(discussionDate);
        dest.writeString(ownerName);
        dest.writeString(ownerId);
        dest.writeString(ownerImage);
        dest.writeTypedList(discussion_files);
        dest.writeInt(likeCount);
        dest.writeInt(likeId);
        // Parcel has no boolean writer here, so each flag is stored as a byte, 1 or 0. The reader
        // treats any nonzero byte as true.
        dest.writeByte((byte) (isEdited ? 1 : 0));
        dest.writeByte((byte) (isDiscussionDeleted ? 1 : 0));
        dest.writeInt(forumDiscussionId);
        dest.writeString(forumOwnerFlat);
        dest.writeString(userFlatDetails);
        dest.writeByte((byte) (isFileDownloadCompleted ? 1 : 0));
        dest.writeString(replySnippetId);
        dest.writeTypedList(taggedNeighboursList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parses discussionDate through DateTimeUtil on first call and caches the result. A later
     * setDiscussionDate does not change the cached value.
     */
    public ZonedDateTime getStartedDate() {
        if (startedDate == null) {
            startedDate = DateTimeUtil.parseUtcStandardDateTime(discussionDate);
        }
        return startedDate;
    }

    /**
     * Keeps the files whose type equals "image", matched case-sensitively. The list is built once,
     * so replacing discussion_files afterwards does not refresh it.
     */
    public List<ForumFile> getImages() {
        if (images == null) {
            images = new ArrayList<>();
            for (ForumFile file : discussion_files) {
                if ("image".equals(file.getFileType())) {
                    images.add(file);
                }
            }
        }
        return images;
    }

    /**
     * The complement of getImages: every file whose type is not exactly "image", including files
     * whose type is null.
     */
    public List<ForumFile> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
            for (ForumFile file : discussion_files) {
                if (!"image".equals(file.getFileType())) {
                    attachments.add(file);
                }
            }
        }
        return attachments;
    }

    public String getForumOwnerFlat() {
        return forumOwnerFlat;
    }

    public void setForumOwnerFlat(String forumOwnerFlat) {
        this.forumOwnerFlat = forumOwnerFlat;
    }

    public int getForumDiscussionId() {
        return forumDiscussionId;
    }

    public void setForumDiscussionId(int forumDiscussionId) {
        this.forumDiscussionId = forumDiscussionId;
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

    public String getOwnerImage() {
        return ownerImage;
    }

    public void setOwnerImage(String ownerImage) {
        this.ownerImage = ownerImage;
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

    public String getUserFlatDetails() {
        return userFlatDetails;
    }

    public void setUserFlatDetails(String userFlatDetails) {
        this.userFlatDetails = userFlatDetails;
    }

    public int getDiscussionId() {
        return discussionId;
    }

    public void setDiscussionId(int discussionId) {
        this.discussionId = discussionId;
    }

    public int getDiscussionOwnerId() {
        return discussionOwnerId;
    }

    public void setDiscussionOwnerId(int discussionOwnerId) {
        this.discussionOwnerId = discussionOwnerId;
    }

    public String getDiscussionText() {
        return discussionText;
    }

    public void setDiscussionText(String discussionText) {
        this.discussionText = discussionText;
    }

    public String getDiscussionDate() {
        return discussionDate;
    }

    public void setDiscussionDate(String discussionDate) {
        this.discussionDate = discussionDate;
    }

    /**
     * Flips the like state locally. For example, with likeId 7 and likeCount 3, the comment is
     * liked, so the call sets likeId to -1 and likeCount to 2. A second call sets likeId to 1, not
     * back to 7, and sets likeCount to 3.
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

    /**
     * A likeId of 0 or below counts as not liked. A freshly built object with no like_id therefore
     * reads as unliked.
     */
    public boolean isLiked() {
        return likeId > 0;
    }

    public boolean isFileDownloadCompleted() {
        return isFileDownloadCompleted;
    }

    public void setFileDownloadCompleted(boolean fileDownloadCompleted) {
        isFileDownloadCompleted = fileDownloadCompleted;
    }

    public Spanned getSpannedText() {
        return spannedText;
    }

    public void setSpannedText(Spanned textData) {
        spannedText = textData;
    }

    public ArrayList<ForumFile> getDiscussion_files() {
        return discussion_files;
    }

    public void setDiscussion_files(ArrayList<ForumFile> discussion_files) {
        this.discussion_files = discussion_files;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public boolean isDiscussionDeleted() {
        return isDiscussionDeleted;
    }

    public void setDiscussionDeleted(boolean discussionDeleted) {
        isDiscussionDeleted = discussionDeleted;
    }

    public String getReplySnippetId() {
        return replySnippetId;
    }

    public ReplyInfo getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(ReplyInfo replyInfo) {
        this.replyInfo = replyInfo;
    }

    public ArrayList<NeighbourInfo> getTaggedNeighboursList() {
        return taggedNeighboursList;
    }

    public void setTaggedNeighboursList(ArrayList<NeighbourInfo> taggedNeighboursList) {
        this.taggedNeighboursList = taggedNeighboursList;
    }
}
