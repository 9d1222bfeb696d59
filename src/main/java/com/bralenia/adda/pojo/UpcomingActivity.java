/*
 * Describes one community event or hobby class read from the server: name, description, facility,
 * an attached file URL, a date range, one time slot and a per-weekday flag for that slot. The
 * dates are parsed to LocalDate only when asked for, and every other field stays the server's
 * string. Because it is Serializable, a whole event can be passed between screens.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

/**
 * A community event or hobby class. eventEverydayOneday is "2" for a one-day event, otherwise it
 * runs from start to end date on the weekdays whose slot flag is "1". Times are "HH:mm:ss".
 * attending is "YES" once the user has joined.
 */
public class UpcomingActivity implements Serializable {

    @SerializedName("event_id")
    private String eventId;

    @SerializedName("event_name")
    private String eventName;

    @SerializedName("event_description")
    private String eventDescription;

    @SerializedName("event_facility_name")
    private String eventFacilityName;

    @SerializedName("event_file_url")
    private String eventFileUrl;

    @SerializedName("event_everyday_oneday")
    private String eventEverydayOneday;

    // "yyyy-MM-dd"; "0000-00-00" when the event has no date.
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("event_slot_id")
    private String eventSlotId;

    /**
     * The slot times, such as "18:30:00" to "19:30:00", are returned as text and are not parsed.
     */
    @SerializedName("event_slot_time_start")
    private String eventSlotTimeStart;

    @SerializedName("event_slot_time_end")
    private String eventSlotTimeEnd;

    /**
     * Each weekday flag is "1" when the slot runs on that day. For example, mon and wed set to "1"
     * and the rest "0", with dates from the 1st to the 30th, means every Monday and Wednesday in
     * that range.
     */
    @SerializedName("event_slot_mon")
    private String eventSlotMon;

    @SerializedName("event_slot_tue")
    private String eventSlotTue;

    @SerializedName("event_slot_wed")
    private String eventSlotWed;

    @SerializedName("event_slot_thurs")
    private String eventSlotThurs;

    @SerializedName("event_slot_fri")
    private String eventSlotFri;

    @SerializedName("event_slot_sat")
    private String eventSlotSat;

    @SerializedName("event_slot_sun")
    private String eventSlotSun;

    /**
     * Stays "NO" until setAttending records the user's answer.
     */
    private String attending = "NO";

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public String getEventFacilityName() {
        return eventFacilityName;
    }

    public String getEventFileUrl() {
        return eventFileUrl;
    }

    public String getEventEverydayOneday() {
        return eventEverydayOneday;
    }

    /**
     * LocalDate.MIN when the event has no start date.
     */
    public LocalDate getStartDate() {
        // A null start date gives LocalDate.MIN instead of reaching the parser. Any other string,
        // including "0000-00-00", goes to DateTimeUtil.parseDate.
        return startDate == null ? LocalDate.MIN : DateTimeUtil.parseDate(startDate);
    }

    /**
     * Follows the same rule as getStartDate: null becomes LocalDate.MIN, so an event with no end
     * date comes before any real date.
     */
    public LocalDate getEndDate() {
        return endDate == null ? LocalDate.MIN : DateTimeUtil.parseDate(endDate);
    }

    public String getEventSlotId() {
        return eventSlotId;
    }

    public String getEventSlotTimeStart() {
        return eventSlotTimeStart;
    }

    public String getEventSlotTimeEnd() {
        return eventSlotTimeEnd;
    }

    public String getEventSlotMon() {
        return eventSlotMon;
    }

    public String getEventSlotTue() {
        return eventSlotTue;
    }

    public String getEventSlotWed() {
        return eventSlotWed;
    }

    public String getEventSlotThurs() {
        return eventSlotThurs;
    }

    public String getEventSlotFri() {
        return eventSlotFri;
    }

    public String getEventSlotSat() {
        return eventSlotSat;
    }

    public String getEventSlotSun() {
        return eventSlotSun;
    }

    public String getAttending() {
        return attending;
    }

    public void setAttending(String attending) {
        this.attending = attending;
    }
}
