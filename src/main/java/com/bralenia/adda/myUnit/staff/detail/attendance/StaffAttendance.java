/*
 * Holds a helper's check-in and check-out times as server text and converts each one to the
 * device's time zone when asked. Both getters go through toLocal, so they treat empty and
 * placeholder values the same way.
 */
package com.bralenia.adda.myUnit.staff.detail.attendance;

import android.text.TextUtils;

import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * One gate entry of a helper; times are UTC "yyyy-MM-dd HH:mm:ss".
 */
public class StaffAttendance {
    @SerializedName("attendance_checkin")
    public String attendanceCheckin;
    @SerializedName("attendance_checkout")
    public String attendanceCheckout;

    public ZonedDateTime getInLocalDateTime() {
        return toLocal(attendanceCheckin);
    }

    public ZonedDateTime getOutLocalDateTime() {
        return toLocal(attendanceCheckout);
    }

    private static ZonedDateTime toLocal(String utc) {
        // Empty text or the DateTimeUtil.NULL_DATE_TIME placeholder means no time is recorded, so
        // the getter gives null.
        if (TextUtils.isEmpty(utc) || DateTimeUtil.NULL_DATE_TIME.equals(utc)) return null;
        // Parsed as UTC, then moved to the same instant in the system zone. A
        // DateTimeParseException from the parser is not caught here.
        return DateTimeUtil.parseUtcStandardDateTime(utc).withZoneSameInstant(ZoneId.systemDefault());
    }
}
