/*
 * Backs the add and edit member screen. The constructor reads the flat id, owner flag and an
 * optional existing member from the saved state, and `init` uses them to choose ADD or EDIT mode
 * and seed the LiveData the view observes. The view pushes its picks (contact fields, dates,
 * member type, image) through setters, then calls `addMember` with the form values. That call
 * validates in a fixed order and either sends a `MyUnitMemberData` to the repository or, when both
 * email and phone are empty, keeps the data and raises a confirmation event. A later call to the
 * no-argument `addMember` then sends the kept data. Progress, errors and success come straight
 * from the repository's LiveData.
 */
package com.bralenia.adda.myUnit.members.create

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.MessageEvent
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.pojo.MyUnitMember
import org.threeten.bp.LocalDate

/**
 * Reads the saved state keys `extra_flat_id`, `extra_is_owner` and `extra_member`, and any of them
 * may be null.
 */
class AddEditMemberViewModel(state: SavedStateHandle): ViewModel() {

    val flatId : Long? = state["extra_flat_id"]
    val isOwner : Boolean? = state["extra_is_owner"]
    /**
     * A null member means a new member is being added, and a non-null one switches the screen to
     * edit mode.
     */
    private val member : MyUnitMember? = state["extra_member"]
    private val selectedContactName = MutableLiveData<String>()
    private val selectedContactEmailId = MutableLiveData<String>()
    private val selectedContactFullNumber = MutableLiveData<String>()
    private val validationError = MutableLiveData<MessageEvent>()
    private val addEditMemberRepository = AddEditMemberRepository.getInstance()
    private val noEmailPhoneAdded = MutableLiveData<DataLessEvent>()
    /**
     * Stays empty until `setMemberProfileId` is called, and is sent in that state if no image id
     * was set.
     */
    private var memberProfileId = ""
    private val isToEditMember = MutableLiveData<Event<MyUnitMember>>()
    private val startDate = MutableLiveData<String>()
    private val endDate = MutableLiveData<String>()
    private val showMemberTypeView = MutableLiveData<Boolean>()
    private val hideOwnerMemberTypes = MutableLiveData<Boolean>()
    private val showTenancyDurationView = MutableLiveData<Boolean>()
    /**
     * Changes to EDIT only in `init`, when a member was passed in.
     */
    private var mode = MyUnitMemberData.Mode.ADD
    private val memberProfileImage = MutableLiveData<String>()
    /**
     * In ADD mode this stays empty; in EDIT mode it takes the member's `owner_id`.
     */
    private var memberId = ""
    private val localizationDB = LocalizationDB.getInstance()
    private val isToShowMemberTypeInfo = MutableLiveData<Boolean>()

    // Kept until the user confirms adding a member without email or phone
    private var memberData : MyUnitMemberData? = null

    /**
     * These are set only through `setRentStartDate` and `setRentEndDate`, so they stay null until
     * the user picks a date or the edited member has localised dates.
     */
    private var rentStartDate : LocalDate? = null
    private var rentEndDate : LocalDate? = null
    /**
     * Stays null until a type is chosen or mapped from the edited member, and `isValidForm`
     * rejects a null type.
     */
    private var selectedMemberType : MyUnitMemberType? = null
    val apiInProgress : LiveData<Event<Boolean>> get() = addEditMemberRepository.apiInProgress


