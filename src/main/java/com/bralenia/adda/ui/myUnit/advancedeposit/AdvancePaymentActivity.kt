/*
 * setUp needs the flat id extra before it wires anything; without it the screen closes at once.
 * The proceed button validates the typed amount. If the amount is valid, it hands amount,
 * description and flat id to PaymentActivity.payAdvance and closes this screen, so going back does
 * not return to the form.
 */
package com.bralenia.adda.ui.myUnit.advancedeposit

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivityAdvancePaymentBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.payment.PaymentActivity

/**
 * Amount and description of an advance payment for the unit in "extra_flat_id"; proceeding opens
 * the payment page for that amount.
 */
class AdvancePaymentActivity : BaseActivity() {

    private lateinit var binding: ActivityAdvancePaymentBinding
    private val localizationDB = LocalizationDB.getInstance()

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityAdvancePaymentBinding.inflate(layoutInflater)
        return binding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = localizationDB.getString("myunit_landing_pay_advance")
        // finish() returns Unit, so the elvis both closes the activity and ends setUp before any
        // label is set.
        val flatId = intent.getStringExtra("extra_flat_id") ?: return finish()
        binding.tvLabelAmountPaid.text = localizationDB.getString("common_amount")
        binding.tvLabelDescription.text = localizationDB.getString("common_description")
        binding.tvLabelNote.text = localizationDB.getString("common_note")
        binding.tvNoteDescription.text = localizationDB.getString("myunit_landing_pay_advance_note")
        binding.etDescription.hint = localizationDB.getString("common_enter_des")
        binding.tvProceed.text = localizationDB.getString("common_proceed")

        binding.tvProceed.setOnClickListener {
            // Parsing happens before the checks, e.g. "12.5" gives 12.5 and "abc" gives null.
            val amount = binding.etAmount.text.toString().trim().toFloatOrNull()
            // Same checks as the amount entry of the payment flow: required, then above zero.
            when {
                // Blank text is checked first, so an empty field gets the enter-amount message
                // rather than the invalid-amount one.
                binding.etAmount.text.isNullOrBlank() ->
                    binding.etAmount.error = localizationDB.getString("myunit_landing_payment_error_enter_amount")
                // e.g. "0" or "-5" parse but fail here, as does "abc".
                amount == null || amount <= 0 ->
                    binding.etAmount.error = localizationDB.getString("landing_please_enter_valid_amount")
                else -> {
                    PaymentActivity.payAdvance(this, amount, binding.etDescription.text.toString(), flatId.toLong())
                    finish()
                }
            }
        }
    }
}
