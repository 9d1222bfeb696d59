/*
 * Holds the prepaid recharge screen's state as LiveData and validates the typed amount.
 * rechargeMeter first publishes whether the payment gateway is off. Only when the gateway is on
 * does it parse and check the amount, then post either an error message or the amount to recharge.
 */
package com.bralenia.adda.ui.myUnit.prepaidmeter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.utils.NumberUtils

class PrepaidMeterRechargeViewModel(
    state: SavedStateHandle
) : ViewModel() {

    private val localizationDB = LocalizationDB.getInstance()

    private companion object {
        // Must match the fragment's argument keys, since the default factory fills the handle from
        // those arguments.
        private const val EXTRA_PREPAID_AVAILABLE_AMOUNT = "extra_prepaid_available_amount"

        private const val EXTRA_FLAT_ID = "extra_flat_id"
    }

    private val prepaidAvailableAmount: String =
        state.get<String>(EXTRA_PREPAID_AVAILABLE_AMOUNT).orEmpty()

    /**
     * Falls back to the current user's flat when no flat id argument was given.
     */
    val flatId: String = state.get<String>(EXTRA_FLAT_ID) ?: UserDataHelper.currentFlatId

    private val _availableAmount: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = prepaidAvailableAmount
    }
    val availableAmount: LiveData<String>
        get() = _availableAmount

    private val _paymentGatewayDisabled: MutableLiveData<Boolean> = MutableLiveData()
    val paymentGatewayDisabled: LiveData<Boolean>
        get() = _paymentGatewayDisabled

    private val _validationErrorMessage: MutableLiveData<String> = MutableLiveData()
    val validationErrorMessage: LiveData<String>
        get() = _validationErrorMessage

    private val _rechargeMeter: MutableLiveData<Float> = MutableLiveData()
    val rechargeMeter: LiveData<Float>
        get() = _rechargeMeter

    fun rechargeMeter(rechargeAmount: String) {
        // Published on every tap, so the observer gets true each time the gateway is off.
        _paymentGatewayDisabled.value = !Utilities.isPaymentGatewayEnabled()
        if (Utilities.isPaymentGatewayEnabled()) {
            val amount = NumberUtils.extractNumber(rechargeAmount)
            if (isFormValid(amount)) {
                amount?.let {
                    _rechargeMeter.value = it
                }
            }
        }
    }

    /**
     * Posts the matching error message as a side effect: null gives the enter-amount message, 0f
     * or -5f gives the valid-amount message, and 250f returns true.
     */
    private fun isFormValid(amount: Float?): Boolean {
        return when {
            amount == null -> {
                _validationErrorMessage.value =
                    localizationDB.getString("myunit_landing_payment_error_enter_amount")
                false
            }

            amount <= 0 -> {
                _validationErrorMessage.value =
                    localizationDB.getString("landing_please_enter_valid_amount")
                false
            }

            else -> return true
        }
    }
}
