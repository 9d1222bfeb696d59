/*
 * Loads gate broadcast notification settings, first from a JSON string cached in preferences and
 * then from the notification service, and publishes each parsed list through
 * gateBroadcastSettingListData. A server response overwrites the cache before it is parsed. Saving
 * serialises the given list under broadcast_list and reports the outcome through successStatus or
 * throwableData. Results go out with postValue, so observers receive them on the main thread
 * whichever thread the callbacks run on.
 */
package com.bralenia.adda.settings.gateBroadcast

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.utils.JsonUtils

class GateBroadcastSettingRepository {
    val gateBroadcastSettingListData = MutableLiveData<ArrayList<GateBroadcastSettingData>>()
    val throwableData = MutableLiveData<Throwable>()
    val successStatus = MutableLiveData<Boolean>()

    private val gateBroadcastSettingList: ArrayList<GateBroadcastSettingData> = ArrayList()
    var preferenceHelper: PreferenceHelper = PreferenceHelper.getInstance()

    fun getBroadCastStatus() {
        // A blank default means nothing is cached, so the cached parse is skipped and only the
        // network request fills the list.
        val jsonString = preferenceHelper.getString("pref_gate_broadcast_setting","")

        // Show the cached settings first, then refresh from the server
        if (jsonString.isNotBlank()) {
            // The cached text must hold a JSON object, because asJsonObject throws for any other
            // element, and it does so before the request is sent.
            val jsonObject = JsonParser.parseString(jsonString).asJsonObject
            parseData(jsonObject)
        }

        ApartmentAddaApp.getInstance().networkComponent.notificationService.getGateBroadcastNotificationSettings("")
                .subscribe(
                        {
                            // The raw response is stored before parsing, so the next call shows
                            // this copy while its own request is still pending.
                            preferenceHelper.saveString("pref_gate_broadcast_setting",it.toString())
                            parseData(it)
                        },
                        { throwableData.postValue(it) }
                )
    }

    private fun parseData(jsonObject: JsonObject?) {
        // A null object or a missing key leaves this null, and an empty list is still posted,
        // which clears whatever observers showed before.
        val broadcastNotificationSetting = jsonObject?.getAsJsonArray("broadcast_notification_settings")

        // A new list instance is built on every parse, so an observer holding an
        // earlier value keeps its contents.
        val gateBroadcastSettingList = ArrayList<GateBroadcastSettingData>()
        if (broadcastNotificationSetting != null) {
            for (json in broadcastNotificationSetting) {
                val data = JsonUtils.gsonAdapter.fromJson(
                        json, GateBroadcastSettingData::class.java)
                gateBroadcastSettingList.add(data)
            }
        }
        gateBroadcastSettingListData.postValue(gateBroadcastSettingList)
    }

    fun setBroadcastNotificationData(gateBroadcastData: ArrayList<GateBroadcastSettingData>) {
        val body = JsonObject()
        // The TypeToken supplies the generic element type, so Gson serialises each element as
        // GateBroadcastSettingData rather than by the erased list type.
        body.add("broadcast_list", JsonUtils.gsonAdapter.toJsonTree(gateBroadcastData, object : TypeToken<ArrayList<GateBroadcastSettingData>>() {}.type))
        ApartmentAddaApp.getInstance().networkComponent.notificationService.setGateBroadcastNotificationPreferences(body.toString())
                .subscribe({
                    // Any emitted response counts as success, and its body is not inspected.
                    successStatus.postValue(true)
                }, {
                    throwableData.postValue(it)
                })

    }
}
