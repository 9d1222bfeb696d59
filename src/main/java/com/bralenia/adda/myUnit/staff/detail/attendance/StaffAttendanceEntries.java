package com.bralenia.adda.myUnit.staff.detail.attendance;

import com.bralenia.adda.pojo.ItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendance row of a helper's detail screen: gate entries and the residents' day marks.
 */
public class StaffAttendanceEntries implements ItemData {
    private String staffId;
    private final List<StaffAttendance> attendanceList = new ArrayList<>();
    private final List<StaffRemarks> staffRemarksList = new ArrayList<>();

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public List<StaffAttendance> getAttendanceList() {
        return attendanceList;
    }

    public List<StaffRemarks> getStaffRemarksList() {
        return staffRemarksList;
    }
}
