/*
 * Backs a screen where a resident records a payment already made for a unit: the view picks a
 * payment mode and a date and fills form fields, and this ViewModel checks them and posts them to
 * the server. getPaymentModeOptions builds the choices, setSelectedPaymentMode stores the pick and
 * tells the view which fields to show, and setSelectedDate stores the date for both display and
 * the request. submitAlreadyPaidDetails reads that stored state, so mode and date should be set
 * before it is called. Validation messages, progress, success and errors all reach the view
 * through LiveData.
 */
package com.bralenia.adda.ui.myUnit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.pojo.BaseResponse
import com.bralenia.adda.pojo.DateTime

class MyUnitAlreadyPaidViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Set only by setSelectedDate; if it was never set, the request is sent without a "date"
     * property.
     */
    private var dateTime: DateTime? = null
    private var selectedPaymentModeOption: PaymentModeOptions? = null
    /**
     * When this key is missing from saved state, submitAlreadyPaidDetails returns without
     * validating or sending anything.
     */
    private val unitId: String? = savedStateHandle.get("extra_unit_id")

    private val _selectedPaymentModeName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val selectedPaymentModeName: LiveData<String>
        get() = _selectedPaymentModeName

    private val _validationErrorMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val validationErrorMessage: LiveData<String>
        get() = _validationErrorMessage

    private val _showBankNameOption: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showBankNameOption: LiveData<Boolean>
        get() = _showBankNameOption

    private val _hideReferenceNumberOption: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val hideReferenceNumberOption: LiveData<Boolean>
        get() = _hideReferenceNumberOption

    private val _alreadyPaidSuccess: MutableLiveData<DataLessEvent> by lazy { MutableLiveData<DataLessEvent>() }
    val alreadyPaidSuccess: LiveData<DataLessEvent>
        get() = _alreadyPaidSuccess

    private val _dateText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val dateText: LiveData<String>
        get() = _dateText

    private val _apiInProgress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val apiInProgress: LiveData<Boolean>
        get() = _apiInProgress

    private val _throwableError: MutableLiveData<Throwable> by lazy { MutableLiveData<Throwable>() }
    val throwableError: LiveData<Throwable>
        get() = _throwableError

    fun setSelectedDate(timeInMillis: Long) {
        dateTime = DateTime(timeInMillis)
        // This text is for display only; the request formats the same DateTime as yyyy-MM-dd.
        _dateText.value = DateTimeUtil.formatTimeAtLocal(timeInMillis, "dd-MM-yyyy")
    }

    /**
     * Order is cheque, transfer, cash, then UPI. With is_india true the list has four entries, and
     * the transfer label is the NEFT/IMPS string; otherwise it has three, with the bank-transfer
     * label. Both transfer labels carry mode NEFT (2).
     */
    fun getPaymentModeOptions(): List<PaymentModeOptions> {

        val paymentModeList: MutableList<PaymentModeOptions> = mutableListOf()

        localizationDB.getString("myunit_landing_already_paid_cheque").apply {
            paymentModeList.add(PaymentModeOptions(this, PaymentMode.CHEQUE))
        }
        if (PreferenceHelper.getInstance().getBoolean("is_india")) {
            localizationDB.getString("myunit_landing_already_paid_neft_imps").apply {
                paymentModeList.add(PaymentModeOptions(this, PaymentMode.NEFT))
            }
        } else {
            localizationDB.getString("myunit_landing_already_paid_bank_transfer").apply {
                paymentModeList.add(PaymentModeOptions(this, PaymentMode.NEFT))
            }
        }
        localizationDB.getString("myunit_landing_already_paid_cash").apply {
            paymentModeList.add(PaymentModeOptions(this, PaymentMode.CASH))
        }

        if (PreferenceHelper.getInstance().getBoolean("is_india")) {
            // The UPI label is a fixed literal rather than a localized string.
            paymentModeList.add(PaymentModeOptions("UPI", PaymentMode.UPI))
        }
        return paymentModeList
    }

    fun setSelectedPaymentMode(selectedOption: PaymentModeOptions) {
        selectedPaymentModeOption = selectedOption
        _selectedPaymentModeName.value = selectedOption.optionName
        // The bank name is needed for NEFT and CHEQUE, and the reference is hidden only for CASH.
        // So UPI shows a reference field but no bank field, which matches the checks in
        // isFormValid.
        _showBankNameOption.value =
            (selectedOption.mode == PaymentMode.NEFT || selectedOption.mode == PaymentMode.CHEQUE)
        _hideReferenceNumberOption.value = (selectedOption.mode == PaymentMode.CASH)
    }

    fun submitAlreadyPaidDetails(
        bankName: String,
        referenceNumber: String,
        amount: String,
        notes: String,
        dueDate: String
    ) {
        if (unitId == null) {
            return
        }
        // -1 marks "no mode chosen", and isFormValid rejects it before any other check.
        val paymentMode: Int = selectedPaymentModeOption?.mode ?: -1
        if (isFormValid(
                paymentMode = paymentMode,
                bankName = bankName,
                referenceNumber = referenceNumber,
                amount = amount,
                dueDate = dueDate
            )
        ) {
            val body = JsonObject()
            body.addProperty("flat_id", unitId)
            // Sent as the numeric PaymentMode code, e.g. 1 for a cheque.
            body.addProperty("type", paymentMode)
            body.addProperty("bank", bankName)
            body.addProperty("reference", referenceNumber)
            body.addProperty("amount", amount)
            dateTime?.apply {
                body.addProperty("date", DateTimeUtil.formatTimeAtLocal(this.serverDate.time, "yyyy-MM-dd"))
            }
            body.addProperty("notes", notes)
            ApartmentAddaApp.getInstance().networkComponent.getMyUnitService()
                .postAlreadyPaid(body.toString())
                .doOnSubscribe { _apiInProgress.postValue(true) }
                .doFinally { _apiInProgress.postValue(false) }
                .subscribe { response: BaseResponse<*>?, throwable: Throwable? ->
                    run {
                        throwable?.apply {
                            handleError(this)
                        } ?: run {
                            // A non-success response is wrapped in a Throwable carrying the server
                            // message, so it reaches the view the same way a network failure does.
                            if (response!!.isSuccess) {
                                _alreadyPaidSuccess.postValue(DataLessEvent())
                            } else {
                                handleError(Throwable(response.message))
                            }
                        }
                    }
                }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown at a
     * time. For example, NEFT with an empty bank name and an empty reference reports only the
     * bank-name message.
     */
    private fun isFormValid(
        paymentMode: Int,
        bankName: String,
        referenceNumber: String,
        amount: String,
        dueDate: String
    ): Boolean {
        if (paymentMode == -1) {
            _validationErrorMessage.value =
                localizationDB.getString("myunit_please_choose_payment_mode")
            return false
        }
        // Once paymentMode is not -1, this option is non-null, because paymentMode was read from
        // it.
        if (selectedPaymentModeOption != null) {
            if ((selectedPaymentModeOption!!.mode == PaymentMode.NEFT
                        || selectedPaymentModeOption!!.mode == PaymentMode.CHEQUE)
                && bankName.isEmpty()
            ) {
                _validationErrorMessage.value =
                    localizationDB.getString("myunit_landing_already_paid_please_enter_bank_name")
                return false
            }
        }
        if (selectedPaymentModeOption != null) {
            if ((selectedPaymentModeOption!!.mode != PaymentMode.CASH)
                && referenceNumber.isEmpty()
            ) {
                _validationErrorMessage.value =
                    localizationDB.getString("myunit_landing_already_paid_please_enter_reference_number")
                return false
            }
        }
        if (amount.isEmpty()) {
            _validationErrorMessage.value =
                localizationDB.getString("myunit_landing_payment_error_enter_amount")
            return false
        }
        // Only emptiness is checked here; the date actually sent comes from dateTime, not from
        // this string.
        if (dueDate.isEmpty()) {
            _validationErrorMessage.value =
                localizationDB.getString("common_please_choose_date")
            return false
        }
        return true
    }

    /**
     * The single sink for both transport errors and server-reported failures.
     */
    private fun handleError(throwable: Throwable) {
        _throwableError.postValue(throwable)
    }

    /**
     * optionName is the label shown to the user; mode holds one of the PaymentMode codes.
     */
    data class PaymentModeOptions(
        val optionName: String,
        val mode: Int
    )

    /**
     * With SOURCE retention the annotation does not exist at runtime; the constants are plain
     * Ints, and they are sent as "type".
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PaymentMode {
        companion object {
            const val CHEQUE: Int = 1
            const val NEFT: Int = 2
            const val CASH: Int = 3
            const val UPI: Int = 6
        }
    }
}
