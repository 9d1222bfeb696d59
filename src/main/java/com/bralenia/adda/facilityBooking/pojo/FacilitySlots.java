/*
 * One bookable slot of a facility: id, name, cost and begin and end times, all kept as raw strings
 * from the JSON. Gson fills it from the facility_slot_* keys. FacilityDetail carries a list of
 * these through parcels with writeTypedList and createTypedArrayList, and FacilitySlotConverter
 * turns such a list into JSON text for Room.
 */
package com.bralenia.adda.facilityBooking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FacilitySlots implements Parcelable {
    @SerializedName("facility_slot_id")
    private String facilitySlotId;
    @SerializedName("facility_slot_name")
    private String facilitySlotName;
    /**
     * The cost is a string, so callers must parse it before doing arithmetic; nothing shown here
     * fixes its format.
     */
    @SerializedName("facility_slot_cost")
    private String facilitySlotCost;
    @SerializedName("facility_slot_begin_time")
    private String facilitySlotBeginTime;
    @SerializedName("facility_slot_end_time")
    private String facilitySlotEndTime;

    public FacilitySlots() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them. A mismatch would silently
     * swap values, for example name and cost.
     */
    protected FacilitySlots(Parcel in) {
        facilitySlotId = in.readString();
        facilitySlotName = in.readString();
        facilitySlotCost = in.readString();
        facilitySlotBeginTime = in.readString();
        facilitySlotEndTime = in.readString();
    }

    /**
     * Any of these may be null; writeString keeps null through the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facilitySlotId);
        dest.writeString(facilitySlotName);
        dest.writeString(facilitySlotCost);
        dest.writeString(facilitySlotBeginTime);
        dest.writeString(facilitySlotEndTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * FacilityDetail passes this CREATOR to createTypedArrayList to rebuild each slot in its list.
     */
    public static final Creator<FacilitySlots> CREATOR = new Creator<FacilitySlots>() {
        @Override
        public FacilitySlots createFromParcel(Parcel in) {
            return new FacilitySlots(in);
        }

        @Override
        public FacilitySlots[] newArray(int size) {
            return new FacilitySlots[size];
        }
    };

    public String getFacilitySlotId() {
        return facilitySlotId;
    }

    public void setFacilitySlotId(String facilitySlotId) {
        this.facilitySlotId = facilitySlotId;
    }

    public String getFacilitySlotName() {
        return facilitySlotName;
    }

    public void setFacilitySlotName(String facilitySlotName) {
        this.facilitySlotName = facilitySlotName;
    }

    public String getFacilitySlotCost() {
        return facilitySlotCost;
    }

    public void setFacilitySlotCost(String facilitySlotCost) {
        this.facilitySlotCost = facilitySlotCost;
    }

    public String getFacilitySlotBeginTime() {
        return facilitySlotBeginTime;
    }

    public void setFacilitySlotBeginTime(String facilitySlotBeginTime) {
        this.facilitySlotBeginTime = facilitySlotBeginTime;
    }

    public String getFacilitySlotEndTime() {
        return facilitySlotEndTime;
    }

    public void setFacilitySlotEndTime(String facilitySlotEndTime) {
        this.facilitySlotEndTime = facilitySlotEndTime;
    }
}
