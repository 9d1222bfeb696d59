/*
 * Loads the flat's already-paid intimation history once, when the ViewModel is created. It
 * publishes progress, errors and the parsed list as LiveData, and it keeps the item the user
 * picked for the detail screen.
 */
package com.bralenia.adda.ui.myUnit.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.utils.JsonUtils
import kotlin.collections.emptyList

class AlreadyPaidIntimationViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * If this is null, no request is made: the list, progress and error LiveData are never set.
     */
    private val flatId = state.get<String>("extra_flat_id")

    private val _apiInProgress = MutableLiveData<Boolean>()
    val apiInProgress get() = _apiInProgress as LiveData<Boolean>

    private val _throwableError = MutableLiveData<Throwable>()
    val throwableError get() = _throwableError as LiveData<Throwable>

    private val _selectedPaidIntimation = MutableLiveData<AlreadyPaidIntimationData>()
    val selectedPaidIntimation get() = _selectedPaidIntimation as LiveData<AlreadyPaidIntimationData>

    private val _alreadyPaidIntimationHistory = MutableLiveData<List<AlreadyPaidIntimationData>>()
    val alreadyPaidHistory get() = _alreadyPaidIntimationHistory as LiveData<List<AlreadyPaidIntimationData>>


    /**
     * The fetch runs once per ViewModel instance, not on each fragment view.
     */
    init {
        getAlreadyPaidIntimationHistory()
    }

    private fun getAlreadyPaidIntimationHistory() {
        flatId ?: return

        // doOnSubscribe and doFinally set progress to true and then false. postValue lets these
        // run on any thread.
        ApartmentAddaApp.getInstance().networkComponent.myUnitService
            .getAlreadyPaidIntimationHistory(flatId)
            .doOnSubscribe { _apiInProgress.postValue(true) }
            .doFinally { _apiInProgress.postValue(false) }
            .subscribe { response, error ->
                when {
                    // Checked first, because on failure there is no response to read.
                    error != null -> handleError(error)
                    response.isSuccess -> handleResponse(response.data as JsonObject)
                    else -> handleError(Throwable(response.message))
                }
            }

    }

    private fun handleResponse(data: JsonObject) {
        // If the "history" key is missing, Gson gets null and returns null, so an empty list is
        // posted instead.
        val historyData = JsonUtils.gsonAdapter.fromJson<List<AlreadyPaidIntimationData>>(
            data["history"],
            object : TypeToken<List<AlreadyPaidIntimationData>>() {}.type
        )
        _alreadyPaidIntimationHistory.postValue(historyData ?: emptyList())
    }

    private fun handleError(throwable: Throwable) {
        _throwableError.postValue(throwable)
    }


    fun loadSelectedPaidIntimation(item: AlreadyPaidIntimationData) {
        // setValue updates at once, so a detail view created right after this call sees the item.
        // It must be called on the main thread.
        _selectedPaidIntimation.value = item
    }

}
