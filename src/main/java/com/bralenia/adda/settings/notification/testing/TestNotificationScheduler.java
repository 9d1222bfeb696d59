/*
 * Schedules a daily broadcast to TestNotificationReceiver through AlarmManager, from a lazily
 * created singleton. Before scheduling, it checks whether a matching PendingIntent already exists,
 * so repeated calls leave an existing schedule alone.
 */
package com.bralenia.adda.settings.notification.testing;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bralenia.adda.ApartmentAddaApp;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import timber.log.Timber;

public class TestNotificationScheduler {
    /**
     * Both getBroadcast calls use the same code and intent, so the FLAG_NO_CREATE lookup finds the
     * PendingIntent made by an earlier call.
     */
    private static final int REQ_CODE_TEST_NOTIFICATION = 4119;
    private static TestNotificationScheduler instance;
    private final AlarmManager mAlarmMgr;

    private TestNotificationScheduler() {
        // getSystemService may return null, which scheduleTestNotification checks before each use.
        mAlarmMgr = (AlarmManager) ApartmentAddaApp.getInstance().getSystemService(Context.ALARM_SERVICE);
    }

    public static TestNotificationScheduler getInstance() {
        if (instance == null) {
            instance = new TestNotificationScheduler();
        }
        return instance;
    }

    public void scheduleTestNotification() {
        if (mAlarmMgr == null) {
            Timber.e("Alarm manager couldn't be initialized");
            return;
        }

        Context context = ApartmentAddaApp.getInstance();

        Intent intent = new Intent(context, TestNotificationReceiver.class);
        // FLAG_NO_CREATE returns an existing matching PendingIntent, or null without creating one,
        // so a non-null result means an alarm was already set up.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                REQ_CODE_TEST_NOTIFICATION, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent != null) {
            Timber.d("Test notification receiver pending intent exists");
            return;
        }

        pendingIntent = PendingIntent.getBroadcast(context,
                REQ_CODE_TEST_NOTIFICATION, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Only the hour is replaced; minutes and seconds of the current time are kept. Example: at
        // 14:20:05 the hour is past 3, so the alarm is set for 03:20:20 tomorrow. At 01:10:00 it
        // is set for 03:10:15 today.
        ZonedDateTime alarmTime = ZonedDateTime.now();
        if (alarmTime.getHour() > 3) {
            alarmTime = alarmTime.plusDays(1);
        }
        alarmTime = alarmTime.withHour(3).plusSeconds(15);

        // Epoch seconds times 1000 gives milliseconds, dropping any fraction of a second. Inexact
        // repeating lets the system shift delivery around the daily interval.
        mAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime.toEpochSecond() * 1000,
                AlarmManager.INTERVAL_DAY, pendingIntent);

        Timber.d("Test Notification scheduled at %s", DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM)
                .format(alarmTime));
    }
}
