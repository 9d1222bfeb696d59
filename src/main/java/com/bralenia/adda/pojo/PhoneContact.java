/*
 * Represents one phone contact for selection lists: the stripped number string, display name and
 * email, plus a libphonenumber parse of the number against the SIM's country code. The
 * constructors set these fields and try the parse, leaving phoneNumber null if it fails. Equality
 * and hashing use only phoneNumber and displayName. The Parcelable code carries every field,
 * sending the parsed number by Java serialization.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class PhoneContact implements Parcelable {

    @SerializedName("mobile")
    public String number;
    @SerializedName("name")
    public String displayName;
    @SerializedName("email")
    public String email;
    public String imageUri;
    public boolean isSelected;
    public Phonenumber.PhoneNumber phoneNumber;

    public PhoneContact()
    {

    }
    /**
     * number must not be null, because it is trimmed at once. The stored copy has all spaces
     * removed, while parse receives the argument as given, so " 98 45 " is stored as "9845" but
     * parsed from the original text.
     */
    public PhoneContact(String number, String displayName) {
        this.number = number.trim().replace(" ", "");
        this.displayName = displayName;
        try {
            this.phoneNumber = ApartmentAddaApp.getInstance().getPhoneNumberUtil().parse(number, PhoneUtils.getSimCountryIsoCode());
        } catch (NumberParseException e) {
            //couldn't parse phone number
        }
    }

    /**
     * Follows the same steps as the two-argument constructor, then stores email without checking
     * it.
     */
    public PhoneContact(String number, String displayName, String email) {
        this.number = number.trim().replace(" ", "");
        this.displayName = displayName;
        try {
            this.phoneNumber = ApartmentAddaApp.getInstance().getPhoneNumberUtil().parse(number, PhoneUtils.getSimCountryIsoCode());
        } catch (NumberParseException e) {
            //couldn't parse phone number
        }
        this.email = email;
    }

    /**
     * Reads in writeToParcel's order: four strings, the selection byte, then the serialized parsed
     * number.
     */
    protected PhoneContact(Parcel in) {
        number = in.readString();
        displayName = in.readString();
        email = in.readString();
        imageUri = in.readString();
        isSelected = in.readByte() != 0;
        phoneNumber = (Phonenumber.PhoneNumber) in.readSerializable();
    }

    public static final Creator<PhoneContact> CREATOR = new Creator<PhoneContact>() {
        @Override
        public PhoneContact createFromParcel(Parcel in) {
            return new PhoneContact(in);
        }

        @Override
        public PhoneContact[] newArray(int size) {
            return new PhoneContact[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(displayName);
        dest.writeString(email);
        dest.writeString(imageUri);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeSerializable(phoneNumber);
    }

    /**
     * Returns true only when the other contact has a non-null parsed number and a non-null name,
     * and both equal this one's. Two contacts whose numbers did not parse never compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PhoneContact comparisonObject = (PhoneContact) obj;
        if (comparisonObject.phoneNumber != null && comparisonObject.displayName != null) {
            return comparisonObject.phoneNumber.equals(phoneNumber) && comparisonObject.displayName.equals(displayName);
        } else {
            return false;
        }
    }

    /**
     * Combines the same two fields as equals, using the usual multiplier of 31 and treating null
     * as 0, so contacts that are equal hash alike.
     */
    @Override
    public int hashCode() {
        int result = phoneNumber != null ? phoneNumber.hashCode() : 0;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        return result;
    }

    /**
     * Checks the stripped number string with Android's PhoneNumberUtils, regardless of whether the
     * libphonenumber parse succeeded.
     */
    public boolean isContactNumberValid() {
        return PhoneNumberUtils.isGlobalPhoneNumber(number);
    }

    /**
     * email must be non-null here, because it goes straight into the matcher.
     */
    public boolean isEmailValid()
    {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
