/*
 * Backs the flat members screens by reading a flat id, member id and target fragment from the
 * saved state, then either emitting that fragment type as an event or loading the flat's member
 * landing data. The landing response becomes an ordered list of sections and three member lists,
 * posted together as one MyUnitMembersUpdates. A member chosen by the UI through setSelectedMember
 * drives the remove, tenancy-detail and tenancy-update calls. Rent dates picked through
 * setRentStartDate and setRentEndDate are validated before updateMember sends them. Network
 * results reach observers through postValue, and failures are only logged.
 */
package com.bralenia.adda.myUnit.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.dagger.NetworkComponentProvider
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.MessageEvent
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myUnit.members.create.MembersSectionType
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.MyFlat
import com.bralenia.adda.pojo.MyUnitMember
import com.bralenia.adda.utils.AddaUtils
import com.bralenia.adda.utils.JsonUtils

import org.threeten.bp.LocalDate

import timber.log.Timber
import com.bralenia.adda.utils.JsonUtils.getBoolean
import com.bralenia.adda.utils.JsonUtils.getString

class MyUnitMembersViewModel(state: SavedStateHandle): ViewModel() {

    /**
     * Read once from the saved state; init turns it into flatId, so a missing key leaves flatId at
     * 0.
     */
    private val bundleFlatId: Long? = state.get("flat_id")
    private val memberId: Long? = state.get("member_id")
    /**
     * When present, init only emits this type and does not start the landing request.
     */
    private val fragmentType: MyFlatMembersLandingActivity.FragmentType? = state.get("target_fragment")
    private val _showAddMemberFab = MutableLiveData<Boolean>()
    private val _title = MutableLiveData<String>()
    private val _membersUpdates = MutableLiveData<MyUnitMembersUpdates>()
    private val _removedMemberMessage = MutableLiveData<MessageEvent>()
    private val _isMessageFromAdmin = MutableLiveData<Boolean>()
    private val _adminMessageLiveData = MutableLiveData<AdminMessage>()
    private val _startLocalDate = MutableLiveData<String>()
    private val _endLocalDate = MutableLiveData<String>()
    private val _memberName = MutableLiveData<String>()
    private val _memberProfilePic = MutableLiveData<String>()
    private val _flatNumber = MutableLiveData<String>()
    private val _updateMessage = MutableLiveData<MessageEvent>()
    private val _tenancyDurationUpdated = MutableLiveData<DataLessEvent>()
    private val _apiInProgress = MutableLiveData<Event<Boolean>>()
    private val _fragmentTypeData = MutableLiveData<Event<MyFlatMembersLandingActivity.FragmentType>>()
    private val _validationError = MutableLiveData<MessageEvent>()
    private val _pendingApprovalMemberName = MutableLiveData<String>()

    /**
     * Must be set through setSelectedMember before removeMember, getMemberTenancyDetails or
     * updateMember, because each of them returns without doing anything while it is null.
     */
    private var _selectedMember: MyUnitMember? = null

    val selectedMember: MyUnitMember?
        get() = _selectedMember

    fun setSelectedMember(member: MyUnitMember) {
        _selectedMember = member
    }

    fun getFragmentTypeData() = _fragmentTypeData as LiveData<Event<MyFlatMembersLandingActivity.FragmentType>>
    fun getValidationError() = _validationError as LiveData<MessageEvent>
    fun getPendingApprovalMemberName() = _pendingApprovalMemberName as LiveData<String>
    fun getApiInProgress() = _apiInProgress as LiveData<Event<Boolean>>

    /**
     * Replaced with a new list on every pending-approval parse rather than appended to; the getter
     * hands out this same list instance.
     */
    private var alreadyUploadedDocuments = ArrayList<FileInfo>()

    fun getAlreadyUploadedDocuments(): ArrayList<FileInfo> {
        return alreadyUploadedDocuments
    }

    /**
     * Stays 0 when the saved state has no flat_id, and 0 is then sent in every request.
     */
    var flatId: Long = 0
        private set
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * These are set only by setRentStartDate and setRentEndDate, and areRentDatesValid reads them,
     * so a date shown only as raw text still fails validation.
     */
    private var startDate : LocalDate? = null
    private var endDate : LocalDate? = null

    /**
     * True if the current user is the owner of the flat.
     */
    var isOwner = false
        private set

    val isTenancyDurationUpdated: LiveData<DataLessEvent>
        get() = _tenancyDurationUpdated

    val adminMessageInfo: LiveData<AdminMessage>
        get() = _adminMessageLiveData

    val isMessageFromAdmin: LiveData<Boolean>
        get() = _isMessageFromAdmin

