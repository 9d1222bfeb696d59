/*
 * Converts one instant between the server's "yyyy-MM-dd HH:mm:ss" text, read and written as UTC,
 * and the device's time zone and locale. One constructor starts from a server string, the other
 * from epoch milliseconds. Each fills what it can of the four fields and logs a parse failure
 * rather than throwing. The Parcel constructor and writeToParcel must read and write the same four
 * values in the same order.
 */
package com.bralenia.adda.pojo;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * POJO class to hold different forms of date, both server and local and string and date equivalents
 */
public class DateTime implements Serializable, Parcelable {

    private String localDateString, serverDateString;
    private Date serverDate, localDate;

    /**
     * A null or empty string leaves every field null. A 10-character date-only value gets "
     * 00:00:00" appended and so means midnight UTC. On a parse error serverDateString is already
     * set, while both dates and localDateString stay null.
     */
    public DateTime(String dateString) {
        if(!TextUtils.isEmpty(dateString)) {
            if (dateString.length() == 10) {
                dateString += " 00:00:00";
            }
            this.serverDateString = dateString;
            try {
                DateFormat localFormatter = DateTimeUtil.getLocalDateFormatter();
                SimpleDateFormat serverFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                serverFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                localFormatter.setTimeZone(TimeZone.getDefault());
                this.serverDate = serverFormatter.parse(this.serverDateString);
                // localDate comes from writing serverDate as device-zone wall-clock text and
                // parsing that text back in the same zone.
                serverFormatter.setTimeZone(TimeZone.getDefault());
                this.localDate = serverFormatter.parse(serverFormatter.format(this.serverDate));
                this.localDateString = localFormatter.format(this.serverDate);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * localDateString is a medium, date-only format in the app's locale: the first entry of the
     * configured locale list from API 24, and the older single locale below that. serverDate is
     * parsed back from the second-precision UTC string, so milliseconds are dropped; an input
     * ending in 750 ms gives a serverDate 750 ms earlier than localDate.
     */
    public DateTime(long localTimeInMillis) {
        Calendar localCal = Calendar.getInstance();
        localCal.setTimeZone(TimeZone.getDefault());
        localCal.setTimeInMillis(localTimeInMillis);
        this.localDate = localCal.getTime();
        try {
            DateFormat localFormatter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    DateFormat.getDateInstance(DateFormat.MEDIUM, ApartmentAddaApp.getInstance().getResources().getConfiguration().getLocales().get(0)) :
                    DateFormat.getDateInstance(DateFormat.MEDIUM, ApartmentAddaApp.getInstance().getResources().getConfiguration().locale);
            SimpleDateFormat serverFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            serverFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            localFormatter.setTimeZone(TimeZone.getDefault());
            this.serverDateString = serverFormatter.format(this.localDate);
            this.localDateString = localFormatter.format(this.localDate);
            this.serverDate = serverFormatter.parse(this.serverDateString);
        } catch (ParseException e) {
            Timber.e(e);
        }
    }

    /**
     * Reads in writeToParcel's order. A stored 0 stands for null, and any value of 0 or below is
     * read back as null, so instants at or before the epoch do not survive the round trip.
     */
    protected DateTime(Parcel in) {
        localDateString = in.readString();
        serverDateString = in.readString();
        long tempDate = in.readLong();
        if(tempDate > 0) {
            serverDate = new Date(tempDate);
        }
        tempDate = in.readLong();
        if(tempDate > 0) {
            localDate = new Date(tempDate);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localDateString);
        dest.writeString(serverDateString);
        dest.writeLong(serverDate != null ? serverDate.getTime() : 0);
        dest.writeLong(localDate != null ? localDate.getTime() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DateTime> CREATOR = new Creator<DateTime>() {
        @Override
        public DateTime createFromParcel(Parcel in) {
            return new DateTime(in);
        }

        @Override
        public DateTime[] newArray(int size) {
            return new DateTime[size];
        }
    };

    public String getLocalDateString() {
        return localDateString;
    }

    public Date getServerDate() {
        return serverDate;
    }

    public Date getLocalDate() {
        return localDate;
    }

    /**
     * The new SimpleDateFormat uses the device's default zone, so this gives device-local
     * wall-clock time in the server pattern. With the device at UTC+05:30, a server time of
     * 10:00:00 comes out as 15:30:00. Returns an empty string when serverDate is null.
     */
    public String getFormattedLocalDate() {
        return serverDate != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(this.serverDate) : "";
    }
}
