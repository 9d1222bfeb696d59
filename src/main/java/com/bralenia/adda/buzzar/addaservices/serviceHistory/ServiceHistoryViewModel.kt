/*
 * Feeds the service history screen by merging the shared order list from
 * ServiceHistoryListRepository with the selected status filters into serviceHistoryList, and
 * starts the fetch on creation. Filter edits go into tempFilterList first and reach the shown list
 * only when setFilterList publishes them. resetFilterList discards edits that were not published.
 * It also decides when a five-star rating should show the app feedback dialog.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.helpers.PreferenceHelper

class ServiceHistoryViewModel : ViewModel() {

    private val serviceHistoryListRepository: ServiceHistoryListRepository = ServiceHistoryListRepository.getInstance()
    private val selectedFilterList = MutableLiveData<List<String>>()
    val showAppFeedbackDialog = MutableLiveData<DataLessEvent>()
    private val titleLiveData = MutableLiveData<String>()
    val serviceHistoryList : MediatorLiveData<List<ServiceOrder>>
    var tempFilterList : MutableSet<String> = mutableSetOf()

    init {
        serviceHistoryList = MediatorLiveData()
        // Recomputes on every new order list, using the current filters or none.
        serviceHistoryList.addSource(serviceHistoryListRepository.serviceHistoryList) { serviceOrders ->
            if (serviceOrders ==null)return@addSource
            val filterList = selectedFilterList.value
            serviceHistoryList.value = getFilteredList(serviceOrders, filterList?: emptyList())
        }
        serviceHistoryList.addSource(selectedFilterList) {
            // A filter set before the list loads is not lost. The orders source applies it when
            // data arrives.
            val serviceOrders = serviceHistoryListRepository.serviceHistoryList.value?:return@addSource
            serviceHistoryList.value = getFilteredList(serviceOrders, it?: emptyList())
        }
        // The fetch starts after both sources are attached, so its result always passes through
        // the filter.
        serviceHistoryListRepository.fetchService()
    }

    fun handleServiceRating(ratingValue: Int) {
        val canShowRating = !PreferenceHelper.getAppPreferences().getBoolean("do_not_show_rating")
        // Only a rating of exactly 5 qualifies. The "do_not_show_rating" preference must also be
        // off and the Utilities 30-day check must return false.
        if (ratingValue == 5 && canShowRating && !Utilities.appFeedBackPopUpOpenInLast30Days())
            showAppFeedbackDialog.postValue(DataLessEvent())
    }

    private fun getFilteredList(
        serviceOrders: List<ServiceOrder>,
        filterFor: List<String>
    ) :List<ServiceOrder>{
        var servicesList = serviceOrders
        // An empty filter keeps every order. Otherwise an order stays if its serviceReqStatusNew()
        // matches any selected status, so ["Completed"] keeps only orders reporting "Completed".
        if (filterFor.isNotEmpty()) {
            servicesList = servicesList.filter { serviceOrder ->
                filterFor.contains(serviceOrder.serviceReqStatusNew())
            }
        }
        return servicesList
    }

    fun showEmptyState() : LiveData<String> {
        // Each call returns a new mapped LiveData. It emits the placeholder text when the filtered
        // list is empty and an empty string otherwise.
        return Transformations.map(serviceHistoryList) {
            if (it.isEmpty()) "Nothing here, just me relaxing" else ""
        }
    }

    fun setFilterList() {
        // postValue applies the staged set later on the main thread, and the mediator then filters
        // again.
        selectedFilterList.postValue(tempFilterList.toList())
    }

    val filterList: MutableLiveData<List<String>>
        get() =selectedFilterList

    fun setTitle(toolbarTitle: String) = titleLiveData.postValue(toolbarTitle)

    val title: LiveData<String>
        get() = titleLiveData

    fun showLoading(): LiveData<Boolean> {
        return serviceHistoryListRepository.showLoading()
    }

    fun resetFilterList() {
        tempFilterList.clear()
        // Reloads the staged set from the applied filters, dropping edits that were not applied.
        tempFilterList.addAll(selectedFilterList.value?: emptyList())
    }
}
