/*
 * Represents a post of the "offline" conversation type with five public text fields, and parcels
 * them after the AddaPost part, reading them back in the same order they are written.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflinePost extends AddaPost implements Parcelable {

    public String postId;
    public String postTopic;
    public String ownerName;
    public String ownerImage;
    public String postDescription;

    /**
     * Sets the inherited convoType to "offline". The Parcel constructor does not set it here, so
     * an unparcelled copy gets whatever AddaPost reads back.
     */
    public OfflinePost() {
        this.convoType = "offline";
    }

    protected OfflinePost(Parcel in) {
        super(in);
        postId = in.readString();
        postTopic = in.readString();
        ownerName = in.readString();
        ownerImage = in.readString();
        postDescription = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must come first, since the Parcel constructor calls super(in) before
        // reading the five strings.
        super.writeToParcel(dest, flags);
        dest.writeString(postId);
        dest.writeString(postTopic);
        dest.writeString(ownerName);
        dest.writeString(ownerImage);
        dest.writeString(postDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OfflinePost> CREATOR = new Creator<OfflinePost>() {
        @Override
        public OfflinePost createFromParcel(Parcel in) {
            return new OfflinePost(in);
        }

        @Override
        public OfflinePost[] newArray(int size) {
            return new OfflinePost[size];
        }
    };
}
