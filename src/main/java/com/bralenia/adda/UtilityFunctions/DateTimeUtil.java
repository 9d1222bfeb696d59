/*
 * Parses, formats and compares date-time text for the app, with a threeten-backport (java.time
 * style) path and a legacy SimpleDateFormat path. The threeten methods chain downward: the locale
 * or UTC variants build a DateTimeFormatter bound to a zone, and everything ends in formatTime or
 * one of the parse methods. The "0000-00-00" sentinels are mapped to the epoch (LocalDate.MIN in
 * parseDate) instead of being parsed. The legacy methods mostly catch ParseException and fall back
 * to the input, an empty string or the current time. Relative-time text compares against AppUtils
 * server time and uses LocalizationDB for the day words.
 */
package com.bralenia.adda.UtilityFunctions;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.utils.AppUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DateTimeUtil {
    // Pattern strings passed to both SimpleDateFormat and DateTimeFormatter; a quoted 'T' or 'Z'
    // is matched literally, while the bare z in fullDateFormat1 reads a zone name.
    public static final String fullDateFormat1 = "yyyy-MM-dd'T'HH:mm:ss.SSSz";
    public static final String defaultDateFormat5 = "dd MMM,yy";
    public static final String fullDateFormat2 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String defaultDateFormat6 = "dd MMM yyyy";
    public static final String defaultDateFormat7 = "dd MMM, yyyy";
    public static final String defaultDateFormat8 = "dd/MM/yy";
    public static final String defaultDateFormat1 = "yyyy-MM-dd";
    public static final String dateTimeFormat = "dd MMM yyyy, hh:mm a";
    public static final String dayTimeFormat1 = "dd MMM, hh:mm a";
    public static final String timeFormat2 = "hh:mm a";
    public static final String defaultDateFormat2 = "dd/MM/yyyy";
    public static final String defaultDateFormat3 = "dd-MM-yyyy";
    public static final String defaultDateFormat4 = "dd-MMM-yyyy";
    public static final String standardDateFormat = "yyyy-MM-dd HH:mm:ss";
    // Alias of standardDateFormat, so both names give the same "yyyy-MM-dd HH:mm:ss" layout.
    public static final String standardDateTimeFormat = standardDateFormat;

    public static final String stringDateFormat1 = "EEE dd MMM";
    public static final String stringDateFormat2 = "hh:mm a, dd MMM yyyy";
    public static final String stringDateFormat3 = "dd MMM, yyyy";

    public static final String fulltimeFormat1 = "HH:mm:ss";
    public static final String dayTimeFormat = "dd MMM: hh:mm a";
    public static final String[] week_days = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    // Looks up each localized day name on every call, in Sunday-first order, the same order as
    // week_days and the slots filled by sortWeek.
    public static String[] weeks() {
        LocalizationDB db = LocalizationDB.getInstance();
        return new String[]{
                db.getString("common_sunday"),
                db.getString("common_monday"),
                db.getString("common_tuesday"),
                db.getString("common_wednesday"),
                db.getString("common_thursday"),
                db.getString("common_friday"),
                db.getString("common_saturday")
        };
    }

    // Chooses the zone for the SimpleDateFormat-based methods; resolveTimezone maps it to a
    // java.util.TimeZone.
    public enum Timezone {
        UTC, LOCAL,
    }

    //null dates: "0000-00-00" or "0000-00-00 00:00:00"
    public static final String NULL_DATE = "0000-00-00";

    // Full sentinel that the parse methods turn into the epoch; date-only input is padded to this
    // length before the check.
    public static final String NULL_DATE_TIME = NULL_DATE + " 00:00:00";
    // Built once when the class loads; formatting and parsing with it always use UTC.
    private static final DateTimeFormatter utcStandardDateTimeFormatter = utcDateTimeFormatterFor(DateTimeUtil.standardDateFormat);

    // ZoneId.systemDefault() is read once at class load, so this formatter keeps that zone even if
    // the device zone changes later; parseLocalDateTime rebuilds it when the zones differ.
    private static final DateTimeFormatter localDateTimeFormatter = localDateTimeFormatterFor(DateTimeUtil.standardDateFormat);

    public static DateTimeFormatter getUtcStandardDateTimeFormatter() {
        return utcStandardDateTimeFormatter;
    }

    public static DateTimeFormatter getLocalDateTimeFormatter() {
        return localDateTimeFormatter;
    }

    public static DateTimeFormatter localDateTimeFormatterFor(String pattern) {
        return dateTimeFormatterFor(pattern, ZoneId.systemDefault());
    }

    public static DateTimeFormatter utcDateTimeFormatterFor(String pattern) {
        return dateTimeFormatterFor(pattern, ZoneOffset.UTC);
    }

    // withZone sets an override zone: formatting converts an Instant into this zone, and parsing
    // resolves text without an offset in it.
    public static DateTimeFormatter dateTimeFormatterFor(String pattern, ZoneId zoneId) {
        return DateTimeFormatter.ofPattern(pattern).withZone(zoneId);
    }

    /**
     * Returns formatted string for date in system default time zone
     */
    public static String formatDate(LocalDate date, String pattern) {
        // The pattern must use only date fields, since a LocalDate has no time; the zone set by
        // localDateTimeFormatterFor does not shift a plain date.
        return localDateTimeFormatterFor(pattern).format(date);
    }

    /**
     * Returns formatted string for date time at local zone
     */
    public static String formatDateTimeAtLocal(ZonedDateTime utcZonedDateTime) {
        return formatDateTimeAtLocal(utcZonedDateTime, standardDateFormat);
    }

    public static String formatTimeAtLocal(long timeInMillis) {
        return formatTimeAtLocal(timeInMillis, standardDateFormat);
    }

    public static String formatCurrentTimeAtLocal(String pattern) {
        return formatTimeAtLocal(System.currentTimeMillis(), pattern);
    }

    public static String formatDateTimeAtLocal(ZonedDateTime dateTime, String pattern) {
        // Converts to epoch millis first, so the value's own zone is dropped and the text shows
        // the same instant in the device zone.
        return formatTimeAtLocal(dateTime.toInstant().toEpochMilli(), pattern);
    }

    public static String formatTimeAtLocal(long timeInMillis, String pattern) {
        return formatTime(timeInMillis, localDateTimeFormatterFor(pattern));
    }

    public static String formatCurrentTimeAtUtc() {
        return formatTimeAtUtc(System.currentTimeMillis());
    }

    /**
     * Returns formatted string for current time at UTC zone
     */
    public static String formatCurrentTimeAtUtc(String pattern) {
        return formatTimeAtUtc(System.currentTimeMillis(), pattern);
    }

    /**
     * Returns formatted string for given time
     */
    public static String formatTimeAtUtc(long utcTimeInMillis) {
        return formatTime(utcTimeInMillis, utcStandardDateTimeFormatter);
    }

    public static String formatTimeAtUtc(long utcTimeInMillis, String pattern) {
        return formatTimeAtZone(utcTimeInMillis, pattern, ZoneOffset.UTC);
    }

    public static String formatTimeAtZone(long utcTimeInMillis, String pattern, ZoneId zoneId) {
        return formatTime(utcTimeInMillis, dateTimeFormatterFor(pattern, zoneId));
    }

    // Formatting an Instant needs a zone to compute the fields, so a formatter without one gets
    // the device default zone; the millis are taken as an absolute epoch value.
    public static String formatTime(long utcTimeInMillis, DateTimeFormatter formatter) {
        return (formatter.getZone() == null ? formatter.withZone(ZoneId.systemDefault()) : formatter)
                .format(Instant.ofEpochMilli(utcTimeInMillis));
    }

    /**
     * Date without time
     */
    public static LocalDate parseDate(String time) {
        // The all-zero date is not a valid ISO date, so it maps to LocalDate.MIN rather than
        // reaching LocalDate.parse.
        if (NULL_DATE.equals(time)) {
            return LocalDate.MIN;
        }
        // Expects ISO yyyy-MM-dd and throws DateTimeParseException on anything else.
        return LocalDate.parse(time);
    }

    /**
     * Date at local zone time format {@link DateTimeUtil#defaultDateFormat1} /{@link DateTimeUtil#standardDateFormat}
     **/
    public static LocalDateTime parseLocalDateTime(String time) {
        if (time == null) {
            return null;
        }
        // A ten-character value is taken as yyyy-MM-dd and given a midnight time so it fits
        // standardDateFormat; NULL_DATE then becomes NULL_DATE_TIME and is caught by the overload
        // below.
        if (time.length() == NULL_DATE.length()) {
            time += " 00:00:00";
        }
        return parseLocalDateTime(time, localDateTimeFormatter);
    }

    public static LocalDateTime parseLocalDateTime(String time, String pattern) {
        return parseLocalDateTime(time, localDateTimeFormatterFor(pattern));
    }

    /**
     * @see DateTimeUtil#utcStandardDateTimeFormatter
     */
    public static LocalDateTime parseLocalDateTime(String time, DateTimeFormatter formatter) {
        if (NULL_DATE_TIME.equals(time)) {
            // Sentinel maps to the epoch seen in the device zone, so in a zone five hours ahead of
            // UTC the result is 05:00 on the epoch day.
            return LocalDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault());
        }
        // The formatter is given the current device zone when its own zone is not that object, so
        // the parse always resolves against the device default.
        return LocalDateTime.parse(time, formatter.getZone() == ZoneId.systemDefault() ? formatter : formatter.withZone(ZoneId.systemDefault()));
    }

    /**
     * Date time at UTC format {@link DateTimeUtil#defaultDateFormat1} /{@link DateTimeUtil#standardDateFormat}
     *
     * @return Date in utc {@link Instant}
     **/

    public static Instant parseUtcInstant(String time) {
        // Unlike parseLocalDateTime, an empty string also returns null here.
        if (time == null || time.isEmpty()) {
            return null;
        }
        if (time.length() == NULL_DATE.length()) {
            time += " 00:00:00";
        }
        if (NULL_DATE_TIME.equals(time)) {
            return Instant.EPOCH;
        }
        // Instant::from works because the formatter's UTC override supplies the offset that the
        // text lacks.
        return utcStandardDateTimeFormatter.parse(time, Instant::from);
    }

    public static ZonedDateTime parseUtcStandardDateTime(String time) {
        if (time == null) {
            return null;
        }
        // Same padding as parseLocalDateTime, so a date-only value means midnight UTC.
        if (time.length() == NULL_DATE.length()) {
            time += " 00:00:00";
        }
        return parseZonedDateTime(time, utcStandardDateTimeFormatter);
    }

    public static ZonedDateTime parseUtcStandardDateTime(String time, String pattern) {
        return parseZonedDateTime(time, utcDateTimeFormatterFor(pattern));
    }

    public static ZonedDateTime parseZonedDateTime(String time, DateTimeFormatter utcFormatter) {
        if (NULL_DATE_TIME.equals(time)) {
            return ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC);
        }
        // A formatter without a zone is given UTC, so pattern text without an offset is read as
        // UTC.
        return ZonedDateTime.parse(time, utcFormatter.getZone() == null ? utcFormatter.withZone(ZoneOffset.UTC) : utcFormatter);
    }

    // Input and output both use the device zone, so only the layout changes and the clock time
    // stays the same.
    public static String convertLocalDateTimeFormat(String date, String inputDateFormat, String outputDateFormat) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // The input pattern must give both date and time fields, or LocalDateTime.parse throws;
        // that exception is not caught here.
        LocalDateTime localDateTime = parseLocalDateTime(date, inputDateFormat);
        return localDateTimeFormatterFor(outputDateFormat).format(localDateTime);
    }

    public static boolean checkFormat(String text, String pattern) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(pattern)) {
            return false;
        }
        // SimpleDateFormat is lenient by default and parse(String) may stop before the end, so
        // true means only that the text starts with something the pattern can read.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            sdf.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    // Both formats use the device zone, so the time is not shifted; an empty input or a parse
    // failure gives an empty string, and the failure is logged.
    public static String formatDateTime(String date, String inputFormat, String outputFormat) {
        if (!TextUtils.isEmpty(date)) {
            try {
                SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
                SimpleDateFormat dateFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
                return dateFormat.format(inputDateFormat.parse(date));
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return "";
    }

    public static String getCurrentDateString(String format, Timezone timezone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // The zone sets which wall-clock time is printed for the same current instant.
        sdf.setTimeZone(resolveTimezone(timezone));
        return sdf.format(Calendar.getInstance().getTimeInMillis());
    }

    public static String getCurrentDateString() {
        // With no arguments the current time is printed in standardDateFormat at UTC.
        return getCurrentDateString(DateTimeUtil.standardDateFormat, Timezone.UTC);
    }

    public static String getCurrentDateString(String format) {
        return getCurrentDateString(format, Timezone.UTC);
    }

    public static Date getCurrentDate(Timezone timezone) {
        // The returned Date is the same instant whatever zone is given; the zone only sets the
        // Calendar's field view.
        Calendar calendar = Calendar.getInstance(resolveTimezone(timezone));
        return new Date(calendar.getTimeInMillis());
    }

    public static String getDateFromString(String dateTime) {
        return getDateFromString(dateTime, DateTimeUtil.standardDateFormat);
    }

    // Reads the text as device-local time and prints it in the same pattern as UTC, so in a zone
    // two hours ahead 10:00 becomes 08:00; a parse failure returns the current UTC time in that
    // pattern instead.
    public static String getDateFromString(String dateTime, String format) {
        try {
            SimpleDateFormat sourceSdf = new SimpleDateFormat(format, Locale.getDefault());
            sourceSdf.setTimeZone(TimeZone.getDefault());
            Date date = sourceSdf.parse(dateTime);
            sourceSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sourceSdf.format(date);
        } catch (ParseException e) {
            return getCurrentDateString(format);
        }
    }

    // Same local-to-UTC shift as above, but with separate source and destination patterns, and a
    // ParseException goes to the caller.
    public static String getDateFromString(String dateTime, String sourceFormat, String destinationFormat)
            throws ParseException {
        SimpleDateFormat sourceSdf = new SimpleDateFormat(sourceFormat, Locale.getDefault());
        sourceSdf.setTimeZone(TimeZone.getDefault());
        Date date = (sourceSdf.parse(dateTime));
        SimpleDateFormat destSdf = new SimpleDateFormat(destinationFormat, Locale.getDefault());
        destSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return destSdf.format(date);
    }

    // Turns standardDateFormat text into dd/MM/yyyy; empty or unparseable input is returned
    // unchanged.
    public static String getDateString(String date) {
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat format = new SimpleDateFormat(DateTimeUtil.standardDateFormat, Locale.getDefault());
            try {
                Date dateObject = format.parse(date);
                format = new SimpleDateFormat(DateTimeUtil.defaultDateFormat2, Locale.getDefault());
                date = format.format(dateObject);
            } catch (ParseException e) {
                Timber.e(e);
            }

        }
        return date;
    }

    // The zone decides how the text is read; empty or unparseable text gives the current time
    // instead of failing.
    public static Date getDate(String date, Timezone timezone) {
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat(DateTimeUtil.standardDateFormat, Locale.getDefault());
            sdf.setTimeZone(resolveTimezone(timezone));
            try {
                return sdf.parse(date);
            } catch (ParseException e) {
                return new Date();
            }
        }

        return new Date();
    }

    // Same rules as the overload above, with a caller-given pattern.
    public static Date getDate(String date, String format, Timezone timezone) {
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdf.setTimeZone(resolveTimezone(timezone));
            try {
                return sdf.parse(date);
            } catch (ParseException e) {
                return new Date();
            }
        }

        return new Date();
    }

    public static String getRelativeTime(long time, Context context) {
        // The millis are an absolute instant; the UTC zone here only sets the year used by the
        // calendar-year check in getRelativeAgoTime.
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC);
        return getRelativeAgoTime(zonedDateTime);
    }

    public static String getRelativeTime(ZonedDateTime zonedDateTime, Context context) {
        return getRelativeAgoTime(zonedDateTime);
    }

    // Measures the gap from the server-reported now and picks the largest unit that fits: 45,000
    // ms gives "45 secs", 90,000 ms gives "1 min", 7,200,000 ms gives "2 hrs".
    public static String getRelativeAgoTime(ZonedDateTime zonedDateTime) {
        long time = zonedDateTime.toInstant().toEpochMilli();

        String relativeTime;
        long now = AppUtils.INSTANCE.getServerTimeMillis();
        long timeDiff = now - time;
        if (timeDiff < 60 * 1000) {
            int time_sec = (int) (timeDiff / (1000));
            relativeTime = (time_sec == 1) ? time_sec + " sec" : time_sec + " secs";
        } else if (timeDiff < 60 * 60 * 1000) {
            int time_min = (int) (timeDiff / (60 * 1000));
            relativeTime = (time_min == 1) ? time_min + " min" : time_min + " mins";


        } else if (timeDiff < 24 * 60 * 60 * 1000) {
            int time_hr = (int) (timeDiff / (60 * 60 * 1000));
            relativeTime = (time_hr == 1) ? time_hr + " hr" : time_hr + " hrs";


        } else if (zonedDateTime.getYear() == ZonedDateTime.now().getYear()) {
            relativeTime = zonedDateTime.format(DateTimeFormatter.ofPattern(DateTimeUtil.defaultDateFormat6));
            // Inside the same year, under 30 days gives the localized day count, so 3 days gives
            // "3" plus the common_days text; longer gaps count 30-day blocks, so 75 days gives "2
            // mo".
            if (timeDiff < 30L * 24 * 60 * 60 * 1000) {
                int time_d = (int) (timeDiff / (24 * 60 * 60 * 1000));
                relativeTime = (time_d == 1) ? time_d + " " + LocalizationDB.getInstance().getString("common_day") : time_d + " " + LocalizationDB.getInstance().getString("common_days");
            } else {
                int time_m = (int) (timeDiff / (30L * 24 * 60 * 60 * 1000));
                relativeTime = time_m + " mo";
            }
        } else {
            // An earlier calendar year gives the date itself as "dd MMM yyyy".
            relativeTime = zonedDateTime.format(DateTimeFormatter.ofPattern(DateTimeUtil.defaultDateFormat6));//return formatted date
        }
        return relativeTime;
    }

    // Tries standardDateFormat first and then fullDateFormat1, both read in the device zone; if
    // neither parses, the original text is returned.
    public static String getRelativeTime(String time, Context context) {
        // method to return relative time
        SimpleDateFormat df = new SimpleDateFormat(DateTimeUtil.standardDateFormat, Locale.getDefault());
        try {
            Date date = df.parse(time);
            long timeMilli = date.getTime();
            return getRelativeTime(timeMilli, context);
        } catch (Exception e) {
            Timber.e(e);
            try {
                // The second try accepts text with milliseconds and a zone name, for example a
                // value that ends in ".123UTC" after the seconds.
                df = new SimpleDateFormat(DateTimeUtil.fullDateFormat1, Locale.getDefault());
                Date date = df.parse(time);
                long timeMilli = date.getTime();
                return getRelativeTime(timeMilli, context);

            } catch (Exception e1) {
                Timber.e(e1);
                return time;
            }
        }

    }

    // Same as the overload above, but the fallback is the literal-Z fullDateFormat2 pattern, read
    // in the device zone, and a failure of the first pattern is not logged.
    public static String getRelativeTime(String time, Context context, int dummy) {
        // method to return relative time
        SimpleDateFormat df = new SimpleDateFormat(DateTimeUtil.standardDateFormat, Locale.getDefault());
        try {
            Date date = df.parse(time);
            long timeMilli = date.getTime();
            return getRelativeTime(timeMilli, context);
        } catch (Exception e) {
            try {
                df = new SimpleDateFormat(DateTimeUtil.fullDateFormat2, Locale.getDefault());
                Date date = df.parse(time);
                long timeMilli = date.getTime();
                return getRelativeTime(timeMilli, context);

            } catch (Exception e1) {
                Timber.e(e1);
                return time;
            }

        }

    }

    // The due date is parsed at device-local midnight, and the gap is cut toward zero to whole
    // days, so 6.9 days ahead gives 6 and counts as near; dates already past give zero or less and
    // also count as near. dueDate must be non-null, and an empty string returns false.
    public static boolean isDueDateNear(String dueDate) {
        boolean isnear = false;
        if (!dueDate.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat(DateTimeUtil.defaultDateFormat1, Locale.getDefault());
            try {
                Date myDate = new Date();
                Date due_date = sdf.parse(dueDate);
                int due_days = (int) ((due_date.getTime() - myDate.getTime()) / (1000.0 * 60 * 60 * 24));
                if (due_days < 7) {
                    isnear = true;
                }
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return isnear;
    }

    public static boolean isDatePast(String sDate) {
        return isDatePast(sDate, DateTimeUtil.defaultDateFormat1);
    }

    // The date is read at device-local midnight, so today's date already counts as past at any
    // time after 00:00; empty or unparseable input returns false.
    public static boolean isDatePast(String sDate, String format) {
        if (TextUtils.isEmpty(sDate)) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date myDate = new Date();
            return sdf.parse(sDate).before(myDate);
        } catch (ParseException e) {
            Timber.e(e);

            return false;
        }

    }


    // Whole days from date1 to date2, cut toward zero: 36 hours gives 1, and date2 before date1
    // gives a negative count.
    public static int daysBetweeen(Date date1, Date date2) {
        long diffInMillisecnds = date2.getTime() - date1.getTime();
        return (int) (diffInMillisecnds / (24 * 60 * 60 * 1000));
    }

    // Turns standardDateFormat text into "hh:mm a, dd MMM yyyy"; empty or unparseable input gives
    // an empty string.
    public static String formatTimeStamp(String timestamp) {
        if (!TextUtils.isEmpty(timestamp)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DateTimeUtil.standardDateFormat, Locale.getDefault());
            SimpleDateFormat sdf = new SimpleDateFormat(DateTimeUtil.stringDateFormat2, Locale.getDefault());
            try {
                return sdf.format(dateFormat.parse(timestamp));
            } catch (ParseException e) {
                Timber.e(e);

            }
        }

        return "";

    }

    // Re-renders text from the given pattern into the locale's medium date style; on a parse
    // failure the input comes back unchanged.
    public static String getLocalFormatedDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date parsedDate = sdf.parse(date);
            date = DateTimeUtil.getLocalDateFormatter().format(parsedDate);
        } catch (ParseException e) {
            Timber.e(e);
        }
        return date;
    }

    // The inverse of getLocalFormatedDate: reads medium-style text for the app locale and writes
    // it in the given pattern, returning the input when it cannot be parsed.
    public static String parseLocalFormatedDate(String date, String format) {
        try {
            Date localDate = DateTimeUtil.getLocalDateFormatter().parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.format(localDate);
        } catch (ParseException e) {
            Timber.e(e);
        }
        return date;
    }

    public static DateFormat getLocalDateFormatter() {
        // From API 24 the locale is the first entry of the configuration's locale list; older
        // versions use the single locale field.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? ApartmentAddaApp.getInstance().getResources().getConfiguration().getLocales().get(0) : ApartmentAddaApp.getInstance().getResources().getConfiguration().locale);
        return dateFormat;
    }

    // Each name goes to its Sunday-first slot, matched case-insensitively but stored with its
    // original casing; unknown names are ignored, a repeated day keeps the last one seen, and days
    // not given stay null.
    public static String[] sortWeek(ArrayList<String> data) {
        String[] sortedArray = new String[7];
        for (String day : data) {
            switch (day.toLowerCase()) {
                case "sunday":
                    sortedArray[0] = day;
                    break;
                case "monday":
                    sortedArray[1] = day;
                    break;
                case "tuesday":
                    sortedArray[2] = day;
                    break;
                case "wednesday":
                    sortedArray[3] = day;
                    break;
                case "thursday":
                    sortedArray[4] = day;
                    break;
                case "friday":
                    sortedArray[5] = day;
                    break;
                case "saturday":
                    sortedArray[6] = day;
                    break;
            }
        }
        return sortedArray;
    }

    // Any value other than UTC, null included, resolves to the device default zone.
    public static TimeZone resolveTimezone(Timezone timezone) {
        if (timezone == Timezone.UTC) {
            return TimeZone.getTimeZone("UTC");
        }
        return TimeZone.getDefault();
    }
}
