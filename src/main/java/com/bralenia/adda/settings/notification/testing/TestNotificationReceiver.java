package com.bralenia.adda.settings.notification.testing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/**
 * Woken by the daily alarm that TestNotificationScheduler sets; hands the silent test notification
 * to TestNotificationService.
 */
public class TestNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("Test notification alarm received");
        TestNotificationService.enqueueWork(context, intent);
    }
}
