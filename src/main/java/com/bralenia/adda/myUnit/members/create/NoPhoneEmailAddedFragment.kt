/*
 * Shows localized notes for adding a member who has no phone number or email, with two choices:
 * proceed or go back. Proceeding calls addMember on an AddEditMemberViewModel scoped to the
 * activity, so the request and its progress flag do not belong to this fragment. The binding is
 * created in inflateWithViewBinding, cleared in destroyViewBinding, and used in onViewReady only
 * after a null check.
 */
package com.bralenia.adda.myUnit.members.create

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentMembersNoPhoneEmailAddedBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment

class NoPhoneEmailAddedFragment : BaseFragment() {
    private var interactionListener: AddEditMemberInteractionListener? = null

    private var binding: FragmentMembersNoPhoneEmailAddedBinding? = null

    private val activityViewModel: AddEditMemberViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMembersNoPhoneEmailAddedBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a ClassCastException if the host activity does not implement
        // AddEditMemberInteractionListener.
        interactionListener = context as AddEditMemberInteractionListener
    }

    override fun onViewReady(view: View) {
        setTitle("")
        binding?.let { binding ->
            binding.tvHeading.text = localizationDB.getString("myunit_members_not_added_phone_email")
            binding.tvLabelNote.text = localizationDB.getString("common_note_column")
            binding.tvMemberNotLoginAccess.text = localizationDB.getString("myunit_members_not_login_access_adda")
            binding.tvNote2Desc.text = localizationDB.getString("myunit_members_not_get_communication_community")
            binding.tvBtnProceed.text = localizationDB.getString("common_proceed")
            binding.tvAddEmailPhone.text = localizationDB.getString("myunit_members_add_email_phone")

            binding.tvBtnProceed.setOnClickListener {
                // Adds the member as entered, without phone or email, through the activity-scoped
                // view model.
                activityViewModel.addMember()
            }

            binding.tvAddEmailPhone.setOnClickListener {
                // Pops this screen and goes back to the previous back-stack entry instead of
                // adding the member now.
                parentFragmentManager.popBackStack()
            }

            // Shows the progress bar whenever apiInProgress reports true and hides it on false.
            activityViewModel.apiInProgress.observeEvent(viewLifecycleOwner) {
                binding.progressBar.isVisible = it
            }
        }
    }


}
