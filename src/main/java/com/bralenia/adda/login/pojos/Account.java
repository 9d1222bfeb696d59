/*
 * Carries a login account between screens. Gson fills the fields from their JSON keys, and the
 * Parcel constructor and writeToParcel move the same three values in one fixed order: email,
 * unmasked, then the community list. That order must match on both sides, or the values come back
 * mixed up.
 */
package com.bralenia.adda.login.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A login account that a verified phone number maps to: its email as shown (masked), the real
 * email used to log in, and its communities.
 */
public class Account implements Parcelable {

    @SerializedName("email")
    private String email;

    @SerializedName("unmasked")
    private String unmasked;

    @SerializedName("addas")
    private List<Adda> addas = new ArrayList<>();

    protected Account(Parcel in) {
        email = in.readString();
        unmasked = in.readString();
        // Reads in the order writeToParcel writes. A null list that was written comes back as
        // null, not empty.
        addas = in.createTypedArrayList(Adda.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(email);
        dest.writeString(unmasked);
        dest.writeTypedList(addas);
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so no content flags are set.
        return 0;
    }

    /**
     * Parcelable needs this to rebuild single Accounts and arrays of them from a Parcel.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    public String getEmail() {
        return email;
    }

    public String getUnmasked() {
        return unmasked;
    }

    public List<Adda> getAddas() {
        return addas;
    }
}
