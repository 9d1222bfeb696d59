/*
 * Identifies a flat within an apartment complex; Gson fills it from JSON, and it is passed between
 * Android components as a Parcelable.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlatDetails implements Serializable, Parcelable {
    @SerializedName("apt_id")
    public String aptId;
    /**
     * Read from the "flat" key, or from "name" when the JSON uses that key instead.
     */
    @SerializedName(value = "flat", alternate = "name")
    public String flat;
    @SerializedName("flat_id")
    public String flatId;
    @SerializedName("owner")
    public String owner;
    @SerializedName("intercom")
    public String intercom;

    public FlatDetails()
    {

    }

    /**
     * owner and intercom stay null with both shorter constructors.
     */
    public FlatDetails(String flat_id , String flat)
    {
        this.flatId = flat_id;
        this.flat = flat;
    }
    public FlatDetails(String aptId, String flat_id, String flat) {
        this.aptId = aptId;
        this.flatId = flat_id;
        this.flat = flat;
    }

    /**
     * Fields must be read in writeToParcel's order: aptId, flatId, flat, intercom, owner. Since
     * all are strings, a mismatch would swap values without any error.
     */
    protected FlatDetails(Parcel in) {
        aptId = in.readString();
        flatId = in.readString();
        flat = in.readString();
        intercom = in.readString();
        owner = in.readString();
    }

    public static final Creator<FlatDetails> CREATOR = new Creator<FlatDetails>() {
        @Override
        public FlatDetails createFromParcel(Parcel in) {
            return new FlatDetails(in);
        }

        @Override
        public FlatDetails[] newArray(int size) {
            return new FlatDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aptId);
        dest.writeString(flatId);
        dest.writeString(flat);
        dest.writeString(intercom);
        dest.writeString(owner);
    }
}
