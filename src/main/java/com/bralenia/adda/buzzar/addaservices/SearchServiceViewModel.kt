/*
 * Keeps one SearchServiceRepository per view model and exposes its LiveData objects directly, so
 * observers of serviceData and errorLiveData get whatever the repository posts; getService only
 * forwards the term.
 */
package com.bralenia.adda.buzzar.addaservices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bralenia.adda.buzzar.addaservices.models.ADDAService

class SearchServiceViewModel : ViewModel() {

    private val searchServiceRepository = SearchServiceRepository()
    val serviceData: MutableLiveData<ArrayList<ADDAService>> =
        searchServiceRepository.serviceArrayListData
    val errorLiveData = searchServiceRepository.errorLiveData

    fun getService(text: String) {
        searchServiceRepository.getService(text)
    }
}
