/*
 * Carries one gate verification request from the parsed push data to the service and the prompt
 * screen, and moves between components as a Parcelable. getMillisLeft measures the time remaining
 * against the server clock, not the device clock. That value decides whether a prompt is still
 * live or already expired. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must always change together.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralenia.adda.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

/**
 * A gate's request to let a visitor or parcel in, from the extra of an app-to-app push. The same
 * shape comes with the cancel push, which carries the answer (approved, responded_by).
 */
public class VisitorVerificationData implements Parcelable {
    /**
     * The visitor's id; keys the cache, the notification and the broadcasts.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("avev_id")
    public long verificationId;
    @SerializedName("apt_id")
    public long aptId;
    @SerializedName("title")
    public String title;
    @SerializedName("subject")
    public String subject;
    @SerializedName("name")
    public String name;
    @SerializedName("unit_name")
    public String unitName;
    @SerializedName("purpose")
    public String purpose;
    @SerializedName("notes")
    public String notes;
    @SerializedName("visitor_image")
    public String visitorImage;
    @SerializedName("is_parcel")
    public boolean isParcel;
    /**
     * Tone file name of the flat's choice, e.g. "door_bell.caf".
     */
    @SerializedName("sound")
    public String sound;
    /**
     * Server time (epoch millis) after which the gate stops waiting.
     */
    @SerializedName("expiry_time")
    public long expiryTime;
    @SerializedName("approved")
    public boolean approved;
    @SerializedName("responded_by")
    public String respondedBy;

    public VisitorVerificationData() {
    }

    /**
     * Returns the raw expiry stamp as stored; unlike getMillisLeft, it does not compare against
     * any clock.
     */
    public long getExpirationTimeMillis() {
        return expiryTime;
    }

    /**
     * Goes to zero or below once the expiry has passed. For example, expiryTime 100000 with server
     * time 95000 leaves 5000 ms, while server time 101000 gives -1000. Callers treat a value of
     * zero or less as expired.
     */
    public long getMillisLeft() {
        return expiryTime - AppUtils.INSTANCE.getServerTimeMillis();
    }

    /**
     * The read order must mirror writeToParcel field by field. Reordering or adding a field on
     * only one side shifts every later value into the wrong field.
     */
    protected VisitorVerificationData(Parcel in) {
        id = in.readString();
        verificationId = in.readLong();
        aptId = in.readLong();
        title = in.readString();
        subject = in.readString();
        name = in.readString();
        unitName = in.readString();
        purpose = in.readString();
        notes = in.readString();
        visitorImage = in.readString();
        // Each boolean travels as a single byte, 1 for true and 0 for false, matching the writes
        // in writeToParcel.
        isParcel = in.readByte() != 0;
        sound = in.readString();
        expiryTime = in.readLong();
        approved = in.readByte() != 0;
        respondedBy = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(verificationId);
        dest.writeLong(aptId);
        dest.writeString(title);
        dest.writeString(subject);
        dest.writeString(name);
        dest.writeString(unitName);
        dest.writeString(purpose);
        dest.writeString(notes);
        dest.writeString(visitorImage);
        dest.writeByte((byte) (isParcel ? 1 : 0));
        dest.writeString(sound);
        dest.writeLong(expiryTime);
        dest.writeByte((byte) (approved ? 1 : 0));
        dest.writeString(respondedBy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild instances from intent extras, such as the EXTRA_DATA
     * extra the service reads.
     */
    public static final Creator<VisitorVerificationData> CREATOR = new Creator<VisitorVerificationData>() {
        @Override
        public VisitorVerificationData createFromParcel(Parcel in) {
            return new VisitorVerificationData(in);
        }

        @Override
        public VisitorVerificationData[] newArray(int size) {
            return new VisitorVerificationData[size];
        }
    };
}
