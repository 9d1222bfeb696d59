/*
 * Gson model of one staff member's profile that also serves as an ItemData row, which
 * StaffDetailsAdapter shows with the review-detail layout. Each JSON field is mapped by
 * @SerializedName and marked @Expose. The review list has neither annotation and is filled through
 * the two setters, which append rather than replace.
 */
package com.bralenia.adda.myUnit.staff.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.myUnit.staff.detail.review.StaffReview;
import com.bralenia.adda.pojo.ItemData;

import java.util.ArrayList;

public class StaffReviewDetails implements ItemData{

    @Expose
    @SerializedName("staff_id")
    public String staffId;
    @Expose
    @SerializedName("staff_apt_id")
    public String staffAptId;
    @Expose
    @SerializedName("staff_category")
    public String staffCategory;
    @Expose
    @SerializedName("staff_name")
    public String staffName;
    @Expose
    @SerializedName("staff_image")
    public String staffImage;
    @Expose
    @SerializedName("staff_image_url")
    public String staffImageUrl;
    @Expose
    @SerializedName("staff_mobile")
    public String staffMobile;
    @Expose
    @SerializedName("staff_address")
    public String staffAddress;
    @Expose
    @SerializedName("staff_rfid")
    public String staffRfid;
    @Expose
    @SerializedName("staff_notes")
    public String staffNotes;
    @Expose
    @SerializedName("staff_dob")
    public String staffDob;
    @Expose
    @SerializedName("staff_languages")
    public String staffLanguages;
    @Expose
    @SerializedName("staff_skills")
    public String staffSkills;
    @Expose
    @SerializedName("staff_gender")
    public String staffGender;
    @Expose
    @SerializedName("staff_qualification")
    public String staffQualification;
    @Expose
    @SerializedName("staff_active")
    public String staffActive;
    @Expose
    @SerializedName("staff_moved")
    public String staffMoved;
    @Expose
    @SerializedName("staff_badge")
    public String staffBadge;
    /**
     * Read from "staff_idcard"; the adapter passes it to showImage when the ID card is tapped.
     */
    @Expose
    @SerializedName("staff_idcard")
    public String staffIdProofUrl;
    /**
     * Read from "staff_bankdetails"; it opens when the bank-details text is tapped.
     */
    @Expose
    @SerializedName("staff_bankdetails")
    public String staffBankDetailsUrl;
    /**
     * A separate key from "staff_dob", so both can be filled independently.
     */
    @SerializedName("dob")
    @Expose
    public String dob;
    @SerializedName("Flats")
    @Expose
    public String Flats;
    /**
     * Private, and read and written through isVaccinated and setVaccinated.
     */
    @SerializedName("is_vaccinated")
    @Expose
    private boolean isVaccinated;
    public ArrayList<StaffReview> staffReviewArrayList = new ArrayList<>();

    public StaffReviewDetails() {
    }

    public ArrayList<StaffReview> getStaffReviewArrayList() {
        return staffReviewArrayList;
    }

    /**
     * Puts your own review first and appends the rest. Adding A (someone else's), B (yours) and C
     * (someone else's) gives B, A, C.
     */
    public void setStaffReviewArrayList(StaffReview staffReview) {
        if (staffReview.is_my_review)
            this.staffReviewArrayList.add(0, staffReview);
        else this.staffReviewArrayList.add(staffReview);
    }

    /**
     * Appends without clearing and without moving your own review first. Passing the same list
     * twice duplicates every entry.
     */
    public void setStaffReviewArrayList(ArrayList<StaffReview> staffReviewArrayList) {
        this.staffReviewArrayList.addAll(staffReviewArrayList);
    }

    public boolean isVaccinated() {
        return isVaccinated;
    }

    public void setVaccinated(boolean vaccinated) {
        isVaccinated = vaccinated;
    }
}
