/*
 * Gson model of one helpdesk complaint, with its number, issue text, status, rating, staff and
 * supervisor, dates, category colour, attachments and its list of ComplainNotes. Most values are
 * mapped as Strings. complaint_hide_comment is the only boolean. The opened date is also exposed
 * as an Instant parsed lazily and cached in a non-mapped field. equals and hashCode use five
 * mapped strings plus that parsed Instant, so calling either fills the cache. getId supplies the
 * complaint number for the HelpdeskDetails interface.
 */
package com.bralenia.adda.ui.helpdesk.pojo;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.pojo.ComplaintFile;

import java.io.Serializable;
import java.util.ArrayList;

import org.threeten.bp.Instant;

public class ComplaintDetails implements Serializable, HelpdeskDetails {

    /**
     * Cache for the parsed openedDate; null until first requested or when parsing yields null.
     */
    private Instant localisedOpenDate;

    /**
     * The only boolean in the model, so the JSON value must be a boolean for Gson to read it into
     * this field.
     */
    @SerializedName("complaint_hide_comment")
    private boolean complaintHideComment;

    /**
     * Serves as the complaint's identity: getId returns it and it is the first field compared in
     * equals.
     */
    @SerializedName("complaint_number")
    private String complaintNumber;

    /**
     * Urgency is kept as the raw string from JSON, not as a boolean.
     */
    @SerializedName("complaint_isurgent")
    private String complaintIsurgent;

    public String getComplaintIsurgent() {
        return complaintIsurgent;
    }

    public void setComplaintIsurgent(String complaintIsurgent) {
        this.complaintIsurgent = complaintIsurgent;
    }

    /**
     * Parses openedDate once with DateTimeUtil.parseUtcInstant and caches it. A null result is not
     * cached, so parsing repeats on each call. setOpenedDate does not reset the cache, so later
     * changes to openedDate are not seen after a successful parse.
     */
    public Instant getLocalisedOpenDate() {
        if(localisedOpenDate == null) {
            localisedOpenDate = DateTimeUtil.parseUtcInstant(openedDate);
        }
        return localisedOpenDate;
    }

    @SerializedName("complaint_status_desc")
    private String complaintStatusDesc;

    @SerializedName("openedDate")
    private String openedDate;

    @SerializedName("updatedDate")
    private String updatedDate;

    @SerializedName("closedDate")
    private String closedDate;

    @SerializedName("issue")
    private String issue;

    @SerializedName("community")
    private String community;

    @SerializedName("complaint_owner_id")
    private String complaintOwnerId;

    @SerializedName("complaint_category")
    private String complaintCategory;

    @SerializedName("flat")
    private String flat;

    @SerializedName("complaint_driver_id")
    private String complaintDriverId;


    @SerializedName("complaint_staff_id")
    private String complaintStaffId;

    @SerializedName("complaint_status")
    private String complaintStatus;

    @SerializedName("complaint_rating")
    private String complaintRating;

    @SerializedName("complaint_type")
    private String complaintType;

    @SerializedName("complaint_supervisor_name")
    private String complaintSupervisorName;

    @SerializedName("complaint_staff_name")
    private String complaintStaffName;

    @SerializedName("openedFor")
    private String openedFor;

    @SerializedName("by")
    private String by;

    @SerializedName("canFeedback")
    private String canFeedback;

    /**
     * The field's name is the same as its type's. In type positions such as the list below, Java
     * still resolves ComplaintFile to the class, so the field does not hide it there.
     */
    @SerializedName("complaint_file")
    private ComplaintFile ComplaintFile;

    @SerializedName("complaint_files")
    private ArrayList<ComplaintFile> ComplaintFiles;

    /**
     * Notes parsed from the nested JSON array; the getter returns this same list, so changes made
     * through it change this object.
     */
    @SerializedName("complaint_notes")
    private ArrayList<ComplainNotes> complaintNotes;

    /**
     * Read from the JSON key helpdesk_type_color, not from a key named after the field.
     */
    @SerializedName("helpdesk_type_color")
    private String categoryColor;


    /**
     * Gson calls this no-arg constructor when it exists, so parsed objects also start with an
     * empty date cache.
     */
    public ComplaintDetails() {
        localisedOpenDate = null;
    }

    public String getComplaintStatusDesc() {
        return complaintStatusDesc;
    }

    public void setComplaintStatusDesc(String complaintStatusDesc) {
        this.complaintStatusDesc = complaintStatusDesc;
    }

    public String getOpenedDate() {
        return openedDate;
    }

