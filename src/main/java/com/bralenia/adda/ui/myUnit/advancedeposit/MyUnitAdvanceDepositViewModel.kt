/*
 * Loads one unit's advance balance, deposit balance and recent history once, when the view model
 * is created, and exposes them as LiveData for the screen to observe. The single request sets a
 * progress flag while it runs. On success it posts the parsed values. A thrown error or a response
 * marked unsuccessful is posted as a Throwable instead.
 */
package com.bralenia.adda.ui.myUnit.advancedeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.JsonUtils.getBoolean
import com.bralenia.adda.utils.JsonUtils.getString

class MyUnitAdvanceDepositViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Falls back to UserDataHelper.currentFlatId when the fragment's arguments have no
     * BUNDLE_UNIT_ID entry.
     */
    val unitId: String = savedStateHandle.get<String>(MyUnitAdvanceDepositsNewFragment.BUNDLE_UNIT_ID)
        ?: UserDataHelper.currentFlatId

    private val _apiInProgress: MutableLiveData<Boolean> = MutableLiveData()
    val apiInProgress: LiveData<Boolean> = _apiInProgress

    private val _throwableError: MutableLiveData<Throwable> = MutableLiveData()
    val throwableError: LiveData<Throwable> = _throwableError

    private val _advanceBalanceText: MutableLiveData<String> = MutableLiveData()
    val advanceBalanceText: LiveData<String> = _advanceBalanceText

    private val _depositText: MutableLiveData<String> = MutableLiveData()
    val depositText: LiveData<String> = _depositText

    private val _recentHistory: MutableLiveData<List<AdvanceDepositHistory>> = MutableLiveData()
    val recentHistory: LiveData<List<AdvanceDepositHistory>> = _recentHistory

    /**
     * Plain property, not LiveData, so callers read it when needed; it stays false until a
     * successful response sets it.
     */
    var canShowAdvancePayment: Boolean = false
        private set

    init {
        // Runs once per view model instance, so a recreated view that keeps the same view model
        // does not fetch again.
        getAdvanceDepositDetails()
    }

    private fun getAdvanceDepositDetails() {
        ApartmentAddaApp.getInstance().networkComponent.myUnitService.getAdvanceDepositDetails(unitId)
            .doOnSubscribe { _apiInProgress.postValue(true) }
            .doFinally { _apiInProgress.postValue(false) }
            .subscribe { response, throwable ->
                if (throwable != null) {
                    handleError(throwable)
                } else if (response.isSuccess) {
                    handleResponse(response.data as JsonObject)
                } else {
                    // A response that arrives but reports failure becomes a Throwable with its
                    // message, so the screen handles it like a network error.
                    handleError(Throwable(response.message))
                }
            }
    }

    private fun handleResponse(data: JsonObject) {
        canShowAdvancePayment = data.getBoolean("can_show_advance_payment")
        val advanceBalance = data.getString("advance").let {
            // An empty value is shown as "0.00" rather than a blank balance.
            return@let it.ifEmpty { "0.00" }
        }
        _advanceBalanceText.postValue(advanceBalance)
        val depositBalance = data.getString("deposit").let {
            return@let it.ifEmpty { "0.00" }
        }
        _depositText.postValue(depositBalance)
        // The TypeToken keeps the generic element type, so Gson builds AdvanceDepositHistory
        // items.
        val recentHistoryType = object : TypeToken<List<AdvanceDepositHistory>>() {}.type
        // A null result from fromJson becomes an empty list, so observers always receive a
        // non-null list.
        _recentHistory.postValue(
            JsonUtils.gsonAdapter.fromJson(data["recent_history"], recentHistoryType) ?: emptyList()
        )
    }

    private fun handleError(throwable: Throwable) {
        _throwableError.postValue(throwable)
    }
}
