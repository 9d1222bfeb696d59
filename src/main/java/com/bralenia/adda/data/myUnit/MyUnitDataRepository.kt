/*
 * Fetches one unit's landing data from the network service, parses it into dues, gate updates,
 * quick actions, the unit list, documents data and a section order, and publishes the results
 * through LiveData. getMyUnitLandingInfo sends a request only while isDataDirty is true, and
 * markDataDirty and postAddaSwitch set it back to true. Progress, errors, the selected unit name,
 * FAB and switch-unit visibility, and the assembled MyUnitUpdates all go out with postValue, so
 * the network callback can run off the main thread. isOwner starts from the stored is_owner
 * preference and is replaced by the selected unit's flag after each successful parse.
 */
package com.bralenia.adda.data.myUnit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.home.dataClasses.Shortcut
import com.bralenia.adda.data.home.dataClasses.ShortcutDTO
import com.bralenia.adda.documents.model.DocumentsOwnerTenantData
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myUnit.landing.MyUnitData
import com.bralenia.adda.myUnit.landing.MyUnitGateUpdates
import com.bralenia.adda.myUnit.landing.MyUnitGateUpdatesDTO
import com.bralenia.adda.myUnit.landing.dues.MyDues
import com.bralenia.adda.myUnit.landing.dues.MyDuesDTO
import com.bralenia.adda.ui.myUnit.MyUnitSectionType
import com.bralenia.adda.ui.myUnit.MyUnitSectionType.*
import com.bralenia.adda.ui.myUnit.MyUnitUpdates
import com.bralenia.adda.utils.JsonUtils.gsonAdapter
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getString

import io.reactivex.disposables.Disposable

class MyUnitDataRepository {

    /**
     * Exposed read-only and set only by parseMyUnitLandingInfo.
     */
    var documentsOwnerTenantData: DocumentsOwnerTenantData? = null
        private set

    /**
     * Holds the in-flight landing request so that a new call can cancel it before starting
     * another.
     */
    private var myUnitLandingInfoDisposable: Disposable? = null

    /**
     * Starts true so that the first getMyUnitLandingInfo call fetches; while it is false, that
     * method returns without making a request.
     */
    private var isDataDirty = true

    private val _selectedUnitName = MutableLiveData<String>()
    val selectedUnitName: LiveData<String> get() = _selectedUnitName

    /**
     * Units from the last parsed response; more than one unit turns on the switch-unit option.
     */
    var unitsData = listOf<MyUnitData>()
        private set

    var quickOptions = listOf<Shortcut>()
        private set

    private val _showQuickActionsFab = MutableLiveData<Boolean>()
    val showQuickActionsFab: LiveData<Boolean> get() = _showQuickActionsFab

    private val _apiInProgress = MutableLiveData<Boolean>()
    val apiInProgress: LiveData<Boolean> get() = _apiInProgress

    private val _myUnitUpdates = MutableLiveData<MyUnitUpdates>()
    val myUnitUpdates: LiveData<MyUnitUpdates> get() = _myUnitUpdates

    private val _throwableMessage = MutableLiveData<Throwable>()
    val throwableMessage: LiveData<Throwable> get() = _throwableMessage

    private val _showSwitchUnit = MutableLiveData<Boolean>()
    val showSwitchUnit: LiveData<Boolean> get() = _showSwitchUnit

    /**
     * A stored value of 1 means owner, and any other value means not owner.
     */
    var isOwner = PreferenceHelper.getInstance().getInt("is_owner") == 1

    fun isUnitOwner(): Boolean {
        return isOwner
    }


    /**
     * Cancels any earlier request before subscribing, so only the latest response is parsed.
     */
    fun getMyUnitLandingInfo(flatId: String) {
        if (isDataDirty.not()) {
            return
        }

        myUnitLandingInfoDisposable?.dispose()

        // Progress is posted true on subscribe and false in doFinally, so it is cleared after
        // success, after failure and on dispose.
        myUnitLandingInfoDisposable = ApartmentAddaApp.getInstance().networkComponent.getMyUnitService()
                .getMyUnitLandingInfo(flatId)
                .doOnSubscribe {
                    _apiInProgress.postValue(true)
                }
                .doFinally {
                    _apiInProgress.postValue(false)
                }
                .subscribe { response, throwable ->

                    if (throwable != null) {
                        handleError(throwable)
                    } else {
                        if (response.isSuccess) {
                            parseMyUnitLandingInfo(response.data)
                        } else {
                            handleError(Throwable(response.message))
                        }
                    }

                    myUnitLandingInfoDisposable?.dispose()
                }

    }

