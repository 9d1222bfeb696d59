/*
 * Static checks and shortcuts for working out why notifications fail to arrive: whether the app's
 * notifications are on, whether power saving is active, whether the app is exempt from battery
 * optimisation, and whether the device has a manufacturer auto-start screen to open.
 * getAutoStartIntent is shared by canEnableAutoStart and enableAutoStart, so the screen the first
 * one reports is the one the second one opens. getDeviceInfo reuses the three check methods to
 * build one summary line. No state is kept, and every call queries the system anew.
 */
package com.bralenia.adda.settings.notification.testing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.bralenia.adda.BuildConfig;

/**
 * Device checks behind the notification diagnosis: notification permission, power saver, battery
 * optimisation and the OEM auto-start screens.
 */
public class NotificationTestHelper {

    /** Auto-start managers of the OEMs that stop background apps. */
    private static final ComponentName[] AUTO_START_COMPONENTS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
    };

    /**
     * No instances; all members are static.
     */
    private NotificationTestHelper() {
    }

    public static boolean isPhoneNotificationSettingEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isPowerSaverOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service counts as power saver off.
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    public static boolean isAppBatteryWhiteListed(Context context) {
        // Battery optimisation arrived in Android M, so older devices have nothing to be exempted
        // from and count as exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Without the power service the app is reported as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** The first auto-start screen this device has, or null. */
    private static Intent getAutoStartIntent(Context context) {
        // Components are tried in array order and the first one the package manager can resolve
        // wins, so on a device that has more than one, the order decides the choice.
        for (ComponentName component : AUTO_START_COMPONENTS) {
            Intent intent = new Intent().setComponent(component);
            if (intent.resolveActivity(context.getPackageManager()) != null) return intent;
        }
        return null;
    }

    public static boolean canEnableAutoStart(Context context) {
        return getAutoStartIntent(context) != null;
    }

    public static void enableAutoStart(Context context) {
        Intent intent = getAutoStartIntent(context);
        // Does nothing when no screen resolves; the new-task flag lets a non-activity context
        // start it.
        if (intent != null) context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The app's notification settings; the app details screen before Android O. */
    public static void openAppSettingActivity(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Device and app details for a support ticket about missing notifications. */
    public static String getDeviceInfo(Context context) {
        // Runs the three checks at call time and puts their booleans after the build details, each
        // as "label : value", with the pairs separated by ", ".
        return "App Version : " + BuildConfig.VERSION_NAME
                + ", Device : " + Build.MANUFACTURER + " " + Build.MODEL
                + ", Android : " + Build.VERSION.RELEASE
                + ", Notifications enabled : " + isPhoneNotificationSettingEnabled(context)
                + ", Power saver : " + isPowerSaverOn(context)
                + ", Battery optimisation ignored : " + isAppBatteryWhiteListed(context);
    }
}
