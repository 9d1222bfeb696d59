/*
 * Extends TopicPost with the id and name of the group the post belongs to; Gson fills both, and
 * both are carried through Parcel. The class has its own CREATOR, so unparceling rebuilds a
 * GroupTopicPost rather than a plain TopicPost.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A conversation posted in a group; the TopicPost fields plus the group it belongs to.
 */
public class GroupTopicPost extends TopicPost implements Parcelable {

    @SerializedName("group_id")
    private long groupId;

    @SerializedName("group_name")
    private String groupName;

    /**
     * The parent's fields come first in the Parcel, matching writeToParcel.
     */
    protected GroupTopicPost(Parcel in) {
        super(in);
        // Reads groupId and then groupName, the order writeToParcel writes them after the parent's
        // fields.
        groupId = in.readLong();
        groupName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the parent's fields first keeps the layout in step with the constructor, which
        // calls super(in) before reading the group fields.
        super.writeToParcel(dest, flags);
        dest.writeLong(groupId);
        dest.writeString(groupName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupTopicPost> CREATOR = new Creator<GroupTopicPost>() {
        @Override
        public GroupTopicPost createFromParcel(Parcel in) {
            return new GroupTopicPost(in);
        }

        @Override
        public GroupTopicPost[] newArray(int size) {
            return new GroupTopicPost[size];
        }
    };

    /**
     * The no-argument constructor leaves groupId at 0 and groupName null until Gson or a caller
     * fills them.
     */
    public GroupTopicPost() {
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
