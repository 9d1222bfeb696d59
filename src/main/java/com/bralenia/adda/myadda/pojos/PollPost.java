/*
 * Holds one poll post as Gson maps it from the keys in its @SerializedName annotations, and
 * parcels it after the AddaPost part through writeToParcel, the Parcel constructor and CREATOR.
 * Most poll flags arrive and stay as raw strings. The class interprets only two things itself:
 * getVotedIds collects the choices marked "yes", and canReport combines an app flavor check with
 * the local isReported flag. The choice list is shared by reference through getPollChoices, so
 * changes to a PollChoice, such as incVotes, show up in this post's list.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PollPost extends AddaPost implements Parcelable {

    @SerializedName("poll_poll_id")
    private long pollId;

    @SerializedName("poll_topic")
    private String topic;

    @SerializedName("poll_description")
    private String description;

    @SerializedName("poll_owner_name")
    private String ownerName;

    @SerializedName("poll_owner_id")
    private String ownerId;

    @SerializedName("poll_flat")
    private String flat;

    @SerializedName("poll_flat_info")
    private String flatInfo;

    @SerializedName("poll_owner_status")
    private int ownerStatus;

    @SerializedName("poll_owner_image")
    private String ownerImage;

    /**
     * Its element type PollChoice is Parcelable, which lets the list be written with
     * writeTypedList and read back through PollChoice.CREATOR.
     */
    @SerializedName("poll_choices")
    private ArrayList<PollChoice> pollChoices;

    /**
     * Flags such as pollVoted, pollCanEdit, pollAllowMultiple and pollCanVote are kept as raw
     * strings; no method in this class converts them to booleans.
     */
    @SerializedName("poll_voted")
    private String pollVoted;

    @SerializedName("poll_iVoted")
    private String pollIVoted;

    @SerializedName("poll_status")
    private String pollStatus;

    @SerializedName("poll_expiry_status")
    private String pollExpiryStatus;

    @SerializedName("poll_expiry_date")
    private String pollExpiryDate;

    @SerializedName("poll_can_edit")
    private String pollCanEdit;

    @SerializedName("poll_allow_multiple")
    private String pollAllowMultiple;

    @SerializedName("poll_viewership")
    private String pollViewership;

    @SerializedName("poll_can_vote")
    private String pollCanVote;

    @SerializedName("poll_rule")
    private String pollRule;

    @SerializedName("flatMemberVoted")
    private String flatMemberVoted;

    @SerializedName("poll_group")
    private String pollGroup;

    @SerializedName("poll_group_id")
    private long pollGroupId;

    @SerializedName("is_poll_read")
    private String isPollRead;

    @SerializedName("isPollOwner")
    private String isPollOwner;

    /**
     * The only boolean in this class, and the only field that writeToParcel and the Parcel
     * constructor leave out, so an unparcelled copy starts with false.
     */
    @SerializedName("is_reported")
    private boolean isReported;

    public PollPost() {
        super();
    }

    /**
     * Reads the AddaPost part first, then the poll fields in exactly the order and with exactly
     * the types that writeToParcel uses. Any mismatch, such as reading ownerStatus as a string
     * instead of an int, would shift every later field.
     */
    protected PollPost(Parcel in) {
        super(in);
        this.pollId = in.readLong();
        this.topic = in.readString();
        this.description = in.readString();
        this.ownerName = in.readString();
        this.ownerId = in.readString();
        this.flat = in.readString();
        this.flatInfo = in.readString();
        this.ownerStatus = in.readInt();
        this.ownerImage = in.readString();
        // createTypedArrayList returns null if a null list was written, so pollChoices can be null
        // after unparcelling.
        this.pollChoices = in.createTypedArrayList(PollChoice.CREATOR);
        this.pollVoted = in.readString();
        this.pollIVoted = in.readString();
        this.pollStatus = in.readString();
        this.pollExpiryStatus = in.readString();
        this.pollExpiryDate = in.readString();
        this.pollCanEdit = in.readString();
        this.pollAllowMultiple = in.readString();
        this.pollViewership = in.readString();
        this.pollCanVote = in.readString();
        this.pollRule = in.readString();
        this.flatMemberVoted = in.readString();
        this.pollGroup = in.readString();
        this.pollGroupId = in.readLong();
        this.isPollRead = in.readString();
        this.isPollOwner = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the AddaPost part first because the Parcel constructor calls super(in) before
        // reading anything else; every later write must stay aligned with a read of the same type
        // there.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.pollId);
        dest.writeString(this.topic);
        dest.writeString(this.description);
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerId);
        dest.writeString(this.flat);
        dest.writeString(this.flatInfo);
        dest.writeInt(this.ownerStatus);
        dest.writeString(this.ownerImage);
        dest.writeTypedList(this.pollChoices);
        dest.writeString(this.pollVoted);
        dest.writeString(this.pollIVoted);
        dest.writeString(this.pollStatus);
        dest.writeString(this.pollExpiryStatus);
        dest.writeString(this.pollExpiryDate);
        dest.writeString(this.pollCanEdit);
        dest.writeString(this.pollAllowMultiple);
        dest.writeString(this.pollViewership);
        dest.writeString(this.pollCanVote);
        dest.writeString(this.pollRule);
        dest.writeString(this.flatMemberVoted);
        dest.writeString(this.pollGroup);
        dest.writeLong(this.pollGroupId);
        dest.writeString(this.isPollRead);
        dest.writeString(this.isPollOwner);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild PollPost instances; newArray only sizes an empty
     * array.
     */
    public static final Creator<PollPost> CREATOR = new Creator<PollPost>() {
        @Override
        public PollPost createFromParcel(Parcel source) {
            return new PollPost(source);
        }

        @Override
        public PollPost[] newArray(int size) {
            return new PollPost[size];
        }
    };

    public long getPollId() {
        return pollId;
    }

    public void setPollId(long pollId) {
        this.pollId = pollId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public int getOwnerStatus() {
        return ownerStatus;
    }

    public void setOwnerStatus(int ownerStatus) {
        this.ownerStatus = ownerStatus;
    }

    public String getOwnerImage() {
        return ownerImage;
    }

    public void setOwnerImage(String ownerImage) {
        this.ownerImage = ownerImage;
    }

    /**
     * Returns the live list, not a copy, so edits to it or to its choices change this post
     * directly.
     */
    public ArrayList<PollChoice> getPollChoices() {
        return pollChoices;
    }

    public void setPollChoices(ArrayList<PollChoice> pollChoices) {
        this.pollChoices = pollChoices;
    }

    public String getPollVoted() {
        return pollVoted;
    }

    public void setPollVoted(String pollVoted) {
        this.pollVoted = pollVoted;
    }

    public String getPollIVoted() {
        return pollIVoted;
    }

    public void setPollIVoted(String pollIVoted) {
        this.pollIVoted = pollIVoted;
    }

    public String getPollStatus() {
        return pollStatus;
    }

    public void setPollStatus(String pollStatus) {
        this.pollStatus = pollStatus;
    }

    public String getPollExpiryStatus() {
        return pollExpiryStatus;
    }

    public void setPollExpiryStatus(String pollExpiryStatus) {
        this.pollExpiryStatus = pollExpiryStatus;
    }

    public String getPollExpiryDate() {
        return pollExpiryDate;
    }

    public void setPollExpiryDate(String pollExpiryDate) {
        this.pollExpiryDate = pollExpiryDate;
    }

    public String getPollCanEdit() {
        return pollCanEdit;
    }

    public void setPollCanEdit(String pollCanEdit) {
        this.pollCanEdit = pollCanEdit;
    }

    public String getPollAllowMultiple() {
        return pollAllowMultiple;
    }

    public void setPollAllowMultiple(String pollAllowMultiple) {
        this.pollAllowMultiple = pollAllowMultiple;
    }

    public String getPollViewership() {
        return pollViewership;
    }

    public void setPollViewership(String pollViewership) {
        this.pollViewership = pollViewership;
    }

    public String getPollCanVote() {
        return pollCanVote;
    }

    public void setPollCanVote(String pollCanVote) {
        this.pollCanVote = pollCanVote;
    }

    public String getPollRule() {
        return pollRule;
    }

    public void setPollRule(String pollRule) {
        this.pollRule = pollRule;
    }

    public String getFlatMemberVoted() {
        return flatMemberVoted;
    }

    public void setFlatMemberVoted(String flatMemberVoted) {
        this.flatMemberVoted = flatMemberVoted;
    }

    public String getPollGroup() {
        return pollGroup;
    }

    public void setPollGroup(String pollGroup) {
        this.pollGroup = pollGroup;
    }

    public long getPollGroupId() {
        return pollGroupId;
    }

    public void setPollGroupId(long pollGroupId) {
        this.pollGroupId = pollGroupId;
    }

    public String getIsPollRead() {
        return isPollRead;
    }

    public void setIsPollRead(String isPollRead) {
        this.isPollRead = isPollRead;
    }

    public String getIsPollOwner() {
        return isPollOwner;
    }

    public void setIsPollOwner(String isPollOwner) {
        this.isPollOwner = isPollOwner;
    }

    public boolean isReported() {
        return isReported;
    }

    /**
     * Setting true makes canReport return false from then on for this instance.
     */
    public void setReported(boolean reported) {
        isReported = reported;
    }

    /**
     * True only when the flavor check in AppUtils passes and this post is not already marked
     * reported; after setReported(true) it returns false whatever the flavor.
     */
    public boolean canReport() {
        return AppUtils.isAppFlavorKnightFrank() && !this.isReported;
    }

    /**
     * Builds a fresh list of the ids of the choices whose isVoted string equals "yes", in choice
     * order. For example, choices (3, "yes"), (5, "no") and (7, null) give [3]. A null isVoted is
     * skipped rather than thrown on, unlike PollChoice.isVoted(). pollChoices must be non-null, or
     * the loop throws.
     */
    public List<Integer> getVotedIds() {
        List<Integer> choices = new ArrayList<>();
        for (PollChoice choice : pollChoices) {
            if ("yes".equals(choice.getIsVoted())) {
                choices.add(choice.getChoiceId());
            }
        }
        return choices;
    }
}
