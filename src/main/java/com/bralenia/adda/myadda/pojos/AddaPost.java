/*
 * Base feed entry for a conversation, deserialized by Gson and passed through a Parcel; subclasses
 * extend both the JSON fields and the Parcel layout. Only the id, the type and two date strings
 * are parcelled, while the parsed ZonedDateTime values are derived lazily from those strings and
 * cached. The conversation id is both the identity used by equals and the feed item id, and the
 * type string selects the FeedType constant.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;

import org.threeten.bp.ZonedDateTime;

public class AddaPost implements FeedItem, Parcelable {

    @SerializedName("convo_id")
    private long convoId;

    @SerializedName("convo_type")
    String convoType;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("updated_date")
    private String updatedDate;

    /**
     * Marked transient so Gson skips it. Like updatedDateTime, it is not parcelled and is rebuilt
     * from startDate on demand.
     */
    private transient ZonedDateTime startedDate;

    private ZonedDateTime updatedDateTime;

    /**
     * Subclass Parcel constructors such as GalleryPost's call this first, so these four values sit
     * at the front of the Parcel, ahead of subclass fields.
     */
    protected AddaPost(Parcel in) {
        convoId = in.readLong();
        convoType = in.readString();
        startDate = in.readString();
        updatedDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(convoId);
        dest.writeString(convoType);
        dest.writeString(startDate);
        dest.writeString(updatedDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddaPost> CREATOR = new Creator<AddaPost>() {
        @Override
        public AddaPost createFromParcel(Parcel in) {
            return new AddaPost(in);
        }

        @Override
        public AddaPost[] newArray(int size) {
            return new AddaPost[size];
        }
    };

    /**
     * Parses startDate once and caches it; a later setStartDate does not reset the cache.
     */
    public ZonedDateTime getStartedDate() {
        if (startedDate == null) {
            startedDate = DateTimeUtil.parseUtcStandardDateTime(startDate);
        }
        return startedDate;
    }

    /**
     * Uses the same lazy parse as getStartedDate, but setUpdatedDateTime can replace the cached
     * value directly. That value is then returned without consulting updatedDate.
     */
    public ZonedDateTime getUpdatedDateTime() {
        if (updatedDateTime == null) {
            updatedDateTime = DateTimeUtil.parseUtcStandardDateTime(updatedDate);
        }
        return updatedDateTime;
    }

    @Override
    public long getId() {
        return convoId;
    }

    public AddaPost() {
    }

    /**
     * Maps convoType to a FeedType value. A null or unrecognised type gives FeedType.INVALID.
     */
    @Override
    @FeedType
    public int getFeedType() {
        if ("group".equals(convoType)) {
            return FeedType.GROUP;
        } else if ("forum".equals(convoType)) {
            return FeedType.FORUM;
        } else if ("gallery".equals(convoType)) {
            return FeedType.GALLERY;
        } else if ("poll".equals(convoType)) {
            return FeedType.POLL;
        } else if ("offline".equals(convoType)) {
            return FeedType.OFFLINE;
        } else if ("gallery_v2".equals(convoType)) {
            return FeedType.GALLERY_V2;
        }
        return FeedType.INVALID;
    }

    public long getConvoId() {
        return convoId;
    }

    public void setConvoId(long convoId) {
        this.convoId = convoId;
    }

    public String getConvoType() {
        return convoType;
    }

    public void setConvoType(String convoType) {
        this.convoType = convoType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedDateTime(ZonedDateTime updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddaPost)) return false;

        AddaPost addaPost = (AddaPost) o;

        return convoId == addaPost.convoId;

    }

    /**
     * Folds the 64-bit id into an int the way Long.hashCode does. For convoId 4294967301 (2^32 +
     * 5), the high word 1 XOR the low word 5 gives 4.
     */
    @Override
    public int hashCode() {
        return (int) (convoId ^ (convoId >>> 32));
    }
}
