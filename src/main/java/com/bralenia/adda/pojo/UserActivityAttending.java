package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A resident's answer for an event: eventAttendeesStatus is "yes", "no" or "maybe".
 */
public class UserActivityAttending {

    @SerializedName("event_id")
    private String eventId;

    @SerializedName("event_attendees_status")
    private String eventAttendeesStatus;

    public String getEventId() {
        return eventId;
    }

    public String getEventAttendeesStatus() {
        return eventAttendeesStatus;
    }
}