    val removedMemberMessage: LiveData<MessageEvent>
        get() = _removedMemberMessage

    val memberUpdates: LiveData<MyUnitMembersUpdates>
        get() = _membersUpdates

    val isToShowAddMemberFab: LiveData<Boolean>
        get() = _showAddMemberFab

    val title: LiveData<String>
        get() = _title

    init {
        if (bundleFlatId != null) {
            // A positive id is used as given, while 0 or a negative id falls back to the current
            // flat, so flat_id 0 resolves to UserDataHelper.currentFlatId.
            flatId = if (bundleFlatId > 0) bundleFlatId else UserDataHelper.currentFlatId.toLong()
        }
        // Only one path runs: either the fragment-type event is emitted or the landing data is
        // requested.
        if (fragmentType != null) _fragmentTypeData.value =
            Event(
                fragmentType
            )
        else getFlatMembersDetail()
    }

    /**
     * Marks progress true on subscribe and false in doFinally, so the flag is cleared on success,
     * server failure and thrown error alike.
     */
    fun getFlatMembersDetail() {
        val requestData = JsonObject()
        requestData.addProperty("flat_id", flatId)
        requestData.addProperty("case", "myflat.landing_ver3")

        NetworkComponentProvider.networkComponent.myUnitService.indexLoad(requestData)
            .doOnSubscribe { _apiInProgress.postValue(Event(true)) }
            .doFinally { _apiInProgress.postValue(Event(false)) }
            .subscribe { serverResponse, throwable ->
                if (throwable != null) handleError(throwable)
                else if (serverResponse!!.isSuccess) {
                    // A successful response with no data returns without posting, so observers
                    // keep the previous members update.
                    val responseData =  serverResponse.data ?: return@subscribe
                    parseResponse(responseData)
                } else handleError(Throwable(serverResponse.message))
            }
    }

    /**
     * Only logs the error; no LiveData is posted, so the UI sees nothing beyond the progress flag
     * turning off.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Sections are appended in a fixed order: flat data, owners, tenants, caretakers, then the
     * add-member hook. Example: flatDetail with should_show_flat_area false, two owners, no
     * tenants, one caretaker and show_add_member true gives OWNERS_DATA, CARETAKERS_DATA,
     * ADD_MEMBER_HOOK.
     */
    private fun parseResponse(data : JsonObject) {
        val membersSectionTypeArrayList =
            ArrayList<MembersSectionType>()
        val flatDetail =
            JsonUtils.gsonAdapter.fromJson<MyFlat>(
                data["flatDetail"], object : TypeToken<MyFlat?>() {}.type
            )
        // With no flatDetail the title is not posted, isOwner keeps its earlier value and
        // FLAT_DATA is never added, even when the area flag is true.
        if (flatDetail != null) {
            _title.postValue(flatDetail.flat_number)
            isOwner = flatDetail.isOwner
            if (data.getBoolean("should_show_flat_area")
            ) membersSectionTypeArrayList.add(
                MembersSectionType.FLAT_DATA
            )
        }

        // A missing or non-array owners field is treated as an empty list instead of failing the
        // parse.
        val ownersJsonArray = data["owners"]?.takeIf { it.isJsonArray }?.asJsonArray ?: emptyList()

        val membersArrayList = ArrayList<MyUnitMember>()
        for (el in ownersJsonArray) {
            val myUnitMember =
                JsonUtils.gsonAdapter.fromJson<MyUnitMember?>(
                    el,
                    object : TypeToken<MyUnitMember?>() {}.type
                )
            // Elements that deserialize to null, such as JSON nulls, are skipped, so the list
            // count can be lower than the array size.
            if (myUnitMember == null) continue
            membersArrayList.add(myUnitMember)
        }

        // A section is added only when its list has at least one member, and the tenant and
        // caretaker blocks below follow the same rule.
        if (membersArrayList.isNotEmpty()) membersSectionTypeArrayList.add(
            MembersSectionType.OWNERS_DATA
        )

        val tenantsJsonArray = data["tenants"]?.takeIf { it.isJsonArray }?.asJsonArray ?: emptyList()

        val tenantsArrayList = ArrayList<MyUnitMember>()

        for (el in tenantsJsonArray) {
            val myUnitMember =
                JsonUtils.gsonAdapter.fromJson<MyUnitMember?>(
                    el,
                    object : TypeToken<MyUnitMember?>() {}.type
                )
            if (myUnitMember == null) continue
            tenantsArrayList.add(myUnitMember)
        }

        if (tenantsArrayList.isNotEmpty()) membersSectionTypeArrayList.add(
            MembersSectionType.TENANTS_DATA
        )

        val caretakersJsonArray = data["caretakers"]?.takeIf { it.isJsonArray }?.asJsonArray ?: emptyList()

        val caretakersArrayList = ArrayList<MyUnitMember>()
        for (el in caretakersJsonArray) {
            val myUnitMember =
                JsonUtils.gsonAdapter.fromJson<MyUnitMember?>(
                    el,
                    object : TypeToken<MyUnitMember?>() {}.type
                )
            if (myUnitMember == null) continue
            caretakersArrayList.add(myUnitMember)
        }

        if (caretakersArrayList.isNotEmpty()) membersSectionTypeArrayList.add(
            MembersSectionType.CARETAKERS_DATA
        )

        val showAddMember =
            data.getBoolean("show_add_member")
        if (showAddMember) membersSectionTypeArrayList.add(
            MembersSectionType.ADD_MEMBER_HOOK
        )

        // The floating add button follows the same flag that adds the ADD_MEMBER_HOOK section.
        _showAddMemberFab.postValue(showAddMember)

        val owner_heading =
            data.getString("primary_heading")
        val tenants_heading =
            data.getString("secondary_heading")
        val caretaker_heading =
            data.getString("caretaker_heading")
        // flatDetail may be null here, and the headings are passed through exactly as read.
        _membersUpdates.postValue(
            MyUnitMembersUpdates(
                membersSectionTypeArrayList,
                flatDetail,
                membersArrayList,
                tenantsArrayList,
                caretakersArrayList,
                owner_heading,
                tenants_heading,
                caretaker_heading
            )
        )
    }

