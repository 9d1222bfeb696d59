/*
 * Shows a unit's open invoices, grouped as entities, and lets the user pay the selected ones. It
 * renders whatever MyUnitOpenInvoiceViewModel publishes through LiveData: a progress flag, errors,
 * the invoice groups, the selection label, the total and whether paying is allowed. Each row tap
 * and each view creation ask the ViewModel to recount the selection. Pay either opens
 * PaymentActivity with the ViewModel's selectedBills or shows a locked-state popup, and a
 * successful payment result may trigger an app feedback dialog.
 */
package com.bralenia.adda.ui.myUnit.openinvoice

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.appFeedback.AppFeedbackDialog
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogLocketStatePaymentBinding
import com.bralenia.adda.databinding.FragmentNewMyUnitOpenInvoiceBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.landing.dues.OpenInvoiceData
import com.bralenia.adda.payment.PaymentActivity
import com.bralenia.adda.ui.myUnit.MyUnitAlreadyPaidActivity

class MyUnitOpenInvoiceNewFragment : BaseFragment(), MyUnitOpenInvoicesAdapter.ItemClickListener,
    MyUnitInvoicesEntityAdapter.AlreadyPaidClickListener {

    private var binding: FragmentNewMyUnitOpenInvoiceBinding? = null
    private val viewModel: MyUnitOpenInvoiceViewModel by viewModels()
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * The launcher is registered as a field initialiser, so it exists before the fragment starts,
     * which the Activity Result API requires.
     */
    private val paymentSuccessResultListener =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                // A successful result shows the feedback dialog only if the "do_not_show_rating"
                // preference is false and the 30-day check in Utilities also returns false.
                if (!PreferenceHelper.getAppPreferences()
                        .getBoolean("do_not_show_rating")
                    && !Utilities.appFeedBackPopUpOpenInLast30Days()
                ) {
                    val appFeedbackDialog = AppFeedbackDialog.newInstance()
                    // The dialog is shown on childFragmentManager, so it belongs to this fragment
                    // rather than to the host activity.
                    appFeedbackDialog.show(childFragmentManager)
                }
            }
        }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentNewMyUnitOpenInvoiceBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        // Clearing the binding on view destruction stops views from a destroyed view hierarchy
        // being kept alive by the fragment.
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        // The local val shadows the nullable field, so every observer and click listener below
        // uses this view's non-null binding.
        val binding = this.binding ?: return
        binding.llNoDues.tvCongratsNoDues.text = localizationDB.getString("myunit_congrats_no_due")
        // This is the same zero-selection label that the ViewModel builds, so the text looks the
        // same before and after the first recount.
        binding.tvSelectedInvoice.text =
            "${localizationDB.getString("common_select")} ${
                localizationDB.getString("myunit_landing_invoice")
            }"
        binding.tvPayNow.text = localizationDB.getString("common_pay_now")
        // The fragment is passed twice because it implements both the row-click and already-paid
        // listener interfaces.
        val invoicesEntityAdapter = MyUnitInvoicesEntityAdapter(this, this)
        binding.recyclerView.adapter = invoicesEntityAdapter
        // This recounts from whatever invoices the ViewModel already holds. Before the first
        // response arrives that is none, so the label shows the default text, the amount shows the
        // formatted zero and Pay stays disabled.
        viewModel.handleSelectedBillsPayment()

        viewModel.apiInProgress.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.throwableError.observe(viewLifecycleOwner) { showErrorMessage(it) }
        viewModel.openInvoicesEntities.observe(viewLifecycleOwner) {
            // An empty list shows the no-dues view and is not submitted, so the adapter keeps any
            // rows it had.
            binding.llNoDues.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            if (it.isNotEmpty())
                invoicesEntityAdapter.submitList(it)
        }
        viewModel.selectedInvoiceText.observe(viewLifecycleOwner) {
            binding.tvSelectedInvoice.text = it
        }
        viewModel.selectedInvoiceAmount.observe(viewLifecycleOwner) {
            binding.tvAmount.text = it
        }
        viewModel.enablePayButton.observe(viewLifecycleOwner) {
            binding.tvPayNow.isEnabled = it
        }
        binding.tvPayNow.setOnClickListener {
            // If the fragment was created without a unit id, tapping Pay does nothing.
            val unitId = viewModel.unitId ?: return@setOnClickListener
            if (Utilities.isPaymentGatewayEnabled()) {
                FirebaseAnalyticsHelper.getInstance()
                    .sendAnalytics("proceed_after_invoice_selection_clicked")
                // The ViewModel's own selectedBills list is handed over, filled by its most recent
                // recount.
                PaymentActivity.openPaymentPage(
                    it.context,
                    unitId.toLong(),
                    viewModel.selectedBills,
                    paymentSuccessResultListener
                )
            } else {
                showLockedStatePaymentPopUp(it.context)
            }
        }
    }

    private fun showLockedStatePaymentPopUp(context: Context) {
        val lockedDialogBinding = DialogLocketStatePaymentBinding.inflate(layoutInflater)
        // show() both builds and displays the dialog, so the text set below is applied to views
        // already on screen.
        val dialog = AlertDialog.Builder(context).setView(lockedDialogBinding.root)
            .show()
        // A transparent window background lets the inflated layout's own background and shape show
        // through.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        lockedDialogBinding.tvHeading.text =
            localizationDB.getString("myunit_payment_locked_state_heading")
        lockedDialogBinding.tvSubHeading.text =
            localizationDB.getString("myunit_payment_locked_state_sub_heading")

        lockedDialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
    }

    override fun onAlreadyPaidClick() {
        val context = context ?: return
        val unitId = viewModel.unitId ?: return
        // The already-paid screen needs only the unit id, not the selected invoices.
        MyUnitAlreadyPaidActivity.start(context, unitId)
    }

    override fun onItemClick(item: OpenInvoiceData) {
        // The tapped item is ignored. The ViewModel recounts every invoice's isEnabled flag, so a
        // tap only changes the totals if that flag changed on the same objects the ViewModel
        // holds.
        viewModel.handleSelectedBillsPayment()
    }

    companion object {
        const val BUNDLE_UNIT_ID = "bundle_unit_id"

        /**
         * The id is stored under BUNDLE_UNIT_ID. The viewModels() default factory copies fragment
         * arguments into the SavedStateHandle, where the ViewModel reads it back.
         */
        fun newInstance(unitId: String): BaseFragment {
            val fragment = MyUnitOpenInvoiceNewFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_UNIT_ID, unitId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