    init {
        // A new member gets the type picker. A non-owner (`isOwner` false) has the owner types
        // hidden and the tenancy view shown. If `isOwner` is null, neither LiveData is given a
        // value.
        if(member==null){
            showMemberTypeView.value = true
            isOwner?.let {
                hideOwnerMemberTypes.value = !it
                showTenancyDurationView.value = !it
            }
        }
        member?.let {
            memberId = it.owner_id
            setMemberProfileImage(it.image)
            isToEditMember.value = Event(it)
            mode = MyUnitMemberData.Mode.EDIT
            // With a localised date, both the `LocalDate` and its display string are set.
            // Otherwise only the raw display string is shown, and `rentStartDate` stays null. A
            // tenant edit then fails `isRentDatesValid` until the user picks the dates again.
            it.localisedStartDate?.let{date ->
                setRentStartDate(date)
            } ?: kotlin.run {
                startDate.value = it.rentStartDate
            }
            it.localisedEndDate?.let{date ->
                setRentEndDate(date)
            } ?: kotlin.run {
                endDate.value = it.rentEndDate
            }
            showMemberTypeView.value = false

            // Only these four strings set a type. Any other value leaves `selectedMemberType` null
            // and the tenancy view unchanged, so validation asks for a member type.
            it.displayType?.let{type ->
                when(type){
                    "owner_family" -> {
                        showTenancyDurationView.value = false
                        selectedMemberType = MyUnitMemberType.OWNER_FAMILY
                    }
                    "tenant" -> {
                        showTenancyDurationView.value = true
                        selectedMemberType = MyUnitMemberType.TENANT
                    }
                    "tenant_family" -> {
                        showTenancyDurationView.value = true
                        selectedMemberType = MyUnitMemberType.TENANT_FAMILY
                    }
                    "owner" -> {
                        showTenancyDurationView.value = false
                        selectedMemberType = MyUnitMemberType.OWNER
                    }
                }
            }
        }
        // The info is shown unless the preference flag `my_unit_hide_member_type_info` is true.
        isToShowMemberTypeInfo.value = !PreferenceHelper.getInstance().getBoolean("my_unit_hide_member_type_info")
    }

    /**
     * These and the other repository-backed properties forward the repository's LiveData on each
     * access.
     */
    val addMemberError get() = addEditMemberRepository.addMemberError
    val addMemberRestriction get() = addEditMemberRepository.addMemberRestriction

    fun getMemberTypeInfoVisibility() : LiveData<Boolean> = isToShowMemberTypeInfo

    fun getShowMemberTypeView() : LiveData<Boolean> = showMemberTypeView

    fun showTenancyDurationView(isToShow : Boolean) {
        showTenancyDurationView.value = isToShow
    }

    fun getShowTenancyDurationView() : LiveData<Boolean> = showTenancyDurationView

    fun getHideOwnerMemberTypes() : LiveData<Boolean> = hideOwnerMemberTypes

    fun setMemberProfileImage(imageUri : String) {
        memberProfileImage.value = imageUri
    }

    fun setMemberProfileId(fileId : String) {
        this.memberProfileId = fileId
    }

    fun getMemberProfileImage() : LiveData<String> = memberProfileImage

    fun setSelectedMemberType(memberType : MyUnitMemberType) {
        selectedMemberType = memberType
    }

    fun getValidationError() : LiveData<MessageEvent> = validationError

    /**
     * Keeps the `LocalDate` for validation and submission, and publishes a formatted string only
     * for display.
     */
    fun setRentStartDate(startDate : LocalDate){
        this.rentStartDate = startDate
        this.startDate.value = DateTimeUtil.formatDate(startDate, "dd MMM yyyy")
    }
    fun getRentStartDate() : LiveData<String> = startDate

    fun setRentEndDate(endDate : LocalDate){
        this.rentEndDate = endDate
        this.endDate.value = DateTimeUtil.formatDate(endDate, "dd MMM yyyy")
    }
    fun getRentEndDate() : LiveData<String> = endDate

    val toUploadDocuments get() = addEditMemberRepository.toUploadDocuments

     fun setSelectedContactName(name : String) {
        selectedContactName.value = name
    }

    fun getSelectedContactName() : LiveData<String> = selectedContactName

    fun setSelectedContactFullNumber(fullNumber : String) {
        selectedContactFullNumber.value = fullNumber
    }

    fun getSelectedContactFullNumber() : LiveData<String> = selectedContactFullNumber

    fun setSelectedContactEmailId(email : String) {
        selectedContactEmailId.value = email
    }

    fun isToEditMemberDetails() : LiveData<Event<MyUnitMember>> = isToEditMember

    fun getSelectedContactEmailId() : LiveData<String> = selectedContactEmailId

    /**
     * `isPhoneNumberValid` comes from the caller, since this class does not check phone numbers
     * itself.
     */
    fun addMember(name: String, countryCode: Int, phoneNumber: String, emailId: String, isValidPhoneNumber : Boolean) {
        if(isValidForm(name, isValidPhoneNumber, phoneNumber, emailId)){
            // Falling back to today only happens for types whose validation does not check dates.
            // TENANT and TENANT_FAMILY need both dates to pass `isRentDatesValid`.
            val startDate = rentStartDate ?: LocalDate.now()
            val endDate = rentEndDate ?: LocalDate.now()
            val data = MyUnitMemberData(mode, memberId, memberProfileId, name, emailId, countryCode, phoneNumber, startDate, endDate, selectedMemberType.toString())
            // TENANT and OWNER already fail validation when both contact fields are empty. So this
            // confirmation path is reached only for the other member types.
            if(noEmailPhoneAdded(emailId, phoneNumber)){
                 noEmailPhoneAdded.value = DataLessEvent()
                 memberData = data
            }else {
                // If no flat id was passed in, nothing is sent and no event is raised.
                flatId?.let {
                    addEditMemberRepository.addNewMember(data, it)
                }
            }
        }
    }

