/*
 * Gson model for one note on a helpdesk complaint, holding the note text and date, the author's
 * owner profile, an optional attached file and old/new status and assignment values. Every JSON
 * value except the file is kept as a String. It also carries local state that no @SerializedName
 * maps: an upload flag and a lazily parsed Instant built from the note's date string. Equality and
 * hashing use a fixed subset of the mapped fields. getId reports the parent complaint id, not the
 * note's own id.
 */
package com.bralenia.adda.ui.helpdesk.pojo;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.pojo.ComplaintFile;

import java.io.Serializable;

import org.threeten.bp.Instant;

public class ComplainNotes implements Serializable, HelpdeskDetails {

    @SerializedName("owner_address_line1")
    private String ownerAddressLine1;

    @SerializedName("owner_address_line2")
    private String ownerAddressLine2;

    @SerializedName("owner_address_state")
    private String owner_addressState;

    @SerializedName("owner_address_city")
    private String ownerAddressCity;

    @SerializedName("owner_address_zip")
    private String ownerAddressZip;

    @SerializedName("owner_phone2")
    private String ownerPhone2;

    /**
     * Mapped from the JSON key "flats" but exposed through getFlatname, which trims it.
     */
    @SerializedName("flats")
    private String flatname;

    /**
     * Raw date string; getLocalisedConotesDate parses it into an Instant on first use.
     */
    @SerializedName("conotes_date")
    private String conotesDate;

    @SerializedName("conotes_note")
    private String conotesNote;

    @SerializedName("conotes_id")
    private String conotesId;

    /**
     * Id of the complaint this note belongs to; getId returns it, so all notes of one complaint
     * share the same getId value.
     */
    @SerializedName("conotes_complaint_id")
    private String conotesComplaintId;

    @SerializedName("note_date")
    private String noteDate;

    @SerializedName("name")
    private String name;

    /**
     * Optional attachment; it is part of equals and hashCode, so two notes differing only in their
     * file are unequal.
     */
    @SerializedName("file")
    private ComplaintFile complaintFile;

    @SerializedName("conotes_apt_id")
    private String conotesAptId;

    @SerializedName("owner_id")
    private String ownerId;

    @SerializedName("owner_firstname")
    private String ownerFirstname;

    @SerializedName("owner_lastname")
    private String ownerLastname;

    @SerializedName("owner_phone")
    private String ownerPhone;

    @SerializedName("owner_hide_phone")
    private String ownerHidePhone;

    @SerializedName("owner_email")
    private String ownerEmail;

    @SerializedName("owner_password")
    private String ownerPassword;

    @SerializedName("owner_image_name")
    private String ownerImageName;

    @SerializedName("owner_last_loggedin_date")
    private String ownerLastLoggedinDate;

    @SerializedName("owner_occupation")
    private String ownerOccupation;

    @SerializedName("owner_hobbies")
    private String ownerHobbies;

    @SerializedName("owner_languages")
    private String ownerLanguages;

    @SerializedName("owner_url")
    private String ownerUrl;

    @SerializedName("owner_social_network")
    private String ownerSocialNetwork;

    @SerializedName("owner_login_count")
    private String ownerLoginCount;

    @SerializedName("owner_outside")
    private String ownerOutside;

    @SerializedName("owner_beta")
    private String ownerBeta;

    @SerializedName("owner_hide_email")
    private String ownerHideEmail;

    @SerializedName("owner_email_type")
    private String ownerEmailtype;

    /**
     * The four fields below hold old and new values of the complaint's status and assignees, so a
     * note can record a change as well as free text.
     */
    @SerializedName("status_old")
    private String statusOld;

    @SerializedName("status_new")
    private String statusNew;

    @SerializedName("supervised_by_new")
    private String supervisedByNew;

    @SerializedName("service_by_new")
    private String serviceByNew;

    public String getStatusOld() {
        return statusOld;
    }

    public void setStatusOld(String statusOld) {
        this.statusOld = statusOld;
    }

    public String getStatusNew() {
        return statusNew;
    }

    public void setStatusNew(String statusNew) {
        this.statusNew = statusNew;
    }

    public String getSupervisedByNew() {
        return supervisedByNew;
    }

    public void setSupervisedByNew(String supervisedByNew) {
        this.supervisedByNew = supervisedByNew;
    }

