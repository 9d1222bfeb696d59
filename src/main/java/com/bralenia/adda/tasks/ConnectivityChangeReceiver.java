/*
 * Publishes the current connectivity state as a local broadcast on every network change. When
 * connected, it also sends clubhouse open times stored in preferences to the facilities service.
 * The stored JSON array is cleared only after that call succeeds, so after an error or while
 * offline the times wait for a later connection.
 */
package com.bralenia.adda.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.NetworkUtils;
import com.bralenia.adda.helpers.PreferenceHelper;

import timber.log.Timber;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public static final String NETWORK_STATUS = "network_status";
    public static final String NETWORK_STATE_CHANGED = "network_state_changed";

    /**
     * Set while a send is in flight so that another change seen by this receiver instance does not
     * resend the same times; cleared when the call ends either way.
     */
    private boolean processingPendingWork;

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean connected = NetworkUtils.isConnected(context);

        Timber.d("ConnectivityChangeReceiver:connected = %s", connected);

        Intent statusIntent = new Intent(NETWORK_STATE_CHANGED);
        statusIntent.putExtra(NETWORK_STATUS, connected);
        LocalBroadcastManager.getInstance(context).sendBroadcast(statusIntent);

        if (connected && !processingPendingWork) {
            doPendingWork();
        }
    }

    private void doPendingWork() {
        processingPendingWork = true;
        // An absent key reads as an empty array, which skips the call and clears the flag at once.
        String timesOpen = PreferenceHelper.getInstance().getString("clubhouse_opened_times", "[]");
        JsonArray jsonArray = JsonParser.parseString(timesOpen).getAsJsonArray();
        if (jsonArray.size() > 0) {
            ApartmentAddaApp.getInstance().getNetworkComponent().getFacilitiesService()
                    .clubhouseOpen(jsonArray.toString())
                    .doAfterTerminate(() -> processingPendingWork = false)
                    .subscribe(res-> PreferenceHelper.getInstance().saveString("clubhouse_opened_times", "[]"), e -> {});
        } else {
            processingPendingWork = false;
        }
    }
}
