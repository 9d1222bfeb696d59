/*
 * Holds one expected visitor, mapped from JSON by Gson through the SerializedName keys, and lets
 * it pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair that must list fields in the same order and with the same types. CREATOR calls that
 * constructor when Android rebuilds the object. The other members are plain getters and setters,
 * plus constructors and update for setting the name and mobile number.
 */
package com.bralenia.adda.myUnit.visitor.landing.expected;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpectedVisitor implements Parcelable{
    /**
     * Stored as a long; when the JSON lacks this key it stays at 0.
     */
    @SerializedName("id")
    private long id; // visitor- id
    @SerializedName("name")
    protected String name; // visitor name
    /**
     * This is read and written through getExtra and setExtra.
     */
    @SerializedName("more")
    private long more;
    @SerializedName("image")
    private String image;
    @SerializedName("vehicle")
    private String vehicle;
    @SerializedName("expected_date")
    private String expectedDate;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("notes")
    private String notes;
    @SerializedName("shareText")
    private String shareText;
    @SerializedName("otp")
    private String otp;
    @SerializedName("reason")
    private String reason;
    @SerializedName("company_name")
    private String company;
    @SerializedName("vehicle_number")
    private String vehicleNumber;
    @SerializedName("added_by")
    private String addedBy;
    @SerializedName("action")
    private String action;
    @SerializedName("action_taken_by")
    private String actionTakenBY;
    @SerializedName("reason_display_text")
    private String reasonDisplayText;
    @SerializedName("qr_code")
    private String qrCode;
    @SerializedName("is_denied")
    private boolean isDenied;


    /**
     * These two fields have no SerializedName annotation, so Gson would match them by field name;
     * both are still written to the parcel as single bytes.
     */
    private boolean isExpanded;
    private boolean isPhoneContact;

    /**
     * Leaves every field at its default: id and more are 0, strings are null and flags are false.
     */
    public ExpectedVisitor(){

    }

    /**
     * Sets only the name; every other field keeps its default.
     */
    public ExpectedVisitor(String name){
        this.name = name;
    }

    public ExpectedVisitor(String name, String mobile){
        this.name = name;
        this.mobile = mobile;
    }


    /**
     * Replaces name and mobile together and leaves every other field unchanged.
     */
    public void update(String name, String mobileNumber) {
        this.name = name;
        this.mobile = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getExtra() {
        return more;
    }

    public void setExtra(long more) {
        this.more = more;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public boolean isPhoneContact() {
        return isPhoneContact;
    }

    public void setPhoneContact(boolean phoneContact) {
        isPhoneContact = phoneContact;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionTakenBY() {
        return actionTakenBY;
    }

    public void setActionTakenBY(String actionTakenBY) {
        this.actionTakenBY = actionTakenBY;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public boolean isDenied() {
        return isDenied;
    }

    public void setDenied(boolean denied) {
        isDenied = denied;
    }

    public String getReasonDisplayText() {
        return reasonDisplayText;
    }

    public void setReasonDisplayText(String reasonDisplayText) {
        this.reasonDisplayText = reasonDisplayText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is a contract with the Parcel constructor: name, id, mobile, more, then
        // the strings, with qrCode and reasonDisplayText after the flags. Adding a field means
        // writing it here and reading it at the same position there; otherwise every later read
        // shifts.
        dest.writeString(this.name);
        dest.writeLong(this.id);
        dest.writeString(this.mobile);
        dest.writeLong(this.more);
        dest.writeString(this.image);
        dest.writeString(this.expectedDate);
        dest.writeString(this.vehicle);
        dest.writeString(this.vehicleNumber);
        dest.writeString(this.notes);
        dest.writeString(this.shareText);
        dest.writeString(this.action);
        dest.writeString(this.actionTakenBY);
        dest.writeString(this.otp);
        dest.writeString(this.reason);
        dest.writeString(this.company);
        dest.writeString(this.addedBy);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPhoneContact ? (byte) 1 : (byte) 0);
        dest.writeString(this.qrCode);
        dest.writeByte(this.isDenied ? (byte) 1 : (byte) 0);
        dest.writeString(this.reasonDisplayText);
    }

    /**
     * Reads are positional, so this sequence must mirror writeToParcel field for field and type
     * for type.
     */
    protected ExpectedVisitor(Parcel in) {
        this.name = in.readString();
        this.id = in.readLong();
        this.mobile = in.readString();
        this.more = in.readLong();
        this.image = in.readString();
        this.expectedDate = in.readString();
        this.vehicle = in.readString();
        this.vehicleNumber = in.readString();
        this.notes = in.readString();
        this.shareText = in.readString();
        this.action = in.readString();
        this.actionTakenBY = in.readString();
        this.otp = in.readString();
        this.reason = in.readString();
        this.company = in.readString();
        this.addedBy = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true restores true and the 0
        // restores false.
        this.isExpanded = in.readByte() != 0;
        this.isPhoneContact = in.readByte() != 0;
        this.qrCode = in.readString();
        this.isDenied = in.readByte() != 0;
        this.reasonDisplayText = in.readString();
    }

    /**
     * Android uses this to rebuild objects from a parcel and to create typed arrays; newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<ExpectedVisitor> CREATOR = new Creator<ExpectedVisitor>() {
        @Override
        public ExpectedVisitor createFromParcel(Parcel source) {
            return new ExpectedVisitor(source);
        }

        @Override
        public ExpectedVisitor[] newArray(int size) {
            return new ExpectedVisitor[size];
        }
    };
}
