/*
 * One resident's answer to a gate verification, filled from JSON through the serialized names
 * "name" and "user_response". It can be put in a Bundle or Intent as a Parcelable; the parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.bralenia.adda.myUnit.visitor.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One resident's answer to a gate verification: -1 denied, 1 approved, 6 leave at gate, any other
 * value no answer.
 */
public class VisitorVerificationLog implements Parcelable {
    @SerializedName("name")
    public String name;
    @SerializedName("user_response")
    public int userResponse;

    public VisitorVerificationLog() {
    }

    /**
     * Reads the name first and then the response, the order in which writeToParcel writes them; if
     * the two orders differ, the values are read wrongly.
     */
    protected VisitorVerificationLog(Parcel in) {
        name = in.readString();
        userResponse = in.readInt();
    }

    /**
     * The Parcelable contract requires this static CREATOR; Android uses it to rebuild single
     * objects and arrays from a parcel.
     */
    public static final Creator<VisitorVerificationLog> CREATOR = new Creator<VisitorVerificationLog>() {
        @Override
        public VisitorVerificationLog createFromParcel(Parcel in) {
            return new VisitorVerificationLog(in);
        }

        @Override
        public VisitorVerificationLog[] newArray(int size) {
            return new VisitorVerificationLog[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the parcel constructor: the string first, then the int.
        dest.writeString(name);
        dest.writeInt(userResponse);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }
}
