/*
 * Holds three float amounts of a booking: base cost, gst and refundable deposit. Gson fills them
 * from JSON, and the class is passed between Android components as a Parcelable.
 */
package com.bralenia.adda.facilityBooking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingCost implements Parcelable {
    private float cost;
    private float gst;
    /**
     * Gson maps the JSON key refundable_deposit to this field. The other two JSON keys match their
     * field names.
     */
    @SerializedName("refundable_deposit")
    private float refundableDeposit;

    /**
     * Parcel values carry no names. Any field added or moved must change here and in writeToParcel
     * in the same way, or the amounts land in the wrong fields.
     */
    protected BookingCost(Parcel in) {
        cost = in.readFloat();
        gst = in.readFloat();
        refundableDeposit = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(cost);
        dest.writeFloat(gst);
        dest.writeFloat(refundableDeposit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<BookingCost> CREATOR = new Creator<BookingCost>() {
        @Override
        public BookingCost createFromParcel(Parcel in) {
            return new BookingCost(in);
        }

        @Override
        public BookingCost[] newArray(int size) {
            return new BookingCost[size];
        }
    };

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public float getGst() {
        return gst;
    }

    public void setGst(float gst) {
        this.gst = gst;
    }

    public float getRefundableDeposit() {
        return refundableDeposit;
    }

    public void setRefundableDeposit(float refundableDeposit) {
        this.refundableDeposit = refundableDeposit;
    }
}
