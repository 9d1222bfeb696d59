/*
 * Gathers app-wide helpers that reach the Android context through the ApartmentAddaApp singleton:
 * relaunching the app, build flavor and lifecycle checks, permissions, connectivity and opening
 * other apps or links. Two values persist in app preferences: the launch count and a server-time
 * offset, which getServerTimeMillis adds to the device clock. Most intent helpers call
 * resolveActivity before starting, so an intent with no handler is dropped or replaced by a
 * fallback. They add FLAG_ACTIVITY_NEW_TASK because they start from the application context.
 * appState and getDeviceInfo combine login, preference and build data into a state code and a
 * support text.
 */
package com.bralenia.adda.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.BuildConfig
import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import java.util.Date
import timber.log.Timber

object AppUtils {

    @JvmStatic
    fun startApp() {
        val app = ApartmentAddaApp.getInstance()
        val packageManager = app.packageManager
        // The launch intent is null when the package has no launcher activity; in that case
        // nothing happens.
        val startAppIntent = packageManager.getLaunchIntentForPackage(app.packageName)
        if (startAppIntent != null) {
            // CLEAR_TASK together with NEW_TASK drops the existing task, so the app restarts from
            // its launcher screen; NEW_TASK is required when starting from the application
            // context.
            startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            Timber.d("starting app")
            app.startActivity(startAppIntent)
        }
    }

    /**
     * Each flavor check compares the compile-time FLAVOR string with a literal; a flavor not
     * listed here makes all five false.
     */
    @JvmStatic
    val isAppFlavorAdda: Boolean
        get() = BuildConfig.FLAVOR == "adda"

    @JvmStatic
    val isAppFlavorAipl: Boolean
        get() = BuildConfig.FLAVOR == "aipl"

    @JvmStatic
    val isAppFlavorEmbassy: Boolean
        get() = BuildConfig.FLAVOR == "embassy"

    @JvmStatic
    val isAppFlavorAdure: Boolean
        get() = BuildConfig.FLAVOR == "adure"

