/*
 * Supplies the services landing data to observers from the network or from a local Paper cache.
 * Both paths go through responseParser, which posts the empty-state flag, the parsed header list
 * and the open bookings count. fetchServices stores the raw response after parsing it, so that
 * loadServicesCache can replay the same data later, and deleteData removes that cached entry.
 */
package com.bralenia.adda.data.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.buzzar.addaservices.models.ServiceHeader
import com.bralenia.adda.utils.JsonUtils

import io.paperdb.Paper

import timber.log.Timber
import com.bralenia.adda.utils.JsonUtils.getInt

class ServicesDataRepository {
    private val showEmptyState = MutableLiveData<Boolean>()
    private val serviceHeaderList = MutableLiveData<List<ServiceHeader>>()
    private val openBookingsCount = MutableLiveData<Int>()

    fun getEmptyState() : LiveData<Boolean> {
        return showEmptyState
    }

    fun getServiceHeaderList() : LiveData<List<ServiceHeader>> {
        return serviceHeaderList
    }

    fun getOpenBookingsCount() : LiveData<Int> {
        return openBookingsCount
    }

    fun loadServicesCache() {
        // responseParser ignores null, so when nothing has been cached no LiveData is updated.
        responseParser(Paper.book("adda").read("service_data"))
    }

    fun fetchServices() {
        val networkComponent = ApartmentAddaApp.getInstance().networkComponent
        val buzzarService = networkComponent.buzzarService
        buzzarService.buzzarHeaders("")
            .subscribe(
                { jsonObject ->
                    Timber.d("%s", jsonObject)
                    responseParser(jsonObject)
                    // The raw response is cached rather than the parsed headers, so a cache load
                    // goes through the same parsing as a fresh fetch.
                    Paper.book("adda").write("service_data", jsonObject)
                },
                { error -> Timber.e(error) }
            )
    }

    private fun responseParser(jsonObject: JsonObject?) {
        if (jsonObject != null) {
            val landingItemsJson: JsonArray? = jsonObject.getAsJsonArray("landing_items")
            val headers = ServiceHeaderParser.parseResponse(landingItemsJson)
            // ServiceHeaderParser returns an empty list only when landing_items is absent or
            // empty, because any parsed header also brings a footer entry.
            if (headers.isEmpty()) {
                showEmptyState.postValue(true)
            } else {
                showEmptyState.postValue(false)
            }
            serviceHeaderList.postValue(headers)
            openBookingsCount.postValue(jsonObject.getInt("open_bookings_count"))
        }
    }

    fun deleteData() {
        Paper.book("adda").delete("service_data")
    }
}
