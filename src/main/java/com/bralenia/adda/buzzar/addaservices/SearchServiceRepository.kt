/*
 * Runs the service search request and publishes its parsed results or its error through LiveData
 * that the view model exposes unchanged. getService builds a JSON body with a fixed case name and
 * the term, then subscribes to indexLoad. It turns services_arr into ADDAService objects and posts
 * the list, or posts the Throwable on failure.
 */
package com.bralenia.adda.buzzar.addaservices

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.buzzar.addaservices.models.ADDAService
import com.bralenia.adda.utils.JsonUtils

import io.reactivex.disposables.Disposable

class SearchServiceRepository {
    private var searchServiceDisposable: Disposable? = null
    val errorLiveData = MutableLiveData<Throwable>()
    val addressLiveData = MutableLiveData<String>()
    private var serviceArrayList: ArrayList<ADDAService> = arrayListOf()
    val serviceArrayListData = MutableLiveData<ArrayList<ADDAService>>()
    private var ownerDetails: String? = null
    private var errorMsg: Throwable? = null

    fun getService(term: String) {
        // Cancel a still running search before starting a new one
        searchServiceDisposable?.run { if (!isDisposed) this else null }?.dispose()
        val buzzardObject = JsonObject()
        buzzardObject.addProperty("case", "services.get_all_service_ver3")
        buzzardObject.addProperty("term", term)

        // Keeping the Disposable lets the next call dispose this subscription, so an earlier
        // request cannot post after a newer one has started.
        searchServiceDisposable = ApartmentAddaApp.getInstance().networkComponent
            .buzzarService
            .indexLoad(buzzardObject)
            .subscribe({
                val servicesArray: JsonArray = it.getAsJsonArray("services_arr")
                val cardType = it.get("card_type").asString
                servicesArray.forEach {
                    val service: ADDAService =
                        JsonUtils.gsonAdapter.fromJson(
                            it,
                            object : TypeToken<ADDAService>() {}.type
                        )
                            ?: return@forEach
                    serviceArrayList.add(service)
                }
                // For a "helper" card type, a blank ADDAService flagged with shouldShowCookCard is
                // inserted at index 0, ahead of every parsed service.
                if ("helper" == cardType) {
                    val cookCard = ADDAService()
                    cookCard.shouldShowCookCard = true
                    serviceArrayList.add(0, cookCard)
                }
                // postValue may be called from a background thread and delivers the value on the
                // main thread.
                serviceArrayListData.postValue(serviceArrayList)

            }, { error ->
                errorMsg = error
                errorLiveData.postValue(error)
            })
    }
}
