/*
 * Posts, silences and replaces the heads-up notification that asks a resident to decide on a
 * visitor. The ringing and silent variants share one builder that attaches the full-screen
 * activity intent and the deny, optional leave-at-gate and allow service actions. The two variants
 * differ in channel and sound. Both post under the visitor id's hash, so the silent variant
 * replaces the ringing one in place and the stop notification can cancel it by that same id. On
 * API 26+ channels are keyed per apartment and tone and created before posting.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.text.style.ForegroundColorSpan;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.binaryfork.spanny.Spanny;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.VisitorCache;
import com.bralenia.adda.helpers.VonaToneHelper;
import com.bralenia.adda.notifications.framework.builder.NotificationBuilder;
import com.bralenia.adda.utils.ColorUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class VisitorNotificationHelper {
    /**
     * Base request codes for the action PendingIntents. Each is combined with the visitor id hash,
     * so with FLAG_UPDATE_CURRENT each visitor's buttons keep that visitor's extras.
     */
    private static final int REQ_CODE_ALLOW = 275;
    private static final int REQ_CODE_DENY = 276;
    private static final int REQ_CODE_LEAVE_AT_GATE = 277;
    /**
     * Single shared instance, created lazily by getInstance and also assigned inside the
     * constructor.
     */
    private static VisitorNotificationHelper instance = null;
    private final LocalizationDB localizationDB;
    /**
     * Set by field injection inside the constructor and null before it, so nothing can post until
     * construction finishes.
     */
    @Inject NotificationManagerCompat notificationManager;
    @Inject NotificationBuilder notificationBuilder;

    /**
     * Private so callers go through getInstance; injection runs last, so the manager and builder
     * are set when the constructor returns.
     */
    private VisitorNotificationHelper() {
        this.localizationDB = LocalizationDB.getInstance();
        instance = this;
        ApartmentAddaApp.getInstance().getNotificationsComponent().inject(this);
    }

    public static VisitorNotificationHelper getInstance() {
        if (instance == null) {
            instance = new VisitorNotificationHelper();
        }
        return instance;
    }

    /**
     * Builds the ringing variant on a per-apartment, per-tone channel, then adds the tone, a
     * vibration of 0 ms delay, 800 ms on and 400 ms off, and FLAG_INSISTENT so the sound repeats
     * until the notification is cancelled or opened. From API 26 on, the channel's sound and
     * vibration apply rather than the builder's.
     */
    public Notification buildVerificationNotification(Context context, String visitorId, VisitorVerificationData data) {
        // A null sound becomes an empty tone id, so neither the channel id nor the tone lookups
        // receive null.
        String vonaId = (data.sound != null) ? data.sound : "";
        // One channel per apartment and tone, because a channel's sound is fixed once registered;
        // for example, apartment 12 with tone t3 gives channel id 12t3.
        String channelId = data.aptId + vonaId;
        String channelName = "Visitor Verification Tone " + VonaToneHelper.getToneName(vonaId);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
        // A channel is created when none is registered under this id or when the name check fails;
        // the tone id is passed so the channel rings at high importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (notificationChannel == null || notificationChannel.getName() != channelName)) {
            createNotificationChannel(channelId, channelName, vonaId);
        }

        NotificationCompat.Builder builder = getVerificationNotificationBuilder(context, visitorId, data, channelId);
        builder.setSound(VonaToneHelper.getRingtoneUri(vonaId));
        long[] vibratePattern = {0, 800, 400};
        builder.setVibrate(vibratePattern);

        Notification notification = builder.build();
        // Applied after build because it is a raw flag on the Notification, not a builder option.
        notification.flags |= Notification.FLAG_INSISTENT;
        return notification;
    }

    /**
     * Silent variant for the same visitor, with the same content, timeout and actions on a
     * separate per-apartment channel. It has no sound, vibration or insistent flag.
     */
    private Notification buildVerificationNotificationSilent(Context context, String visitorId, VisitorVerificationData data) {
        String channelId = data.aptId + "silent";
        String channelName = "Visitor Verification Tone Silenced";
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (notificationChannel == null || notificationChannel.getName() != channelName)) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            createNotificationChannel(channelId, channelName, null);
        }
        NotificationCompat.Builder builder = getVerificationNotificationBuilder(context, visitorId, data, channelId);
        return builder.build();
    }

    /**
     * Posts under the visitor id's hash, which the silent and stop paths reuse to replace or
     * cancel this notification.
     */
    public void showVerificationNotification(Context context, VisitorVerificationData data) {
        String visitorId = data.id;
        int notificationId = visitorId.hashCode();
        Notification notification = VisitorNotificationHelper.getInstance()
                .buildVerificationNotification(context, visitorId, data);
        Timber.d("showNotification %s", notification);
        notificationManager.notify(notificationId, notification);

    }

    /**
     * Swaps the ringing notification for the silent one by posting under the same id. Nothing
     * happens if the visitor is not cached or if 5 seconds or less remain; for example, with 4000
     * ms left nothing is posted.
     */
    public void showSilentNotification(Context context, String visitorId) {
        VisitorCache cache = VisitorCache.getInstance();
        VisitorVerificationData data = cache.get(visitorId);
        if (data != null) {
            long buzzerInactiveTime = TimeUnit.SECONDS.toMillis(5);
            if (data.getMillisLeft() > buzzerInactiveTime) {
                Notification notification = buildVerificationNotificationSilent(context, data.id, data);
                Timber.d("showSilentNotification");
                notificationManager.notify(visitorId.hashCode(), notification);
            }
        }
    }

    /**
     * Shared builder for both variants: tapping it or the full-screen intent opens the
     * verification activity for this visitor. Each action button targets the verification service
     * with the visitor data and a decision value.
     */
    private NotificationCompat.Builder getVerificationNotificationBuilder(Context context, String visitorId, VisitorVerificationData data, String channelId) {
        Intent intent = VisitorVerificationActivity.intent(context, visitorId);
        // The visitor hash as request code means FLAG_UPDATE_CURRENT refreshes only this visitor's
        // intent extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                visitorId.hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Call category and max priority with a full-screen intent let the system raise it over
        // other content. Ongoing stops swipe-dismissal, and the timeout removes it when the
        // verification window ends.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(data.title)
                .setContentText(data.subject)
                .setContentIntent(pendingIntent)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setFullScreenIntent(pendingIntent, true)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setLights(Color.GREEN, 1500, 500)
                .setTimeoutAfter(data.getMillisLeft()) //remove notification when timer finishes
                .setShowWhen(true)
                .setOngoing(true);

        // Request codes are hash*31 plus the base code, so the three buttons never share a
        // PendingIntent; for example, hash 10 gives 586 for deny, 587 for leave at gate and 585
        // for allow. The int arithmetic can wrap silently.
        Intent denyIntent = VisitorVerificationService.getVisitorVerificationActionIntent(context, data, -1);
        CharSequence denyText = Spanny.spanText(localizationDB.getString("common_deny"), new ForegroundColorSpan(Color.RED));
        builder.addAction(0, denyText,
                PendingIntent.getService(context, visitorId.hashCode() * 31 + REQ_CODE_DENY, denyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        // The leave-at-gate button is added only for parcels, between deny and allow.
        if (data.isParcel) {
            Intent leaveAtGateIntent = VisitorVerificationService.getVisitorVerificationActionIntent(context, data,  6);
            CharSequence leaveAtGateText = Spanny.spanText(localizationDB.getString("gatekeeper_leave_at_gate"), new ForegroundColorSpan(ColorUtils.getColor(R.color.havelock_blue)));
            builder.addAction(0, leaveAtGateText,
                    PendingIntent.getService(context, visitorId.hashCode() * 31 + REQ_CODE_LEAVE_AT_GATE, leaveAtGateIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }

        Intent allowIntent = VisitorVerificationService.getVisitorVerificationActionIntent(context, data, 1);
        CharSequence allowText = Spanny.spanText(localizationDB.getString("common_allow"), new ForegroundColorSpan(ColorUtils.getColor(R.color.greenTeal)));
        builder.addAction(0, allowText,
                PendingIntent.getService(context, visitorId.hashCode() * 31 + REQ_CODE_ALLOW, allowIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        return builder;
    }

    /**
     * Ends a verification: cancels the visitor's ringing or silent notification by its hash id. It
     * then posts a dismissible, auto-cancelling result on the shared visitor channel.
     */
    public void showVerificationStopNotification(Context context, String visitorId, String title, String message) {
        String channelId = "adda_visitor";
        String channelName = context.getString(R.string.app_name) + " Visitor";
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (notificationChannel == null || notificationChannel.getName() != channelName)) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            notificationBuilder.createChannel(context, channelId, channelName);
        }


        long when = System.currentTimeMillis();
        // The current time truncated to int acts as a fresh id, so stop notifications do not
        // replace one another; it is also the PendingIntent request code.
        int notificationId = (int) when;

        Intent intent = VisitorVerificationActivity.intent(context, visitorId);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setWhen(when)
                .setShowWhen(true)
                .setOngoing(false)
                .setAutoCancel(true);

        // The cancel must use the same hash id used when posting, or the insistent notification
        // would keep ringing beside the result.
        notificationManager.cancel(visitorId.hashCode());
        Timber.d("showVerificationStopNotification");
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Registers a channel at default importance that bypasses Do Not Disturb and shows publicly on
     * the lock screen. With a tone id it is raised to high importance with the 0/800/400 ms
     * vibration and a ringtone-usage sound; with null, as the silent variant passes, its sound is
     * cleared.
     */
    private void createNotificationChannel(String channelId, String channelName, String vonaId) {
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setBypassDnd(true);
        // Bubbles can only be enabled from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            channel.setAllowBubbles(true);
        }
        channel.enableLights(true);
        channel.setLightColor(ColorUtils.getColor(R.color.colorAccent));
        if (vonaId != null) {
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            long[] vibratePattern = {0, 800, 400};
            channel.setVibrationPattern(vibratePattern);
            channel.setSound(VonaToneHelper.getRingtoneUri(vonaId), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
        } else {
            channel.setSound(null, null);
        }


        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        notificationManager.createNotificationChannel(channel);
    }
}
