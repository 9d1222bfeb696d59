/*
 * Shows the prepaid meter balance and a recharge amount field, and forwards a Pay Now tap to the
 * view model. The fragment only observes the outcome. The view model validates the amount and then
 * posts one of three results: an error message, a gateway-locked flag that opens a dialog, or a
 * valid amount that opens the payment screen with the flat id. The arguments built by newInstance
 * are what the view model reads from its SavedStateHandle.
 */
package com.bralenia.adda.ui.myUnit.prepaidmeter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.UtilityFunctions.KeyboardUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogLocketStatePaymentBinding
import com.bralenia.adda.databinding.FragmentPrepaidMeterRechargeBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.payment.PaymentActivity

class PrepaidMeterRechargeFragment : BaseFragment() {

    private var binding: FragmentPrepaidMeterRechargeBinding? = null

    // Set by a Pay Now tap so that only a tap leads to the payment screen.
    private var rechargeRequested = false

    private val localizationDB = LocalizationDB.getInstance()

    private val viewModel by viewModels<PrepaidMeterRechargeViewModel>()

    companion object {
        // Same string as the view model's private key; changing only one of them loses the
        // argument.
        const val EXTRA_FLAT_ID = "extra_flat_id"

        const val EXTRA_PREPAID_AVAILABLE_AMOUNT = "extra_prepaid_available_amount"

        fun newInstance(prepaidAvailableAmount: String?, flatId: String): BaseFragment {
            return PrepaidMeterRechargeFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PREPAID_AVAILABLE_AMOUNT, prepaidAvailableAmount)
                    putString(EXTRA_FLAT_ID, flatId)
                }
            }
        }
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentPrepaidMeterRechargeBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun destroyViewBinding() {
        // Cleared when the view goes away so the fragment does not keep the old view tree; code
        // that runs later must go through binding?.
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        binding?.let { binding ->
            KeyboardUtils.showSoftInput(binding.etRechargeAmount, view.context)
            binding.tvLabelBalance.text =
                localizationDB.getString("myunit_available_pre_paid_balance")
            binding.tvLabelRechargeAmount.text =
                localizationDB.getString("myunit_enter_recharge_amount")
            binding.btnPayNow.text = localizationDB.getString("common_pay_now")

            viewModel.availableAmount.observe(viewLifecycleOwner) {
                binding.tvAvailableAmount.text = it
            }

            viewModel.paymentGatewayDisabled.observe(viewLifecycleOwner) {
                // Only a true value opens the dialog; the false posted while the gateway is
                // enabled does nothing.
                it.takeIf { it }?.let {
                    showLockedStatePaymentPopUp(view.context)
                }
            }

            viewModel.validationErrorMessage.observe(viewLifecycleOwner) {
                showErrorMessage(it)
            }

            // LiveData hands its last recharge amount to a new observer, for example after the
            // view is recreated. The flag is cleared before observing, so that first delivery is
            // dropped unless a tap set the flag.
            rechargeRequested = false
            viewModel.rechargeMeter.observe(viewLifecycleOwner) {
                if (!rechargeRequested) return@observe
                // Cleared at once so that one tap opens the payment screen only once.
                rechargeRequested = false
                PaymentActivity.prepaidRechargeMeter(
                    view.context,
                    it,
                    viewModel.flatId.toLong()
                )
            }

            binding.btnPayNow.setOnClickListener {
                // Set before the call because a valid amount is delivered to the observer
                // synchronously inside rechargeMeter.
                rechargeRequested = true
                viewModel.rechargeMeter(binding.etRechargeAmount.text.toString().trim())
            }
        }
    }

    private fun showLockedStatePaymentPopUp(context: Context) {
        DialogLocketStatePaymentBinding.inflate(layoutInflater).let { binding ->
            AlertDialog.Builder(context)
                .setView(binding.root)
                .show().also {
                    // Clears the dialog window's background so only the layout's own shape and
                    // colour show.
                    it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }.also { dialog ->
                    binding.tvHeading.text =
                        localizationDB.getString("myunit_payment_locked_state_heading")
                    binding.tvSubHeading.text =
                        localizationDB.getString("myunit_payment_locked_state_sub_heading")
                    binding.ivClose.setOnClickListener {
                        dialog.dismiss()
                    }
                }
        }
    }
}
