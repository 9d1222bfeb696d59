/*
 * Entry point for incoming push messages: it resolves each message into an AddaNotification
 * subtype, dispatches it by type, then sends local broadcasts so open screens can react. Panic
 * alerts go to the panic screen. Visitor verification, cancel and image messages update
 * VisitorCache and either the verification service or a visitor notification. All others are shown
 * through NotificationPresenter unless they are silent test messages. Verification arrivals are
 * also reported to analytics and to the server.
 */
package com.bralenia.adda.notifications.framework.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.dagger.AppScope;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.direct_messages.DirectMessageRepository;
import com.bralenia.adda.direct_messages.recievers.DirectMessageReceiver;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VisitorCache;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorNotificationHelper;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationData;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationImageData;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationService;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;
import com.bralenia.adda.notifications.framework.pojo.notification.AddaNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.DirectMessageNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.PanicNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.TestNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.VerificationCancelNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.VisitorImageNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.VisitorVerificationNotification;
import com.bralenia.adda.notifications.resolver.NotificationItemResolver;
import com.bralenia.adda.utils.AppUtils;
import com.bralenia.adda.utils.JsonUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

@AppScope
public class PushMessageHandler {

    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    NotificationPresenter notificationPresenter;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Inject
    public PushMessageHandler() {
    }

    /**
     * highPriority matters only for visitor verification, where it chooses
     * VisitorVerificationService over a plain notification.
     */
    public void handle(Context context, AddaPushMessage pushMessage, boolean highPriority) {
        AddaNotification addaNotification = NotificationItemResolver.resolve(pushMessage);

        // Panic and visitor types are tested first, so they never reach
        // NotificationPresenter.show. A test notification falls through to show only when it is
        // not silent.
        if (addaNotification instanceof PanicNotification) {
            notificationPresenter.showPanicScreen(context, (PanicNotification) addaNotification);
        } else if (addaNotification instanceof VisitorVerificationNotification || addaNotification instanceof VerificationCancelNotification || addaNotification instanceof VisitorImageNotification) {
            handleVisitorVerification(context, addaNotification, highPriority);
        } else if(!(addaNotification instanceof TestNotification) || !((TestNotification) addaNotification).isSilent()) {
            notificationPresenter.show(context, addaNotification);
        } else {
            Timber.d("Silent test notification received");
        }

        // Runs for every message, whichever branch above was taken, including panic and silent
        // test messages.
        sendLocalBroadcasts(context, addaNotification, pushMessage);
    }

    private void handleVisitorVerification(Context context, AddaNotification addaNotification, boolean highPriority) {

        if (addaNotification instanceof VisitorVerificationNotification) {
            VisitorVerificationData verificationData = ((VisitorVerificationNotification) addaNotification).verificationData;

            // The localized title is filled in only when the push did not supply one.
            if (verificationData.title == null) {
                verificationData.title = localizationDB.getString("gatekeeper_notification_visitor_verification");
            }

            // The data is cached before the expiry check, so even an expired request can be read
            // by id from VisitorCache.
            VisitorCache.getInstance().put(verificationData.id, verificationData);

            long currentTime = AppUtils.INSTANCE.getServerTimeMillis();
            long expiryTime = verificationData.getExpirationTimeMillis();

            // A request counts as expired unless more than 5 seconds remain by server time. With
            // 12,000 ms left it is shown; with exactly 5,000 ms or a negative gap it is not.
            boolean isExpired = (expiryTime - currentTime) <= TimeUnit.SECONDS.toMillis(5);

            if (!isExpired) {

                // With highPriority the service starts with the data. Otherwise
                // VisitorNotificationHelper only shows a notification.
                if (highPriority) {
                    VisitorVerificationService.startVerificationService(context, verificationData, highPriority);
                } else {
                    VisitorNotificationHelper.getInstance().showVerificationNotification(context, verificationData);
                }

            }

            // Logged for expired and live requests alike.
            logAnalytics(verificationData.id, verificationData.verificationId, currentTime, expiryTime, isExpired);

        } else if (addaNotification instanceof VerificationCancelNotification) {

            VisitorVerificationData verificationData = ((VerificationCancelNotification) addaNotification).verificationData;

            if (verificationData.title == null) {
                verificationData.title = localizationDB.getString("gatekeeper_notification_visitor_verification");
            }

            // The name is read from the previously cached entry for this id before the put below
            // replaces it. Swapping the two steps would read back the cancel data's own name.
            // Without a cached entry, the localized "common_visitor" string is used.
            verificationData.name = getVisitorNameFromId(verificationData.id);

            VisitorCache.getInstance().put(verificationData.id, verificationData);

            // Asks VisitorVerificationService to stop for this verification.
            VisitorVerificationService.stopVerificationService(context, verificationData);
        } else if (addaNotification instanceof VisitorImageNotification) {

            VisitorVerificationImageData verificationData = ((VisitorImageNotification) addaNotification).verificationData;

            // Image data shares the cache with verification data but is keyed by visitorId rather
            // than id.
            VisitorCache.getInstance().put(verificationData.visitorId, verificationData);
        }
    }