    fun getMemberOptionsMenuList(): ArrayList<String> {
        // Returns a new empty list when no member is selected or the member has no option menu.
        return selectedMember?.optionMenu ?: arrayListOf()
    }

    /**
     * Unlike the load calls, this one emits no progress events; on success only the server message
     * is posted for the UI.
     */
    fun removeMember(reason : String) {
        val selectedMember = selectedMember ?: return
        val requestData = JsonObject()
        requestData.addProperty("flat_id", flatId)
        requestData.addProperty(
            "member_id",
            selectedMember.owner_id
        )
        requestData.addProperty("reason", reason)
        requestData.addProperty(
            "has_login_access", selectedMember.hasLoginSuccess()
        )
        NetworkComponentProvider.networkComponent.myUnitService.removeMember(
            requestData.toString()
        ).subscribe { serverResponse, throwable ->
            if (throwable != null) {
                handleError(throwable)
            } else if (serverResponse!!.isSuccess) {
                _removedMemberMessage.postValue(MessageEvent(serverResponse.message))
            } else {
                handleError(Throwable(serverResponse.message))
            }
        }
    }

    /**
     * Returns the member id passed in the arguments if set, else the id of the selected member.
     */
    fun getMemberId() : String? {
        // An id from the saved state takes priority over the selected member, so a screen opened
        // for a specific member ignores any later selection.
        return memberId?.toString() ?: selectedMember?.owner_id
    }

    fun getPendingApprovalMemberData() {
        // Without any member id, no request is made and nothing is posted.
        val memberIdNonNullable = getMemberId() ?: return
        val requestData = JsonObject()
        requestData.addProperty("member_id", memberIdNonNullable)
        requestData.addProperty("flat_id", flatId)

        ApartmentAddaApp.getInstance().networkComponent.myUnitService.getPendingApprovalMemberData(requestData.toString())
            .doOnSubscribe { _apiInProgress.postValue(Event(true)) }
            .doFinally { _apiInProgress.postValue(Event(false)) }
            .subscribe { serverResponse, throwable ->
                if (throwable != null) handleError(throwable)
                else if (serverResponse!!.isSuccess) {
                    val response =  serverResponse.data ?: return@subscribe
                    parsePendingApprovalMemberResponse(response)
                } else handleError(Throwable(serverResponse.message))
            }
    }

    /**
     * The name and the admin flag are always posted, but the admin message is posted only when it
     * parses to non-null, so an earlier message can stay visible.
     */
    private fun parsePendingApprovalMemberResponse(responseData: JsonObject) {
        val name = responseData.getString("member_name")
        _pendingApprovalMemberName.postValue(name)
        val hasAdminMessage = responseData.getBoolean("has_admin_message")
        _isMessageFromAdmin.postValue(hasAdminMessage)
        val adminMessage = JsonUtils.gsonAdapter.fromJson<AdminMessage?>(
            responseData["admin_message"], object : TypeToken<AdminMessage?>() {}.type
        )
        if (adminMessage != null) _adminMessageLiveData.postValue(adminMessage)

        // A missing or null uploaded_documents field gives an empty list.
        alreadyUploadedDocuments = JsonUtils.gsonAdapter.fromJson(
            responseData["uploaded_documents"],
            object : TypeToken<ArrayList<FileInfo>>() {}.type
        ) ?: ArrayList()
    }

