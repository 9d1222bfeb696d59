/*
 * Shows the details of a cancelled facility booking in a dialog: name, date, time, cancellation
 * reason and amount paid, plus a link that opens the receipt. `getInstance` puts the
 * `FacilityHistory` into the fragment arguments, and `onViewReady` reads it back to fill the
 * views. The view binding is created in `initViewBinding` and cleared in `destroyViewBinding`.
 */
package com.bralenia.adda.facilityBooking

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogFacilityCancelReasonBinding
import com.bralenia.adda.facilityBooking.helper.FacilityHelper
import com.bralenia.adda.facilityBooking.pojo.FacilityHistory
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity
import com.bralenia.adda.utils.ColorUtils

class FacilityCancelReasonDialog : BaseDialogFragment() {

    /**
     * Null outside the view lifecycle, so every view access goes through `binding?.let` and does
     * nothing once the binding is cleared.
     */
    private var binding: DialogFacilityCancelReasonBinding? = null
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog_ServiceDialog)
    }

    override fun initViewBinding(container: ViewGroup?) {
        binding = DialogFacilityCancelReasonBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        // Null when the dialog was not built through `getInstance`; the text fields then receive
        // null and the payment section stays hidden.
        val facilityHistory = arguments?.getParcelable<FacilityHistory>(ARG_FACILITY)

        // Back presses and outside touches cannot close the dialog, so the OK button is the only
        // way out.
        setCancelable(false)

        binding?.let {
            it.tvLabelBookingCancelled.text = localizationDB.getString("facilities_booking_cancelled")
            it.tvLabelCancelReason.text = localizationDB.getString("facilities_reason_for_cancellation")
            it.btnOk.text = localizationDB.getString("common_ok")

            // The payment section appears only for a non-empty receipt id; for example, both null
            // and "" hide it.
            it.llPaymentView.isVisible = !facilityHistory?.facUserReceiptId.isNullOrEmpty()

            it.tvName.text = facilityHistory?.facilityName
            it.tvDate.text = facilityHistory?.let { history ->
                FacilityHelper.getDateText(history)
            }
            val time = facilityHistory?.let { history ->
                FacilityHelper.getTimeText(history)
            }
            it.tvTime.text = time
            // Hides the time row when the helper returns null or an empty string, so no blank line
            // is left.
            it.tvTime.isVisible = !time.isNullOrEmpty()

            it.tvViewReceipt.text = Spanny.spanText(
                    localizationDB.getString("facilities_view_receipt"),
                    ForegroundColorSpan(ColorUtils.getColor(R.color.link_color)),
                    UnderlineSpan()
            )
            it.tvPaymentMade.text = localizationDB.getString("facilities_payment_made")

            it.tvCancelReason.text = facilityHistory?.cancellationReason
            it.tvFacilityPrice.text = facilityHistory?.paidAmount

            // The receipt screen is opened with `feesId`, while the section's visibility depends
            // on `facUserReceiptId`; missing values fall back to "" and invoice type 0.
            it.tvViewReceipt.setOnClickListener { view ->
                val receiptId = facilityHistory?.feesId ?: ""
                val invoiceType = facilityHistory?.getbillInvoiceType()?.toInt() ?: 0
                ShowInvoiceReceiptActivity.start(view.context, invoiceType, receiptId)
            }

            it.btnOk.setOnClickListener {
                dialog?.dismiss()
            }

        }
    }

    companion object {
        private const val ARG_FACILITY = "facility_history"

        /**
         * The argument bundle is kept by the fragment framework, so the history can be read again
         * after the fragment is recreated.
         */
        @JvmStatic
        fun getInstance(facilityHistory: FacilityHistory) =
                FacilityCancelReasonDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_FACILITY, facilityHistory)
                    }
                }
    }
}
