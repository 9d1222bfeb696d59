/*
 * Checks whether the system allows this app's notifications. When it does not, it shows a
 * localized dialog whose positive button opens the phone's notification settings for the app. The
 * settings intent is built differently depending on the Android version, and nothing is shown when
 * notifications are already on.
 */
package com.bralenia.adda.UtilityFunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;

/**
 * Checks that the phone lets the app show notifications.
 */
public class AddaNotificationManager {

    /**
     * No instances; everything is static.
     */
    private AddaNotificationManager() {
    }

    /**
     * When the app's notifications are switched off in the phone settings, asks the user to turn
     * them on and opens those settings on OK.
     */
    public static void checkSystemNotifications(Activity activity) {
        // A null activity is treated like enabled notifications, and no dialog appears.
        if (activity == null || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        LocalizationDB localizationDB = LocalizationDB.getInstance();
        new ADDADialog(activity)
                .setHeader(localizationDB.getString("settings_phone_notification"))
                .setBodyText(localizationDB.getString("settings_notification_for_app_disabled"))
                .setPositive(localizationDB.getString("common_settings"))
                .setNeutral(localizationDB.getString("common_cancel"))
                .setListener((dialog, which) -> {
                    // Only the positive button acts; the neutral cancel button leaves the settings
                    // closed.
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        activity.startActivity(getAppNotificationSettingsIntent(activity));
                    }
                })
                .build().show();
    }

    private static Intent getAppNotificationSettingsIntent(Activity activity) {
        // From Android 8.0 (O), the app's own notification screen is opened directly by package
        // name. Older versions get the app's general details screen, addressed through a
        // "package:" uri built from the same name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
    }
}
