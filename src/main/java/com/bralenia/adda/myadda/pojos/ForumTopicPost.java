/*
 * Extends TopicPost with a forum type string read from "forum_type". Its Parcel layout is the
 * parent's layout followed by that one string, and its own CREATOR rebuilds it as a
 * ForumTopicPost.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ForumTopicPost extends TopicPost implements Parcelable{

    @SerializedName("forum_type")
    private String forumType;

    /**
     * Lets TopicPost read its fields first, then reads forumType. This mirrors writeToParcel,
     * which writes the parent fields before forumType.
     */
    protected ForumTopicPost(Parcel in) {
        super(in);
        forumType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(forumType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ForumTopicPost> CREATOR = new Creator<ForumTopicPost>() {
        @Override
        public ForumTopicPost createFromParcel(Parcel in) {
            return new ForumTopicPost(in);
        }

        @Override
        public ForumTopicPost[] newArray(int size) {
            return new ForumTopicPost[size];
        }
    };

    public ForumTopicPost(){}

    public String getForumType() {
        return forumType;
    }

    public void setForumType(String forumType) {
        this.forumType = forumType;
    }
}
