/*
 * Sends an add or edit member request to the unit service and reports the outcome through one-shot
 * Event LiveData streams. addNewMember builds the JSON body and subscribes to the call. The
 * response goes to exactly one stream: error, restriction, document upload or success screen. The
 * progress stream brackets each call with true, then false. One shared instance is held weakly, so
 * it lives only while some caller keeps a strong reference to it.
 */
package com.bralenia.adda.myUnit.members.create

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.dagger.NetworkComponentProvider
import com.bralenia.adda.data.Event
import com.bralenia.adda.utils.JsonUtils

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.lang.ref.WeakReference
import java.util.Locale

import timber.log.Timber
import com.bralenia.adda.utils.JsonUtils.getBoolean
import com.bralenia.adda.utils.JsonUtils.getString

class AddEditMemberRepository {

    // region Objects and members

    companion object {
        @JvmStatic
        private var mInstance: WeakReference<AddEditMemberRepository>? = null

        /**
         * If the weak reference was cleared, a new repository is created and stored. A cleared
         * instance's observers do not see results posted to its replacement.
         */
        @JvmStatic
        fun getInstance(): AddEditMemberRepository {
            if (mInstance == null || mInstance!!.get() == null) {
                mInstance = WeakReference(AddEditMemberRepository())
            }
            // If the object is collected between the check and get(), this returns a fresh
            // instance that is not stored.
            return mInstance!!.get() ?: AddEditMemberRepository()
        }
    }

    private val apiInProgressData = MutableLiveData<Event<Boolean>>()
    val apiInProgress: LiveData<Event<Boolean>>
        get() = apiInProgressData

    /**
     * Holds the member id and whether the member was newly added.
     */
    private val uploadDocumentsData = MutableLiveData<Event<Pair<String?, Boolean>>>()
    val toUploadDocuments: LiveData<Event<Pair<String?, Boolean>>>
        get() = uploadDocumentsData

    private val addMemberErrorData = MutableLiveData<Event<Throwable>>()
    val addMemberError: LiveData<Event<Throwable>>
        get() = addMemberErrorData

    /**
     * Holds whether an email or phone was added and whether the member was newly added.
     */
    private val showSuccessScreenData = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    val successScreen: LiveData<Event<Pair<Boolean, Boolean>>>
        get() = showSuccessScreenData

    private val addMemberRestrictionData = MutableLiveData<Event<AddEditMemberRestrictionModel>>()
    val addMemberRestriction: LiveData<Event<AddEditMemberRestrictionModel>>
        get() = addMemberRestrictionData
    // endregion

    // region Function implementations
    @SuppressLint("CheckResult")
    fun addNewMember(memberData: MyUnitMemberData, flatId: Long) {
        // Only ADD counts as new. The memberId property is sent only for EDIT.
        val isMemberNewlyAdded = memberData.mode == MyUnitMemberData.Mode.ADD
        val actionType = if (isMemberNewlyAdded) "addNewMember" else "editMemberDetail"
        val reqJson = JsonObject().apply {
            addProperty("action", actionType)
            if (memberData.mode == MyUnitMemberData.Mode.EDIT) addProperty("memberId", memberData.memberId)
            addProperty("flat_id", flatId)
            addProperty("name", memberData.name)
            addProperty("email", memberData.emailId)
            // Keeps only the digits, so "(987) 654-3210" is sent as "9876543210".
            addProperty("mobile", PhoneNumberUtil.normalizeDigitsOnly(memberData.phoneNumber))
            addProperty("status", memberData.memberType)
            addProperty("isd_code", memberData.countryCode)
            addProperty(
                "rent_start",
                DateTimeUtil.formatDate(memberData.rentStartDate, "yyyy-MM-dd")
            )
            addProperty("rent_end", DateTimeUtil.formatDate(memberData.rentEndDate, "yyyy-MM-dd"))
            addProperty("fileId", memberData.profileId)
        }

        NetworkComponentProvider.networkComponent.getMyUnitService()
            .updatePersonalProfile(reqJson.toString())
            .doOnSubscribe { apiInProgressData.postValue(Event(true)) }
            .doFinally { apiInProgressData.postValue(Event(false)) }
            .subscribe { response, throwable ->
                if (throwable != null) {
                    // Transport or call failures are logged and posted as an add-member error.
                    handleError(throwable)
                    return@subscribe
                }
                if (!response.isSuccess) {
                    // A failure reported by the server is wrapped as a Throwable so its message
                    // reaches the error stream.
                    handleError(Throwable(response.message))
                    return@subscribe
                }
                // If the data isn't a JsonObject, no result stream is posted and only the progress
                // flag resets.
                val jsonObject = response.data as? JsonObject ?: return@subscribe
                // A missing flag counts as false and leads to the restriction path.
                val isMemberAdded = jsonObject.getBoolean("is_member_added", false)
                if (isMemberAdded) parseResponse(jsonObject, memberData.memberType, isMemberNewlyAdded)
                else {
                    // Parses the "add_member_restriction" object with Gson and stops without
                    // posting if it yields null.
                    val memberRestrictionData = JsonUtils.gsonAdapter.fromJson<AddEditMemberRestrictionModel>(
                        jsonObject.get("add_member_restriction"),
                        object: TypeToken<AddEditMemberRestrictionModel>(){}.type
                    ) ?: return@subscribe

                    addMemberRestrictionData.postValue(Event(memberRestrictionData))
                }
            }
    }

    /**
     * Posts either the upload-documents event or the success-screen event, never both. It then
     * sends analytics in either case.
     */
    private fun parseResponse(jsonObject: JsonObject, memberType: String, isMemberNewlyAdded: Boolean) {
        val memberId: String? = jsonObject.getString("member_id", "")
        val isToUploadDocuments = jsonObject.getBoolean("is_to_upload_documents", false)
        val isEmailPhoneAdded = jsonObject.getBoolean("is_email_phone_added", false)

        if (isToUploadDocuments) uploadDocumentsData.postValue(Event(Pair(memberId,
            isMemberNewlyAdded)
        ))
        else showSuccessScreenData.postValue(Event(Pair(isEmailPhoneAdded, isMemberNewlyAdded)))
        // Firebase analytics: member added
        val type: MyUnitMemberType? = MyUnitMemberType.values().find {
            // Matches the lowercased enum name exactly, so TENANT_FAMILY matches "tenant_family".
            // A type with no match sends no analytics event.
            it.name.lowercase(Locale.ROOT) == memberType
        }
        type?.let {
            val buddle = Bundle()
            // Records "Yes" when the server reports an email or phone was added, and "No"
            // otherwise.
            buddle.putString("login_access", if (isEmailPhoneAdded) "Yes" else "No")
            when (it) {
                MyUnitMemberType.OWNER -> {
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("owner_added", buddle )
                }
                MyUnitMemberType.OWNER_FAMILY -> {
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("owner_family_added", buddle )
                }
                MyUnitMemberType.TENANT -> {
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("tenant_added", buddle )
                }
                MyUnitMemberType.TENANT_FAMILY -> {
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("tenant_family_added", buddle )
                }
            }
        }
    }

    /**
     * Logs the failure and posts it for observers to show.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        addMemberErrorData.postValue(Event(throwable))
    }
    // endregion
}
