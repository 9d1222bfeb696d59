/*
 * Loads a unit's open invoices once, when the ViewModel is created, and keeps the summary of the
 * selected invoices for the fragment. The response is parsed into invoice groups for display, and
 * every invoice in every group is also kept in a flat list. handleSelectedBillsPayment rebuilds
 * selectedBills from that list and publishes the label, total and Pay-enabled state. Network state
 * and failures go out through separate LiveData fields.
 */
package com.bralenia.adda.ui.myUnit.openinvoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myUnit.landing.dues.OpenInvoiceData
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.NumberUtils

class MyUnitOpenInvoiceViewModel(state: SavedStateHandle) :
    ViewModel() {

    private val localizationDB = LocalizationDB.getInstance()
    /**
     * The key literal matches MyUnitOpenInvoiceNewFragment.BUNDLE_UNIT_ID. A missing argument
     * leaves this null and disables both loading and paying.
     */
    val unitId: String? = state["bundle_unit_id"]
    private val _apiInProgress = MutableLiveData<Boolean>()
    private val _openInvoicesEntities = MutableLiveData<List<OpenInvoiceEntity>>()
    private val _selectedInvoiceText = MutableLiveData<String>()
    private val _selectedInvoiceAmount = MutableLiveData<String>()
    private val _enablePayButton = MutableLiveData<Boolean>()
    private val _throwableError = MutableLiveData<Throwable>()
    /**
     * openInvoices holds every invoice from every group. selectedBills is cleared and refilled on
     * each recount, and the same instance is what the fragment passes to payment.
     */
    private val openInvoices: MutableList<OpenInvoiceData> = arrayListOf()
    val selectedBills: ArrayList<OpenInvoiceData> = arrayListOf()

    val apiInProgress: LiveData<Boolean>
        get() = _apiInProgress

    val openInvoicesEntities: LiveData<List<OpenInvoiceEntity>>
        get() = _openInvoicesEntities

    val selectedInvoiceText: LiveData<String>
        get() = _selectedInvoiceText

    val selectedInvoiceAmount: LiveData<String>
        get() = _selectedInvoiceAmount

    val enablePayButton: LiveData<Boolean>
        get() = _enablePayButton

    val throwableError: LiveData<Throwable>
        get() = _throwableError

    init {
        // Fetching in init runs once per ViewModel instance, so a configuration change reuses the
        // loaded data instead of requesting it again.
        getOpenInvoicesData()
    }

    private fun getOpenInvoicesData() {
        if (unitId == null) return
        ApartmentAddaApp.getInstance().networkComponent.myUnitService.getMyUnitPayOnline(unitId)
            .doOnSubscribe { _apiInProgress.postValue(true) }
            .doFinally { _apiInProgress.postValue(false) }
            .subscribe { response, throwable ->
                if (throwable != null) {
                    handleError(throwable)
                } else if (response.isSuccess) {
                    handleResponse(response.data)
                } else {
                    // A response that arrives but reports failure is reported as a Throwable
                    // carrying the server's message.
                    handleError(Throwable(response.message))
                }
            }
    }

    private fun handleResponse(data: JsonElement) {
        // Data that is not a JSON array is dropped without posting anything, so neither the list
        // nor the no-dues view updates.
        if (!data.isJsonArray) return
        val entities = JsonUtils.gsonAdapter.fromJson<List<OpenInvoiceEntity>>(
            data.asJsonArray,
            object : TypeToken<List<OpenInvoiceEntity>>() {}.type
        ) ?: emptyList()
        entities.forEach { openInvoices.addAll(it.invoices) }
        // The selection totals are not recomputed here; they change on the next
        // handleSelectedBillsPayment call.
        _openInvoicesEntities.postValue(entities)
    }

    private fun handleError(throwable: Throwable) {
        _throwableError.postValue(throwable)
    }

    /**
     * This uses setValue, so it must run on the main thread, as both fragment callers do.
     */
    fun handleSelectedBillsPayment() {
        selectedBills.clear()
        var totalSelectedItemsCount = 0
        var totalSelectedValues = 0f
        // Example: three invoices with amounts 100.5 (enabled), 200 (disabled) and 50 (enabled)
        // give a count of 2 and a total of 150.5. The label becomes "2 " followed by the localized
        // "invoices selected" string, and Pay is enabled.
        openInvoices.forEach {
            if (it.isEnabled) {
                selectedBills.add(it)
                totalSelectedItemsCount++
                totalSelectedValues += it.amount.toFloat()
            }
        }
        if (totalSelectedItemsCount > 0) {
            _selectedInvoiceText.value = "$totalSelectedItemsCount ${
                localizationDB.getString("myunit_invoices_selected")
            }"
        } else {
            _selectedInvoiceText.value =
                "${localizationDB.getString("common_select")} ${
                    localizationDB.getString("myunit_landing_invoice")
                }"
        }
        _selectedInvoiceAmount.value = NumberUtils.formatCurrencyValue(totalSelectedValues)
        // Zero enabled invoices keep Pay disabled, while the amount still shows the formatted zero
        // total.
        _enablePayButton.value = totalSelectedItemsCount > 0
    }
}
