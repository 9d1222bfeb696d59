/*
 * Lets a member's tenancy start and end dates be viewed and changed through the shared
 * MyUnitMembersViewModel. onViewReady requests the tenancy details, sets the labels and mirrors
 * the member's name, picture, flat number and both dates into views. It shows validation errors
 * and closes the screen once the update is reported. Either date field opens a date picker, and
 * the picked date is routed to the start or end setter by the id of the tapped field. The update
 * button then calls updateMember.
 */
package com.bralenia.adda.myUnit.members

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentMyUnitMemberTenancyDurationBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.ui.common.DatePickerDialogFragment
import com.bralenia.adda.utils.ImageUtils
import org.threeten.bp.LocalDate

class MyUnitMemberTenancyDurationFragment : BaseFragment() {


    /**
     * Shared at activity scope, so the member selected on an earlier screen is the one whose
     * tenancy is loaded here.
     */
    internal val activityViewModel: MyUnitMembersViewModel by activityViewModels()
    private var binding: FragmentMyUnitMemberTenancyDurationBinding? = null
    private val localizationDB = LocalizationDB.getInstance()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMyUnitMemberTenancyDurationBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        // Requested before the observers are attached; the fields fill in as the LiveData values
        // arrive.
        activityViewModel.getMemberTenancyDetails()
        binding?.run {

            tvLabelTenancyDuration.text = localizationDB.getString("myunit_members_tenancy_duration")
            tvStartingFrom.text = localizationDB.getString("common_starting_from")
            tvEndingOn.text = localizationDB.getString("myunit_members_ending_on")
            tvUpdateMember.text = localizationDB.getString("common_update")

            activityViewModel.memberName.observe(viewLifecycleOwner) {
                tvName.text = it
            }
            activityViewModel.memberProfilePic.observe(viewLifecycleOwner) {
                ImageUtils.loadImage(view.context, it, ivProfileImage, R.drawable.default_picture_icon, R.drawable.default_picture_icon, true)
            }
            activityViewModel.flatNumber.observe(viewLifecycleOwner) {
                tvFlatInfo.text = it
            }
            // The fields show the date strings from the view model, which change after
            // setRentStartDate or setRentEndDate is called from the picker.
            activityViewModel.startLocalDate.observe(viewLifecycleOwner) {
                etStartDate.setText(it)
            }
            activityViewModel.endLocalDate.observe(viewLifecycleOwner) {
                etEndDate.setText(it)
            }
            // A successful update pops this fragment, returning to the previous screen in the
            // parent fragment manager.
            activityViewModel.isTenancyDurationUpdated.observeEvent(viewLifecycleOwner) {
                parentFragmentManager.popBackStack()
            }
            activityViewModel.getValidationError().observeEvent(viewLifecycleOwner) {
                showErrorMessage(it)
            }


            // Both date fields share setDateView; the clicked view is passed along so its id can
            // pick the target date.
            etStartDate.setOnClickListener {
                setDateView(it)
            }
            etEndDate.setOnClickListener {
                setDateView(it)
            }

            tvUpdateMember.setOnClickListener {
                activityViewModel.updateMember()
            }
        }
    }

    private fun setDateView(view: View) {
        DatePickerDialogFragment.newInstance(object : DatePickerDialogFragment.OnLocalDateSelected {
            override fun onSelectDate(localDate: LocalDate) {
                // A view id that is neither date field leaves the selected date unused.
                when (view.id) {
                    R.id.et_end_date -> {
                        activityViewModel.setRentEndDate(localDate)
                    }
                    R.id.et_start_date -> {
                        activityViewModel.setRentStartDate(localDate)
                    }
                }
            }
        }).show(childFragmentManager, "datePicker")
    }
}
