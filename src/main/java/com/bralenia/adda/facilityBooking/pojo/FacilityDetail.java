/*
 * Full description of one facility: the Facility fields plus its slot list and booking rules. Gson
 * reads it from JSON, Room stores it as an entity, and it is passed between components as a
 * Parcelable. Room needs a type converter for the List of FacilitySlots column, and
 * FacilitySlotConverter converts exactly that type. In the parcel layout, the base fields come
 * first, then the slot list, then the eight strings in declaration order.
 */
package com.bralenia.adda.facilityBooking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * facilityId is declared in Facility. Room includes superclass fields, so the inherited id serves
 * as the primary key.
 */
@Entity(primaryKeys = "facilityId")
public class FacilityDetail extends Facility implements Parcelable {
    /**
     * Read from the JSON key fac_slots. Each element carries one slot's id, name, cost and times.
     */
    @SerializedName("fac_slots")
    private List<FacilitySlots> facilitySlots;
    @SerializedName("facility_auto_cancel_days")
    private String facilityAutoCancelDays;
    @SerializedName("facility_book_once_a_day")
    private String facilityBookOnceADay;
    @SerializedName("facility_tatkal_period")
    private String facilityTatkalPeriod;
    @SerializedName("facility_admin_approval")
    private String facilityAdminApproval;
    @SerializedName("min_booking_time")
    private String minBookingTime;
    @SerializedName("max_booking_time")
    private String maxBookingTime;
    @SerializedName("facility_file_url")
    private String facilityFileUrl;
    @SerializedName("facility_day_wise_enabled")
    private String facilityDayWiseEnabled;

    public FacilityDetail() {
    }

    /**
     * The Facility constructor must run first because writeToParcel writes the base fields before
     * these. The reads below must keep the same order as the writes.
     */
    protected FacilityDetail(Parcel in) {
        super(in);
        // createTypedArrayList returns null when writeTypedList was given null, so a missing slot
        // list is still null after a parcel round trip.
        facilitySlots = in.createTypedArrayList(FacilitySlots.CREATOR);
        facilityAutoCancelDays = in.readString();
        facilityBookOnceADay = in.readString();
        facilityTatkalPeriod = in.readString();
        facilityAdminApproval = in.readString();
        minBookingTime = in.readString();
        maxBookingTime = in.readString();
        facilityFileUrl = in.readString();
        facilityDayWiseEnabled = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the list with FacilitySlots' own writeToParcel. The matching read needs
        // FacilitySlots.CREATOR.
        dest.writeTypedList(facilitySlots);
        dest.writeString(facilityAutoCancelDays);
        dest.writeString(facilityBookOnceADay);
        dest.writeString(facilityTatkalPeriod);
        dest.writeString(facilityAdminApproval);
        dest.writeString(minBookingTime);
        dest.writeString(maxBookingTime);
        dest.writeString(facilityFileUrl);
        dest.writeString(facilityDayWiseEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FacilityDetail> CREATOR = new Creator<FacilityDetail>() {
        @Override
        public FacilityDetail createFromParcel(Parcel in) {
            return new FacilityDetail(in);
        }

        @Override
        public FacilityDetail[] newArray(int size) {
            return new FacilityDetail[size];
        }
    };

    public List<FacilitySlots> getFacilitySlots() {
        return facilitySlots;
    }

    public void setFacilitySlots(List<FacilitySlots> facilitySlots) {
        this.facilitySlots = facilitySlots;
    }

    public String getFacilityAutoCancelDays() {
        return facilityAutoCancelDays;
    }

    public void setFacilityAutoCancelDays(String facilityAutoCancelDays) {
        this.facilityAutoCancelDays = facilityAutoCancelDays;
    }

    public String getFacilityBookOnceADay() {
        return facilityBookOnceADay;
    }

    public void setFacilityBookOnceADay(String facilityBookOnceADay) {
        this.facilityBookOnceADay = facilityBookOnceADay;
    }

    public String getFacilityTatkalPeriod() {
        return facilityTatkalPeriod;
    }

    public void setFacilityTatkalPeriod(String facilityTatkalPeriod) {
        this.facilityTatkalPeriod = facilityTatkalPeriod;
    }

    public String getFacilityAdminApproval() {
        return facilityAdminApproval;
    }

    public void setFacilityAdminApproval(String facilityAdminApproval) {
        this.facilityAdminApproval = facilityAdminApproval;
    }

    public String getMinBookingTime() {
        return minBookingTime;
    }

    public void setMinBookingTime(String minBookingTime) {
        this.minBookingTime = minBookingTime;
    }

    public String getMaxBookingTime() {
        return maxBookingTime;
    }

    public void setMaxBookingTime(String maxBookingTime) {
        this.maxBookingTime = maxBookingTime;
    }

    public String getFacilityFileUrl() {
        return facilityFileUrl;
    }

    public void setFacilityFileUrl(String facilityFileUrl) {
        this.facilityFileUrl = facilityFileUrl;
    }

    /**
     * True only for the exact string "1"; values such as "0", "true" or " 1" give false. A null
     * field throws NullPointerException, because equals is called on it.
     */
    public boolean isDayWiseEnabled() {
        return facilityDayWiseEnabled.equals("1");
    }

    public String getFacilityDayWiseEnabled() {
        return facilityDayWiseEnabled;
    }

    public void setFacilityDayWiseEnabled(String facilityDayWiseEnabled) {
        this.facilityDayWiseEnabled = facilityDayWiseEnabled;
    }
}