    /**
     * Uses setValue, so it must run on the main thread; it returns early when no member is
     * selected.
     */
    fun getMemberTenancyDetails() {
        val selectedMember = selectedMember ?: return

        // A localised date is both stored and formatted. Without one, only the raw rentStartDate
        // text is shown and startDate is left unchanged. The end date below follows the same rule.
        selectedMember.localisedStartDate?.let {
            setRentStartDate(it)
        } ?: run {
            _startLocalDate.value = selectedMember.rentStartDate
        }
        selectedMember.localisedEndDate?.let {
            setRentEndDate(it)
        } ?: run {
            _endLocalDate.value = selectedMember.rentEndDate
        }

        _memberName.value = selectedMember.name
        _memberProfilePic.value = selectedMember.image
        // The flat name is looked up from flatId as a string, not from the selected member.
        _flatNumber.value = AddaUtils.getFlatName(flatId.toString())
    }

    /**
     * Stores the date for validation and for the request, and shows it as a two-digit day, short
     * month name and four-digit year.
     */
    fun setRentStartDate(localisedStartDate: LocalDate) {
        startDate = localisedStartDate
        _startLocalDate.value = DateTimeUtil.formatDate(localisedStartDate,
            "dd MMM yyyy")
    }

    fun setRentEndDate(localisedEndDate: LocalDate) {
        endDate = localisedEndDate
        _endLocalDate.value = DateTimeUtil.formatDate(localisedEndDate,
            "dd MMM yyyy")
    }

    val tenancyDurationUpdateMessage: LiveData<MessageEvent>
        get() = _updateMessage

    val flatNumber: LiveData<String>
        get() = _flatNumber

    val memberName: LiveData<String>
        get() = _memberName

    val memberProfilePic: LiveData<String>
        get() = _memberProfilePic

    val startLocalDate: LiveData<String>
        get() = _startLocalDate

    val endLocalDate: LiveData<String>
        get() = _endLocalDate

    private fun areRentDatesValid() : Boolean {
        // Checks run in order and stop at the first failure. That failure posts one localized
        // message and returns false, so only one error shows at a time.
        return when {
            startDate == null && endDate == null -> {
                _validationError.value =
                    MessageEvent(
                        localizationDB.getString("myunit_members_please_select_tenancy_duration")
                    )
                false
            }
            startDate == null -> {
                _validationError.value =
                    MessageEvent(
                        localizationDB.getString("myunit_member_add_member_select_valid_start_date")
                    )
                false
            }
            endDate == null -> {
                _validationError.value =
                    MessageEvent(
                        localizationDB.getString("myunit_member_add_member_select_valid_end_date")
                    )
                false
            }
            // isBefore is strict, so a tenancy that starts and ends on the same day is rejected.
            !startDate!!.isBefore(endDate) -> {
                _validationError.value =
                    MessageEvent(
                        localizationDB.getString("myunit_member_add_error_compare_date")
                    )
                false
            }
            else -> true
        }
    }

    /**
     * Returns silently without a selected member or its owner_id. Validation errors surface
     * through getValidationError, and the request carries both dates in yyyy-MM-dd format.
     */
    fun updateMember() {
        val selectedMember = selectedMember ?: return
        val memberId = selectedMember.owner_id ?: return
        if (!areRentDatesValid()) return
        val requestData = JsonObject()
        requestData.addProperty("flat_id", flatId)
        requestData.addProperty(
            "new_rent_start",
            DateTimeUtil.formatDate(startDate, "yyyy-MM-dd") ?: ""
        )
        requestData.addProperty(
            "new_rent_end",
            DateTimeUtil.formatDate(endDate, "yyyy-MM-dd") ?: ""
        )
        requestData.addProperty("member_id", memberId)
        requestData.addProperty(
            "has_login_access",
            selectedMember.hasLoginSuccess()
        )
        ApartmentAddaApp.getInstance().networkComponent.myUnitService
            .updateTenantDuration(requestData.toString())
            .subscribe { serverResponse, throwable ->
                if (throwable != null) handleError(
                    throwable
                ) else if (serverResponse!!.isSuccess) {
                    // On success, the completion event is posted before the server's message.
                    _tenancyDurationUpdated.postValue(
                        DataLessEvent())
                    _updateMessage.postValue(
                        MessageEvent(serverResponse.message))
                } else handleError(Throwable(serverResponse.message))
            }
    }

    /**
     * Filled by Gson from the admin_message object in the pending-approval response.
     */
    data class AdminMessage(val heading: String, val message: String)
}
