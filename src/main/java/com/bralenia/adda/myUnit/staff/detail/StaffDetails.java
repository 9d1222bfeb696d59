/*
 * Holds one helper's data from a detail reply: id, name, category, photo link, phone and status,
 * each read from its snake_case key. The getters return the fields as they are.
 */
package com.bralenia.adda.myUnit.staff.detail;

import com.google.gson.annotations.SerializedName;

/**
 * The staff_detail object of a helper's detail reply; staff_status 1 means inside now.
 */
public class StaffDetails {
    @SerializedName("staff_id")
    public String staffId;
    @SerializedName("staff_name")
    public String staffName;
    @SerializedName("staff_category")
    public String staffCategory;
    @SerializedName("staff_image_url")
    public String staffImageUrl;
    @SerializedName("staff_mobile")
    public String staffMobile;
    /**
     * A primitive, so a missing or null value stays 0, which is not 1 and so does not read as
     * inside.
     */
    @SerializedName("staff_status")
    public int staffStatus;

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffCategory() {
        return staffCategory;
    }

    public String getStaffImageUrl() {
        return staffImageUrl;
    }

    public String getStaffMobile() {
        return staffMobile;
    }

    public int getStaffStatus() {
        return staffStatus;
    }
}
