package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A comment on an app support ticket, with an optional attachment. uploading marks a note the
 * user just added that the server hasn't confirmed yet.
 */
public class HelpNotes {

    @SerializedName("hc_by")
    private String hcBy;

    @SerializedName("hc_comment")
    private String hcComment;

    // "yyyy-MM-dd HH:mm:ss", read by DateTime as UTC.
    @SerializedName("hc_date")
    private String hcDate;

    @SerializedName("file")
    private ComplaintFile complaintFile;

    private transient boolean uploading;

    public String getHcBy() {
        return hcBy;
    }

    public void setHcBy(String hcBy) {
        this.hcBy = hcBy;
    }

    public String getHcComment() {
        return hcComment;
    }

    public void setHcComment(String hcComment) {
        this.hcComment = hcComment;
    }

    public void setHcDate(String hcDate) {
        this.hcDate = hcDate;
    }

    public DateTime getLocalisedDate() {
        return new DateTime(hcDate);
    }

    public ComplaintFile getComplaintFile() {
        return complaintFile;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }
}
