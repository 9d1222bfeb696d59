/*
 * Loads email notification settings for the current owner and saves edited ones. loadSettings
 * first publishes any copy cached in the Paper book, then asks the notification service and, on
 * success, republishes and re-caches the server's data. parseData turns the email_settings array
 * into the LiveData list. onSaveSelected reads that same list, whose objects the screen mutates in
 * place, and posts the outcome of the update call to message.
 */
package com.bralenia.adda.settings.emailNotifications

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.settings.notification.NotificationSetting
import com.bralenia.adda.utils.JsonUtils
import io.paperdb.Paper
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class EmailNotificationSettingsViewModel : ViewModel() {
    private val _emailNotificationSettings = MutableLiveData<List<NotificationSetting>>()
    val emailNotificationSettings: LiveData<List<NotificationSetting>>
        get() =  _emailNotificationSettings
    val loadingText = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    private val localizationDB = LocalizationDB.getInstance()

    fun initData() {
        loadSettings()
    }

    private fun loadSettings() {
        val data = JsonObject()
        data.addProperty("owner_id", UserDataHelper.ownerId)
        // show the cached settings first, then refresh them from the server
        val settings = Paper.book("adda").read<JsonObject>("email_notification_settings")
        if (settings != null) {
            parseData(settings)
        }
        ApartmentAddaApp.getInstance().networkComponent.notificationService
            .getEmailSettings(data)
            .subscribe { response, throwable ->
                if (throwable != null) {
                    Timber.e(throwable)
                } else {
                    if (response.isSuccess) {
                        val dataJson = response.data
                        // A null or non-object payload leaves both the shown list and the cache
                        // untouched.
                        if (dataJson == null) return@subscribe
                        if (!dataJson.isJsonObject) return@subscribe
                        parseData(dataJson)
                        // Only data that has just been parsed is cached, so the next visit starts
                        // from the last good server copy.
                        Paper.book("adda").write("email_notification_settings", dataJson)
                    }
                }
            }
    }

    private fun parseData(dataJson: JsonElement) {
        val dataObject = dataJson.asJsonObject
        val list = JsonUtils.gsonAdapter.fromJson<List<NotificationSetting>>(
            dataObject.get("email_settings"),
            object : TypeToken<MutableList<NotificationSetting?>?>() {}.type
        )
        _emailNotificationSettings.postValue(list)
    }


    fun onSaveSelected() {
        // Nothing is sent if no list has been loaded yet.
        val settings = emailNotificationSettings.value?: return
        val data = JsonObject()
        for (setting in settings)
            // Builds one flat object keyed by action, e.g. settings with actions a (on) and b
            // (off) give {"a":true,"b":false}; a repeated action keeps the last value.
            data.addProperty(setting.action, setting.enabled)
        ApartmentAddaApp.getInstance().networkComponent.notificationService
            .updateEmailNotificationSetting(data.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                message.postValue(localizationDB.getString("settings_notification_settings_updated_successfully"))
            }, {
                // Failures also go to message, not errorMessage, using the throwable's text or a
                // localized fallback.
                if(!TextUtils.isEmpty(it.message))
                    message.postValue(it.message)
                else
                    message.postValue(localizationDB.getString("common_something_went_wrong"))
            })
    }
}
