/*
 * Holds the visitor photo link that arrives separately from the verification request. It is keyed
 * by the visitor id so it can be matched to the request already cached. Gson fills the fields, and
 * the class is Parcelable: the Parcel constructor reads the two strings in the same order
 * writeToParcel writes them.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The photo the gate took of a visitor awaiting verification, sent after the request itself.
 */
public class VisitorVerificationImageData implements Parcelable {
    @SerializedName("visitor_id")
    public String visitorId;
    @SerializedName("visitor_image_url")
    public String visitorImageUrl;

    public VisitorVerificationImageData() {
    }

    /**
     * Must read visitorId and then visitorImageUrl, the order writeToParcel uses.
     */
    protected VisitorVerificationImageData(Parcel in) {
        visitorId = in.readString();
        visitorImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(visitorId);
        dest.writeString(visitorImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VisitorVerificationImageData> CREATOR = new Creator<VisitorVerificationImageData>() {
        @Override
        public VisitorVerificationImageData createFromParcel(Parcel in) {
            return new VisitorVerificationImageData(in);
        }

        @Override
        public VisitorVerificationImageData[] newArray(int size) {
            return new VisitorVerificationImageData[size];
        }
    };
}