    @JvmStatic
    val isAppFlavorKnightFrank: Boolean
        get() = BuildConfig.FLAVOR == "kf"
    @JvmStatic
    fun getVersionText(): String {

        var text = LocalizationDB.getInstance()
            .getString("common_app_version") + " : " + BuildConfig.VERSION_NAME

        // The build suffix is appended only when a sub-domain is stored, giving for example
        // "<version label> : 5.2(<build label>: qa)", with no space before the parenthesis.
        val subDomain = PreferenceHelper.getInstance().getString("base_url_sub_domain")
        if (subDomain.isNotEmpty()) {
            val buildNumberString = String.format("(${LocalizationDB.getInstance()
                .getString("common_build")}: %s)", subDomain)
            text += buildNumberString
        }
        return text
    }

    /**
     * Reflects the whole process lifecycle: true only while some activity is resumed, whereas
     * isAppStarted is also true when an activity is visible but paused.
     */
    @JvmStatic
    val isAppResumed: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    @JvmStatic
    val isAppStarted: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    @JvmStatic
    fun incrementAppLaunchCount() {
        // A missing count is read as 1, so the first call saves 2; each later call adds one.
        var currentCount = PreferenceHelper.getAppPreferences().getInt("app_launch_count", 1)
        currentCount++
        Timber.d("App launch count = %s", currentCount)
        PreferenceHelper.getAppPreferences().saveInt("app_launch_count", currentCount)
    }

    fun hasPermission(perms: String) =
        ContextCompat.checkSelfPermission(ApartmentAddaApp.getInstance(), perms) == PackageManager.PERMISSION_GRANTED

    fun isBleFeatureSupported() =
        ApartmentAddaApp.getInstance().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)


    /**
     * Server time is estimated as the device clock plus the saved delta; for example, a clock of
     * 1000 ms with a delta of -200 gives 800.
     */
    fun getServerTimeMillis() =
        System.currentTimeMillis() + getServerTimeDelta()

    fun getServerTimeDelta() =
        PreferenceHelper.getAppPreferences().getLong("server_time_diff")

    fun saveServerTimeDelta(delta: Long) {
        PreferenceHelper.getAppPreferences().saveLong("server_time_diff", delta)
    }

    fun getDeviceInfo(): String {

        val pref = PreferenceHelper.getInstance()
        // Takes the name of the VERSION_CODES field whose position in the reflected field list
        // equals SDK_INT.
        val os = Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
        // An integer preference of 1 means Yes; any other value means No.
        val isPremium = if (pref.getInt("is_gatekeeper_premium") == 1) "Yes" else "No"
        val isAdmin = if (pref.getInt("is_admin") == 1) "Yes" else "No"


        val aptInfo = " Apartment Name : ${UserDataHelper.addaName}\n"
        val city = " City : ${UserDataHelper.addaCity}\n"
        val premiumInfo = " Gatekeeper Premium : $isPremium\n"
        val adminInfo = " Admin : $isAdmin\n"

        // The blank lines around the apartment section set it apart from the device details that
        // follow.
        val devInfo = "\n\n$aptInfo$city$premiumInfo$adminInfo\n"

        val buildInfo = " App Version : ${BuildConfig.VERSION_NAME}\n"
        val devBrand = " Device Brand : ${Build.BRAND}\n"
        val devManufacture = " Device Manufacture : ${Build.MANUFACTURER}\n"
        val devModel = " Device Model : ${Build.MODEL}\n"
        val devOS = " Device OS : $os\n"
        val devVer = " Device Version : ${Build.VERSION.SDK_INT}\n"
        val devTime = " Time : ${Date()}\n"

        return "$devInfo$buildInfo$devBrand$devManufacture$devModel$devOS$devVer$devTime"
    }

    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String =
         try {
             ApartmentAddaApp.getInstance().getString(resId, *args)
         } catch (e: Resources.NotFoundException) {
             ""
         }


    @JvmStatic
    fun isActivityValid(intent: Intent): Boolean {
        val app = ApartmentAddaApp.getInstance()
        // True when at least one installed activity can handle the intent.
        return intent.resolveActivity(app.packageManager) != null
    }

    fun isNetworkConnected(): Boolean {
        val app = ApartmentAddaApp.getInstance()
        val connectivityManager =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as connected; no active network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    fun openLinkInBrowser(url: String) {
        val app = ApartmentAddaApp.getInstance()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A URL that no installed app can handle is ignored without any message.
        if (intent.resolveActivity(app.packageManager) != null) {
            app.startActivity(intent)
        }
    }

    fun openAppPackage(appPackage: String) {
        val app = ApartmentAddaApp.getInstance()
        // Falls back to the store page when the package isn't installed or has no launcher
        // activity.
        val intent = app.packageManager.getLaunchIntentForPackage(appPackage)
        if (intent != null) {
            app.startActivity(intent)
        } else {
            openAppInPlayStore(appPackage)
        }
    }

    @JvmStatic
    fun openAppInPlayStore(appPackage: String) {
        val app = ApartmentAddaApp.getInstance()
        val urlString = getString(R.string.play_store_app_url, appPackage)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))

        if (intent.resolveActivity(app.packageManager) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        } else {
            // With no app able to open the store URL, it opens in the app's own WebViewActivity
            // instead.
            app.startActivity(WebViewActivity.startIntent(app, Uri.parse(urlString), true, false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    // 1 = walkthrough, 2 = move-in, 3 = globe, 4 = main
    @JvmStatic
    val appState: Int
        get() = if (UserDataHelper.isLoggedIn()) {
            // Login is checked first, so a logged-in user gets 4 whatever the walkthrough flag
            // says; the flag defaults to true, so a fresh install gets 1.
            4
        } else if (PreferenceHelper.getAppPreferences().getBoolean("is_walkthrough_needed", true)) {
            1
        } else if (TextUtils.isEmpty(UserDataHelper.moveInUserAuthKey)) {
            // With no move-in auth key the state is 3 (globe); a saved key gives 2 (move-in).
            3
        } else {
            2
        }

    @JvmStatic
    fun isPermitted(context: Context, permission: String): Boolean {
        // Same check as hasPermission, but against the given context instead of the application.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
