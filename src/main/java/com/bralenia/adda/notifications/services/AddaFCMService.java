/*
 * Receives Firebase Cloud Messaging events for the app. A refreshed registration token is saved
 * and then sent to the server. Each incoming message is logged and dropped if no user is logged in
 * or if it cannot be resolved. Otherwise it is passed, with its priority, to the shared
 * PushMessageHandler.
 */
package com.bralenia.adda.notifications.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;
import com.bralenia.adda.notifications.framework.presenter.PushMessageHandler;

import org.threeten.bp.Instant;

import timber.log.Timber;

public class AddaFCMService extends FirebaseMessagingService {
    PushMessageHandler pushMessageHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is fetched once when the service is created, so onMessageReceived depends on
        // onCreate having run first.
        pushMessageHandler = ApartmentAddaApp.getInstance().getNotificationsComponent().getPushMessageHandler();
    }

    @Override
    public void onNewToken(String newToken) {
        Timber.i("Fcm Token Refreshed");
        FCMRegistrationHelper.saveToken(newToken);
        // The token is saved locally before the upload is attempted.
        FCMRegistrationHelper.sendTokenToServer(newToken, null);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("Timestamp --> %s", Instant.ofEpochMilli(remoteMessage.getSentTime()));
        Timber.d("Notification --> %s", remoteMessage.getNotification());
        Timber.d("Message Data --> %s", remoteMessage.getData());
        // Messages arriving while no one is logged in are only logged and never reach the handler.
        if(!UserDataHelper.isLoggedIn()){
            Timber.w("User not logged in! Data:%s " ,remoteMessage.getData());
            return;
        }
        AddaPushMessage pm = new AddaPushMessage(remoteMessage);
        if(pm.isNotResolvable()){
            Timber.e("Unresolvable push message %s", remoteMessage.getData());
            return;
        }
        // Only messages sent with FCM high priority set this flag; normal priority gives false.
        boolean isHighPriority = remoteMessage.getPriority() == RemoteMessage.PRIORITY_HIGH;

        // The service itself is passed as the context the handler works with.
        pushMessageHandler.handle(this, pm, isHighPriority);
    }
}
