/*
 * Shows a unit's advance and deposit balances and recent history, and sends a tap on pay-advance
 * either to the payment screen or to a locked-state dialog. newInstance puts the unit id in the
 * arguments, and the view model reads it through its SavedStateHandle. onViewReady first sets the
 * localized labels. It then observes the view model's LiveData with the view lifecycle as owner,
 * so updates stop once the view is destroyed. Tapping a history row opens that row's receipt by
 * its fee id.
 */
package com.bralenia.adda.ui.myUnit.advancedeposit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogLocketStatePaymentBinding
import com.bralenia.adda.databinding.FragmentMyUnitAdvanceDepositBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity

class MyUnitAdvanceDepositsNewFragment : BaseFragment(), MyUnitAdvanceDepositHistoryAdapter.ItemClickListener {
    private var binding: FragmentMyUnitAdvanceDepositBinding? = null
    /**
     * viewModels() scopes the view model to this fragment, so the fragment's arguments reach its
     * SavedStateHandle and the one fetch outlives view recreation.
     */
    private val viewModel: MyUnitAdvanceDepositViewModel by viewModels()
    private val localizationDB: LocalizationDB = LocalizationDB.getInstance()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMyUnitAdvanceDepositBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        // Every observer below captures b, so none is registered if the binding has not been
        // inflated.
        val b = binding ?: return
        b.tvLabelAdvanceBalance.text =
            localizationDB.getString("myunit_advance_balance")
        b.tvLabelDeposits.text =
            localizationDB.getString("myunit_landing_deposits")
        b.labelRecentHistory.text =
            localizationDB.getString("myunit_recent_history")
        b.llMyUnitNoHistory.tvNoHistoryMessage.text =
            localizationDB.getString("common_nothing_here_relax")
        b.tvPayAdvance.text =
            localizationDB.getString("myunit_landing_pay_advance")
        // This fragment is the adapter's click listener; row taps arrive in onItemClick.
        val adapter = MyUnitAdvanceDepositHistoryAdapter(this)
        b.recyclerView.adapter = adapter

        viewModel.apiInProgress.observe(viewLifecycleOwner) { isProgress ->
            b.progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
        }

        viewModel.throwableError.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }

        viewModel.advanceBalanceText.observe(viewLifecycleOwner) {
            b.tvAdvanceBalance.text = it
        }

        viewModel.depositText.observe(viewLifecycleOwner) {
            b.tvDeposits.text = it
        }

        viewModel.recentHistory.observe(viewLifecycleOwner) { history ->
            b.tvPayAdvance.visibility = View.VISIBLE
            // The pay-advance button becomes visible only once a history list has been posted,
            // which happens only after a successful response. An empty list shows the no-history
            // view.
            b.llMyUnitNoHistory.root.visibility = if (history.isNotEmpty()) View.GONE else View.VISIBLE
            // An empty list is not submitted, so the adapter keeps any rows it already held.
            if (history.isNotEmpty()) {
                adapter.submitList(history)
            }
        }

        b.tvPayAdvance.setOnClickListener {
            // Two checks decide the outcome. With the gateway off, the locked-state text is shown.
            // With the gateway on but canShowAdvancePayment false, the disabled text is shown.
            // Only when both pass does AdvancePaymentActivity start, with the unit id as
            // "extra_flat_id".
            if (Utilities.isPaymentGatewayEnabled()) {
                if (viewModel.canShowAdvancePayment) {
                    val intent = Intent(it.context, AdvancePaymentActivity::class.java)
                    intent.putExtra("extra_flat_id", viewModel.unitId)
                    startActivity(intent)
                } else {
                    val heading = localizationDB.getString("myunit_pay_advance_disable_heading")
                    val sHeading = localizationDB.getString("myunit_pay_advance_disable_sub_heading")
                    showLockedStatePaymentPopUp(it.context, heading, sHeading)
                }
            } else {
                val heading = localizationDB.getString("myunit_payment_locked_state_heading")
                val sHeading = localizationDB.getString("myunit_payment_locked_state_sub_heading")
                showLockedStatePaymentPopUp(it.context, heading, sHeading)
            }
        }
    }

    private fun showLockedStatePaymentPopUp(context: Context, heading: String, subHeading: String) {

        val dialogView = DialogLocketStatePaymentBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(context)
            .setView(dialogView.root)
            .show()
        // A transparent window background lets the dialog layout draw its own shape without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.tvHeading.text = heading
        dialogView.tvSubHeading.text = subHeading
        // The close icon dismisses the dialog that show() returned above.
        dialogView.ivClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onItemClick(feesId: String) {
        // When the fragment is detached, context is null and the tap is ignored.
        ShowInvoiceReceiptActivity.start(context ?: return, ShowInvoiceReceiptActivity.TYPE_RECEIPT, feesId)
    }

    companion object {

        const val BUNDLE_UNIT_ID = "bundle_unit_id"

        /**
         * The unit id stored under BUNDLE_UNIT_ID is what the view model uses instead of the
         * current flat id.
         */
        fun newInstance(unitId: String): BaseFragment {
            return MyUnitAdvanceDepositsNewFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_UNIT_ID, unitId)
                }
            }
        }
    }
}
