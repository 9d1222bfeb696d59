package com.bralenia.adda.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralenia.adda.ADDAController;

/**
 * The "Retry" action of a failed post-sync notification: queues the pending posts again.
 */
public class RetrySync extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Type 0 runs the general sync over every queued row.
        ADDAController.getInstance().syncNow(context, 0);
    }
}
