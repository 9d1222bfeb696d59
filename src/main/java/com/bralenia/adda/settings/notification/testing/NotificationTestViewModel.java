package com.bralenia.adda.settings.notification.testing;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.bralenia.adda.UtilityFunctions.NetworkUtils;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.notifications.framework.pojo.notification.TestNotification;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the notification diagnosis on a background thread. It checks connectivity, the system
 * notification setting and battery whitelisting in turn, then starts TestNotificationTask and
 * reports each result through LiveData.
 */
public class NotificationTestViewModel extends ViewModel implements TestNotificationTask.TestCallback {

    private final MutableLiveData<Boolean> isInternetEnable = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> isPhoneSettingEnable = new MutableLiveData<Boolean>();
    private final MutableLiveData<Pair<Boolean,Boolean>> isAppBatteryWhitelisted =
            new MutableLiveData<>();
    private final MutableLiveData<NotificationTestState> testResult =
            new MutableLiveData<NotificationTestState>();
    private final MutableLiveData<Boolean> isCallBasedNotificationEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldUpdateApp = new MutableLiveData<>();
    private final MutableLiveData<String> faqUrl = new MutableLiveData<>();


    public LiveData<Boolean> getIsCallBasedNotificationEnabled() {
        return isCallBasedNotificationEnabled;
    }

    public LiveData<Boolean> getShouldUpdateApp() {
        return shouldUpdateApp;
    }

    public LiveData<String> getFaqUrl() {
        return faqUrl;
    }

    /**
     * A single thread, so repeated startNotificationTest calls queue one after another instead of
     * overlapping.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private TestNotificationTask mTestNotificationTask;

    private boolean didNotificationTestStart = false;
    private boolean didNotificationTestComplete = false;

    LiveData<Boolean> getIsInternetEnable() {
        return isInternetEnable;
    }

    LiveData<Boolean> getIsPhoneSettingEnable() {
        return isPhoneSettingEnable;
    }

    LiveData<Pair<Boolean,Boolean>> getIsAppBatteryWhitelisted() {
        return isAppBatteryWhitelisted;
    }

    LiveData<NotificationTestState> getTestResult() {
        return testResult;
    }

    /**
     * Ignored only between a successful remote invoke and a received notification or a timeout.
     * didNotificationTestStart is set only in onInvokeTestNotificationSuccess, so before that
     * every call starts a new run.
     */
    void startNotificationTest(Context mContext) {
        if (didNotificationTestStart && !didNotificationTestComplete) {
            return;
        }
        // setValue is synchronous and must run on the main thread; observers see RESET before any
        // value posted by this run.
        testResult.setValue(NotificationTestState.RESET); // Clear the previous value
        mTestNotificationTask =
                new TestNotificationTask(TestNotification.Type.VISIBLE, this);

        mExecutorService.submit(() -> {
            try {
                // The pauses add up to 3.5 s before the test starts (1000 + 1000 + 1000 + 500 ms).
                Thread.sleep(1000L); // Stall

                boolean isInternetPresent =
                        NetworkUtils.isActiveNetworkConnectedAndWorking(mContext);
                isInternetEnable.postValue(isInternetPresent);

                Thread.sleep(1000L);
                boolean isPhoneSettingEnabled =
                        NotificationTestHelper.isPhoneNotificationSettingEnabled(mContext);
                isPhoneSettingEnable.postValue(isPhoneSettingEnabled);

                Thread.sleep(1000L);
                boolean isPowerSaverOn = NotificationTestHelper.isPowerSaverOn(mContext);
                boolean isAppListed = NotificationTestHelper.isAppBatteryWhiteListed(mContext);
                // In the pair, first is whether power saver is on and second is whether the app is
                // whitelisted.
                isAppBatteryWhitelisted.postValue(new Pair<>(isPowerSaverOn, isAppListed));

                Thread.sleep(500L);
                // Submit to start the notification test
                if (isInternetPresent && isPhoneSettingEnabled) {
                    showTestStatus(NotificationTestState.STARTED);
                    mTestNotificationTask.start();
                } else
                    showTestStatus(NotificationTestState.NOT_STARTED);
            } catch (InterruptedException e) {
                // An interrupt ends the run without posting a final test state.
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onCleared() {
        // shutdown lets queued and running checks finish; it does not interrupt their sleeps.
        mExecutorService.shutdown();
        super.onCleared();
    }

    /**
     * Listener that is called by the remote success result of the test Notification task.
     */
    @Override
    public void onInvokeTestNotificationSuccess(JsonObject jsonObject) {
        // Marks the test as started, so startNotificationTest ignores calls until
        // onTestNotificationReceived or onTestNotificationTimedOut. The three keys are read without checks, so each must be
        // present and non-null.
        didNotificationTestStart = true;
        boolean shouldEnableIvr = jsonObject.get("should_enable_IVR").getAsBoolean();
        boolean shouldUpdateAppFlag = jsonObject.get("should_update_app").getAsBoolean();
        String faqUrlText = jsonObject.get("faq_url").getAsString();
        // Saved to preferences as well as posted, so the values outlive this ViewModel.
        PreferenceHelper.getInstance().saveBoolean("should_show_ivr_for_notification_troubleshoot",
                shouldEnableIvr);
        PreferenceHelper.getInstance()
                .saveBoolean("should_show_update_app_for_notification_troubleshoot",
                        shouldUpdateAppFlag);
        PreferenceHelper.getInstance().saveString("faq_url_for_notification_troubleshoot",
                faqUrlText);
        isCallBasedNotificationEnabled.postValue(shouldEnableIvr);
        shouldUpdateApp.postValue(shouldUpdateAppFlag);
        faqUrl.postValue(faqUrlText);
    }

    /**
     * Listener that is called by the remote failure result of the test Notification task.
     */
    @Override
    public void onInvokeTestNotificationFailed() {
        showTestStatus(NotificationTestState.INVOKE_FAILURE);
    }

    /**
     * Listener that is called when the test Notification has been received by the app.
     */
    @Override
    public void onTestNotificationReceived() {
        // Only a received notification marks the test complete.
        didNotificationTestComplete = true;
        showTestStatus(NotificationTestState.SUCCESS);
    }

    /**
     * Listener that is called when the test Notification has not been received before the test Notification period ends.
     */
    @Override
    public void onTestNotificationTimedOut() {
        didNotificationTestStart = false;
        showTestStatus(NotificationTestState.FAILURE);
    }

    /**
     * postValue lets worker-thread callbacks publish. Several posts made before the main thread
     * runs may collapse into the last one.
     */
    private void showTestStatus(NotificationTestState value) {
        testResult.postValue(value);
    }
}
