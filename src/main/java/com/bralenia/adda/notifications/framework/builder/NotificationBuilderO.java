/*
 * Registers notification channels on Android O and later, then hands off to the inherited
 * builders. build first ensures a high-importance channel with the app's notification sound,
 * lights and a short vibration. buildPanicNotification first ensures a channel that asks to bypass
 * Do Not Disturb, shows fully on the lock screen and plays the panic alert. The
 * NotificationManager is looked up once in the constructor and shared by both channel methods. A
 * channel is created only when none with that id exists, so the settings written here apply only
 * when a channel is first created and do not reach channels that already exist.
 */
package com.bralenia.adda.notifications.framework.builder;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.bralenia.adda.R;
import com.bralenia.adda.notifications.framework.pojo.notification.AddaNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.PanicNotification;
import com.bralenia.adda.utils.ColorUtils;

@TargetApi(Build.VERSION_CODES.O)
public class NotificationBuilderO extends NotificationBuilderNougat {

    /**
     * Null when the system service lookup returns null; both channel methods check for that before
     * using it.
     */
    private final NotificationManager notificationManager;

    public NotificationBuilderO(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public Notification build(Context context, AddaNotification adda) {
        // From Android O onward, the channel must exist before a notification that names it can be
        // shown, so the channel is ensured before delegating.
        createChannel(context, adda.getChannelId(), adda.getChannelName());
        return super.build(context, adda);
    }

    @Override
    public Notification buildPanicNotification(Context context, PanicNotification adda) {
        createImportantChannel(adda.getChannelId(), adda.getChannelName());
        return super.buildPanicNotification(context, adda);
    }

    public void createChannel(final Context context, String channelId, String channelName) {
        final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

        // Configure the notification channel.
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.enableLights(true);
        channel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
        channel.enableVibration(true);
        // Waits 100 ms, then vibrates for 250 ms.
        channel.setVibrationPattern(new long[]{100, 250});
        channel.setSound(getNotificationSound(context), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build());
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);

        // getNotificationChannel returns null only for an unknown id, so an existing channel keeps
        // its original settings and the object built above is discarded.
        if(notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The annotation lets setAllowBubbles compile without lint errors; the runtime check below
     * still skips that call before Q, where the method does not exist.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private void createImportantChannel(final String channelId, final String channelName) {
        final int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

        // Configure the notification channel.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setBypassDnd(true);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            channel.setAllowBubbles(true);
        }
        channel.enableLights(true);
        // The light color comes from ColorUtils without a Context, because this method is not
        // passed one.
        channel.setLightColor(ColorUtils.getColor(R.color.colorAccent));
        channel.setVibrationPattern(new long[]{0, 800, 400});

        // The panic sound is addressed by its raw entry name and tagged USAGE_NOTIFICATION_EVENT,
        // unlike the regular channel's USAGE_NOTIFICATION.
        channel.setSound(getRawResourceUri(R.raw.panic_alert), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .build());

        if(notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(channel);
        }
    }
}
