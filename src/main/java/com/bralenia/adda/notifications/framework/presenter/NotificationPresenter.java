/*
 * Posts AddaNotifications to the system tray through NotificationManagerCompat, building each one
 * with NotificationBuilder, and handles panic alerts separately. The tray id is the hash code of
 * the notification's id string, so a repeat of the same id replaces the earlier entry, and
 * cancel(int) expects that hash.
 */
package com.bralenia.adda.notifications.framework.presenter;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.bralenia.adda.notifications.framework.builder.NotificationBuilder;
import com.bralenia.adda.notifications.framework.pojo.notification.AddaNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.PanicNotification;
import com.bralenia.adda.utils.AppUtils;

public class NotificationPresenter {

    NotificationManagerCompat notificationManagerCompat;
    NotificationBuilder notificationBuilder;

    public NotificationPresenter(NotificationManagerCompat notificationManagerCompat, NotificationBuilder notificationBuilder) {
        this.notificationManagerCompat = notificationManagerCompat;
        this.notificationBuilder = notificationBuilder;
    }

    public void show(Context context, AddaNotification addaNotification) {

        // Nothing is posted for a null notification or when the user has turned off notifications
        // for the app.
        if (addaNotification != null && notificationManagerCompat.areNotificationsEnabled()) {
            int notificationId = addaNotification.getId().hashCode();
            android.app.Notification systemNotification = notificationBuilder.build(context, addaNotification);
            notificationManagerCompat.notify(notificationId, systemNotification);
        }
    }

    public void cancel(int notificationId) {
        notificationManagerCompat.cancel(notificationId);
    }

    public void cancelAll() {
        notificationManagerCompat.cancelAll();
    }

    public void showPanicScreen(Context context, PanicNotification panicNotification) {
        // A running app opens the panic screen at once. Otherwise an insistent notification is
        // posted, and this path skips the notifications-enabled check that show performs.
        if (AppUtils.isAppStarted()) {
            context.startActivity(panicNotification.getPanicIntent(context));
        } else {
            int notificationId = panicNotification.getId().hashCode();
            android.app.Notification systemNotification = notificationBuilder.buildPanicNotification(context, panicNotification);

            // FLAG_INSISTENT repeats the sound until the notification is cancelled or opened.
            systemNotification.flags |= android.app.Notification.FLAG_INSISTENT;

            notificationManagerCompat.notify(notificationId, systemNotification);
        }
    }
}
