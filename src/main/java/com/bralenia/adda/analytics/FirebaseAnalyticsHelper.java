/*
 * Wraps one FirebaseAnalytics handle in a lazily created singleton that sets and clears user
 * properties and logs events. init must run before any other instance method, since each of them
 * uses mFirebaseAnalytics, which stays null until then and would cause a NullPointerException.
 */
package com.bralenia.adda.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bralenia.adda.helpers.UserDataHelper;

import timber.log.Timber;

public class FirebaseAnalyticsHelper {
    private static FirebaseAnalyticsHelper instance;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Creates the instance on the first call and returns that same object afterwards; creating it
     * does not call init.
     */
    public static FirebaseAnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new FirebaseAnalyticsHelper();
        }
        return instance;
    }

    public void init(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Timber.d("Firebase Initialized");
    }

    public void registerUserProperties() {
        // The owner id is used both as the Firebase user id and as the owner_id property.
        mFirebaseAnalytics.setUserId(UserDataHelper.getOwnerId());

        mFirebaseAnalytics.setUserProperty("owner_id", UserDataHelper.getOwnerId());
        mFirebaseAnalytics.setUserProperty("email_id", UserDataHelper.getUserEmail());
        mFirebaseAnalytics.setUserProperty("mobile", UserDataHelper.getUserMobile());
    }

    public void registerAptProperties() {
        // String.valueOf turns the apartment id into text, because user property values are
        // strings.
        mFirebaseAnalytics.setUserProperty("adda_id",
                String.valueOf(UserDataHelper.getCurrentAptId()));
        mFirebaseAnalytics.setUserProperty("adda_name", UserDataHelper.getAddaName());
        mFirebaseAnalytics.setUserProperty("adda_city", UserDataHelper.getAddaCity());
    }

    public void clearSuperProperties() {
        // Clears the user id and the properties set by registerUserProperties and
        // registerAptProperties.
        mFirebaseAnalytics.setUserId(null);
        mFirebaseAnalytics.setUserProperty("owner_id", null);
        mFirebaseAnalytics.setUserProperty("email_id", null);
        mFirebaseAnalytics.setUserProperty("mobile", null);
        mFirebaseAnalytics.setUserProperty("adda_id", null);
        mFirebaseAnalytics.setUserProperty("adda_name", null);
        mFirebaseAnalytics.setUserProperty("adda_city", null);
    }

    public void sendAnalytics(String event) {
        // A null Bundle logs the event without custom parameters.
        mFirebaseAnalytics.logEvent(event, null);
    }

    public void sendAnalytics(String event, Bundle params) {
        mFirebaseAnalytics.logEvent(event, params);
    }
}
