/*
 * Holds the notification settings list shown by NotificationSettingsActivity and sends it back to
 * the server. Loading posts a copy cached in Paper storage first, then replaces it with the server
 * response and rewrites the cache. Saving turns each setting into an action-to-enabled property
 * and shows a saving text through loadingText, clearing it when the call finishes. It then posts
 * either a success message or an error text.
 */
package com.bralenia.adda.settings.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.utils.JsonUtils

import io.paperdb.Paper

import timber.log.Timber

class NotificationSettingsViewModel: ViewModel() {

    private val _notificationSettings = MutableLiveData<List<NotificationSetting>>()
    val notificationSettings: LiveData<List<NotificationSetting>> = _notificationSettings
    /**
     * An empty string means no loading is in progress, and the activity hides its loading view
     * when it receives one.
     */
    val loadingText = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    private val localizationDB = LocalizationDB.getInstance()


    fun initData(){
        loadSettings()
    }

    fun onSaveSelected(){
        // With no list loaded yet there is nothing to save, so the method returns quietly without
        // showing any loading text.
        val settings = _notificationSettings.value ?: return
        val body = JsonObject()
        settings.forEach {
            // Two settings with actions x enabled and y disabled give the body
            // {"x":true,"y":false}; for a duplicate action, the later setting overwrites the
            // earlier one.
            body.addProperty(it.action,it.enabled)
        }
        // The value is set directly here because this is called from the activity's UI, while the
        // callbacks below use postValue, which works from any thread.
        loadingText.value = localizationDB.getString("common_saving")
        ApartmentAddaApp.getInstance().networkComponent.notificationService.saveAppNotificationSetting(body)
            .subscribe { response, error ->
                loadingText.postValue("")
                when {
                    error != null -> {
                        // Network errors are logged and shown to the user.
                        Timber.e(error)
                        errorMessage.postValue(StringUtils.getErrorString(error))
                    }
                    response.isSuccess -> {
                        message.postValue(localizationDB.getString("settings_notification_settings_updated_successfully"))
                    }
                    else -> {
                        errorMessage.postValue(response.message)
                    }
                }
            }
    }

    private fun loadSettings(){
        // Show the cached settings first, then refresh from the server
        val cached = Paper.book("adda").read<JsonObject?>("notification_settings")
        if(null != cached){
            parseData(cached)
        }
        ApartmentAddaApp.getInstance().networkComponent.notificationService.getNotificationSettings(JsonObject())
            .subscribe { response, error ->
                when {
                    // Load errors are only logged, and the screen keeps the cached list if there
                    // is one, with no message shown.
                    error != null -> {
                        Timber.e(error)
                    }
                    response.isSuccess -> {
                        // Null data or a payload that is not an object returns without touching
                        // either the list or the cache.
                        val data = response.data ?: return@subscribe
                        if(!data.isJsonObject) return@subscribe
                        parseData(data)
                        Paper.book("adda").write("notification_settings",data)
                    }
                }
            }
    }

    private fun parseData(dataJson: JsonElement){
        // Each element of the notification_settings array maps to NotificationSetting by field
        // name; if the key is absent, fromJson yields null, and the activity's observer skips null
        // lists.
        val list = JsonUtils.gsonAdapter.fromJson<List<NotificationSetting>>(dataJson.asJsonObject["notification_settings"],object : TypeToken<List<NotificationSetting>>() {}.type)
        _notificationSettings.postValue(list)
    }
}