    public String getServiceByNew() {
        return serviceByNew;
    }

    public void setServiceByNew(String serviceByNew) {
        this.serviceByNew = serviceByNew;
    }

    /**
     * Client-side flag for a note still being sent; it is excluded from equals and hashCode, so a
     * pending copy and the stored copy of the same note compare equal when their compared fields
     * match.
     */
    private boolean isUploading;
    /**
     * Cache for the parsed conotesDate; null means not parsed yet or parsing gave null.
     */
    private Instant localisedConotesDate;

    /**
     * Gson uses this no-arg constructor when one exists, so parsed notes also start with
     * isUploading false and an empty cache.
     */
    public ComplainNotes() {
        isUploading = false;
        localisedConotesDate = null;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerFirstname() {
        return ownerFirstname;
    }

    public void setOwnerFirstname(String ownerFirstname) {
        this.ownerFirstname = ownerFirstname;
    }

    public String getOwnerLastname() {
        return ownerLastname;
    }

    public void setOwnerLastname(String ownerLastname) {
        this.ownerLastname = ownerLastname;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerHidePhone() {
        return ownerHidePhone;
    }

    public void setOwnerHidePhone(String ownerHidePhone) {
        this.ownerHidePhone = ownerHidePhone;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public String getOwnerPassword() {
        return ownerPassword;
    }

    public void setOwnerPassword(String ownerPassword) {
        this.ownerPassword = ownerPassword;
    }

    public String getOwnerImageName() {
        return ownerImageName;
    }

    public void setOwnerImageName(String ownerImageName) {
        this.ownerImageName = ownerImageName;
    }

    public String getOwnerLastLoggedinDate() {
        return ownerLastLoggedinDate;
    }

    public void setOwnerLastLoggedinDate(String ownerLastLoggedinDate) {
        this.ownerLastLoggedinDate = ownerLastLoggedinDate;
    }

    public String getOwnerOccupation() {
        return ownerOccupation;
    }

    public void setOwnerOccupation(String ownerOccupation) {
        this.ownerOccupation = ownerOccupation;
    }

    public String getOwnerHobbies() {
        return ownerHobbies;
    }

    public void setOwnerHobbies(String ownerHobbies) {
        this.ownerHobbies = ownerHobbies;
    }

    public String getOwnerLanguages() {
        return ownerLanguages;
    }

    public void setOwnerLanguages(String ownerLanguages) {
        this.ownerLanguages = ownerLanguages;
    }

    public String getOwnerUrl() {
        return ownerUrl;
    }

    public void setOwnerUrl(String ownerUrl) {
        this.ownerUrl = ownerUrl;
    }

    public String getOwnerSocialNetwork() {
        return ownerSocialNetwork;
    }

    public void setOwnerSocialNetwork(String ownerSocialNetwork) {
        this.ownerSocialNetwork = ownerSocialNetwork;
    }

    public String getOwnerLoginCount() {
        return ownerLoginCount;
    }

    public void setOwnerLoginCount(String ownerLoginCount) {
        this.ownerLoginCount = ownerLoginCount;
    }

    public String getOwnerAddressCity() {
        return ownerAddressCity;
    }

    public void setOwnerAddressCity(String ownerAddressCity) {
        this.ownerAddressCity = ownerAddressCity;
    }

    public String getOwnerOutside() {
        return ownerOutside;
    }

    public void setOwnerOutside(String ownerOutside) {
        this.ownerOutside = ownerOutside;
    }

    public String getOwnerBeta() {
        return ownerBeta;
    }

    public void setOwnerBeta(String ownerBeta) {
        this.ownerBeta = ownerBeta;
    }

    public String getOwnerHideEmail() {
        return ownerHideEmail;
    }

    public void setOwnerHideEmail(String ownerHideEmail) {
        this.ownerHideEmail = ownerHideEmail;
    }

    public String getOwnerEmailtype() {
        return ownerEmailtype;
    }

    public void setOwnerEmailtype(String ownerEmailtype) {
        this.ownerEmailtype = ownerEmailtype;
    }

    public String getOwnerAddressLine1() {
        return ownerAddressLine1;
    }

    public void setOwnerAddressLine1(String ownerAddressLine1) {
        this.ownerAddressLine1 = ownerAddressLine1;
    }

    public String getOwnerAddressLine2() {
        return ownerAddressLine2;
    }

    public void setOwnerAddressLine2(String ownerAddressLine2) {
        this.ownerAddressLine2 = ownerAddressLine2;
    }

    public String getOwner_addressState() {
        return owner_addressState;
    }

    public void setOwner_addressState(String owner_addressState) {
        this.owner_addressState = owner_addressState;
    }

    public String getOwnerAddressZip() {
        return ownerAddressZip;
    }

    public void setOwnerAddressZip(String ownerAddressZip) {
        this.ownerAddressZip = ownerAddressZip;
    }

    public String getOwnerPhone2() {
        return ownerPhone2;
    }

    public void setOwnerPhone2(String ownerPhone2) {
        this.ownerPhone2 = ownerPhone2;
    }

    public String getConotesId() {
        return conotesId;
    }

    public void setConotesId(String conotesId) {
        this.conotesId = conotesId;
    }

    public String getConotesNote() {
        return conotesNote;
    }

    public void setConotesNote(String conotesNote) {
        this.conotesNote = conotesNote;
    }

    public String getConotesDate() {
        return conotesDate;
    }

    public void setConotesDate(String conotesDate) {
        this.conotesDate = conotesDate;
    }

    public String getConotesAptId() {
        return conotesAptId;
    }

    public void setConotesAptId(String conotesAptId) {
        this.conotesAptId = conotesAptId;
    }

    public String getConotesComplaintId() {
        return conotesComplaintId;
    }

    public void setConotesComplaintId(String conotesComplaintId) {
        this.conotesComplaintId = conotesComplaintId;
    }

    public String getNoteDate() {
        return noteDate;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    /**
     * Trims surrounding whitespace on read, so name must be non-null when this is called; the
     * stored value stays untrimmed.
     */
    public String getName() {
        return name.trim();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Parses conotesDate once through DateTimeUtil.parseUtcInstant and keeps the result. If
     * parsing yields null, the cache stays null and the next call parses again. setConotesDate
     * does not clear the cache, so a date set after the first successful call is not reflected
     * here.
     */
    public Instant getLocalisedConotesDate() {
        if(localisedConotesDate == null) {
            localisedConotesDate = DateTimeUtil.parseUtcInstant(conotesDate);
        }
        return localisedConotesDate;
    }

    /**
     * Like getName, trims on read and requires a non-null flatname.
     */
    public String getFlatname() {
        return flatname.trim();
    }

    public void setFlatname(String flatname) {
        this.flatname = flatname;
    }

    public ComplaintFile getComplaintFile() {
        return complaintFile;
    }

    public void setComplaintFile(ComplaintFile complaintFile) {
        this.complaintFile = complaintFile;
    }

    /**
     * Compares complaintFile, ownerPassword, conotesId, conotesNote and noteDate, treating two
     * nulls as equal; every other field, including conotesDate and the upload flag, is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComplainNotes that = (ComplainNotes) o;

        if (complaintFile != null ? !complaintFile.equals(that.complaintFile) : that.complaintFile != null)
            return false;
        if (ownerPassword != null ? !ownerPassword.equals(that.ownerPassword) : that.ownerPassword != null)
            return false;
        if (conotesId != null ? !conotesId.equals(that.conotesId) : that.conotesId != null)
            return false;
        if (conotesNote != null ? !conotesNote.equals(that.conotesNote) : that.conotesNote != null)
            return false;
        return noteDate != null ? noteDate.equals(that.noteDate) : that.noteDate == null;
    }

    /**
     * Combines the same five fields as equals in the same order with the usual 31 multiplier,
     * using 0 for null, so equal notes hash alike. Example: with only conotesId set, hash h, the
     * steps give 0, 0, h, 31h, 961h. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = complaintFile != null ? complaintFile.hashCode() : 0;
        result = 31 * result + (ownerPassword != null ? ownerPassword.hashCode() : 0);
        result = 31 * result + (conotesId != null ? conotesId.hashCode() : 0);
        result = 31 * result + (conotesNote != null ? conotesNote.hashCode() : 0);
        result = 31 * result + (noteDate != null ? noteDate.hashCode() : 0);
        return result;
    }

    /**
     * Implements the HelpdeskDetails id as the parent complaint id rather than conotesId.
     */
    @Override
    public String getId() {
        return conotesComplaintId;
    }
}
