/*
 * Shows and drives a form for adding or editing a member of a unit: name, phone with a country
 * code picker, email, member type and tenancy dates. onViewReady sets localized labels, observes
 * the activity-scoped view model to toggle sections and fill fields, and passes clicks and the
 * final add request back to that view model. The contact picker and the image chooser both return
 * through onActivityResult. Contact fields are written into the view model and come back to the
 * inputs through the observers. A chosen image is previewed at once, then uploaded, and the
 * returned file id is stored in the view model.
 */
package com.bralenia.adda.myUnit.members.create

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.UtilityFunctions.PhoneUtils
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.contacts.ContactsListActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.DialogMemberTypeInfoBinding
import com.bralenia.adda.databinding.FragmentAddEditMyUnitMembersBinding
import com.bralenia.adda.helpers.ADDAPermissionHelper
import com.bralenia.adda.helpers.ImageChooserDialog
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.pojo.PhoneContact
import com.bralenia.adda.tasks.uploadFiles.UploadUtils
import com.bralenia.adda.ui.common.DatePickerDialogFragment
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.setRightDrawable
import org.threeten.bp.LocalDate

class AddEditMyUnitMemberFragment : BaseFragment() {

    /**
     * Set in inflateWithViewBinding and cleared in destroyViewBinding; helpers reach it with
     * binding?. so they do nothing once the view is gone.
     */
    private var binding: FragmentAddEditMyUnitMembersBinding? = null
    private val localizationInstance: LocalizationDB = LocalizationDB.getInstance()
    /**
     * Scoped to the host activity, so the same instance and its state outlive this fragment's view
     * and are shared with other users of that activity's view model.
     */
    private val viewModel: AddEditMemberViewModel by activityViewModels()
    /**
     * Filled in onViewReady before any member type click listener is attached;
     * handleSelectedMemberType reads it, so it must not run earlier or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var memberTypeViewsList: ArrayList<RadioButton>
    private var interactionListener: AddEditMemberInteractionListener? = null

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentAddEditMyUnitMembersBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // AddEditMemberInteractionListener, so hosting this fragment elsewhere fails at attach
        // time.
        interactionListener = context as AddEditMemberInteractionListener
    }

    override fun onViewReady(view: View) {
        val moduleTitle = localizationInstance.getString("myunit_member_add_add_member")
        setTitle(moduleTitle)
        binding?.let { binding ->
            binding.tvAddFromContact.text =
                localizationInstance.getString("common_add_from_contacts")
            binding.tvLabelName.text = localizationInstance.getString("common_name")
            binding.etName.hint = localizationInstance.getString("common_enter_full_name")
            binding.tvLabelPhoneNumber.text =
                localizationInstance.getString("common_phone_number")
            binding.etPhoneNumber.hint =
                localizationInstance.getString("common_enter_here")
            binding.tvLabelEmailId.text = localizationInstance.getString("common_email_id")
            binding.etEmailId.hint =
                localizationInstance.getString("common_enter_email_id")
            binding.tvInfoMessage.text =
                localizationInstance.getString("myunit_members_database_community_description")
            binding.layoutMyUnitMemberType.tvLabelMemberType.text = localizationInstance.getString(
                "myunit_members_member_type"
            )
            binding.layoutTenantTenancyDuration.tvLabelTenancyDuration.text =
                localizationInstance.getString("myunit_members_tenancy_duration")
            binding.tvAddMember.text = localizationInstance.getString("common_add")
            // Holds the four type buttons so handleSelectedMemberType can check one and uncheck
            // the other three itself.
            memberTypeViewsList = arrayListOf(
                binding.layoutMyUnitMemberType.rbMemberTypeOwner,
                binding.layoutMyUnitMemberType.rbMemberTypeOwnerFamily,
                binding.layoutMyUnitMemberType.rbMemberTypeTenant,
                binding.layoutMyUnitMemberType.rbMemberTypeTenantFamily,
            )
            setMemberTypeLabels()
            // Links the picker to the phone field, so fullNumber, selectedCountryCodeAsInt and
            // isValidFullNumber reflect the typed digits together with the chosen country.
            binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhoneNumber)
            // The same flag enables the label and decides whether it shows the info icon; the
            // click listener that opens the info popup is attached regardless.
            viewModel.getMemberTypeInfoVisibility().observe(viewLifecycleOwner) {
                binding.layoutMyUnitMemberType.tvLabelMemberType.isEnabled = it
                if (it) {
                    binding.layoutMyUnitMemberType.tvLabelMemberType.setRightDrawable(
                        R.drawable.ic_info_blue
                    )
                } else {
                    binding.layoutMyUnitMemberType.tvLabelMemberType.setRightDrawable(0)
                }
            }
            viewModel.getMemberProfileImage().observe(viewLifecycleOwner) {
                setMemberProfilePic(view.context, it)
            }
            // Edit mode: prefills the fields from the member and relabels the submit button from
            // add to save.
            viewModel.isToEditMemberDetails().observeEvent(viewLifecycleOwner) { memberData ->
                memberData?.let {
                    binding.etName.setText(it.name)
                    // The phone parse can throw on numbers it cannot read; the raw stored string
                    // then goes into the phone field unchanged.
                    try {
                        setPhoneNumber(it.ownerPhone)
                    } catch (e: Exception) {
                        binding.etPhoneNumber.setText(it.ownerPhone)
                    }
                    binding.etEmailId.setText(it.ownerEmail)
                    binding.tvAddMember.text = localizationInstance.getString("common_save")
                }
            }
            viewModel.getShowMemberTypeView().observe(viewLifecycleOwner) {
                binding.layoutMyUnitMemberType.root.visibility = if (it) View.VISIBLE else View.GONE
            }
            viewModel.getShowTenancyDurationView().observe(viewLifecycleOwner) {
                binding.layoutTenantTenancyDuration.root.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            viewModel.getHideOwnerMemberTypes().observe(viewLifecycleOwner) {
                binding.layoutMyUnitMemberType.rbMemberTypeOwner.visibility =
                    if (it) View.GONE else View.VISIBLE
                binding.layoutMyUnitMemberType.rbMemberTypeOwnerFamily.visibility =
                    if (it) View.GONE else View.VISIBLE
            }
            // These three observers show the values pushed by the PICK_CONTACT branch of
            // onActivityResult.
            viewModel.getSelectedContactName().observe(viewLifecycleOwner) {
                binding.etName.setText(it)
            }
            viewModel.getSelectedContactFullNumber().observe(viewLifecycleOwner) {
                // Receives country code digits followed by national digits, and the picker splits
                // them back into its country and the phone field.
                binding.countryCodePicker.fullNumber = it
            }
            viewModel.getSelectedContactEmailId().observe(viewLifecycleOwner) {
                binding.etEmailId.setText(it)
            }
            viewModel.getRentStartDate().observe(viewLifecycleOwner) {
                binding.layoutTenantTenancyDuration.tvRentStartDate.text = it
            }
            viewModel.getRentEndDate().observe(viewLifecycleOwner) {
                binding.layoutTenantTenancyDuration.tvRentEndDate.text = it
            }
            viewModel.getValidationError().observeEvent(viewLifecycleOwner) {
                showErrorMessage(it)
            }
            viewModel.apiInProgress.observeEvent(viewLifecycleOwner) {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
            viewModel.isNoEmailPhoneAdded().observeEvent(viewLifecycleOwner) {
                interactionListener?.showNoEmailPhoneAddedScreen()
            }
            viewModel.addMemberError.observeEvent(viewLifecycleOwner) {
                showErrorMessage(it)
            }
            // A restriction from the view model is shown as a warning dialog on the child fragment
            // manager instead of a plain error message.
            viewModel.addMemberRestriction.observeEvent(viewLifecycleOwner) {
                AddEditMemberWarningDialogFragment.newInstance(it)
                    .show(childFragmentManager, ADD_MEMBER_WARNING_DIALOG)
            }
            // The upload request is forwarded only when the view model has a flat id; the pair's
            // first value is asserted non-null.
            viewModel.toUploadDocuments.observeEvent(viewLifecycleOwner) {
                viewModel.flatId?.let { flatId ->
                    interactionListener?.uploadDocuments(it.first!!, flatId, it.second)
                }
            }

            binding.ivProfileImage.setOnClickListener {
                // The chooser uses request code READ_CONTACTS (1), so its image result arrives in
                // onActivityResult under that same code.
                ImageChooserDialog(this@AddEditMyUnitMemberFragment, READ_CONTACTS)
            }

            binding.llAddFromContacts.setOnClickListener {
                // With permission already granted the picker opens at once; otherwise the request
                // uses code 1 and onRequestPermissionsResult opens it on grant.
                if (ADDAPermissionHelper.isPermitted(Manifest.permission.READ_CONTACTS, it.context)
                ) {
                    showContacts()
                } else {
                    ADDAPermissionHelper.requestPermission(
                        lifecycleActivity,
                        Manifest.permission.READ_CONTACTS,
                        localizationInstance.getString(
                            "myunit_member_edit_member_contact_permission_message"
                        ),
                        READ_CONTACTS
                    )
                }
            }

            binding.layoutMyUnitMemberType.rbMemberTypeOwner.setOnClickListener {
                handleSelectedMemberType(it)
            }
            binding.layoutMyUnitMemberType.rbMemberTypeOwnerFamily.setOnClickListener {
                handleSelectedMemberType(it)
            }
            binding.layoutMyUnitMemberType.rbMemberTypeTenant.setOnClickListener {
                handleSelectedMemberType(it)
            }
            binding.layoutMyUnitMemberType.rbMemberTypeTenantFamily.setOnClickListener {
                handleSelectedMemberType(it)
            }

            binding.layoutTenantTenancyDuration.llStartRentDate.setOnClickListener {
                selectDateView(it)
            }
            binding.layoutTenantTenancyDuration.llRentEndDate.setOnClickListener {
                selectDateView(it)
            }

            // Sends the trimmed fields, the numeric country code and the picker's own validity
            // verdict; errors come back through getValidationError and addMemberError.
            binding.tvAddMember.setOnClickListener {
                viewModel.addMember(
                    binding.etName.text.toString().trim(),
                    binding.countryCodePicker.selectedCountryCodeAsInt,
                    binding.etPhoneNumber.text.toString().trim(),
                    binding.etEmailId.text.toString().trim(),
                    binding.countryCodePicker.isValidFullNumber
                )
            }
            binding.layoutMyUnitMemberType.tvLabelMemberType.setOnClickListener {
                showMemberTypeInfoPopup(it.context)
            }
        }
    }

    /**
     * Builds a one-off popup explaining the four member types, using the same LabelsHelper names
     * as the radio buttons so the wording matches.
     */
    private fun showMemberTypeInfoPopup(context: Context) {
        val binding = DialogMemberTypeInfoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .show()
        // The window background is made transparent so only the inflated layout's own background
        // is visible around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvLableMemberType.text =
            localizationInstance.getString("myunit_members_member_type")
        binding.tvMemberTypeInfoDesc.text =
            localizationInstance.getString("myunit_member_type_info_description")
        binding.tvOwner.text = LabelsHelper.ownerLabel
        binding.tvOwnerInfo.text =
            localizationInstance.getString("myunit_member_type_owner_info")
        binding.tvOwnerFamily.text = LabelsHelper.ownerFamilyLabel
        binding.tvOwnerFamilyInfo.text =
            localizationInstance.getString("myunit_member_type_owner_family_info")
        binding.tvTenant.text = LabelsHelper.tenantLabel
        binding.tvTenantInfo.text =
            localizationInstance.getString("myunit_member_type_tenant_info")
        binding.tvTenantFamily.text = LabelsHelper.tenantFamilyLabel
        binding.tvTenantFamilyInfo.text =
            localizationInstance.getString("myunit_member_type_tenant_family_info")

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun setMemberTypeLabels() {
        binding?.layoutMyUnitMemberType?.let { binding ->
            binding.rbMemberTypeOwner.text = LabelsHelper.ownerLabel
            binding.rbMemberTypeOwnerFamily.text = LabelsHelper.ownerFamilyLabel
            binding.rbMemberTypeTenant.text = LabelsHelper.tenantLabel
            binding.rbMemberTypeTenantFamily.text = LabelsHelper.tenantFamilyLabel
        }
    }

    /**
     * Compares by view id: the clicked button is checked and the rest unchecked, the tenancy
     * section is shown only for the two tenant types, then the id maps to a MyUnitMemberType.
     * Example: clicking tenant family unchecks the other three, calls
     * showTenancyDurationView(true) and sets TENANT_FAMILY. An id matching none of the four still
     * unchecks all buttons and sets no type.
     */
    private fun handleSelectedMemberType(selectedMemberTypeView: View) {
        binding?.layoutMyUnitMemberType?.let { binding ->
            for (memberTypeView in memberTypeViewsList) {
                val isSelected = memberTypeView.id == selectedMemberTypeView.id
                memberTypeView.isChecked = isSelected
            }
            viewModel.showTenancyDurationView(
                binding.let {
                    selectedMemberTypeView.id == it.rbMemberTypeTenant.id ||
                            selectedMemberTypeView.id == it.rbMemberTypeTenantFamily.id
                }
            )
            binding.run {
                when (selectedMemberTypeView.id) {
                    rbMemberTypeOwner.id -> {
                        viewModel.setSelectedMemberType(MyUnitMemberType.OWNER)
                    }
                    rbMemberTypeOwnerFamily.id -> {
                        viewModel.setSelectedMemberType(MyUnitMemberType.OWNER_FAMILY)
                    }
                    rbMemberTypeTenant.id -> {
                        viewModel.setSelectedMemberType(MyUnitMemberType.TENANT)
                    }
                    rbMemberTypeTenantFamily.id -> {
                        viewModel.setSelectedMemberType(MyUnitMemberType.TENANT_FAMILY)
                    }
                }
            }
        }
    }

    /**
     * The SIM country ISO code is the default region, so numbers without a leading plus are read
     * as local to the SIM. Example: country code 44 with national number 2071234567 becomes the
     * string "442071234567".
     */
    private fun setPhoneNumber(ownerPhone: String) {
        val phoneDetails =
            ApartmentAddaApp.getInstance().phoneNumberUtil.parse(
                ownerPhone,
                PhoneUtils.getSimCountryIsoCode()
            )
        binding?.countryCodePicker?.fullNumber =
            "" + phoneDetails.countryCode + phoneDetails.nationalNumber
    }

    /**
     * The same drawable serves as both the placeholder and the fallback, so an empty or failed
     * image still shows the default profile icon.
     */
    private fun setMemberProfilePic(context: Context, image: String) {
        binding?.let { binding ->
            ImageUtils.loadImage(
                context,
                image,
                binding.ivProfileImage,
                R.drawable.ic_man_profile,
                R.drawable.ic_man_profile,
                true
            )
        }
    }

    /**
     * One picker serves both date rows; the id of the row that was tapped decides whether the
     * start or end date is set in the view model.
     */
    private fun selectDateView(view: View) {
        binding?.layoutTenantTenancyDuration?.let { binding ->
            DatePickerDialogFragment.newInstance(object : DatePickerDialogFragment.OnLocalDateSelected {
                override fun onSelectDate(localDate: LocalDate) {
                    when (view.id) {
                        binding.llStartRentDate.id -> {
                            viewModel.setRentStartDate(localDate)
                        }
                        binding.llRentEndDate.id -> {
                            viewModel.setRentEndDate(localDate)
                        }
                    }
                }
            })
                .show(childFragmentManager, "datePicker")
        }
    }

    /**
     * Only code 1, the contacts permission, is handled here. An empty grantResults array, as when
     * the request is interrupted, counts as denied and shows the explanatory dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            READ_CONTACTS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showContacts()
                } else {
                    DialogUtils.showOkDialog(
                        lifecycleActivity,
                        localizationInstance.getString("common_please_provide_permission_contacts")
                    )
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun showContacts() {
        // Returns without opening the picker when the fragment is no longer tied to an activity.
        val lifecycleActivity = lifecycleActivity ?: return
        startActivityForResult(
            ContactsListActivity.starterIntent(
                lifecycleActivity,
                1
            ), PICK_CONTACT
        )
    }

    /**
     * Code 1 carries the image chooser result and code 2 the contact picker result; any other code
     * goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            READ_CONTACTS -> {
                if (resultCode == Activity.RESULT_OK) {
                    val lifecycleActivity = lifecycleActivity ?: return
                    // Only the first image is used when several come back; an empty list leaves
                    // the current picture unchanged.
                    val images = ImageManager.getImages(data, lifecycleActivity)
                    if (images.isNotEmpty()) {
                        val galleryImage = images[0]
                        // The local image URL is shown as a preview straight away; the server file
                        // id is set later, only once the upload finishes.
                        viewModel.setMemberProfileImage(galleryImage.imageUrl)
                        uploadProfilePicToServer(galleryImage)
                    }
                }
            }
            PICK_CONTACT -> {
                // A result without the "data" extra is ignored, and a null list from it is treated
                // as empty, so no field changes.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("data")) {
                    val contacts = data.getParcelableArrayListExtra<PhoneContact>("data")
                        ?: emptyList<PhoneContact>()
                    if (contacts.isNotEmpty()) {
                        val contact = contacts[0]
                        // Only the first selected contact is applied.
                        val name = validateName(contact.displayName)
                        var phone = ""
                        val number = contact.phoneNumber
                        if (number != null) {
                            // Uses the same digit concatenation as setPhoneNumber; a contact
                            // without a number yields an empty string, which is still pushed to
                            // the view model.
                            phone = "" + number.countryCode + number.nationalNumber
                        }
                        // A missing email becomes an empty string, so the email field is
                        // overwritten rather than left as it was.
                        val emailId = contact.email ?: ""
                        viewModel.setSelectedContactName(name)
                        viewModel.setSelectedContactFullNumber(phone)
                        viewModel.setSelectedContactEmailId(emailId)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns an empty string for null, empty or digits-only names so a number stored as a
     * contact's display name does not end up in the name field. Example: "98 76" loses its spaces,
     * becomes "9876", is all digits and gives ""; "Flat Owner" is returned unchanged.
     */
    private fun validateName(displayName: String?): String {
        if (displayName.isNullOrEmpty()) {
            return ""
        }
        return if (isNameDigitOnly(displayName)) {
            ""
        } else {
            displayName
        }
    }

    private fun isNameDigitOnly(displayName: String): Boolean {
        // Whitespace is removed before the check, so a name made only of spaces becomes empty,
        // which TextUtils.isDigitsOnly reports as true, and validateName then returns "".
        return TextUtils.isDigitsOnly(displayName.filterNot { it.isWhitespace() })
    }

    /**
     * Wraps the single image in a FileInfo list and serializes it with Gson. The TypeToken keeps
     * the ArrayList<FileInfo> element type in the JSON sent to the upload work.
     */
    private fun uploadProfilePicToServer(galleryImage: GalleryImage) {
        val fileInfoList = ArrayList<FileInfo>()
        fileInfoList.add(FileInfo(galleryImage))
        val typeToken = object : TypeToken<ArrayList<FileInfo>>() {
        }.type
        val fileInfoListString = JsonUtils.gsonAdapter.toJson(fileInfoList, typeToken)
        // The observer is bound to the view lifecycle, so an upload that ends after the view is
        // destroyed does not set the profile id from here.
        UploadUtils.uploadMemberProfile(fileInfoListString).observe(viewLifecycleOwner) {
            // A finished state covers success as well as failure and cancellation; when the output
            // has no "fileIds" array or it is empty, no id is set.
            if (it != null && it.state.isFinished) {
                val dataArr = it.outputData.getStringArray("fileIds") ?: arrayOf()
                if (dataArr.isNotEmpty()) {
                    val memberAttachImageId = dataArr[0]
                    viewModel.setMemberProfileId(memberAttachImageId)
                }
            }
        }
    }

    companion object {
        /**
         * Request codes for permission and activity results; 1 is shared by the contacts
         * permission request and the image chooser, and the two callbacks tell them apart.
         */
        private const val READ_CONTACTS = 1
        private const val PICK_CONTACT = 2
        private const val ADD_MEMBER_WARNING_DIALOG = "add_member_warning_diaog"
    }
}
