/*
 * Application subclass that sets up process-wide services at startup and holds app-wide state
 * reached through the static getInstance. onCreate stores the instance first and then turns on
 * crash logging and analytics. It builds the notification and database Dagger components from one
 * shared ContextModule, initialises Paper storage and requests the FCM token. It then prunes old
 * notifications, checks for updates, registers a connectivity receiver and, on Android O and
 * later, creates a notification channel. The other members are lazily built helpers and in-memory
 * flags that return to their initial values whenever the process starts again.
 */
package com.bralenia.adda;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bralenia.adda.UtilityFunctions.CrashlyticsTree;
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.dagger.ContextModule;
import com.bralenia.adda.dagger.NetworkComponentProvider;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.databasemanager.AddaDatabaseComponent;
import com.bralenia.adda.databasemanager.DaggerAddaDatabaseComponent;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UpdateHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.network.AddaNetworkComponent;
import com.bralenia.adda.notifications.framework.AddaNotificationsComponent;
import com.bralenia.adda.notifications.framework.DaggerAddaNotificationsComponent;
import com.bralenia.adda.pojo.UserDetails;
import com.bralenia.adda.settings.notification.testing.TestNotificationScheduler;
import com.bralenia.adda.tasks.ConnectivityChangeReceiver;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.paperdb.Paper;

import timber.log.Timber;

/**
 * Main Application class
 */
public class ApartmentAddaApp extends Application {
    // Listens for network connectivity changes
    private final BroadcastReceiver connectivityChange = new ConnectivityChangeReceiver();

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static ApartmentAddaApp mInstance;

    /**
     * Null until the first getPhoneNumberUtil call builds it.
     */
    private PhoneNumberUtil phoneNumberUtil;

    private AddaNotificationsComponent notificationsComponent;

    private AddaDatabaseComponent databaseComponent;

    /**
     * Cached user details; resetUserData clears the cache so the next getUserDetails rebuilds the
     * object from preferences.
     */
    private UserDetails userDetails;

    /**
     * In memory only, so it starts false on every process start.
     */
    private boolean feedbackDialogShown;

    /**
     * This flag and the two below start true and change only through their setters; nothing here
     * persists them.
     */
    private boolean showDiscoverServicesOngoingBookings = true;

    private boolean showBuzzarActiveListings = true;

    private boolean showDashboardDialog = true;

    /**
     * Returns the instance that onCreate stored.
     */
    public static synchronized ApartmentAddaApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other step, so getInstance already returns this object during the
        // rest of onCreate.
        mInstance = this;
        initLogging();
        initAnalytics();
        // Must run before the channel creation at the end of onCreate, which reads
        // notificationsComponent; moved after it, that call would hit a null field.
        initDagger();
        Paper.init(this);
        updateFcmToken();
        RepositoryFactory.getNotificationDataRepository().deleteOldNotifications();
        UpdateHelper.getInstance().updateCheck();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Paired with unregisterReceiver in onTerminate.
        registerReceiver(connectivityChange, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        TestNotificationScheduler.getInstance().scheduleTestNotification();
        // Notification channels exist from Android O (API 26); the app name string is passed for
        // both of the last two arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationsComponent.getNotificationBuilder().createChannel(this,
                    getString(R.string.app_name),
                    getString(R.string.app_name));
        }
    }

    @Override
    public void onTerminate() {
        unregisterReceiver(connectivityChange);
        super.onTerminate();
    }

    /**
     * Crashlytics collection is switched on and Timber logs go through CrashlyticsTree. The user
     * id and email are attached only when a user is logged in.
     */
    private void initLogging() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        Timber.plant(new CrashlyticsTree());

        if (UserDataHelper.isLoggedIn()) {
            FirebaseCrashlytics.getInstance().setUserId(UserDataHelper.getOwnerId());
            FirebaseCrashlytics.getInstance().setCustomKey("email", UserDataHelper.getUserEmail());
        }
    }

    /**
     * init always runs, but user and apartment properties are registered only for a logged-in
     * user.
     */
    private void initAnalytics() {
        FirebaseAnalyticsHelper.getInstance().init(this);
        if (UserDataHelper.isLoggedIn()) {
            FirebaseAnalyticsHelper.getInstance().registerUserProperties();
            FirebaseAnalyticsHelper.getInstance().registerAptProperties();
        }
    }

    /**
     * Both components receive the same ContextModule instance, built with this Application.
     */
    private void initDagger() {
        ContextModule contextModule = new ContextModule(this);

        notificationsComponent = DaggerAddaNotificationsComponent.builder()
                .contextModule(contextModule)
                .build();

        databaseComponent = DaggerAddaDatabaseComponent.builder()
                .contextModule(contextModule)
                .build();
    }

    /**
     * The token request is asynchronous, so onCreate does not wait for the listener. A failed task
     * is logged, a null result is ignored, and only a non-null token is saved.
     */
    private void updateFcmToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.w(task.getException(), "getInstanceId failed");
                        return;
                    }

                    if (task.getResult() == null) {
                        return;
                    }

                    String token = task.getResult();
                    FCMRegistrationHelper.saveToken(token);
                    Timber.d("Fcm Token received");
                });
    }

    /**
     * Built on first use with this Application as the context, then reused.
     */
    public PhoneNumberUtil getPhoneNumberUtil() {
        if (phoneNumberUtil == null) {
            phoneNumberUtil = PhoneNumberUtil.createInstance(this);
        }
        return phoneNumberUtil;
    }

    /**
     * Delegates to NetworkComponentProvider; no network component is held in this class.
     */
    public AddaNetworkComponent getNetworkComponent() {
        return NetworkComponentProvider.getNetworkComponent();
    }

    /**
     * Null until initDagger has run in onCreate.
     */
    public AddaNotificationsComponent getNotificationsComponent() {
        return notificationsComponent;
    }

    public AddaDatabaseComponent getDatabaseComponent() {
        return databaseComponent;
    }

    public boolean isShowDashboardDialog() {
        return showDashboardDialog;
    }

    /**
     * One-way: nothing here sets the flag back to true.
     */
    public void unsetShowDashboardDialog() {
        showDashboardDialog = false;
    }

    /**
     * Built lazily from PreferenceHelper and cached until resetUserData.
     */
    public UserDetails getUserDetails() {
        if (userDetails == null) {
            userDetails = new UserDetails(PreferenceHelper.getInstance());
        }
        return userDetails;
    }

    /**
     * Only drops the cache; the next getUserDetails call builds a fresh object.
     */
    public void resetUserData() {
        userDetails = null;
    }

    public boolean isFeedbackDialogShown() {
        return feedbackDialogShown;
    }

    public void setFeedbackDialogShown(boolean feedbackDialogShown) {
        this.feedbackDialogShown = feedbackDialogShown;
    }

    public boolean isShowDiscoverServicesOngoingBookings() {
        return showDiscoverServicesOngoingBookings;
    }

    public void setShowDiscoverServicesOngoingBookings(boolean showOngoingBookings) {
        this.showDiscoverServicesOngoingBookings = showOngoingBookings;
    }

    public boolean isShowBuzzarActiveListings() {
        return showBuzzarActiveListings;
    }

    public void setShowBuzzarActiveListings(boolean showActiveListings) {
        this.showBuzzarActiveListings = showActiveListings;
    }
}
