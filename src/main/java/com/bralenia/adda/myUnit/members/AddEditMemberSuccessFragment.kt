/*
 * Shows a confirmation screen after a member is added or edited, with the heading and subheading
 * picked from two flags. newInstance stores the flags in the arguments bundle, and onViewReady
 * reads them back once the base fragment has inflated the binding through inflateWithViewBinding.
 * destroyViewBinding sets the binding to null, so the safe-call on binding skips all view updates
 * when no view exists.
 */
package com.bralenia.adda.myUnit.members

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.FragmentAddEditMemberSuccessBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment

class AddEditMemberSuccessFragment : BaseFragment() {
    companion object {
        private const val IS_EMAIL_PHONE_ADDED = "is_email_phone_added"
        private const val IS_MEMBER_NEWLY_ADDED = "is_member_newly_added"

        @JvmStatic
        fun newInstance(isEmailOrPhoneAdded: Boolean, isMemberNewlyAdded: Boolean): Fragment =
            AddEditMemberSuccessFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_EMAIL_PHONE_ADDED, isEmailOrPhoneAdded)
                    putBoolean(IS_MEMBER_NEWLY_ADDED, isMemberNewlyAdded)
                }
            }
    }

    private var binding: FragmentAddEditMemberSuccessBinding? = null
    private val localizationInstance = LocalizationDB.getInstance()
    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentAddEditMemberSuccessBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        setTitle("")
        // When arguments is null, nothing is set and the heading keeps its layout text.
        arguments?. apply {
            // getBoolean returns false for a missing key, so a fragment built without newInstance
            // shows the "Done!" heading and hides the subheading.
            val isEmailOrPhoneAdded = this.getBoolean(IS_EMAIL_PHONE_ADDED)
            val isNewlyAdded = this.getBoolean(IS_MEMBER_NEWLY_ADDED)
            binding?. apply {
                if (isNewlyAdded) {
                    tvHeading.text = localizationInstance.getString("myunit_member_add_sucess_heading")
                } else {
                    tvHeading.text = localizationInstance.getString("common_done") + "!"
                }
                // The subheading text is set in every case but is shown only when an email or
                // phone was added.
                tvSubHeading.visibility = if (isEmailOrPhoneAdded) VISIBLE else GONE
                tvSubHeading.text = localizationInstance.getString("myunit_member_add_sucess_subheading")
            }
        }
    }
}
