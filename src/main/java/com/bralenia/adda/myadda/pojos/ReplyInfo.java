/*
 * Holds one reply's author name, text and deleted flag, which Gson fills from the "name",
 * "description" and "is_deleted" keys. It also passes between Android components as a Parcelable:
 * the parcel constructor reads the three values back in the same order writeToParcel writes them.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReplyInfo implements Parcelable{
    @SerializedName("name")
    private final String replyUserName;
    @SerializedName("description")
    private final String replyDescription;
    @SerializedName("is_deleted")
    private final boolean isDeleted;

    protected ReplyInfo(Parcel in) {
        replyUserName = in.readString();
        replyDescription = in.readString();
        // The boolean travels as a single byte, 1 for true and 0 for false, so any nonzero byte
        // reads back as true.
        isDeleted = in.readByte() != 0;
    }

    public static final Creator<ReplyInfo> CREATOR = new Creator<ReplyInfo>() {
        @Override
        public ReplyInfo createFromParcel(Parcel in) {
            return new ReplyInfo(in);
        }

        @Override
        public ReplyInfo[] newArray(int size) {
            return new ReplyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(replyUserName);
        dest.writeString(replyDescription);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getReplyDescription() {
        return replyDescription;
    }

    public boolean isDeleted() {
        return isDeleted;
    }
}
