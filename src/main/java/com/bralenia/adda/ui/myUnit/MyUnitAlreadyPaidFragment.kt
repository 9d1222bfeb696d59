/*
 * Shows the form for reporting an already-made payment: payment mode, bank, reference number,
 * amount, date and notes, with localized labels. It shares the host activity's
 * MyUnitAlreadyPaidViewModel. User actions go to that view model, and the view model's LiveData
 * drives the progress bar, errors, the date and payment-mode fields, and whether the bank and
 * reference rows are visible. Submission reads the raw field texts and leaves validation to the
 * view model.
 */
package com.bralenia.adda.ui.myUnit

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogCommonInfoBinding
import com.bralenia.adda.databinding.FragmentMyUnitAlreadyPaidBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment

class MyUnitAlreadyPaidFragment : BaseFragment() {

    /**
     * Holds a value only between inflateWithViewBinding and destroyViewBinding, so the fragment
     * never keeps views beyond its view lifecycle.
     */
    private var binding: FragmentMyUnitAlreadyPaidBinding? = null

    private val viewModel: MyUnitAlreadyPaidViewModel by activityViewModels()

    private val localizationDB = LocalizationDB.getInstance()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMyUnitAlreadyPaidBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        // Stops setup if the binding was already cleared. The lambdas below capture this local
        // non-null copy.
        val binding = binding ?: return

        binding.tvLabelModeOfPayment.text = localizationDB.getString("myunit_mode_of_payment")
        binding.etPaymentMode.hint = localizationDB.getString("common_select")

        binding.tvLabelFromBank.text = localizationDB.getString("myunit_landing_already_paid_from_bank")
        binding.etBankName.hint = localizationDB.getString("myunit_enter_bank_name")

        binding.tvReferenceNumber.text = localizationDB.getString("myunit_landing_already_paid_ref_num")
        binding.etReferenceNumber.hint = localizationDB.getString("myunit_enter_reference_number")

        // Builds the label from localized parts. For example, "Amount", "Paid", "in" and a stored
        // symbol "$" produce "Amount Paid (in $)". If no currency symbol is stored, the default
        // passed to getString is used.
        binding.tvLabelAmountPaid.text = localizationDB.getString("common_amount")
                .plus(" ").plus(localizationDB.getString("common_paid"))
                .plus(" (").plus(localizationDB.getString("common_in"))
                .plus(" ").plus(PreferenceHelper.getInstance().getString("currency_symbol", "\u20B9"))
                .plus(")")
        binding.etAmount.hint = localizationDB.getString("myunit_landing_payment_enter_amount")

        binding.tvLabelDate.text = localizationDB.getString("common_date")

        binding.tvNotesForAdmin.text = localizationDB.getString("myunit_landing_already_paid_note_admin")
                .plus(" (").plus(localizationDB.getString("common_optional")).plus(")")
        binding.etNotes.hint = localizationDB.getString("common_enter_details")

        binding.tvSubmit.text = localizationDB.getString("common_submit")

        // Lets the notes field scroll when its text is longer than the field.
        binding.etNotes.movementMethod = ScrollingMovementMethod()

        // Each observer is bound to viewLifecycleOwner, so its updates stop when the view is
        // destroyed and start again on the next onViewReady.
        viewModel.apiInProgress.observe(viewLifecycleOwner){
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.throwableError.observe(viewLifecycleOwner){
            showErrorMessage(it)
        }

        // The date and payment-mode fields are filled only from these observers. Tapping a field
        // opens a picker rather than taking typed input.
        viewModel.dateText.observe(viewLifecycleOwner){
            binding.etDate.setText(it)
        }

        viewModel.selectedPaymentModeName.observe(viewLifecycleOwner){
            binding.etPaymentMode.setText(it)
        }

        viewModel.showBankNameOption.observe(viewLifecycleOwner){
            binding.llBank.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The flag is inverted: true hides the reference-number row.
        viewModel.hideReferenceNumberOption.observe(viewLifecycleOwner){
            binding.llReferenceNumber.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.validationErrorMessage.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }

        // The sheet is shown on childFragmentManager. Its selection reaches this field only
        // through selectedPaymentModeName.
        binding.etPaymentMode.setOnClickListener {
            PaymentModeBottomSheetDialog().show(childFragmentManager, "payment_mode")
        }

        binding.etDate.setOnClickListener {
            showDatePickerDialogFragment()
        }

        // Every field is trimmed and passed as a string, so an empty field arrives as "". The date
        // is the text displayed in etDate, not a separate date value. Any validation failure comes
        // back through validationErrorMessage.
        binding.tvSubmit.setOnClickListener {
            val bankName = binding.etBankName.text.toString().trim()
            val referenceNumber = binding.etReferenceNumber.text.toString().trim()
            val amount = binding.etAmount.text.toString().trim()
            val notesForAdmin = binding.etNotes.text.toString().trim()
            val date = binding.etDate.text.toString().trim()

            viewModel.submitAlreadyPaidDetails(bankName, referenceNumber, amount, notesForAdmin, date)
        }

        // Tapping the reference-number label opens an info dialog about that field, which the
        // dialog's button dismisses.
        binding.tvReferenceNumber.setOnClickListener {
            val bindingDialog = DialogCommonInfoBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(it.context, R.style.TransparentDialog_CommonDialogInfo)
                .setView(bindingDialog.root)
                .show()

            bindingDialog.tvInfoMessage.text = localizationDB.getString("myunit_reference_number_is_unique_identifier")
            bindingDialog.tvBtnAction.text = localizationDB.getString("common_ok_got_it")
            bindingDialog.tvBtnAction.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * The picked date goes to the view model. etDate then changes only when dateText emits the
     * resulting text.
     */
    private fun showDatePickerDialogFragment() {
        Utilities.DatePickerFragmentWithoutMinDate(true).apply {
            setOnDateSelected {
                viewModel.setSelectedDate(it)
            }
        }.show(childFragmentManager, "date_picker")
    }
}
