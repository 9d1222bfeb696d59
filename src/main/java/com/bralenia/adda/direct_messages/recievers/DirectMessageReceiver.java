/*
 * Turns a direct-message broadcast into a DirectMessage for subclasses. onReceive reads the
 * extras, cancels the matching tray notification, and passes the built message, or null, to the
 * abstract onMessageReceived.
 */
package com.bralenia.adda.direct_messages.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.direct_messages.pojo.DirectMessage;

public abstract class DirectMessageReceiver extends BroadcastReceiver {

    /**
     * Action and extra keys that a sender must use; onReceive reads the extras by these names.
     */
    public static final String DM_BROADCAST = "com.adda.dm_broadcast";
    public static final String EXTRA_NOTIFICATION_ID = "notify_id";
    public static final String EXTRA_SENDER_ID = "sender_id";
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_MESSAGE = "msg";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Bundle data = intent.getExtras();
        // The notification is cancelled before the text is checked, so even an empty message
        // clears it; a missing id cancels id 0.
        removeNotificationFromSystemTray(context, data.getInt(EXTRA_NOTIFICATION_ID, 0));
        long senderId = data.getLong(EXTRA_SENDER_ID, -1L);
        String msg = data.getString(EXTRA_MESSAGE, "");
        String time = DateTimeUtil.formatTimeAtUtc(data.getLong(EXTRA_TIME, System.currentTimeMillis()));
        // An empty or missing text yields null rather than a message. A missing sender becomes
        // "-1", and a missing time falls back to the current clock.
        onMessageReceived(
                TextUtils.isEmpty(msg) ? null : new DirectMessage(msg, time, String.valueOf(senderId))
        );
    }

    private void removeNotificationFromSystemTray(Context context, int pushId) {
        NotificationManagerCompat.from(context).cancel(pushId);
    }

    public abstract void onMessageReceived(DirectMessage message);
}
