/*
 * Loads the user's status from the user service, stores parts of it in preferences and
 * UserDataHelper, and publishes the results through LiveData that screens read via the getters.
 * fetchStatusData pairs that call with the pending-approval discover call, while
 * fetchVerificationStatus makes only the first call. Both pass the status response through
 * handleAptResponse, which posts an isAuthentic event and stops the flow when the user is
 * authentic. Otherwise the caller posts an OpenFragment event naming the screen to open. Every
 * update uses postValue, so these methods may finish on any thread.
 */
package com.bralenia.adda.createJoinAdda

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.buzzar.addaservices.models.ServiceHeader
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.services.ServiceHeaderParser
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.pojo.AddaData
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.pojo.updatePermission.globaldata.RegisterApt
import com.bralenia.adda.utils.AddaUtils
import com.bralenia.adda.utils.JsonUtils.getBoolean
import com.bralenia.adda.utils.JsonUtils.gsonAdapter
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getLong
import com.bralenia.adda.utils.JsonUtils.getString

import io.reactivex.functions.BiFunction

class VerificationViewModel : ViewModel() {

    private val shouldShowEditJoinInfo = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    private val isAuthentic = MutableLiveData<DataLessEvent>()
    private val loading = MutableLiveData<Boolean>()
    private val verificationData = MutableLiveData<VerificationData>()
    /**
     * Set from the discover response and read only when fetchStatusData picks between the two
     * pending-approval screens, so it stays false until that response arrives.
     */
    var isDiscoverEnabled: Boolean = false
    private val serviceHeaderList = MutableLiveData<List<ServiceHeader>>()
    private val fragmentType = MutableLiveData<Event<OpenFragment>>()
    private val preferenceHelper = PreferenceHelper.getInstance()
    /**
     * One list object, cleared and refilled on each non-authentic status response; the same
     * instance is handed to every VerificationData that is posted.
     */
    private val imageInformationArrayList = ArrayList<ImageInformation>()
    val addaList = mutableListOf<AddaData>()
    /**
     * Both rejection fields change only when the response reports a nonzero doc_rejected_by_adda,
     * so otherwise they keep their earlier values.
     */
    var docUnapprovedReason = ""
    var docUnapprovedNote = ""

    fun getShouldShowEditJoin(): LiveData<Boolean> {
        return shouldShowEditJoinInfo
    }

    fun getErrorMessage(): LiveData<String> {
        return errorMessage
    }

    fun getIsAuthentic(): LiveData<DataLessEvent> {
        return isAuthentic
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loading
    }

    fun getVerificationData(): LiveData<VerificationData> {
        return verificationData
    }

    fun getServiceHeaderList(): LiveData<List<ServiceHeader>> {
        return serviceHeaderList
    }

    fun getFragmentType(): LiveData<Event<OpenFragment>> {
        return fragmentType
    }

    /**
     * zipWith runs apply only after both calls emit; if either fails, apply is skipped and the
     * error message is posted instead.
     */
    fun fetchStatusData() {
        loading.postValue(true)
        val networkComponent = ApartmentAddaApp.getInstance().networkComponent
        val userService = networkComponent.userService
        val aptObservable = userService.getAptRelDetails(JsonObject())
        val discoverObservable = userService.discoverPendingApproval("")
        aptObservable.zipWith(discoverObservable, object : BiFunction<JsonObject, JsonObject, Unit> {
            override fun apply(jsonObjectApt: JsonObject, jsonObjectDiscover: JsonObject) {
                val isAuthentic: Boolean = handleAptResponse(jsonObjectApt)
                if (isAuthentic) {
                    return
                }
                handleDiscoverDataResponse(jsonObjectDiscover)
                // This flag was just written from the same response by handleAptResponse, so it
                // reflects the current server state; it takes priority over discover. For example,
                // shouldUploadDocument false with is_enabled true opens
                // PENDING_APPROVAL_WITH_DISCOVER.
                if (preferenceHelper.getBoolean("should_upload_documents", true)) {
                    fragmentType.postValue(Event(OpenFragment.DOCUMENT_UPLOAD))
                } else if (isDiscoverEnabled) {
                    fragmentType.postValue(Event(OpenFragment.PENDING_APPROVAL_WITH_DISCOVER))
                } else {
                    fragmentType.postValue(Event(OpenFragment.PENDING_APPROVAL_WITHOUT_DISCOVER))
                }
            }
        }).doFinally{ loading.postValue(false) }
                .subscribe({}, { e ->
                    errorMessage.postValue(e.message)
                })
    }

    /**
     * Skips the discover call, so a non-authentic user always gets the back-stack document upload
     * screen, whatever the upload flag says.
     */
    fun fetchVerificationStatus() {
        loading.postValue(true)

        val networkComponent = ApartmentAddaApp.getInstance().networkComponent
        val userService = networkComponent.userService
        userService.getAptRelDetails(JsonObject())
                .doFinally {loading.postValue(false)}
                .subscribe({ jsonObjectApt->
                    val isAuthentic: Boolean = handleAptResponse(jsonObjectApt)
                    if (isAuthentic) {
                        return@subscribe
                    }
                    fragmentType.postValue(Event(OpenFragment.DOCUMENT_UPLOAD_WITH_BACKSTACK))
                }, { e ->
                    errorMessage.postValue(e.message)
                })
    }

