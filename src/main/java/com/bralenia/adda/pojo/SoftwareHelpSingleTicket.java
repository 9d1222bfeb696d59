/*
 * Holds one app support ticket as the server sends it. The number, category, subject, issue text,
 * owner, status and open date stay strings. The ticket also carries its attachments and its thread
 * of HelpNotes.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One app support ticket with its attachments and comment thread.
 */
public class SoftwareHelpSingleTicket {

    @SerializedName("help_number")
    private String helpNumber;

    @SerializedName("help_category")
    private String helpCategory;

    @SerializedName("help_subject")
    private String helpSubject;

    @SerializedName("help_issue")
    private String helpIssue;

    @SerializedName("help_owner_name")
    private String helpOwnerName;

    @SerializedName("help_status")
    private String helpStatus;

    @SerializedName("open_date")
    private String openDate;

    /**
     * Starts as an empty list, so a reply without this key still gives a list that can be
     * iterated.
     */
    @SerializedName("support_attachments")
    private List<ComplaintFile> supportAttachments = new ArrayList<>();

    @SerializedName("help_notes")
    private List<HelpNotes> helpNotes = new ArrayList<>();

    public String getHelpNumber() {
        return helpNumber;
    }

    public String getHelpCategory() {
        return helpCategory;
    }

    public String getHelpSubject() {
        return helpSubject;
    }

    public String getHelpIssue() {
        return helpIssue;
    }

    public String getHelpOwnerName() {
        return helpOwnerName;
    }

    public String getHelpStatus() {
        return helpStatus;
    }

    /**
     * Returned as the raw server string; no date parsing happens here.
     */
    public String getOpenDate() {
        return openDate;
    }

    public List<ComplaintFile> getSupportAttachments() {
        return supportAttachments;
    }

    /**
     * Returns the list itself rather than a copy, so a note added to it shows up on this ticket.
     */
    public List<HelpNotes> getHelpNotes() {
        return helpNotes;
    }
}
