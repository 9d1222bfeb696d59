/*
 * Shows the details of one already-paid intimation that the user picked in the list. It shares the
 * activity-scoped AlreadyPaidIntimationViewModel with the list screen and reads the chosen item
 * only once, when the view becomes ready. Static labels come from LocalizationDB, and the item's
 * fields fill the value views.
 */
package com.bralenia.adda.ui.myUnit.history

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.FragmentDetailAlreadyPaidIntimationBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment

class AlreadyPaidIntimationDetailFragment : BaseFragment() {

    /**
     * Set in inflateWithViewBinding and cleared in destroyViewBinding, so it is non-null only
     * while the view exists.
     */
    private var binding: FragmentDetailAlreadyPaidIntimationBinding? = null
    private val viewModel: AlreadyPaidIntimationViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentDetailAlreadyPaidIntimationBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        // Takes a local non-null copy, so the rest of the method needs no null checks.
        val binding = binding ?: return

        val title = localizationDB.getString("myunit_already_paid_intimation")
        setTitle(title)

        binding.tvLabelPaymentMode.text = localizationDB.getString("myunit_mode_of_payment")
        binding.tvLabelReferenceNumber.text = localizationDB.getString("myunit_landing_already_paid_ref_num")
        // Two separate localized words joined with a space.
        binding.tvLabelAmountPaid.text = localizationDB.getString("common_amount") +" "+ localizationDB.getString("common_paid")
        binding.tvLabelPaidOn.text = localizationDB.getString("myunit_paid_on")
        binding.tvLabelNoteToAdmin.text = localizationDB.getString("facilities_note_to_admin")
        binding.tvLabelNote.text = localizationDB.getString("common_note")
        binding.tvAlreadyPaidNote.text = localizationDB.getString("myunit_already_paid_intimation_note_description")

        // The selection is read once here and not observed. If nothing was selected, the value
        // views keep their layout defaults, and a later selection does not refresh this screen.
        viewModel.selectedPaidIntimation.value?.let {
            // The localized sentence is followed by a space and then the item's date in bold.
            binding.tvDescription.text = Spanny().append(localizationDB.getString("myunit_request_submitted_to_community_admin"))
                .append(" ").append(it.date, StyleSpan(Typeface.BOLD))

            binding.tvPaymentMode.text = it.paymentMode
            binding.tvReferenceNumber.text = it.reference
            binding.tvAmountPaid.text = it.amount
            binding.tvPaidOn.text = it.paidOnDate

            binding.tvAdminNote.trimCollapsedText = localizationDB.getString("common_show_more")
            binding.tvAdminNote.trimExpandedText = localizationDB.getString("common_show_less")

            binding.tvAdminNote.text = it.notes
        }
    }
}
