/*
 * Persists the home screen response locally and passes parts of it to other stores. Calling
 * saveData with the response is the entry point. It writes the whole response as a JSON tree into
 * a Paper book under a fixed key and stores the server hash in shared preferences. It then writes
 * the panic alert settings and pushes the notification count and chat flags to repositories from
 * RepositoryFactory. readHomeData returns the stored tree, and getMd5 returns the saved hash.
 */
package com.bralenia.adda.data.home

import androidx.core.content.edit
import com.google.gson.JsonObject
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.home.dataClasses.HomeResponseData
import com.bralenia.adda.data.home.dataClasses.PanicAlertConfiguration
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.utils.JsonUtils
import io.paperdb.Paper

class AppHomeLocalDataStore: HomeLocalDataStore {

    private val book = Paper.book("adda")

    /**
     * The steps are independent writes, so a failure part way leaves earlier writes in place.
     */
    override fun saveData(data: HomeResponseData?){
        saveData(JsonUtils.gsonAdapter.toJsonTree(data).asJsonObject)
        saveMd5(data?.server_md5_of_data ?: "")
        // A missing configuration stores level 0 and null strings, and a null passed to putString
        // removes that key from the preferences.
        saveToPreferences(data?.panic_alert_configuration)
        setNotificationCount(data?.notification_count ?: 0)
        // A missing chat block falls back to a default HomePageChat, so both repository flags are
        // still set.
        setChatInfo(data?.chat ?: HomePageChat())
    }

    override fun readHomeData(): JsonObject? {
        return book.read<JsonObject>("com.bralenia.adda.home_data")
    }

    private fun saveData(dataJson: JsonObject){
        book.write("com.bralenia.adda.home_data", dataJson)
    }

    override fun getMd5(): String {
        return PreferenceHelper.getInstance().getString("landing_api_md5")
    }

    override fun saveMd5(md5: String) {
        PreferenceHelper.getInstance().saveString("landing_api_md5", md5)
    }

    private fun saveToPreferences(panicConfiguration: PanicAlertConfiguration?) {
        val level = panicConfiguration?.panic_alert_level ?: 0
        val encoders = panicConfiguration?.panic_encoders?.toString()
        val numbers = panicConfiguration?.others_mobile?.toString()
        val settings = PreferenceHelper.getInstance().preferences
        // commit = true writes synchronously, so the values are stored before this method returns.
        settings.edit(commit = true) {
            putInt("panic_alert_level", level)
            putString("panic_encoders", encoders)
            putString("panic_contact_numbers", numbers)
        }
    }

    private fun setNotificationCount(notificationCount: Int) {
        RepositoryFactory.notificationDataRepository.setNotificationCount(notificationCount)
    }

    private fun setChatInfo(chat: HomePageChat) {
        val repository = RepositoryFactory.directMessageRepository
        repository.setShowMessageIcon(chat.should_show)
        repository.setMessageIndicator(chat.show_indicator)
    }
}