    public void setOpenedDate(String openedDate) {
        this.openedDate = openedDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(String closedDate) {
        this.closedDate = closedDate;
    }

    public String getComplaintNumber() {
        return complaintNumber;
    }

    public void setComplaintNumber(String complaintNumber) {
        this.complaintNumber = complaintNumber;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getComplaintOwnerId() {
        return complaintOwnerId;
    }

    public void setComplaintOwnerId(String complaintOwnerId) {
        this.complaintOwnerId = complaintOwnerId;
    }

    public String getComplaintCategory() {
        return complaintCategory;
    }

    public void setComplaintCategory(String complaintCategory) {
        this.complaintCategory = complaintCategory;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getComplaintDriverId() {
        return complaintDriverId;
    }

    public void setComplaintDriverId(String complaintDriverId) {
        this.complaintDriverId = complaintDriverId;
    }

    public String getComplaintStaffId() {
        return complaintStaffId;
    }

    public void setComplaintStaffId(String complaintStaffId) {
        this.complaintStaffId = complaintStaffId;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getComplaintRating() {
        return complaintRating;
    }

    public void setComplaintRating(String complaintRating) {
        this.complaintRating = complaintRating;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public String getComplaintSupervisorName() {
        return complaintSupervisorName;
    }

    public void setComplaintSupervisorName(String complaintSupervisorName) {
        this.complaintSupervisorName = complaintSupervisorName;
    }

    public String getComplaintStaffName() {
        return complaintStaffName;
    }

    public void setComplaintStaffName(String complaintStaffName) {
        this.complaintStaffName = complaintStaffName;
    }

    public String getOpenedFor() {
        return openedFor;
    }

    public void setOpenedFor(String openedFor) {
        this.openedFor = openedFor;
    }

    public String getBy() {
        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public String getCanFeedback() {
        return canFeedback;
    }

    public void setCanFeedback(String canFeedback) {
        this.canFeedback = canFeedback;
    }

    public ComplaintFile getComplaintFile() {
        return ComplaintFile;
    }

    public void setComplaintFile(ComplaintFile ComplaintFile) {
        this.ComplaintFile = ComplaintFile;
    }

    public ArrayList<ComplaintFile> getComplaintFiles() {
        return ComplaintFiles;
    }

    /**
     * The parameter differs from the field only in letter case, so no this. is needed to tell them
     * apart.
     */
    public void setComplaintFiles(ArrayList<ComplaintFile> complaintFiles) {
        ComplaintFiles = complaintFiles;
    }

    public ArrayList<ComplainNotes> getComplaintNotes() {
        return complaintNotes;
    }

    public void setComplaintNotes(ArrayList<ComplainNotes> complaintNotes) {
        this.complaintNotes = complaintNotes;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    /**
     * Compares complaintNumber, issue, complaintStatus, complaintRating and canFeedback, treating
     * two nulls as equal, then the parsed open Instant rather than the openedDate string. Because
     * it goes through getLocalisedOpenDate, calling equals may parse and cache dates on both
     * objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComplaintDetails that = (ComplaintDetails) o;

        if (complaintNumber != null ? !complaintNumber.equals(that.complaintNumber) : that.complaintNumber != null)
            return false;
        if (issue != null ? !issue.equals(that.issue) : that.issue != null) return false;
        if (complaintStatus != null ? !complaintStatus.equals(that.complaintStatus) : that.complaintStatus != null)
            return false;
        if (complaintRating != null ? !complaintRating.equals(that.complaintRating) : that.complaintRating != null)
            return false;
        if (canFeedback != null ? !canFeedback.equals(that.canFeedback) : that.canFeedback != null)
            return false;

        return getLocalisedOpenDate() != null ? getLocalisedOpenDate().equals(that.getLocalisedOpenDate()) : that.getLocalisedOpenDate() == null;
    }

    /**
     * Hashes the same six values as equals, in order, with multiplier 31 and 0 for null, so equal
     * objects hash alike. Example: with only complaintNumber set, hash h, the result is h times 31
     * to the fifth power, 28629151h, wrapping on int overflow. Like equals, it may fill the date
     * cache.
     */
    @Override
    public int hashCode() {
        int result = complaintNumber != null ? complaintNumber.hashCode() : 0;
        result = 31 * result + (issue != null ? issue.hashCode() : 0);
        result = 31 * result + (complaintStatus != null ? complaintStatus.hashCode() : 0);
        result = 31 * result + (complaintRating != null ? complaintRating.hashCode() : 0);
        result = 31 * result + (canFeedback != null ? canFeedback.hashCode() : 0);
        result = 31 * result + (getLocalisedOpenDate() != null ? getLocalisedOpenDate().hashCode() : 0);
        return result;
    }

    /**
     * Implements the HelpdeskDetails id as complaintNumber, the same value equals compares first.
     */
    @Override
    public String getId() {
        return complaintNumber;
    }

    public boolean isComplaintHideComment() {
        return complaintHideComment;
    }

    public void setComplaintHideComment(boolean complaintHideComment) {
        this.complaintHideComment = complaintHideComment;
    }
}
