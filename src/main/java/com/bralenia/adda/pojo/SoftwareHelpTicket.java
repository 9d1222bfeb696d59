package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the app support ticket list. type is set by the list: 1 open, 2 resolved; next is the
 * offset the server gives for the following page.
 */
public class SoftwareHelpTicket {

    @SerializedName("help_id")
    private String helpId = "";

    @SerializedName("help_number")
    private String helpNumber;

    @SerializedName("issue_full")
    private String issueFull;

    @SerializedName("help_owner_name")
    private String helpOwnerName;

    @SerializedName("help_subject")
    private String helpSubject;

    @SerializedName("next")
    private int next;

    private transient int type;

    public String getHelpId() {
        return helpId;
    }

    public String getHelpNumber() {
        return helpNumber;
    }

    public String getIssueFull() {
        return issueFull;
    }

    public String getHelpOwnerName() {
        return helpOwnerName;
    }

    public String getHelpSubject() {
        return helpSubject;
    }

    public int getNext() {
        return next;
    }

    public void setType(int type) {
        this.type = type;
    }
}