    private fun noEmailPhoneAdded(email : String, phoneNumber : String) : Boolean {
        return email.isEmpty() && phoneNumber.isEmpty()
    }

    fun isNoEmailPhoneAdded() : LiveData<DataLessEvent> = noEmailPhoneAdded

    /**
     * The checks run in this order: name, phone, email, then type-specific rules. The first
     * failure posts its localized message to `validationError` and returns false, so the user sees
     * one error at a time.
     */
    private fun isValidForm(name: String, isPhoneNumberValid: Boolean, phoneNumber: String, emailId: String) : Boolean {
        if (name.isEmpty()){
            val message = localizationDB.getString("myunit_members_enter_name_new_member")
            validationError.value = MessageEvent(message)
            return false
        }else if(phoneNumber.isNotEmpty() && !isPhoneNumberValid){
            val message = localizationDB.getString("common_invalid_mobile_number")
            validationError.value = MessageEvent(message)
            return false
        } else if (emailId.isNotEmpty() && !PatternsCompat.EMAIL_ADDRESS.matcher(emailId).matches()) {
            val message = localizationDB.getString("common_please_enter_valid_email_id")
            validationError.value = MessageEvent(message)
            return false
        }
        // For example, a TENANT with an email but no dates gets the tenancy duration message. The
        // same TENANT with dates but no email or phone gets the contact message. OWNER_FAMILY has
        // no extra rule.
        when (selectedMemberType) {
            null -> {
                val message = localizationDB.getString("myunit_members_please_enter_member_type")
                validationError.value = MessageEvent(message)
                return false
            }
            MyUnitMemberType.TENANT -> {
                if (!isRentDatesValid()) return false
                if (noEmailPhoneAdded(emailId, phoneNumber)){
                    val message = localizationDB.getString("myunit_members_enter_email_phone_to_add")
                    validationError.value = MessageEvent(message)
                    return false
                }
            }
            MyUnitMemberType.OWNER -> {
                if (noEmailPhoneAdded(emailId, phoneNumber)){
                    val message = localizationDB.getString("myunit_members_enter_email_phone_to_add")
                    validationError.value = MessageEvent(message)
                    return false
                }
            }
            MyUnitMemberType.TENANT_FAMILY -> { if (!isRentDatesValid()) return false }
            else -> {}
        }
        return true
    }

    /**
     * Returns true only when both dates are set and the start date is strictly before the end
     * date. Every other case posts the matching message and returns false.
     */
    private fun isRentDatesValid(): Boolean {
        when{
            rentStartDate != null && rentEndDate == null -> {
                val errorMessage = localizationDB.getString("myunit_member_add_member_select_valid_end_date")
                validationError.value = MessageEvent(errorMessage)
            }
            rentStartDate == null && rentEndDate != null -> {
                val errorMessage = localizationDB.getString("myunit_member_add_member_select_valid_start_date")
                validationError.value = MessageEvent(errorMessage)
            }
            rentStartDate == null && rentEndDate == null -> {
                val message = localizationDB.getString("myunit_members_please_select_tenancy_duration")
                validationError.value = MessageEvent(message)
            }
            // This branch is reached only when both dates are non-null. Equal dates fail too: a
            // start and end date on the same day give the compare error.
            rentStartDate!! >= rentEndDate!! -> {
                val errorMessage = localizationDB.getString("myunit_member_add_error_compare_date")
                validationError.value = MessageEvent(errorMessage)
            }
            else -> return true
        }
        return false
    }

    /**
     * Called after the user confirms adding a member without email or phone. It sends the data
     * kept by the first `addMember`. If nothing was kept or there is no flat id, it does nothing.
     */
    fun addMember() {
        memberData?.let {
            flatId?.let {
                addEditMemberRepository.addNewMember(memberData!!, it)
            }
        }
    }
    val successScreen get() = addEditMemberRepository.successScreen
}
