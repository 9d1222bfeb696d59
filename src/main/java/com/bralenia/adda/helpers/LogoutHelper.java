package com.bralenia.adda.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.android.volley.VolleyError;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper;
import com.bralenia.adda.databasemanager.AddaDatabaseComponent;
import com.bralenia.adda.login.LoginActivity;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import io.paperdb.Paper;
import timber.log.Timber;

/**
 * Signs the user out: on the server first (invokeLogout), then on the phone (logout).
 */
public class LogoutHelper {

    private static final int REQUEST_LOGOUT = 1;

    private LogoutHelper() {
    }

    public interface LogoutListener {
        void onSuccess();

        void onError();
    }

    /**
     * Ends the session on the server; when it agrees, clears the user's data and opens login.
     */
    public static void invokeLogout(Context context, LogoutListener listener) {
        if (context == null) return;
        Context appContext = context.getApplicationContext();
        JsonObject info = new JsonObject();
        // Lets the server stop pushing to this phone.
        info.addProperty("device_token", FCMRegistrationHelper.getToken());
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("info", info.toString());
        new VolleyRequest(params, UrlHelper.getInstance().logout, context, REQUEST_LOGOUT, true,
                new VolleyResponseListener() {
                    @Override
                    public void responseReceived(String response, int requestId) {
                        boolean success;
                        try {
                            success = "success".equalsIgnoreCase(new JSONObject(response).optString("status"));
                        } catch (JSONException e) {
                            success = false;
                        }
                        if (success) {
                            if (listener != null) listener.onSuccess();
                            logout(appContext);
                        } else if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void errorReceived(VolleyError error, int requestId) {
                        Timber.e(error, "Logout failed");
                        if (listener != null) listener.onError();
                    }
                });
    }

    /**
     * Clears the signed-in user's preferences, cached addas, facilities and notifications, then
     * opens login in a new task. The chosen server and the app preferences stay.
     */
    public static void logout(Context context) {
        Context appContext = context.getApplicationContext();
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        String baseUrl = preferenceHelper.getString("base_url", "");
        SharedPreferences.Editor editor = preferenceHelper.getPreferences().edit().clear();
        if (!baseUrl.isEmpty()) {
            editor.putString("base_url", baseUrl);
        }
        editor.commit();

        try {
            AddaDatabaseComponent database = ApartmentAddaApp.getInstance().getDatabaseComponent();
            database.getAddaDao().deleteAll();
            database.getFacilityDao().deleteAll();
        } catch (RuntimeException e) {
            Timber.e(e, "Couldn't clear the local database");
        }
        Paper.book("adda").destroy();
        ApartmentAddaApp.getInstance().resetUserData();
        NotificationManagerCompat.from(appContext).cancelAll();

        Intent intent = new Intent(appContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appContext.startActivity(intent);
    }
}
