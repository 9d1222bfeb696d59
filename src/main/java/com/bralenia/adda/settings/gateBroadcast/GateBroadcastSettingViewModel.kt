/*
 * Holds one GateBroadcastSettingRepository for the life of the ViewModel, so its LiveData outlive
 * configuration changes. Every method here only forwards to that repository, and the list, error
 * and success streams are exposed as LiveData.
 */
package com.bralenia.adda.settings.gateBroadcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Hands the gate-broadcast settings screen the repository's data and passes its requests on.
 */
class GateBroadcastSettingViewModel : ViewModel() {
    private val repository = GateBroadcastSettingRepository()

    fun getBroadCastStatus() = repository.getBroadCastStatus()

    fun setBroadcastNotificationData(data: ArrayList<GateBroadcastSettingData>) =
        repository.setBroadcastNotificationData(data)

    fun getGateBroadcastSettingListData(): LiveData<ArrayList<GateBroadcastSettingData>> =
        repository.gateBroadcastSettingListData

    fun getThrowableData(): LiveData<Throwable> = repository.throwableData

    fun isSuccess(): LiveData<Boolean> = repository.successStatus
}
