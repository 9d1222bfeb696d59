/*
 * Holds the five email notification choices as ints, 1 for on and -1 for off, in the form Gson
 * reads from and writes to the server under snake_case keys. The SharedPreferences constructor
 * builds the same values from locally stored booleans, which default to on.
 */
package com.bralenia.adda.settings.emailNotifications;

import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

class EmailNotificationSetting {

    /**
     * These keys are also written by the presenter's saveSettingLocal; renaming one leaves any old
     * stored value unread, so that option falls back to on.
     */
    static final String PREF_FORUM_NOTIFICATION = "preference_forum";
    static final String PREF_DISCUSSION_NOTIFICATION = "preference_discussion";
    static final String PREF_UPLOAD_NOTIFICATION = "preference_upload";
    static final String PREF_DAILY_DIGEST_NOTIFICATION = "preference_daily_digest";
    static final String PREF_WEEKLY_DIGEST_NOTIFICATION = "preference_weekly_digest";

    /**
     * Every reader tests a field with == 1, so -1, 0 or any other value counts as off.
     */
    @SerializedName("hourly_digest")
    public int hourlyDigest;
    @SerializedName("realtime_subgroup")
    public int realtimeSubgroup;
    @SerializedName("realtime_other")
    public int realtimeOther;
    @SerializedName("daily_digest")
    public int dailyDigest;
    @SerializedName("weekly_digest")
    public int weeklyDigest;

    /**
     * Fields start at 0, which reads as off; getSettingsFromView fills all five after calling
     * this.
     */
    public EmailNotificationSetting() {}

    /**
     * Default state
     * We set all to true
     */
    public EmailNotificationSetting(SharedPreferences preference){
        // Keys and fields are not paired by name: the forum key feeds realtimeOther, the
        // discussion key realtimeSubgroup and the upload key hourlyDigest. With no stored values,
        // all five become 1.
        realtimeOther = (preference.getBoolean(PREF_FORUM_NOTIFICATION, true))?1:-1;
        realtimeSubgroup = (preference.getBoolean(PREF_DISCUSSION_NOTIFICATION,true))?1:-1;
        hourlyDigest = (preference.getBoolean(PREF_UPLOAD_NOTIFICATION,true))?1:-1;
        dailyDigest = (preference.getBoolean(PREF_DAILY_DIGEST_NOTIFICATION,true))?1:-1;
        weeklyDigest = (preference.getBoolean(PREF_WEEKLY_DIGEST_NOTIFICATION,true))?1:-1;
    }

    @Override
    public String toString() {
        return "EmailNotificationSetting{" +
                "hourlyDigest=" + hourlyDigest +
                ", realtimeSubgroup=" + realtimeSubgroup +
                ", realtimeOther=" + realtimeOther +
                ", dailyDigest=" + dailyDigest +
                ", weeklyDigest=" + weeklyDigest +
                '}';
    }
}
