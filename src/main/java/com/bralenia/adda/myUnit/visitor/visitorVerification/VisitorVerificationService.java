/*
 * Runs one countdown per visitor id, held in timers, and keeps running while any countdown
 * remains. A start intent caches the request, optionally moves the service to the foreground with
 * the ringing notification, and starts a VisitorVerificationTimer. respond posts the answer to the
 * gatekeeper API and, on success, hands the updated data to complete. complete merges the answer
 * into the cached copy, cancels that visitor's timer, broadcasts ACTION_BROADCAST_COMPLETE locally
 * and posts a closing notification. It then stops the service once no timers are left.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.VisitorCache;
import com.bralenia.adda.utils.JsonUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Keeps a gate verification alive while the gate waits: rings (as a foreground notification),
 * counts down with VisitorVerificationTimer, sends the resident's answer
 * (acknowledge_user_app_to_app_response) and ends the prompt when it is answered here or
 * elsewhere. Answers come as action intents (notification buttons) or through the binder
 * (the full-screen prompt).
 */
public class VisitorVerificationService extends Service {
    /**
     * Package-visible so the presenter's receiver can match it. The broadcast carries only the
     * visitor id; receivers read the rest from VisitorCache.
     */
    static final String ACTION_BROADCAST_COMPLETE = "com.bralenia.adda.embassy.action_complete";
    private static final String ACTION_START = "com.bralenia.adda.embassy.verification_start";
    private static final String ACTION_RESPOND = "com.bralenia.adda.embassy.verification_respond";
    private static final String ACTION_STOP = "com.bralenia.adda.embassy.verification_stop";
    private static final String EXTRA_DATA = "com.bralenia.adda.embassy.verification_data";
    private static final String EXTRA_NOTIFY = "com.bralenia.adda.embassy.verification_notify";
    private static final String EXTRA_RESPONSE = "com.bralenia.adda.embassy.verification_response";
    /**
     * The same key string the presenter reads; the two must stay equal.
     */
    private static final String EXTRA_VISITOR_ID = "com.bralenia.adda.embassy.visitor_id";

    /**
     * Keyed by visitor id. stopIfIdle checks whether this map is empty to decide if the service
     * may end.
     */
    private final Map<String, VisitorVerificationTimer> timers = new HashMap<>();
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private final IBinder binder = new LocalBinder();

    /**
     * notify: ring with the full-screen notification (a push); false when the prompt is already
     * on screen.
     */
    public static void startVerificationService(Context context, VisitorVerificationData data, boolean notify) {
        ContextCompat.startForegroundService(context, getStartVerificationIntent(context, data, notify));
    }

    /**
     * The verification ended elsewhere (another resident answered or the gate cancelled).
     */
    public static void stopVerificationService(Context context, VisitorVerificationData data) {
        context.startService(new Intent(context, VisitorVerificationService.class)
                .setAction(ACTION_STOP).putExtra(EXTRA_DATA, data));
    }

    public static Intent getStartVerificationIntent(Context context, VisitorVerificationData data, boolean notify) {
        return new Intent(context, VisitorVerificationService.class)
                .setAction(ACTION_START).putExtra(EXTRA_DATA, data).putExtra(EXTRA_NOTIFY, notify);
    }

    /**
     * response: 1 allow, -1 deny, 6 leave at gate.
     */
    public static Intent getVisitorVerificationActionIntent(Context context, VisitorVerificationData data, int response) {
        return new Intent(context, VisitorVerificationService.class)
                .setAction(ACTION_RESPOND).putExtra(EXTRA_DATA, data).putExtra(EXTRA_RESPONSE, response);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent or no data there is nothing to do, so the service stops if no
        // countdown is running.
        VisitorVerificationData data = intent == null ? null : intent.getParcelableExtra(EXTRA_DATA);
        if (data == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        switch (intent.getAction()) {
            case ACTION_START:
                start(data, intent.getBooleanExtra(EXTRA_NOTIFY, false));
                break;
            case ACTION_RESPOND:
                respond(data, intent.getIntExtra(EXTRA_RESPONSE, 0));
                break;
            case ACTION_STOP:
                complete(data);
                break;
        }
        return START_NOT_STICKY;
    }

    private void start(VisitorVerificationData data, boolean notify) {
        VisitorCache.getInstance().put(data.id, data);
        if (notify) {
            // The notification id is derived from the visitor id, so a later start for the same
            // visitor reuses the same notification slot.
            startForeground(data.id.hashCode(), VisitorNotificationHelper.getInstance().buildVerificationNotification(this, data.id, data));
        }
        // A repeated start for the same visitor keeps the countdown already running, and an
        // already expired request gets no countdown.
        if (!timers.containsKey(data.id) && data.getMillisLeft() > 0) {
            VisitorVerificationTimer timer = new VisitorVerificationTimer(data, data.getMillisLeft());
            timers.put(data.id, timer);
            timer.start();
        }
    }

    /**
     * Sends the answer; the reply names who answered and the prompt ends.
     */
    void respond(VisitorVerificationData data, int response) {
        JsonObject info = new JsonObject();
        info.addProperty("avev_id", data.verificationId);
        info.addProperty("visitor_id", data.id);
        info.addProperty("user_response", response);
        ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService()
                .verifyVisitorEntry(info.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // The reply is observed on the main thread, where onStartCommand also runs,
                    // before it changes data and the timers.
                    data.approved = response == 1;
                    // A reply that is not a JSON object leaves respondedBy empty, so the closing
                    // message ends with a blank name.
                    data.respondedBy = reply.isJsonObject() ? JsonUtils.getString(reply.getAsJsonObject(), "responded_by") : "";
                    complete(data);
                }, throwable -> {
                    // On failure nothing completes: the timer keeps running and the prompt stays
                    // open, so the resident can answer again.
                    Timber.e(throwable);
                    Toast.makeText(this, StringUtils.getErrorString(throwable), Toast.LENGTH_LONG).show();
                });
    }

    /**
     * Ringing stops; the prompt keeps waiting for an answer.
     */
    void stopTone(String visitorId) {
        VisitorNotificationHelper.getInstance().showSilentNotification(this, visitorId);
    }

    private void complete(VisitorVerificationData data) {
        // The cached copy from the start push may hold fields the stop push lacks. The name is
        // filled from it when missing, while the answer flows the other way, into the cache.
        VisitorVerificationData cached = VisitorCache.getInstance().get(data.id);
        if (cached != null) {
            cached.approved = data.approved;
            cached.respondedBy = data.respondedBy;
            if (data.name == null) data.name = cached.name;
        }
        VisitorVerificationTimer timer = timers.remove(data.id);
        if (timer != null) timer.cancel();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_BROADCAST_COMPLETE)
                .putExtra(EXTRA_VISITOR_ID, data.id));
        // For example, with approved false the message is the name, then the gatekeeper_denied_by
        // text, then respondedBy.
        String message = data.name + " " + localizationDB.getString(data.approved ? "gatekeeper_approved_by" : "gatekeeper_denied_by")
                + " " + data.respondedBy;
        VisitorNotificationHelper.getInstance().showVerificationStopNotification(this, data.id, data.title, message);
        stopIfIdle();
    }

    private void stopIfIdle() {
        // The service keeps running while other visitors are still counting down.
        if (timers.isEmpty()) {
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Hands out the service object itself, so a bound presenter in the same process can call
     * respond and stopTone directly.
     */
    class LocalBinder extends Binder {
        VisitorVerificationService getService() {
            return VisitorVerificationService.this;
        }
    }
}
