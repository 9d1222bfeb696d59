/*
 * Loads the user's service orders from the buzzar service and holds them in LiveData that view
 * models can observe, along with a loading flag. fetchService merges open and resolved requests
 * into one list, refreshList reloads only after a first load has produced a list, and
 * updateChatCount clears one order's unread message count in place. A single instance is kept
 * through a weak reference, so the list lives only while something else holds the repository.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.utils.JsonUtils
import timber.log.Timber
import java.lang.ref.WeakReference

class ServiceHistoryListRepository {
    val serviceHistoryList = MutableLiveData<List<ServiceOrder>?>()
    private val showLoading = MutableLiveData<Boolean>()

    fun showLoading(): MutableLiveData<Boolean> {
        return showLoading
    }

    /**
     * The loading flag is raised on subscribe and lowered in doFinally, so it clears on both
     * success and error; postValue is used so these updates are valid off the main thread.
     */
    fun fetchService() {
        ApartmentAddaApp.getInstance().networkComponent.buzzarService.servicesHistory("")
            .doOnSubscribe { disposable -> showLoading.postValue(true) }
            .doFinally { showLoading.postValue(false) }
            .subscribe(
                { jsonObject: JsonObject ->
                    val openRequestsArray =
                        jsonObject.getAsJsonArray("open_request")
                    val resolvedRequestsArray =
                        jsonObject.getAsJsonArray("resolved_request")
                    val serviceRequestsList: MutableList<ServiceOrder> =
                        ArrayList()
                    // Open requests are added before resolved ones, so the list shows all open
                    // orders first, each group in server order, and elements that parse to null
                    // are skipped.
                    for (jsonElement in openRequestsArray) {
                        val serviceOrder = JsonUtils.gsonAdapter.fromJson<ServiceOrder>(
                            jsonElement,
                            object : TypeToken<ServiceOrder?>() {}.type
                        )
                        if (serviceOrder != null) {
                            serviceRequestsList.add(serviceOrder)
                        }
                    }
                    for (jsonElement in resolvedRequestsArray) {
                        val serviceOrder = JsonUtils.gsonAdapter.fromJson<ServiceOrder>(
                            jsonElement,
                            object : TypeToken<ServiceOrder?>() {}.type
                        )
                        if (serviceOrder != null) {
                            serviceRequestsList.add(serviceOrder)
                        }
                    }
                    serviceHistoryList.postValue(serviceRequestsList)
                },
                { throwable -> Timber.e(throwable) }
            )
    }

    fun refreshList() {
        // A null value means no list has been loaded yet, so a refresh before the first fetch does
        // nothing.
        if (serviceHistoryList.value == null) return
        fetchService()
    }

    fun updateChatCount(serviceOrder: ServiceOrder?) {
        val requestData = serviceHistoryList.value ?: return
        val searchService = requestData.find { order ->
            order.serviceReqId == serviceOrder?.serviceReqId
        }
        // The matching order is changed in place, and a copy of the list is then set so observers
        // receive a new list instance; setValue requires the main thread.
        searchService?.serviceMessageCount = 0
        serviceHistoryList.setValue(requestData.toList())
    }

    companion object {
        private var mInstance: WeakReference<ServiceHistoryListRepository>? = null

        @JvmStatic
        fun getInstance(): ServiceHistoryListRepository {

            // A new repository is created when none exists or the old one was garbage-collected,
            // which also discards its loaded list.
            if (mInstance == null || mInstance?.get() == null) {
                mInstance = WeakReference(ServiceHistoryListRepository())
            }
            // If the reference is cleared between the two steps, an uncached new instance is
            // returned.
            return mInstance?.get() ?: ServiceHistoryListRepository()
        }
    }
}
