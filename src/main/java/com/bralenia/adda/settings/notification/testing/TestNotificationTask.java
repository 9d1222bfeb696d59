/*
 * Runs one notification round-trip test. It asks the server to send a test notification and, at
 * the same time, waits up to a timeout for a local broadcast with NOTIFICATION_ACTION. Once it
 * arrives, the notification is marked read and a success result with elapsed milliseconds is
 * posted; a timeout or error posts a failure. Progress is reported through TestCallback along the
 * way.
 */
package com.bralenia.adda.settings.notification.testing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.NetworkUtils;
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper;
import com.bralenia.adda.notifications.framework.pojo.notification.TestNotification;
import com.bralenia.adda.tasks.RxReceiver;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TestNotificationTask {

    /**
     * Extra keys and action that the local broadcast must carry for the task to see and
     * acknowledge the notification.
     */
    public static final String BUNDLE_NOTIFICATION_DATA = "notification_data";
    public static final String BUNDLE_NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_ACTION = "test.notification.action";

    private final TestCallback mCallback;

    private final int testNotificationType;

    public interface TestCallback {
        void onInvokeTestNotificationSuccess(JsonObject notificationJSON);

        void onInvokeTestNotificationFailed();

        void onTestNotificationReceived();

        void onTestNotificationTimedOut();
    }

    TestNotificationTask(int testNotificationType, TestCallback callback) {
        this.testNotificationType = testNotificationType;
        this.mCallback = callback;
    }

    public void start() {
        Single<JsonElement> invokeTestNotification;
        int waitTimeout;
        if (testNotificationType == TestNotification.Type.SILENT) {
            // The silent test waits 20 seconds; every other type waits 15.
            waitTimeout = 20;
            invokeTestNotification = ApartmentAddaApp.getInstance()
                    .getNetworkComponent()
                    .getNotificationService()
                    .createSilentTestNotification("");
        } else {
            waitTimeout = 15;
            invokeTestNotification = ApartmentAddaApp.getInstance()
                    .getNetworkComponent()
                    .getNotificationService()
                    .createTestNotification("");
        }

        // wait for notification simultaneously.
        // here wait for notification before test api invocation result is returned
        Disposable notificationReceivedSubscription = startWaitingForNotification(waitTimeout);
        invokeTestNotification.subscribe(
                json -> {

                    // Success does not end the wait; the wait subscription continues until the
                    // notification arrives or the timeout fires.
                    mCallback.onInvokeTestNotificationSuccess(json.getAsJsonObject());

                }, t -> {

                    mCallback.onInvokeTestNotificationFailed();
                    // Disposing stops the wait, so after a failed request neither the timeout
                    // callback nor a server result is produced.
                    notificationReceivedSubscription.dispose();
                });
    }

    private Disposable startWaitingForNotification(int waitTimeoutSecs) {
        Context context = ApartmentAddaApp.getInstance();

        long startTime = System.currentTimeMillis();

        // this receiver should only be enabled when actively waiting for test
        return RxReceiver.receivesLocal(context, new IntentFilter(NOTIFICATION_ACTION))
                .firstElement()
                .timeout(waitTimeoutSecs, TimeUnit.SECONDS)
                .subscribe(intent -> {
                    mCallback.onTestNotificationReceived();
                    long endTime = System.currentTimeMillis();

                    // Acknowledgement needs a non-empty ID extra, but success is reported even
                    // without one.
                    if (intent != null && intent.getExtras() != null) {
                        if (intent.getExtras().containsKey(BUNDLE_NOTIFICATION_ID)) {
                            String notificationId = intent.getExtras().getString(BUNDLE_NOTIFICATION_ID, "");
                            if (!TextUtils.isEmpty(notificationId)) {
                                acknowledgeNotification(notificationId);
                            }
                        }
                    }
                    // Measured from just before the request was sent. Example: waiting starts at
                    // 1,000 ms and the broadcast arrives at 4,500 ms, so 3,500 is sent.
                    long timeElapsed = endTime - startTime;
                    sendTestResultToServer(true, timeElapsed);
                }, e -> {
                    // Any error, not only a timeout, is reported as a failure with its elapsed
                    // time.
                    Timber.e(e);
                    long endTime = System.currentTimeMillis();
                    long timeElapsed = endTime - startTime;
                    sendTestResultToServer(false, timeElapsed);
                    mCallback.onTestNotificationTimedOut();
                });
    }

    private void acknowledgeNotification(String notificationId) {

        JsonObject markReadRequest = new JsonObject();
        // Request body such as {"notification_id":"abc","read":true}; the response is ignored and
        // errors are only logged.
        markReadRequest.addProperty("notification_id", notificationId);
        markReadRequest.addProperty("read", true);

        ApartmentAddaApp.getInstance().getNetworkComponent().getNotificationService()
                .markNotificationRead(markReadRequest.toString())
                .subscribe(list -> {
                }, Timber::e);
    }

    private void sendTestResultToServer(boolean isSuccess, long timeElapsed) {
        String networkType = NetworkUtils.getNetworkTypeName(ApartmentAddaApp.getInstance());
        // Builds one comma-separated text of app version, manufacturer, model, SDK level and
        // network type name, sent as the "other" field.
        String testInfo = "App Version : 9.4.2-embassy, ";
        testInfo += "Device Manufacturer : " + Build.MANUFACTURER + ", ";
        testInfo += "Device Model : " + Build.MODEL + ", ";
        testInfo += "Device Version : " + Build.VERSION.SDK_INT + ", ";

        testInfo += "Network Type : " + networkType;

        JsonObject testResultRequest = new JsonObject();
        // The result is sent as "success" or "failure" along with the elapsed milliseconds and the
        // current FCM token; the response is ignored and errors are only logged.
        testResultRequest.addProperty("test_result", isSuccess ? "success" : "failure");
        testResultRequest.addProperty("time_elapsed", timeElapsed);
        testResultRequest.addProperty("fcm_token", FCMRegistrationHelper.getToken());
        testResultRequest.addProperty("other", testInfo);

        ApartmentAddaApp.getInstance().getNetworkComponent().getNotificationService()
                .testNotificationResult(testResultRequest.toString())
                .subscribe(result -> {
                }, Timber::e);
    }

}
