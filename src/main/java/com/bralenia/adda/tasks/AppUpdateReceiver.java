/*
 * Logs the build's version code at error level for every broadcast it receives; the
 * package-replaced check takes no action, so all broadcasts are handled alike.
 */
package com.bralenia.adda.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralenia.adda.BuildConfig;

import timber.log.Timber;

public class AppUpdateReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.e("App Updated to ----> %d", BuildConfig.VERSION_CODE);
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            // No action on package replacement
        }
    }
}
