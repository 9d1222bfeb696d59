package com.bralenia.adda.helpers

import com.bralenia.adda.BuildConfig
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper
import com.bralenia.adda.pojo.updatePermission.globaldata.VersionDtl
import com.bralenia.adda.staticmembers.PreferenceConstant

/**
 * Holds the version details the server last sent, for this run only. At app start it reports the
 * installed version once after each app update.
 */
class UpdateHelper private constructor() {
    var features: String? = null
    var canUpdate: Boolean? = null
    var askInterval: Int? = null

    fun setVersionDetails(versionDtl: VersionDtl?) {
        features = versionDtl?.features
        canUpdate = versionDtl?.canUpdate
        askInterval = versionDtl?.askUpdateInterval
    }

    /**
     * Sends the push token, which carries the installed version in its auth fields, when this
     * version has not yet been reported. The version is stored only after the server took it, so
     * a failed or skipped send (no token yet, logged out) is retried at the next start.
     */
    fun updateCheck() {
        val appPreferences = PreferenceHelper.getAppPreferences()
        if (appPreferences.getInt(PreferenceConstant.PREF_PROPERTY_APP_VERSION) == BuildConfig.VERSION_CODE) return
        FCMRegistrationHelper.sendTokenToServer(FCMRegistrationHelper.getToken()) {
            appPreferences.saveInt(PreferenceConstant.PREF_PROPERTY_APP_VERSION, BuildConfig.VERSION_CODE)
        }
    }

    companion object {
        private val helper = UpdateHelper()

        @JvmStatic
        fun getInstance() = helper
    }
}
