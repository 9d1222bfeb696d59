/*
 * One entry in a user's facility booking record: the base Facility fields plus booking dates and
 * times, slot, status type, payment data and receipt ids. Gson reads it from JSON, and it is
 * passed between components as a Parcelable. The parcel layout is the Facility fields followed by
 * these eighteen fields in declaration order. type has no SerializedName, so under Gson's default
 * naming it is filled only from a JSON key literally named "type"; otherwise it stays 0 until
 * setType is called.
 */
package com.bralenia.adda.facilityBooking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FacilityHistory extends Facility implements Parcelable {
    /**
     * Maps the JSON key booked_date. facuserBookedDate below comes from a different key,
     * facuser_booked_date.
     */
    @SerializedName("booked_date")
    private String booked_date;
    @SerializedName("facility_admin_approval")
    private String facilityAdminApproval;
    @SerializedName("facility_auto_cancel_days")
    private String facilityAutoCancelDays;
    @SerializedName("facuser_booked_date")
    private String facuserBookedDate;
    @SerializedName("facuser_cancelled_date")
    private String facuserCancelledDate;
    @SerializedName("facuser_id")
    private String facuserId;
    @SerializedName("facuser_slot")
    private String facuserSlot;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Holds one of the FacilityHistoryType values. The unset int default 0 equals AWAITING.
     */
    @FacilityHistoryType
    private int type;
    /**
     * Has no setter, so only Gson or a parcel sets it.
     */
    @SerializedName("show_payonline")
    private boolean showPayOnline;
    /**
     * Read from the JSON key facuser_comments. The "" start value can be replaced by null from
     * JSON or a parcel, so readers should use getCancellationReason, which maps null back to "".
     */
    @SerializedName("facuser_comments")
    private String cancellationReason = "";
    @SerializedName("paid_amount")
    private String paidAmount;
    @SerializedName("fees_id")
    private String feesId;
    @SerializedName("receipt_id")
    private String receiptId;
    @SerializedName("facuser_receipt_id")
    private String facUserReceiptId;

    public FacilityHistory() {
    }

    /**
     * super(in) must come first because writeToParcel writes the Facility fields before these.
     * Each read below follows the write order exactly.
     */
    protected FacilityHistory(Parcel in) {
        super(in);
        booked_date = in.readString();
        facilityAdminApproval = in.readString();
        facilityAutoCancelDays = in.readString();
        facuserBookedDate = in.readString();
        facuserCancelledDate = in.readString();
        facuserId = in.readString();
        facuserSlot = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        type = in.readInt();
        // Parcel has no boolean field here, so the flag travels as one byte. The writer uses 1 or
        // 0, and any non-zero byte reads back as true.
        showPayOnline = in.readByte() != 0;
        cancellationReason = in.readString();
        paidAmount = in.readString();
        feesId = in.readString();
        receiptId = in.readString();
        facUserReceiptId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(booked_date);
        dest.writeString(facilityAdminApproval);
        dest.writeString(facilityAutoCancelDays);
        dest.writeString(facuserBookedDate);
        dest.writeString(facuserCancelledDate);
        dest.writeString(facuserId);
        dest.writeString(facuserSlot);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(type);
        dest.writeByte((byte) (showPayOnline ? 1 : 0));
        dest.writeString(cancellationReason);
        dest.writeString(paidAmount);
        dest.writeString(feesId);
        dest.writeString(receiptId);
        dest.writeString(facUserReceiptId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FacilityHistory> CREATOR = new Creator<FacilityHistory>() {
        @Override
        public FacilityHistory createFromParcel(Parcel in) {
            return new FacilityHistory(in);
        }

        @Override
        public FacilityHistory[] newArray(int size) {
            return new FacilityHistory[size];
        }
    };

    public String getBooked_date() {
        return booked_date;
    }

    public void setBooked_date(String booked_date) {
        this.booked_date = booked_date;
    }

    public String getFacilityAdminApproval() {
        return facilityAdminApproval;
    }

    public void setFacilityAdminApproval(String facilityAdminApproval) {
        this.facilityAdminApproval = facilityAdminApproval;
    }

    public String getFacilityAutoCancelDays() {
        return facilityAutoCancelDays;
    }

    public void setFacilityAutoCancelDays(String facilityAutoCancelDays) {
        this.facilityAutoCancelDays = facilityAutoCancelDays;
    }

    public String getFacuserBookedDate() {
        return facuserBookedDate;
    }

    public void setFacuserBookedDate(String facuserBookedDate) {
        this.facuserBookedDate = facuserBookedDate;
    }

    public String getFacuserCancelledDate() {
        return facuserCancelledDate;
    }

    public void setFacuserCancelledDate(String facuserCancelledDate) {
        this.facuserCancelledDate = facuserCancelledDate;
    }

    public String getFacuserId() {
        return facuserId;
    }

    public void setFacuserId(String facuserId) {
        this.facuserId = facuserId;
    }

    public String getFacuserSlot() {
        return facuserSlot;
    }

    public void setFacuserSlot(String facuserSlot) {
        this.facuserSlot = facuserSlot;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowPayOnline() {
        return showPayOnline;
    }

    public String getCancellationReason() {
        return cancellationReason == null ? "" : cancellationReason;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getFeesId() {
        return feesId;
    }

    public void setFeesId(String feesId) {
        this.feesId = feesId;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    /**
     * Returns "1" when receiptId is the empty string and "2" for any other value; for example,
     * "R12" gives "2". A null receiptId throws NullPointerException.
     */
    public String getbillInvoiceType() {
        return receiptId.equals("") ? "1" : "2";
    }

    public String getFacUserReceiptId() {
        return facUserReceiptId;
    }

    public void setFacUserReceiptId(String facUserReceiptId) {
        this.facUserReceiptId = facUserReceiptId;
    }
}
