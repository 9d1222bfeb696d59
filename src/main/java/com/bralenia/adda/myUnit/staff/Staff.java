package com.bralenia.adda.myUnit.staff;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.pojo.ItemData;

/**
 * Staff record filled by Gson from JSON and passed between components as a Parcelable.
 */
public class Staff implements Parcelable, ItemData {
    @SerializedName("staff_id")
    @Expose
    public String staffId;

    /**
     * Gson fills this field from any of these keys. That lets responses naming it "s_name", "name"
     * or "staff_name" all land here.
     */
    @SerializedName(value = "s_name", alternate = {"name", "staff_name"})
    @Expose

    public String name;

    @SerializedName(value = "s_badge", alternate = {"badge", "staff_badge"})
    @Expose
    public String badge;
    @SerializedName(value = "s_category", alternate = {"category", "staff_category"})
    @Expose

    public String category;


    @SerializedName("staff_status")
    @Expose
    public int staffStatus;
    @SerializedName("staff_active")
    @Expose
    public String staffActive;
    @SerializedName(value = "staff_image_url", alternate = "staff_image")
    @Expose
    public String staffImageUrl;
    @SerializedName("staff_idcard")
    @Expose
    public String staffIdcard;
    @SerializedName("staff_bankdetails")
    @Expose
    public String staffBankDetails;
    @SerializedName("staff_mobile")
    @Expose
    public String staffMobile;
    @SerializedName("reviews")
    @Expose
    public int reviews;

    /**
     * DialogFragmentNotificationType reads this value, and there 1, 2 and 3 each select one row.
     */
    @SerializedName("notificationStatus")
    @Expose
    public int notificationStatus;

    @SerializedName("staff_visits_message")
    @Expose
    public String staffVisitsMessage;

    public Staff() {
    }

    /**
     * Reads must follow writeToParcel field for field, in the same order and with the same types.
     * A new field must go at the same position in both, or every later field is misread.
     */
    protected Staff(Parcel in) {
        staffId = in.readString();
        name = in.readString();
        badge = in.readString();
        category = in.readString();
        staffStatus = in.readInt();
        staffActive = in.readString();
        staffImageUrl = in.readString();
        staffIdcard = in.readString();
        staffBankDetails = in.readString();
        staffMobile = in.readString();
        reviews = in.readInt();
        notificationStatus = in.readInt();
        staffVisitsMessage = in.readString();
    }

    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Staff(Parcel) constructor exactly.
        dest.writeString(staffId);
        dest.writeString(name);
        dest.writeString(badge);
        dest.writeString(category);
        dest.writeInt(staffStatus);
        dest.writeString(staffActive);
        dest.writeString(staffImageUrl);
        dest.writeString(staffIdcard);
        dest.writeString(staffBankDetails);
        dest.writeString(staffMobile);
        dest.writeInt(reviews);
        dest.writeInt(notificationStatus);
        dest.writeString(staffVisitsMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getReviews() {
        return reviews;
    }

    public void setReviews(int reviews) {
        this.reviews = reviews;
    }

    public String getStaffImageUrl() {
        return staffImageUrl;
    }

    public void setStaffImageUrl(String staffImageUrl) {
        this.staffImageUrl = staffImageUrl;
    }

    public void setStaffVisitsMessage(String staffVisitsMessage) {
        this.staffVisitsMessage = staffVisitsMessage;
    }

    public String getStaffVisitsMessage() {
        return staffVisitsMessage;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffMobile() {
        return staffMobile;
    }

    public void setStaffMobile(String staffMobile) {
        this.staffMobile = staffMobile;
    }

    public int getStaffStatus() {
        return staffStatus;
    }
}
