/*
 * Keeps the service order taken from saved state under "service_order" and sends close actions to
 * the repository for that order, logging an analytics event for each. The fragment reads the order
 * and watches shouldOpenRatingView, while loadCancelBookingReason emits data-less events to
 * whoever observes isToLoadCancelBookingReason.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.Event

class ServiceHistoryDetailViewModel(state: SavedStateHandle) : ViewModel() {

    val serviceOrder: ServiceOrder? = state.get("service_order")

    /**
     * Keyed by the request id as a string. If the order is null, Kotlin's toString on null gives
     * "null".
     */
    private val serviceHistoryRepository = ServiceHistoryRepository.getInstance(serviceOrder?.serviceReqId.toString())
    private val loadCancelBookingReason = MutableLiveData<DataLessEvent>()

    /**
     * Hands out the mutable LiveData itself, not a read-only view of it.
     */
    fun isToLoadCancelBookingReason() = loadCancelBookingReason

    fun completeService() {
        // Completing passes an empty reason, while cancelling passes the user's reason.
        serviceHistoryRepository.closeService("complete", "")
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_service_completed")
    }

    fun cancelService(reason: String) {
        serviceHistoryRepository.closeService("cancel", reason)
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_service_cancelled")
    }

    fun shouldOpenRatingView(): MutableLiveData<Event<Boolean>> = serviceHistoryRepository.openRatingView()

    fun loadCancelBookingReasonFragment() {
        // postValue allows calls from any thread; observers receive the event later on the main
        // thread.
        loadCancelBookingReason.postValue(DataLessEvent())
    }
}
