/*
 * Keeps the FCM push token in app preferences and sends it to the server's notification service as
 * the JSON body {"device_token": token}. saveToken and getToken must use the same preference key,
 * app_fcm_token, or a saved token cannot be read back.
 */
package com.bralenia.adda.addaFcmManager;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;

import timber.log.Timber;

public class FCMRegistrationHelper {

    public static void saveToken(String token) {
        PreferenceHelper.getAppPreferences().saveString("app_fcm_token", token);
    }

    public static String getToken() {
        return PreferenceHelper.getAppPreferences()
                .getString("app_fcm_token");
    }

    public static void sendTokenToServer(String token, final TokenSentListener listener) {
        // Returns with no request and no callback when the token is null or empty, or when no user
        // is logged in.
        if (TextUtils.isEmpty(token) || !UserDataHelper.isLoggedIn()) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("device_token", token);

        ApartmentAddaApp.getInstance().getNetworkComponent().getNotificationService()
                .updatePushToken(body.toString())
                .subscribe((JsonElement o) -> {
                    Timber.d("FCM token updated on server");
                    // The listener is optional and runs only after a successful update; a failed
                    // request is only logged.
                    if (listener != null) {
                        listener.onTokenUpdatedOnServer();
                    }
                }, (Throwable throwable) -> Timber.e(throwable, "Could not send FCM token to server"));
    }

    public interface TokenSentListener {
        void onTokenUpdatedOnServer();
    }
}
