/*
 * Turns the app's notification objects into Android Notification instances ready to post. build
 * makes a high-priority notification whose text expands in full; tapping it opens the
 * notification's own content intent, and dismissing it starts DeleteNotificationService with the
 * notification id. buildPanicNotification makes a call-category, lock-screen-public notification
 * that also launches full-screen, with its own raw sound, lights and vibration. Both methods key
 * their PendingIntents on the notification's request code. createChannel is empty here;
 * NotificationBuilderNougat and NotificationBuilderO override build, and NotificationBuilderO also
 * overrides createChannel and buildPanicNotification.
 */
package com.bralenia.adda.notifications.framework.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ResourceUtils;
import com.bralenia.adda.notifications.framework.pojo.notification.AddaNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.PanicNotification;
import com.bralenia.adda.notifications.services.DeleteNotificationService;

public class NotificationBuilder {

    /**
     * No-op at this level, so channels are only registered when a NotificationBuilderO instance is
     * used.
     */
    public void createChannel(final Context context, String channelId, String channelName) {
    }

    public Notification build(final Context context, AddaNotification notification) {
        // The id travels as the "notification_id" extra, so the service started on dismissal
        // receives the id of the notification that was removed.
        final Intent deleteIntent = new Intent(context, DeleteNotificationService.class);
        deleteIntent.putExtra("notification_id", notification.getId());
        
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, 
                notification.getChannelId()).setSound(getNotificationSound(context));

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

        // setContentText shows one line when collapsed, and BigTextStyle repeats the same message
        // so the whole text appears when expanded.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(notification.getMessage()));

        return mBuilder.build();
    }

    /**
     * Addresses the sound by a fixed numeric resource id under the package, unlike
     * getRawResourceUri, which addresses it by the resource's entry name.
     */
    Uri getNotificationSound(final Context context) {
        // Raw resource id of the default notification sound
        return Uri.parse("android.resource://" +context.getPackageName() + "/2131886115");
    }

    public Notification buildPanicNotification(Context context, PanicNotification notification) {

        final Intent intent = notification.getPanicIntent(context);
        // One PendingIntent serves as both the tap action and the full-screen intent, so both open
        // the same screen.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, notification.getRequestCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notification.getChannelId())
                .setSmallIcon(ResourceUtils.getNotificationSmallIcon())
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getMessage())
                .setContentIntent(contentIntent)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(Notification.PRIORITY_MAX)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setFullScreenIntent(contentIntent, true)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setLights(Color.GREEN, 1500, 500)
                .setSound(getRawResourceUri(R.raw.panic_alert))
                .setVibrate(new long[]{0, 800, 400})
                .setShowWhen(true)
                .setAutoCancel(true);

        return builder.build();
    }

    public static Uri getRawResourceUri(int rawResourceId) {
        Context context = ApartmentAddaApp.getInstance();
        final Uri.Builder builder = new Uri.Builder();
        return builder.scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .appendPath("raw")
                .appendPath(context.getResources().getResourceEntryName(rawResourceId))
                .build();
    }
}
