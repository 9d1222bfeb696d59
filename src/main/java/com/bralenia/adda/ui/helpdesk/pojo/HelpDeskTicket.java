/*
 * Holds one help-desk complaint whose fields are filled from JSON through Gson SerializedName
 * keys, plus client-side fields (type, ticketStatus, the discover-hook flag and a cached DateTime)
 * that have no such key. Identity rests on the complaint id alone: equals and hashCode both trim
 * it, so tickets from different responses with the same id collapse into one entry in a set or
 * map. The open date becomes a DateTime lazily and is kept after that. The owner id getter swaps
 * null for an empty string, so callers of these two getters always get a non-null value.
 */
package com.bralenia.adda.ui.helpdesk.pojo;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.pojo.DateTime;

import java.io.Serializable;

public class HelpDeskTicket implements Serializable {
    public static final int PERSONAL_TYPE = 1;
    public static final int COMMUNITY_TYPE = 2;
    public static final int OPEN_TICKET = 3;
    public static final int RESOLVED_TICKET = 4;

    /**
     * Both start at -1, outside the constants 1 to 4 above, so -1 means setType or setTicketStatus
     * was never called; neither field has a SerializedName key.
     */
    private int type = -1;
    private int ticketStatus = -1;

    @SerializedName("compNo")
    private String compNo;
    @SerializedName("complaint_category")
    private String complaintCategory;
    @SerializedName("complaint_subcategory")
    private String complaintSubCategory;
    @SerializedName("complaint_date_opened")
    private String complaintDateOpened;
    @SerializedName("complaint_date_update")
    private String complaintDateUpdate;
    @SerializedName("complaint_firstnote")
    private String complaintFirstNote;
    @SerializedName("complaint_id")
    private String complaintId;

    @SerializedName("tickets_comments_count")
    private int tickets_comments_count;

    private @SerializedName("complaint_owner_id")
    String complaint_owner_id;

    @SerializedName("complaint_status")
    private String complaintStatus;

    public String getComplaintStatusDesc() {
        return complaintStatusDesc;
    }

    public void setComplaintStatusDesc(String complaintStatusDesc) {
        this.complaintStatusDesc = complaintStatusDesc;
    }

    @SerializedName("complaint_status_desc")
    private String complaintStatusDesc;

    @SerializedName("issue")
    private String issue;
    @SerializedName("name")
    private String name;
    @SerializedName("block_flat")
    private String blockFlat;
    @SerializedName("open_days")
    private String openDays;
    @SerializedName("next")
    private int next;
    @SerializedName("complaint_rating")
    private String complaintRating;


    /**
     * Cache for getLocalisedOpenDate; it stays null until that getter first runs.
     */
    private DateTime localisedOpenDate = null;

    /**
     * Builds the DateTime from complaintDateOpened on the first call only. A later
     * setComplaintDateOpened does not reset the cache, so this keeps returning the date made from
     * the earlier string.
     */
    public DateTime getLocalisedOpenDate() {
        if (localisedOpenDate == null) {
            localisedOpenDate = new DateTime(complaintDateOpened);
        }
        return localisedOpenDate;
    }

    /**
     * Hashes the trimmed id so it agrees with equals: " 42" and "42 " both hash as "42".
     * complaintId must be non-null here, since trim() is called on it directly.
     */
    @Override
    public int hashCode() {
        return complaintId.trim().hashCode();
    }

    /**
     * Two tickets are equal when their trimmed complaint ids match, whatever their other fields
     * hold; both ids must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HelpDeskTicket)) return false;
        HelpDeskTicket other = (HelpDeskTicket) o;
        return complaintId.trim().equals(other.complaintId.trim());
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getBlockFlat() {
        return blockFlat;
    }

    public void setBlockFlat(String blockFlat) {
        this.blockFlat = blockFlat;
    }

    public String getCompNo() {
        return compNo;
    }

    public void setCompNo(String compNo) {
        this.compNo = compNo;
    }

    public String getComplaintCategory() {
        return complaintCategory;
    }

    public void setComplaintCategory(String complaintCategory) {
        this.complaintCategory = complaintCategory;
    }

    public String getComplaintSubCategory() {
        return complaintSubCategory;
    }

    public void setComplaintSubCategory(String complaintSubCategory) {
        this.complaintSubCategory = complaintSubCategory;
    }

    public String getComplaintDateOpened() {
        return complaintDateOpened;
    }

    public void setComplaintDateOpened(String complaintDateOpened) {
        this.complaintDateOpened = complaintDateOpened;
    }

    public String getComplaintDateUpdate() {
        return complaintDateUpdate;
    }

    public void setComplaintDateUpdate(String complaintDateUpdate) {
        this.complaintDateUpdate = complaintDateUpdate;
    }

    public String getComplaintFirstNote() {
        return complaintFirstNote;
    }

    public void setComplaintFirstNote(String complaintFirstNote) {
        this.complaintFirstNote = complaintFirstNote;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenDays() {
        return openDays;
    }

    public void setOpenDays(String openDays) {
        this.openDays = openDays;
    }

    public String getComplaintRating() {
        return complaintRating;
    }

    public void setComplaintRating(String complaintRating) {
        this.complaintRating = complaintRating;
    }

    public int getTickets_comments_count() {
        return tickets_comments_count;
    }

    public void setTickets_comments_count(int tickets_comments_count) {
        this.tickets_comments_count = tickets_comments_count;
    }

    /**
     * Replaces a missing owner id with an empty string and stores it, so this call, every later
     * call and the field itself hold "" rather than null.
     */
    public String getComplaint_owner_id() {
        if(complaint_owner_id == null)
            complaint_owner_id = "";
        return complaint_owner_id;
    }

    public void setComplaint_owner_id(String complaint_owner_id) {
        this.complaint_owner_id = complaint_owner_id;
    }

    /**
     * Client-side flag that is false until shouldAddDiscoverHook(true) is called; it is read back
     * through getDiscoverHookStatus.
     */
    private boolean addDiscoverHook = false;

    public boolean getDiscoverHookStatus() {
        return addDiscoverHook;
    }

    public void shouldAddDiscoverHook(boolean addDiscoverHook) {
        this.addDiscoverHook = addDiscoverHook;
    }
}
