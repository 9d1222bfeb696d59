/*
 * Marks a registration call timer as started in preferences. After two minutes it marks the timer
 * ended, sends a broadcast whose action is the preference key, and stops the service.
 */
package com.bralenia.adda.tasks;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.bralenia.adda.helpers.PreferenceHelper;

public class RegistrationCallTimerService extends Service {

    public static final String PREF_CALL_TIMER_STATUS = "call_timer_status";
    public static final int CALL_TIMER_STARTED = 1;
    public static final int CALL_TIMER_ENDED = 2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The handler is bound to the thread that runs onStartCommand, the main thread, so the
        // delayed step runs there.
        Handler mHandler = new Handler();

        final PreferenceHelper prefHelper = PreferenceHelper.getInstance();
        prefHelper.saveInt(PREF_CALL_TIMER_STATUS, CALL_TIMER_STARTED);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prefHelper.saveInt(PREF_CALL_TIMER_STATUS, CALL_TIMER_ENDED);
                sendBroadcast(new Intent(PREF_CALL_TIMER_STATUS));
                stopSelf();
            }
        }, 2 * 60 * 1000);
        return super.onStartCommand(intent, flags, startId);
    }
}
