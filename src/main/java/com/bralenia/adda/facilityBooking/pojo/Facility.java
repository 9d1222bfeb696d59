/*
 * Base model of a bookable facility, filled by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable. FacilityDetail and FacilityHistory extend it, and their
 * parcel data follows these base fields. Every value except the id is kept as the raw string from
 * the JSON. getFacilityType turns the facility_is_perhour code into a FacilityType constant.
 * Equality and hashing use facilityId alone.
 */
package com.bralenia.adda.facilityBooking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Facility implements Parcelable {
    @SerializedName("facility_id")
    private long facilityId;
    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("facility_cost")
    private String facilityCost;
    /**
     * Despite the name, this holds a code string, not a yes/no flag; getFacilityType reads "2" and
     * "3" from it.
     */
    @SerializedName("facility_is_perhour")
    private String facilityIsPerhour;
    @SerializedName("facility_active")
    private String facilityActive;
    @SerializedName("facility_notes")
    private String facilityNotes;

    /**
     * Gson uses a no-argument constructor when one exists, and callers can build an instance and
     * then fill it with the setters.
     */
    public Facility() {
    }

    /**
     * Subclass parcel constructors call this first and then read their own fields. The base read
     * order must stay fixed and must match writeToParcel.
     */
    protected Facility(Parcel in) {
        facilityId = in.readLong();
        facilityName = in.readString();
        facilityCost = in.readString();
        facilityIsPerhour = in.readString();
        facilityActive = in.readString();
        facilityNotes = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(facilityId);
        dest.writeString(facilityName);
        dest.writeString(facilityCost);
        dest.writeString(facilityIsPerhour);
        dest.writeString(facilityActive);
        dest.writeString(facilityNotes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Facility> CREATOR = new Creator<Facility>() {
        @Override
        public Facility createFromParcel(Parcel in) {
            return new Facility(in);
        }

        @Override
        public Facility[] newArray(int size) {
            return new Facility[size];
        }
    };

    public long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getFacilityCost() {
        return facilityCost;
    }

    public void setFacilityCost(String facilityCost) {
        this.facilityCost = facilityCost;
    }

    public String getFacilityIsPerhour() {
        return facilityIsPerhour;
    }

    public void setFacilityIsPerhour(String facilityIsPerhour) {
        this.facilityIsPerhour = facilityIsPerhour;
    }

    public String getFacilityActive() {
        return facilityActive;
    }

    public void setFacilityActive(String facilityActive) {
        this.facilityActive = facilityActive;
    }

    public String getFacilityNotes() {
        return facilityNotes;
    }

    public void setFacilityNotes(String facilityNotes) {
        this.facilityNotes = facilityNotes;
    }

    @FacilityType
    public int getFacilityType() {
        // "2" gives SLOT_BASED and "3" gives DAY_BASED. Any other value, for example "1" or "0",
        // falls through to PER_HOUR. A null facilityIsPerhour throws NullPointerException from the
        // string switch.
        switch (facilityIsPerhour) {
            case "2":
                return FacilityType.SLOT_BASED;
            case "3":
                return FacilityType.DAY_BASED;
            default:
                return FacilityType.PER_HOUR;
        }
    }

    /**
     * Only the id is compared, and any Facility subclass is accepted. For example, a
     * FacilityDetail and a FacilityHistory that both have id 7 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Facility)) return false;

        Facility facility = (Facility) o;

        return facilityId == facility.facilityId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its upper and lower halves, which gives the
        // same result as Long.hashCode. For example, id 5 hashes to 5, and equal ids always give
        // equal hashes.
        return (int) (facilityId ^ (facilityId >>> 32));
    }
}
