/*
 * Runs a silent notification test as background work through JobIntentService. Work queued by
 * enqueueWork reaches onHandleWork, which starts a TestNotificationTask that reports its own
 * outcome to the server; the callback methods here have no body.
 */
package com.bralenia.adda.settings.notification.testing;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.gson.JsonObject;
import com.bralenia.adda.notifications.framework.pojo.notification.TestNotification;

import timber.log.Timber;

public class TestNotificationService extends JobIntentService implements TestNotificationTask.TestCallback {

    private static final int JOB_ID = 7000;

    public static void enqueueWork(Context context, Intent work) {
        // Every enqueued intent uses the same job ID, so all of it is handled by this one
        // service's queue.
        enqueueWork(context, TestNotificationService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Timber.i("Test Notification Service");

        // The SILENT type makes the task wait up to 20 seconds for the notification.
        TestNotificationTask task = new TestNotificationTask(TestNotification.Type.SILENT, this);
        task.start();

        Timber.d("Test Notification started");
    }

    @Override
    public void onInvokeTestNotificationFailed() {

    }

    @Override
    public void onTestNotificationReceived() {

    }

    @Override
    public void onTestNotificationTimedOut() {

    }

    @Override
    public void onInvokeTestNotificationSuccess(JsonObject notificationJSON) {

    }
}
