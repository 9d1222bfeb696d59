/*
 * Handles a started intent that carries a notification id. It posts the JSON body
 * {"notification_id": id, "read": true} through the app's notification network service, then stops
 * itself once that request either succeeds or fails.
 */
package com.bralenia.adda.notifications.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bralenia.adda.ApartmentAddaApp;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Service which marks a notification as read on the server.
 */
public class DeleteNotificationService extends Service {

    public static final String BUNDLE_NOTIFICATION_ID = "notification_id";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // When the intent or the id extra is missing, no request is sent and stopSelf is not
            // called from this method.
            if (intent.getStringExtra(BUNDLE_NOTIFICATION_ID) != null) {
                String notificationId = intent.getStringExtra(BUNDLE_NOTIFICATION_ID);
                ApartmentAddaApp.getInstance().getNetworkComponent().getNotificationService().markNotificationRead(notificationPostData(notificationId)).subscribe(
                        list -> {
                            Timber.d("Success: Notification Marked as Read");
                            stopSelf();
                        },
                        e -> {
                            Timber.d(e, "Unable to mark notification read status");
                            stopSelf();
                        });

            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the request body. If a put fails, the error is logged and whatever was added so far
     * is still serialized and returned.
     */
    private String notificationPostData(String notificationId) {
        JSONObject postJSON = new JSONObject();
        try {
            postJSON.put("notification_id", notificationId);
            postJSON.put("read", true);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return postJSON.toString();
    }

}
