/*
 * Panic alert that uses one fixed channel id and name for every apartment. It also provides an
 * intent that opens PanicAlertActivity directly, which NotificationPresenter starts when the app
 * is running.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import android.content.Context;
import android.content.Intent;

import com.bralenia.adda.apartmentaddaactivity.PanicAlertActivity;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class PanicNotification extends AddaNotification {

    public PanicNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

    public Intent getPanicIntent(Context context) {

        Intent intent = PanicAlertActivity.newIntent(context, addaPushMessage.data);
        // FLAG_ACTIVITY_NEW_TASK lets the caller start this activity from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public String getChannelId() {
        return "panic_notification";
    }

    @Override
    public String getChannelName() {
        return "Panic Alert";
    }
}
