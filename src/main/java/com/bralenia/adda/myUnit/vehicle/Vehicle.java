/*
 * Carries one vehicle record of a flat. Gson fills the annotated fields from the server's JSON
 * keys. The Parcelable implementation lets the whole record, including the local help-desk banner
 * flag, travel between Android components inside an Intent. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a parcel holds only values in
 * sequence. TYPE_TWO and TYPE_FOUR are the codes stored in vehicleType, and the add/edit screen
 * sends them as the wheel value.
 */
package com.bralenia.adda.myUnit.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds vehicle details.
 */

public class Vehicle implements Parcelable {

    /**
     * Android uses this to rebuild Vehicle objects, and arrays of them, from a parcel; it must be
     * a public static field named CREATOR.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
    /**
     * Wheel codes compared against vehicleType: "2" marks a two-wheeler and "4" a four-wheeler.
     */
    public static final String TYPE_TWO = "2";
    public static final String TYPE_FOUR = "4";
    @Expose
    @SerializedName("slot_id")
    public String slotId;
    @Expose
    @SerializedName("parking_id")
    public String parkingId;
    @Expose
    @SerializedName("vehicle_slot")
    public String vehicleSlot;
    @Expose
    @SerializedName("vehicle_sticker")
    public String vehicleSticker;
    @Expose
    @SerializedName("vehicle_desc")
    public String vehicleDesc;
    @Expose
    @SerializedName("vehicle_number")
    public String vehicleNumber;
    @Expose
    @SerializedName("vehicle_two")
    public String vehicleTwo;
    @Expose
    @SerializedName("vehicle_four")
    public String vehicleFour;
    @Expose
    @SerializedName("vehicle_type")
    public String vehicleType;
    @Expose
    @SerializedName("vehicle_rfid")
    public String vehicleRfid;
    @Expose
    @SerializedName("vehicle_owner_id")
    public String vehicleOwnerId;
    @Expose
    @SerializedName("from_date")
    public String fromDate;
    @Expose
    @SerializedName("to_date")
    public String toDate;
    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId;
    @Expose
    @SerializedName("vehicle_slot_id")
    private String vehicleSlotId;
    /**
     * Carries no Gson annotation, so no JSON key maps to it; it is set through setHelpDeskBanner
     * or restored from a parcel.
     */
    private boolean isHelpDeskBanner;

    /**
     * Reads values in exactly the order writeToParcel writes them: thirteen strings, one byte for
     * the banner flag, then vehicleId and vehicleSlotId. Reordering either side shifts every later
     * value into the wrong field.
     */
    public Vehicle(Parcel in) {
        slotId = in.readString();
        parkingId = in.readString();
        vehicleSlot = in.readString();
        vehicleSticker = in.readString();
        vehicleDesc = in.readString();
        vehicleNumber = in.readString();
        vehicleTwo = in.readString();
        vehicleFour = in.readString();
        vehicleType = in.readString();
        vehicleRfid = in.readString();
        vehicleOwnerId = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        // Any non-zero byte means true; writeToParcel writes only 1 or 0.
        isHelpDeskBanner = in.readByte() != 0;
        vehicleId = in.readString();
        vehicleSlotId = in.readString();
    }

    /**
     * Leaves every field null or false for callers that fill the fields afterwards.
     */
    public Vehicle() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slotId);
        dest.writeString(parkingId);
        dest.writeString(vehicleSlot);
        dest.writeString(vehicleSticker);
        dest.writeString(vehicleDesc);
        dest.writeString(vehicleNumber);
        dest.writeString(vehicleTwo);
        dest.writeString(vehicleFour);
        dest.writeString(vehicleType);
        dest.writeString(vehicleRfid);
        dest.writeString(vehicleOwnerId);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        // The flag is stored as a single byte between the strings, so the Parcel constructor must
        // read it at this same position.
        dest.writeByte((byte) (isHelpDeskBanner ? 1 : 0));
        dest.writeString(vehicleId);
        dest.writeString(vehicleSlotId);
    }

    /**
     * True only when vehicleType is exactly "2". A value of "4", or any other string, gives false,
     * and the edit screen then checks the four-wheeler button.
     */
    public boolean is2Wheeler() {
        return vehicleType.equals(TYPE_TWO);
    }

    public boolean isHelpDeskBanner() {
        return isHelpDeskBanner;
    }

    public void setHelpDeskBanner(boolean helpDeskBanner) {
        isHelpDeskBanner = helpDeskBanner;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleSlotId() {
        return vehicleSlotId;
    }

    public void setVehicleSlotId(String vehicleSlotId) {
        this.vehicleSlotId = vehicleSlotId;
    }
}
