/*
 * A community entry holding its name and the user's status code. Gson fills it from "name" and
 * "user_status", and the parcel stores the name and then the status, which is the order the Parcel
 * constructor reads them back.
 */
package com.bralenia.adda.login.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A community an account belongs to, with the user's status there: -2 deactivated, -1 or 0
 * pending approval, otherwise active.
 */
public class Adda implements Parcelable {

    @SerializedName("name")
    private String name;

    /**
     * A primitive, so a missing or null value leaves 0, which counts as pending approval.
     */
    @SerializedName("user_status")
    private int userStatus;

    protected Adda(Parcel in) {
        name = in.readString();
        userStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(userStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Intents and Bundles rebuild Adda objects; Account's typed list also uses it.
     */
    public static final Creator<Adda> CREATOR = new Creator<Adda>() {
        @Override
        public Adda createFromParcel(Parcel in) {
            return new Adda(in);
        }

        @Override
        public Adda[] newArray(int size) {
            return new Adda[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getUserStatus() {
        return userStatus;
    }
}
