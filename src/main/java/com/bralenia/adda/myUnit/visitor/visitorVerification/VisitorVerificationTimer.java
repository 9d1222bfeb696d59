/*
 * Counts down a visitor's verification window in one-second ticks, broadcasting the remaining time
 * locally on each tick. At the end it stops VisitorVerificationService, broadcasts an expiry and
 * posts a stop notification. One prompt intent carrying the visitor id is built once and reused,
 * and each tick overwrites only its ETA extra.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.data.localization.LocalizationDB;

import timber.log.Timber;

class VisitorVerificationTimer extends CountDownTimer {

    public static final String ACTION_BROADCAST_TIMER_PROMPT = "com.bralenia.adda.embassy.action_prompt";
    public static final String ACTION_BROADCAST_TIMER_EXPIRED = "com.bralenia.adda.embassy.action_expired";
    public static final String EXTRA_VISITOR_VERIFICATION_ETA = "com.bralenia.adda.embassy.visitor_verification_eta";
    private static final long MILLIS_IN_SECOND = 1000;
    private final long totalSecs;
    private final VisitorVerificationData verificationData;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private final Context context = ApartmentAddaApp.getInstance();
    private final String visitorId;
    private final Intent broadcastIntent;
    /**
     * Set once the silent notification has been posted, so onTick posts it at most once per timer
     * instance.
     */
    private boolean silenced;

    public VisitorVerificationTimer(VisitorVerificationData verificationData, long millis) {
        super(millis, MILLIS_IN_SECOND);
        this.verificationData = verificationData;
        // Whole seconds in the window, truncated; e.g. 90500 ms gives 90. onTick subtracts the
        // remaining seconds from this to get the elapsed time.
        this.totalSecs = millis / MILLIS_IN_SECOND;
        this.visitorId = verificationData.id;
        this.broadcastIntent = new Intent(ACTION_BROADCAST_TIMER_PROMPT);
        this.broadcastIntent.putExtra("com.bralenia.adda.embassy.visitor_id", visitorId);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long currentSecond = millisUntilFinished / MILLIS_IN_SECOND;
        Timber.d("onTick : %d", currentSecond);

        // The ETA is sent as the raw milliseconds remaining, not the truncated seconds value
        // logged above.
        broadcastIntent.putExtra(EXTRA_VISITOR_VERIFICATION_ETA, millisUntilFinished);

        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
        // show silent notification
        if (totalSecs - currentSecond >= 60 && !silenced) {
            VisitorNotificationHelper.getInstance().showSilentNotification(context, visitorId);
            silenced = true;
        }
    }

    @Override
    public void onFinish() {
        Timber.d("Timer finished");
        // The service is stopped before listeners are told of expiry, and the message is built as
        // the first localized string, the visitor name, then the second localized string.
        stopService();
        sendVerificationExpiredBroadcast(visitorId);
        VisitorNotificationHelper.getInstance().showVerificationStopNotification(context,
                visitorId,
                verificationData.title,
                String.format(localizationDB.getString("home_visitor_notification_verification_for") + " %s " + localizationDB.getString("common_has_expired"), verificationData.name));
    }

    /**
     * Send timer expired broadcast to alert fragment
     *
     * @param visitorId id
     */
    public static void sendVerificationExpiredBroadcast(String visitorId) {
        // Static, so it needs no timer instance; receivers match on ACTION_BROADCAST_TIMER_EXPIRED
        // and read the visitor id under the same extra key the prompt intent uses.
        Intent intent = new Intent(ACTION_BROADCAST_TIMER_EXPIRED);
        intent.putExtra("com.bralenia.adda.embassy.visitor_id", visitorId);
        LocalBroadcastManager.getInstance(ApartmentAddaApp.getInstance()).sendBroadcast(intent);
    }

    private void stopService() {
        Intent intent = new Intent(context, VisitorVerificationService.class);
        context.stopService(intent);
    }
}
