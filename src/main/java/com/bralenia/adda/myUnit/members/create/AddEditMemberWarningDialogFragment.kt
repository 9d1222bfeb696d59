/*
 * Shows a warning dialog about a restriction on adding or editing unit members. The header and
 * message come from AddEditMemberRestrictionViewModel, and the button labels come from
 * LocalizationDB. newInstance stores the given AddEditMemberRestrictionModel as a parcelable
 * argument under RESTRICTION. The base class drives the binding lifecycle: initViewBinding
 * inflates it, onViewReady fills and wires it, and destroyViewBinding clears it. Whether help desk
 * is enabled decides which actions the dialog offers.
 */
package com.bralenia.adda.myUnit.members.create

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.data.home.MyUnitUpdateType
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogFragmentWarningAddEditMemberBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import com.bralenia.adda.ui.home.LockedStateActivity

class AddEditMemberWarningDialogFragment : BaseDialogFragment() {

    /**
     * Nullable so the inflated views are released in destroyViewBinding; onViewReady does nothing
     * if it is already null.
     */
    private var binding: DialogFragmentWarningAddEditMemberBinding? = null
    private val viewModel: AddEditMemberRestrictionViewModel by viewModels()
    private val localizationInstance = LocalizationDB.getInstance()

    override fun initViewBinding(container: ViewGroup?) {
        binding = DialogFragmentWarningAddEditMemberBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a no-title style with a transparent animated theme; it is set in onCreate so it
        // applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog_Animation)
    }

    override fun onViewReady(view: View) {
        binding?.let { mBinding ->
            mBinding.tvOkGotIt.text = localizationInstance.getString("common_ok_got_it")
            mBinding.tvRaiseHelpdeskTicket.text =
                localizationInstance.getString("common_raise_helpdesk_ticket")
            // The header goes through StringUtils.getSpannedText, so it may carry markup; the
            // message is set as plain text.
            mBinding.tvWarningHeader.text = StringUtils.getSpannedText(viewModel.warningHeader)
            mBinding.tvWarningMessage.text = viewModel.warningMessage
            // All three visibilities depend on isHelpDeskEnabled. When it is true, the ticket
            // button and close icon show and Got it hides; when it is false, only Got it shows.
            mBinding.llGotIt.visibility = if (!viewModel.isHelpDeskEnabled){View.VISIBLE} else {View.GONE}
            mBinding.tvRaiseHelpdeskTicket.visibility =
                if (viewModel.isHelpDeskEnabled){View.VISIBLE} else {View.GONE}
            mBinding.ivCancel.visibility = if (!viewModel.isHelpDeskEnabled){View.GONE} else {View.VISIBLE}
            mBinding.llGotIt.setOnClickListener {
                dismiss()
            }

            mBinding.tvRaiseHelpdeskTicket.setOnClickListener {
                dismiss()
                // A false allow_helpdesk_create_ticket preference opens the new ticket screen; a
                // true value opens LockedStateActivity with the stored know-more link instead.
                if(!PreferenceHelper.getInstance().getBoolean("allow_helpdesk_create_ticket")) {
                    NewHelpDeskTicket.start(lifecycleActivity)
                } else {
                    LockedStateActivity.start(
                        it.context,
                        MyUnitUpdateType.HELPDESK_LOCKED,
                        PreferenceHelper.getInstance().getString("helpdesk_locked_know_more_link")
                    )
                }
            }
            mBinding.ivCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val RESTRICTION = "restriction"

        fun newInstance(restriction: AddEditMemberRestrictionModel): BaseDialogFragment = AddEditMemberWarningDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(RESTRICTION, restriction)
            }
        }
    }

}
