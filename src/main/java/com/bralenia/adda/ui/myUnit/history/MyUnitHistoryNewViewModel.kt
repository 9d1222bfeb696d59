/*
 * Loads a unit's recent history once, when the view model is created, and exposes the results
 * through read-only LiveData. The unit id comes from saved state, and no request is made without
 * it. The progress flag is raised on subscribe and cleared when the request finishes. A successful
 * response is split into the entity name, the already-paid flag, the history list and an optional
 * previous-transaction link. Failures and unsuccessful responses both end up in throwableError.
 */
package com.bralenia.adda.ui.myUnit.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.utils.JsonUtils.gsonAdapter
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getString

class MyUnitHistoryNewViewModel(state: SavedStateHandle) : ViewModel() {
    /**
     * Read once from saved state under "extra_unit_id"; null means the screen was opened without
     * an id, so no request is sent.
     */
    val flatId: String? = state.get<String>("extra_unit_id")
    private val mutableApiInProgress = MutableLiveData<Boolean>()
    private val mutableShowAlreadyPaidIntimation = MutableLiveData<Boolean>()
    private val mutableEntityName = MutableLiveData<String>()
    private val mutableHistory = MutableLiveData<List<MyUnitHistory>>()
    private val mutableThrowableError = MutableLiveData<Throwable>()
    private val mutablePreviousTransactionData = MutableLiveData<PreviousTransaction>()

    val apiInProgress: LiveData<Boolean>
        get() = mutableApiInProgress
    val showAlreadyPaidIntimation: LiveData<Boolean>
        get() = mutableShowAlreadyPaidIntimation
    val entityName: LiveData<String>
        get() = mutableEntityName
    val history: LiveData<List<MyUnitHistory>>
        get() = mutableHistory
    val throwableError: LiveData<Throwable>
        get() = mutableThrowableError
    val previousTransactionsData: LiveData<PreviousTransaction>
        get() = mutablePreviousTransactionData

    /**
     * The request starts at construction, and LiveData hands its last posted value to observers
     * that attach later.
     */
    init {
        getHistoryDetails()
    }


    private fun getHistoryDetails() {
        if (flatId == null) {
            return
        }

        ApartmentAddaApp.getInstance()
                .networkComponent
                .myUnitService
                .getMyUnitHistory(flatId)
            .doOnSubscribe {
                mutableApiInProgress.postValue(true)
            }
            .doFinally {
                // doFinally runs after both success and error, so the progress flag is cleared on
                // either path.
                mutableApiInProgress.postValue(false)
            }
            .subscribe { response, e ->
                if (e != null) {
                    handleError(e)
                } else {
                    // A response that arrives but reports failure becomes a Throwable carrying its
                    // message, so the UI handles it like a network error.
                    if (response.isSuccess) {
                        handleResponse(response.data)
                    } else {
                        handleError(Throwable(response.message))
                    }
                }
            }
    }

    private fun handleResponse(data: JsonObject) {
        mutableEntityName.postValue(data.getString("entity_name_display"))

        val showAlreadyPaidIntimation=data.getInt("show_ihavepaid") == 1
        mutableShowAlreadyPaidIntimation.postValue(showAlreadyPaidIntimation)

        // If the parse yields null, an empty list is posted instead, so observers get a list
        // rather than null.
        mutableHistory.postValue(gsonAdapter.fromJson(data.get("recent_history"),
                object : TypeToken<List<MyUnitHistory?>?>() {}.type)
                    ?: emptyList())


        // Only a non-null parse result is posted; otherwise previousTransactionsData keeps its
        // earlier value, or none.
        val previousTransactions: PreviousTransaction? = gsonAdapter.fromJson(data.get("generic_url"), object : TypeToken<PreviousTransaction?>() {}.type)
        previousTransactions?.let {
            mutablePreviousTransactionData.postValue(previousTransactions)
        }

    }

    private fun handleError(throwable: Throwable) {
        mutableThrowableError.postValue(throwable)
    }
}
