/*
 * Keeps notification state for observers and syncs notifications with the server.
 * fetchNotifications first publishes the newest locally stored timestamp, then pulls the server
 * list, turns each entry into MessageData, stores the batch through the DAO and finally asks the
 * server to drop everything up to the newest local timestamp. isLoaded receives an Event only when
 * the fetch stream completes, not when it errors. The count and timestamp are MutableLiveData
 * updated with postValue, so they can be set from any thread. deleteOldNotifications separately
 * prunes local rows older than a retention window read from preferences.
 */
package com.bralenia.adda.data.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.Event
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage
import com.bralenia.adda.notifications.framework.pojo.MessageData
import com.bralenia.adda.notifications.framework.pojo.NotificationDao

import org.threeten.bp.OffsetDateTime

import timber.log.Timber

class NotificationDataRepository {
    private val isLoaded = MutableLiveData<Event<Boolean>>()
    private val notificationDao : NotificationDao = ApartmentAddaApp.getInstance().databaseComponent.notificationDao
    private val preferenceHelper : PreferenceHelper = PreferenceHelper.getInstance()

    private val latestTimeStamp = MutableLiveData<Long>()
    private val notificationCount = MutableLiveData<Int>()

    fun isLoaded(): MutableLiveData<Event<Boolean>> {
        return isLoaded
    }

    fun getNotificationCount() : LiveData<Int> {
        return notificationCount
    }

    fun setNotificationCount(count : Int) {
        notificationCount.postValue(count)
    }

    fun clearNotificationCount() {
        notificationCount.postValue(0)
    }

    fun getAllNotifications(currentAptId: Long) : LiveData<List<MessageData>> {
        return notificationDao.getAllNotifications(currentAptId)
    }

    fun getNotificationLatestTimestamp() : LiveData<Long> {
        return latestTimeStamp
    }

    fun deleteOldNotifications() {
        val retentionDays = preferenceHelper.getInt("notification_retention_days")
        // The cutoff is now minus the retention days, in epoch seconds; with a value of 30 the DAO
        // receives the instant 30 days ago.
        val offsetDateTime = OffsetDateTime.now().minusDays(retentionDays.toLong())
        val expiredBeforeTimeStamp = offsetDateTime.toEpochSecond()
        notificationDao.deleteOldNotifications(expiredBeforeTimeStamp)
    }

    fun fetchNotifications() {
        // This is read before the network call, so observers see the timestamp as it was before
        // this fetch adds rows.
        latestTimeStamp.postValue(notificationDao.getLatestTimeStamp(UserDataHelper.currentAptId))
        val networkComponent = ApartmentAddaApp.getInstance().networkComponent
        val jsonObject = JsonObject()
        networkComponent.notificationService.getAllNotifications(jsonObject)
            .doOnComplete { isLoaded.postValue(Event(true)) }
            .subscribe(
                { response ->
                    val notifications = response.getAsJsonArray("notifications")
                    val messagesList = mutableListOf<MessageData>()
                    for (notification in  notifications) {
                        // Only JSON syntax failures are caught here; a bad entry is logged and
                        // skipped, so the rest of the batch is still stored.
                        try {
                            val addaMessage = Gson().fromJson<AddaPushMessage>(notification, AddaPushMessage::class.java)
                            Timber.d(addaMessage.data.toString())
                            messagesList.add(addaMessage.data)
                        } catch (ex: JsonSyntaxException) {
                            Timber.e(ex)
                        }
                    }
                    val notificationDao = ApartmentAddaApp.getInstance().databaseComponent.notificationDao
                    try {
                        // The list is spread into the DAO's vararg insert; an insert failure is
                        // logged and the server deletion below still runs.
                        notificationDao.insertNotifications(*messagesList.toTypedArray())

                    } catch (e : Exception) {
                        Timber.e(e)
                    }
                    // This runs after the insert, so the timestamp it reads includes the rows just
                    // stored.
                    deleteServerNotifications()
                }, { e -> Timber.e(e) }
            )
    }

    /**
     * Deletes the notifications on the server up to the latest locally stored timestamp
     */
    private fun deleteServerNotifications() {
        // This is the newest stored timestamp for the current apartment, sent as before_timestamp
        // so the server can clear entries the device already holds.
        val lastTimeStamp = notificationDao.getLatestTimeStamp(UserDataHelper.currentAptId)
        val requestJson = JsonObject()
        requestJson.addProperty("before_timestamp", lastTimeStamp)
        val networkComponent = ApartmentAddaApp.getInstance().networkComponent
        networkComponent.notificationService.deleteNotifications(requestJson)
            .subscribe(
                { jsonObject -> Timber.d(jsonObject.toString()) },
                { error -> Timber.e(error) }
            )
    }
}