    /**
     * Returns null when a cached entry exists but has no name, because only a missing entry
     * triggers the fallback string.
     */
    private String getVisitorNameFromId(String id) {
        VisitorVerificationData verificationData = VisitorCache.getInstance().get(id);
        return (verificationData != null) ? verificationData.name : localizationDB.getString("common_visitor");
    }

    /**
     * Logs the time left, sends a "vona_notification_received" analytics event and reports the
     * receive time through the notification service.
     */
    private void logAnalytics(String visitorId, long verificationId, long currentTimeMillis, long expiryTimeMillis, boolean isExpired) {
        Timber.d("vona millis left : %d", expiryTimeMillis - currentTimeMillis);
        if (isExpired) {
            // An expired request is logged as a warning with a new exception attached, so the log
            // carries a stack trace.
            Timber.w(new RuntimeException("vona expired"), "visitorId: %s\texpiry time: %s", visitorId, expiryTimeMillis);
        }

        String receivedTime = DateTimeUtil.formatTimeAtUtc(currentTimeMillis);
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("device_time", receivedTime);
        analyticsBundle.putString("expiry_time", DateTimeUtil.formatTimeAtUtc(expiryTimeMillis));
        // Integer division truncates toward zero: 4,999 ms left gives 4, and -1,500 ms gives -1.
        analyticsBundle.putLong("secs_left", (expiryTimeMillis-currentTimeMillis)/1000 );
        analyticsBundle.putBoolean("is_expired", isExpired);

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("vona_notification_received", analyticsBundle);

        // Builds a one-element JSON array that pairs verificationId with the same UTC receive time
        // sent to analytics.
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("avev_id", verificationId);
        jsonObject.addProperty("received_at", receivedTime);

        jsonArray.add(jsonObject);

        // A successful response is only logged.
        ApartmentAddaApp.getInstance().getNetworkComponent().getNotificationService().updateVonaReceivedTime(jsonArray.toString())
                .subscribe((JsonElement s) -> Timber.d("%s ", s),throwable -> {
            // errors are ignored
                });
    }

    /**
     * Only direct message, test and visitor image notifications produce broadcasts; every other
     * type sends nothing.
     */
    private void sendLocalBroadcasts(Context context, AddaNotification addaNotification, AddaPushMessage pushMessage) {

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

        if (addaNotification instanceof DirectMessageNotification) {

            DirectMessageRepository directMessageRepository = RepositoryFactory.getDirectMessageRepository();
            // A DM push without extra neither fetches the message nor broadcasts. The broadcast's
            // notification id equals the getId().hashCode() under which NotificationPresenter.show
            // posts, so receivers can cancel that exact tray entry.
            if (pushMessage.data.extra != null) {
                JsonObject pushObject = pushMessage.data.extra.getAsJsonObject();
                // The message is fetched into the repository only for the user's current
                // apartment. Pushes for other apartments are still broadcast.
                if (pushMessage.data.aptId == UserDataHelper.getCurrentAptId()) {
                    directMessageRepository.getNotificationMessage(JsonUtils.getString(pushObject, "dm_id"), JsonUtils.getString(pushObject, "neighbour_id"));
                }
                // Open DM screens hear of the message and clear its tray notification.
                localBroadcastManager.sendBroadcast(new Intent(DirectMessageReceiver.DM_BROADCAST)
                        .putExtra(DirectMessageReceiver.EXTRA_NOTIFICATION_ID, addaNotification.getId().hashCode())
                        .putExtra(DirectMessageReceiver.EXTRA_SENDER_ID, JsonUtils.getLong(pushObject, "neighbour_id"))
                        .putExtra(DirectMessageReceiver.EXTRA_TIME, pushMessage.data.getTimeInMillis())
                        .putExtra(DirectMessageReceiver.EXTRA_MESSAGE, pushMessage.data.body));
            }

        } else if (addaNotification instanceof TestNotification) {

            // Sent for silent and visible test messages alike, carrying the data id and the full
            // data payload.
            Intent broadcastIntent = new Intent("test.notification.action");
            broadcastIntent.putExtra("notification_id", pushMessage.data.id);
            broadcastIntent.putExtra("notification_data", pushMessage.data);
            localBroadcastManager.sendBroadcast(broadcastIntent);

        } else if (addaNotification instanceof VisitorImageNotification) {

            VisitorVerificationImageData verificationData = ((VisitorImageNotification) addaNotification).verificationData;

            // Receivers get the visitor id and the parsed image data. The action and extra keys
            // must match exactly on the receiving side.
            Intent broadcastIntent = new Intent("com.bralenia.adda.embassy.action_visitor_image");
            broadcastIntent.putExtra("com.bralenia.adda.embassy.visitor_id", verificationData.visitorId);
            broadcastIntent.putExtra("com.bralenia.adda.embassy.verification_image", verificationData);
            localBroadcastManager.sendBroadcast(broadcastIntent);
        }
    }

}
