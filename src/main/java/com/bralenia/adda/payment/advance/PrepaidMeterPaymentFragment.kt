/*
 * Shows a prepaid meter's balance and reading, and checks a typed recharge amount. In onCreate it
 * resolves a flat id, reads the MeterDetails argument and requests payment data with the case
 * myflat.payonline. The reply enables or disables the pay button and can set
 * isStripePaymentMethod. Once the view exists, onViewReady fills labels from LocalizationDB and
 * the meter fields from meterDetails. Build it through newInstance so that onCreate finds both
 * arguments.
 */
package com.bralenia.adda.payment.advance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import butterknife.OnClick

import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.myUnit.MeterDetails
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.payment.PaymentInterface
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.NumberUtils
import com.bralenia.adda.utils.ResponseParserUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import com.bralenia.adda.utils.JsonUtils.getInt

class PrepaidMeterPaymentFragment : BaseFragment() {

    private var mInterface: PaymentInterface? = null
    private var meterDetails: MeterDetails? = null
    private var isStripePaymentMethod = false
    /**
     * Set in onCreate, so onViewReady and onPayClicked must run after it.
     */
    private lateinit var localizationInstance: LocalizationDB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localizationInstance = LocalizationDB.getInstance()
        // Bundle.getLong gives 0 for a missing key, so the currentFlatId fallback applies only
        // when arguments is null. If that text is not a number either, onCreate returns early:
        // meterDetails stays null and no request is sent.
        val flatId = arguments?.getLong(ARG_FLAT_ID)
                ?: UserDataHelper.currentFlatId.toLongOrNull() ?: return
        meterDetails = arguments?.getParcelable(ARG_METER_DETAILS)
        loadBills(flatId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_prepaid_meter_payment, container, false)
        return view
    }

    override fun onViewReady(view: View) {
        requireView().findViewById<TextView>(R.id.tv_pre_paid_balance).text =localizationInstance.getString("myunit_landing_pre_paid_balance")
        requireView().findViewById<Button>(R.id.btn_pay).text = localizationInstance.getString("common_pay_now")
        meterDetails?.let {
            // The label and the formatted balance are joined by one space, and the balance is
            // converted to Float before formatting.
            requireView().findViewById<TextView>(R.id.tv_meter_balance).text =   localizationInstance.getString("myunit_landing_payment_available_balance")+" "+ NumberUtils.formatCurrencyValue(it.prepaidMeterBalance.toFloat(), false)
            // A null flag counts as false, so the reading is hidden.
            if (it.showPrepaidMeterReading == true) {
                requireView().findViewById<TextView>(R.id.tv_meter_reading).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_meter_reading).text = it.prepaidMeterDisplayReading
            } else {
                requireView().findViewById<TextView>(R.id.tv_meter_reading).visibility = View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement PaymentInterface, or this cast throws ClassCastException during
        // attach; onDetach clears the reference again.
        mInterface = context as PaymentInterface
    }

    override fun onDetach() {
        mInterface = null
        super.onDetach()
    }

    @OnClick(R.id.btn_pay)
    fun onPayClicked() {
        hideKeyboard()
        val rechargeAmount: Float? = NumberUtils.extractNumber(requireView().findViewById<EditText>(R.id.et_recharge_amount).text.toString())
        val amt = rechargeAmount
        // A null from extractNumber gets the enter-amount error, and a parsed 0 or -5 gets the
        // valid-amount error below. Each failure focuses the field and returns.
        if (amt == null) {
            requireView().findViewById<EditText>(R.id.et_recharge_amount).requestFocus()
            requireView().findViewById<EditText>(R.id.et_recharge_amount).error = localizationInstance.getString("myunit_landing_payment_error_enter_amount")
            return
        } else if (amt <= 0.0) {
            requireView().findViewById<EditText>(R.id.et_recharge_amount).requestFocus()
            requireView().findViewById<EditText>(R.id.et_recharge_amount).error = localizationInstance.getString("landing_please_enter_valid_amount")
            return
        }
    }

    private fun loadBills(flatId: Long) {

        // Both result handlers hide this spinner.
        showLoading("Loading")
        val requestObject = JsonObject()
        requestObject.addProperty("flat_id", flatId)
        requestObject.addProperty("case", "myflat.payonline")
        // The filter drops replies that arrive while isStarted is false, so neither handler runs
        // for them; the rest are handled on the main thread.
        ApartmentAddaApp.getInstance().networkComponent.paymentService.indexLoad(requestObject.toString())
                .filter { isStarted }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ jsonObject ->
                    hideLoading()
                    // Without a pg object, isStripePaymentMethod keeps its previous value, yet the
                    // button below is still enabled.
                    if (jsonObject.has("pg")) {
                        parsePG(jsonObject)
                    }
                    requireView().findViewById<Button>(R.id.btn_pay).isEnabled = true
                }) { throwable ->
                    hideLoading()
                    // A failed request leaves the pay button disabled.
                    requireView().findViewById<Button>(R.id.btn_pay).isEnabled = false
                }

    }

    private fun parsePG(jsonObject: JsonObject) {
        val pg = jsonObject.getAsJsonObject("pg")
        ResponseParserUtil.handlePayUdataResponse(pg)
        // True only when getInt returns 6 for provider2_enabled; any other value resets it to
        // false.
        isStripePaymentMethod = pg.getInt("provider2_enabled") == 6
    }

    companion object {

        /**
         * newInstance and onCreate share these keys, so renaming one side breaks the lookup.
         */
        private const val ARG_FLAT_ID = "flat_id"
        private const val ARG_METER_DETAILS = "meter_details"

        @JvmStatic
        fun newInstance(flatId: Long, meterDetails: MeterDetails): PrepaidMeterPaymentFragment {
            val fragment = PrepaidMeterPaymentFragment()
            val args = Bundle()
            args.putLong(ARG_FLAT_ID, flatId)
            args.putParcelable(ARG_METER_DETAILS, meterDetails)
            fragment.arguments = args
            return fragment
        }
    }
}
