package com.bralenia.adda.myUnit.staff.detail.attendance;

import com.google.gson.annotations.SerializedName;

/**
 * A resident's mark for one day: status "1" present, "2" absent; the date starts with yyyy-MM-dd.
 */
public class StaffRemarks {
    @SerializedName("attendance_remark_date")
    public String attendanceRemarkDate = "";
    @SerializedName("attendance_remark_status")
    public String attendancRemarkStatus = "";
    @SerializedName("attendance_remark_message")
    public String attendanceRemarkMessage;
}