    /**
     * A missing list key makes Gson return null, and the elvis fallbacks turn that into an empty
     * list, so every section still parses.
     */
    private fun parseMyUnitLandingInfo(data: JsonObject) {

        val memberDisplayText: String = data.getString("member_display_text")
        val vehicleDisplayText: String = data.getString("vehicle_display_text")
        val documentDisplayText: String = data.getString("document_display_text")

        // Takes the unit id from the response rather than from the requested flatId.
        UserDataHelper.currentFlatId = data.getString("selected_unit_id")

        _selectedUnitName.postValue(data.getString("selected_unit_name"))

        // Falls back to the stored is_owner preference when the response has no
        // selected_unit_is_owner; a 1 from either source makes isOwner true.
        isOwner = data.getInt("selected_unit_is_owner",
                PreferenceHelper.getInstance().getInt("is_owner")) == 1

        val myDuesDTODataList: List<MyDuesDTO> = gsonAdapter.fromJson(data.get("my_dues"), MyDuesListType().type) ?: listOf()

        // Each DTO maps itself, and any entry whose mapping yields null is dropped.
        val myDues: List<MyDues> = myDuesDTODataList.mapNotNull { it.map(it) }

        val myUnitGateUpdateDTOList: List<MyUnitGateUpdatesDTO> = gsonAdapter.fromJson(data.get("gate_updates"), MyUnitGateUpdatesListType().type) ?: listOf()

        val myUnitGateUpdates: List<MyUnitGateUpdates> = myUnitGateUpdateDTOList.mapNotNull { it.map(it) }

        val shortcuts: List<ShortcutDTO> = gsonAdapter.fromJson(data.get("quick_actions"), ShortcutListType().type) ?: listOf()
        quickOptions = shortcuts.mapNotNull { it.map(it) }

        _showQuickActionsFab.postValue(quickOptions.isNotEmpty())

        unitsData = gsonAdapter
            .fromJson(data.get("unit"), MyUnitDataListType().type) ?: listOf()

        // Two or more units show the switch option, while one or zero hide it.
        _showSwitchUnit.postValue(unitsData.size > 1)

        // Assigned only when parsing yields a non-null object, so a response without this key
        // keeps the earlier documents data.
        gsonAdapter.fromJson<DocumentsOwnerTenantData>(data.get("documentsOwnerTenantData"), DocumentsOwnerTenantDataType().type)?.let {
            documentsOwnerTenantData = it
        }

        // The server decides the order in which the landing sections appear.
        val sectionOrder: List<String> = gsonAdapter.fromJson(data.get("sections_order"), SectionOrderListType().type) ?: listOf()

        val myUnitSections: ArrayList<MyUnitSectionType> = arrayListOf()

        // Unknown section keys are skipped
        sectionOrder.forEach {

            // For example, ["my_dues", "foo", "gate_updates"] becomes [MY_DUES, GATE_UPDATES], and
            // a repeated key adds its section twice.
            val type = when (it) {
                "upload_document_hook" -> UPLOAD_DOCUMENT_HOOK
                "my_documents" -> MY_DOCUMENT
                "accounting_disabled" -> ACCOUNTING_DISABLED
                "member_vehicles" -> MEMBERS_VEHICLES
                "gk_disabled" -> GK_NOT_ENABLED
                "gate_updates" -> GATE_UPDATES
                "my_dues" -> MY_DUES
                else -> null
            }

            if (type != null) {
                myUnitSections.add(type)
            }

        }


        // Everything parsed above is published as one MyUnitUpdates, so observers receive the
        // sections and their data together.
        _myUnitUpdates.postValue(MyUnitUpdates(myUnitSections, myDues, myUnitGateUpdates, memberDisplayText,
            vehicleDisplayText, documentDisplayText))

    }

    private fun isGkEnabledForAdda(): Boolean {
        return PreferenceHelper.getInstance().getInt("is_gatekeeper_premium") == 1
    }

    /**
     * Only forwards the error to observers and leaves all parsed state unchanged.
     */
    private fun handleError(throwable: Throwable) {
        _throwableMessage.postValue(throwable)
    }

    /**
     * Forces the next getMyUnitLandingInfo call to fetch, with the same effect as markDataDirty.
     */
    fun postAddaSwitch() {
        isDataDirty = true
    }

    fun markDataDirty() {
        isDataDirty = true
    }
}