    private fun handleDiscoverDataResponse(jsonObjectDiscover: JsonObject) {
        // Stores the enabled flag before parsing the items, so the flag is set even if the list
        // turns out empty.
        isDiscoverEnabled = jsonObjectDiscover.getBoolean("is_enabled")
        val serviceArray = jsonObjectDiscover.getAsJsonArray("landing_items")
        val list = mutableListOf<ServiceHeader>()
        list.addAll(ServiceHeaderParser.parseResponse(serviceArray))
        serviceHeaderList.postValue(list)
    }

    /**
     * Returns true when the user is authentic. The registered list, base URL, display flags and
     * user data are saved before that check, so authentic users get them too. Verification fields
     * are filled only on the false path.
     */
    private fun handleAptResponse(jsonObject: JsonObject): Boolean {
        var isAuthentic: Boolean
        if (jsonObject.has("registeredADDA")) {
            val registeredAddaJsonArr = jsonObject.getAsJsonArray("registeredADDA")
            val type = object : TypeToken<List<RegisterApt>>() {}.type
            // When Gson yields null, the Elvis fallback saves an empty list instead, and addaList
            // is rebuilt from the saved data right after.
            val registeredApts: List<RegisterApt> = gsonAdapter.fromJson<List<RegisterApt>>(registeredAddaJsonArr, type) ?: emptyList()
            AddaUtils.saveRegisteredApts(registeredApts)
            refreshAddaList()
        }
        if (jsonObject.has("base_url")) {
            UrlHelper.saveBaseUrl(jsonObject.getString("base_url"))
        }
        preferenceHelper.saveBoolean("hide_join_adda_link", jsonObject.getBoolean(
                "hide_logged_in_state_join_adda"))
        isAuthentic = jsonObject.getBoolean("isAuthentic")
        preferenceHelper.saveBoolean("isAuthentic", isAuthentic)
        val shouldShowDateTime = jsonObject.getBoolean(
                "should_show_date_time", false)
        preferenceHelper.saveBoolean("should_show_date_time", shouldShowDateTime)
        setUserData(jsonObject)
        if (isAuthentic) {
            this.isAuthentic.postValue(DataLessEvent())
            return true
        }
        val ownerFlat = jsonObject.getString("ownerFlat")
        val ownerFlatId = jsonObject.getString("ownerFlatId")
        val ownerBlock = jsonObject.getString("ownerBlock")
        val aptOwnerType = jsonObject.getInt("aptOwner")
        val fileJsonArray = jsonObject.getAsJsonArray("ownerFiles")
        // remove all old data
        imageInformationArrayList.clear()
        for (i in 0 until fileJsonArray.size()) {
            imageInformationArrayList.add(ImageInformation(fileJsonArray.get(i)
                    .asJsonObject))
        }
        val shouldUploadDocument = jsonObject.getBoolean("shouldUploadDocument")
        preferenceHelper.saveBoolean("should_upload_documents", shouldUploadDocument)
        verificationData.postValue(VerificationData(ownerFlat, ownerBlock, ownerFlatId,
                aptOwnerType, shouldUploadDocument, imageInformationArrayList))
        if (jsonObject.has("doc_rejected_by_adda")) {
            // Any nonzero value counts as rejected, so 1 and 2 both read as true and 0 as false.
            val isDocRejected = jsonObject.getInt("doc_rejected_by_adda") != 0
            if (isDocRejected) {
                val unapprovedReason = jsonObject.getAsJsonObject("unapproved_reasons")
                docUnapprovedReason = unapprovedReason.get("reason").asString
                docUnapprovedNote = unapprovedReason.get("note").asString
            }
        }
        shouldShowEditJoinInfo.postValue(jsonObject.getBoolean("should_show_edit_join_info"))

        return false
    }

    // set user data
    private fun setUserData(jsonObject: JsonObject) {
        // set user information
        val name = jsonObject.getString("ownerName")
        // Copies the owner's profile into the shared UserDataHelper fields, where code outside
        // this class can read them.
        val email = jsonObject.getString("ownerEmail")
        val currentAptId = jsonObject.getLong("apt_id")

        val aptName = jsonObject.getString("aptName")
        val mobile = jsonObject.getString("ownerPhone")
        val isdCode = jsonObject.getString("ownerIsdCode")
        UserDataHelper.userFirstName = name
        UserDataHelper.userEmail = email
        UserDataHelper.currentAptId = currentAptId
        UserDataHelper.addaName = aptName
        UserDataHelper.userMobile = mobile
        UserDataHelper.countryCode = isdCode
    }

    /**
     * Clears first and then copies everything AddaUtils returns, so the list matches the stored
     * registrations with no duplicates left from before.
     */
    fun refreshAddaList() {
        addaList.clear()
        addaList.addAll(AddaUtils.getRegisteredAddas())
    }

    /**
     * Lets a screen move to document upload directly, without a network call.
     */
    fun openDocumentUpload() {
        fragmentType.postValue(Event(OpenFragment.DOCUMENT_UPLOAD))
    }

    /**
     * The screen choices sent through fragmentType. The two pending-approval values differ only in
     * whether the discover feature is enabled.
     */
    enum class OpenFragment {
        DOCUMENT_UPLOAD_WITH_BACKSTACK,
        DOCUMENT_UPLOAD,
        PENDING_APPROVAL_WITHOUT_DISCOVER,
        PENDING_APPROVAL_WITH_DISCOVER
    }
}
