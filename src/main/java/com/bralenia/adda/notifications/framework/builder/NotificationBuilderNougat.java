/*
 * Overrides build with the same title, text, icon, color, sound, priority, tap and delete intents,
 * and expanded text as NotificationBuilder.build, but sets the sound only once, in the chain,
 * rather than also where the builder is created. The panic notification, the empty createChannel
 * and the sound helpers are inherited unchanged. NotificationBuilderO extends this class and
 * reaches this build through super after registering a channel.
 */
package com.bralenia.adda.notifications.framework.builder;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ResourceUtils;
import com.bralenia.adda.notifications.framework.pojo.notification.AddaNotification;
import com.bralenia.adda.notifications.services.DeleteNotificationService;

/**
 * TargetApi only tells lint that the class targets API 24; it does not stop the class from loading
 * on older releases, so the caller decides when to use it.
 */
@TargetApi(Build.VERSION_CODES.N)
public class NotificationBuilderNougat extends NotificationBuilder {

    @Override
    public Notification build(final Context context, AddaNotification notification) {
        final Intent deleteIntent = new Intent(context, DeleteNotificationService.class);
        deleteIntent.putExtra("notification_id", notification.getId());

        // The channel id only takes effect from Android O onward, where it must name a registered
        // channel; NotificationBuilderO registers that channel before calling this method.
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,
                notification.getChannelId());

        mBuilder.setContentTitle(notification.getTitle())
                .setContentText(notification.getMessage())
                .setSmallIcon(ResourceUtils.getNotificationSmallIcon())
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.icon_notification))
                .setSound(getNotificationSound(context))
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(PendingIntent.getActivity(context, notification.getRequestCode(), notification.getContentIntent(context),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setDeleteIntent(PendingIntent.getService(context, notification.getRequestCode(), deleteIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(notification.getMessage()));

        return mBuilder.build();
    }

}
