/*
 * Loads and edits the signed-in user's profile over the network, then publishes the results
 * through LiveData. fetchMyProfileInformation fills the two cached profile objects. Later update
 * and verify calls change those cached objects in place on success and post them again, so they
 * leave the cache alone if no fetch has delivered yet. Loading, error, dialog and OTP-sent flags
 * are public MutableLiveData for observers to watch. Every value is set with postValue, so the
 * callbacks may run on any thread, and phone changes also write the number and country code to
 * UserDataHelper.
 */
package com.bralenia.adda.profile

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.profile.pojo.BasicInfo
import com.bralenia.adda.profile.pojo.ExtraInfo
import com.bralenia.adda.utils.JsonUtils
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject

class MyProfileRepository {
    /**
     * Private mutable holders exposed read-only through basicData and extraData; success callbacks
     * change the held object itself before posting it again.
     */
    private val basicInfoData = MutableLiveData<BasicInfo>()
    private val extraInfoData = MutableLiveData<ExtraInfo>()

    val basicData: LiveData<BasicInfo>
        get() = basicInfoData

    val extraData: LiveData<ExtraInfo>
        get() = extraInfoData

    /**
     * Receives the Throwable from failed requests; verifyEmailOtp does not post here and reports
     * failure only through showEmailSuccessDialogData.
     */
    val errorLiveData = MutableLiveData<Throwable>()

    /**
     * Set true before, and false after, fetchMyProfileInformation and the three updateMyProfile
     * calls; the OTP and number calls never change it.
     */
    val startLoadingData = MutableLiveData<Boolean>()

    /**
     * Set true when a phone OTP is verified or a number is saved, and false when phone OTP
     * verification fails.
     */
    val showSuccessDialogData = MutableLiveData<Boolean>()

    val showEmailSuccessDialogData = MutableLiveData<Boolean>()

    val otpSentSuccessData = MutableLiveData<Boolean>()

    val emailSentSuccessData = MutableLiveData<Boolean>()

    /**
     * Sends the "basic_info" case to updateMyProfile and updates only yob and gender in the cache.
     */
    fun updateBasicInfo(yob: String, gender: String) {
        startLoadingData.postValue(true)
        val updateData = JsonObject().apply {
            addProperty("case", "basic_info")
            addProperty("yob", yob)
            addProperty("gender", gender)
        }
        ApartmentAddaApp.getInstance().networkComponent.userService.updateMyProfile(updateData.toString()).subscribe({
            startLoadingData.postValue(false)
            // The loading flag is already cleared above, so a missing cache ends the call quietly
            // without leaving the spinner on.
            val oldData = basicInfoData.value ?: return@subscribe
            oldData.yob = yob
            oldData.gender = gender
            basicInfoData.postValue(oldData)
        }, {
            errorLiveData.postValue(it)
            startLoadingData.postValue(false)
        })
    }

    fun fetchMyProfileInformation() {
        startLoadingData.postValue(true)
        ApartmentAddaApp.getInstance().networkComponent.userService.myProfileDetails("").subscribe({
            val basicInfo = JsonUtils.gsonAdapter.fromJson(it.get("basic_info"), BasicInfo::class.java)
            val extraInfo = JsonUtils.gsonAdapter.fromJson(it.get("extra_info"), ExtraInfo::class.java)
            basicInfoData.postValue(basicInfo)
            extraInfoData.postValue(extraInfo)
            startLoadingData.postValue(false)
        }, {
            errorLiveData.postValue(it)
            startLoadingData.postValue(false)
        })
    }

    fun verifyPhoneOtp(otp: String, newNumber: String, isd: String) {
        val body = JsonObject()
        body.addProperty("isd_code", isd)
        body.addProperty("phone_num", newNumber)
        body.addProperty("otp", otp)
        // The result is observed on the main thread, yet the values are still set with postValue,
        // so observers see them on a later main-thread pass.
        ApartmentAddaApp.getInstance().networkComponent.userService.verifyOtp(body).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The stored number is replaced before the cache check, so it changes even when no
            // profile has been fetched.
            UserDataHelper.countryCode = isd
            UserDataHelper.userMobile = newNumber
            showSuccessDialogData.postValue(true)
            val basicInfoDataSetting = basicInfoData.value ?: return@subscribe
            basicInfoDataSetting.apply {
                phone = newNumber
                this.isd = isd
            }
            basicInfoData.postValue(basicInfoDataSetting)
        }, {
            showSuccessDialogData.postValue(false)
            errorLiveData.postValue(it)
        })
    }

    /**
     * Builds the request body and stops when it is empty; on success it reads the phone and ISD
     * back from that same body, not from the response.
     */
    private fun updateNumber(newNumber: String, isd: String) {
        val updateNumberData = buildUpdateNumberData(newNumber, isd)
        if (TextUtils.isEmpty(updateNumberData)) {
            return
        }
        ApartmentAddaApp.getInstance().networkComponent.userService.saveNumber(updateNumberData).subscribe({
            // The body holds the normalised values. For example, a parsed country code of 91 and a
            // national number of 9876543210 come back from optString as "91" and "9876543210",
            // while an unparsed input comes back unchanged with "91".
            val newData = JSONObject(updateNumberData)
            val newPhone = newData.optString("new_phone", "")
            val newIsd = newData.optString("isd_code", "")
            if (TextUtils.isEmpty(newPhone) || TextUtils.isEmpty(newIsd)) return@subscribe
            UserDataHelper.userMobile = newPhone
            UserDataHelper.countryCode = newIsd
            showSuccessDialogData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }


    /**
     * Returns a JSON string with old_phone, new_phone and isd_code, or an empty string when
     * nothing could be put.
     */
    private fun buildUpdateNumberData(newNumber: String, isd: String): String {
        val oldNumber = UserDataHelper.userMobile
        var phoneNumber: Phonenumber.PhoneNumber? = null
        try {
            // A NumberParseException is swallowed and leaves phoneNumber null, which selects the
            // raw-number branch below.
            phoneNumber = ApartmentAddaApp.getInstance().phoneNumberUtil.parse(newNumber, isd)
        } catch (e: NumberParseException) {
        }
        val jsonObject = JSONObject().apply {
            try {
                put("old_phone", oldNumber)
                // Unparseable numbers are sent as entered, with the default "91" ISD code
                if (phoneNumber == null) {
                    put("new_phone", newNumber)
                    put("isd_code", "91")
                } else {
                    put("new_phone", phoneNumber.nationalNumber)
                    put("isd_code", phoneNumber.countryCode)
                }
            } catch (e: JSONException) {
            }
        }
        // An object with no keys yields an empty string, which updateNumber treats as nothing to
        // send.
        return if (!jsonObject.keys().hasNext()) "" else jsonObject.toString()
    }

    fun triggerPhoneVerifyOtp(isd: String?, phone: String?) {
        val json = JsonObject()
        json.addProperty("phone_number", phone)
        json.addProperty("isd_code", isd)
        ApartmentAddaApp.getInstance().networkComponent.userService.triggerPhoneVerifyOtp(json.toString()).subscribe({ jsonObject: JsonObject ->
            run {
                // otpSentSuccessData is posted whatever this flag holds; only a value of 1 also
                // stores the number as the user's own.
                val otpVerified = jsonObject["OTP_VERIFIED"]
                otpSentSuccessData.postValue(true)
                if (otpVerified.asInt == 1) {
                    UserDataHelper.userMobile = phone.toString()
                    UserDataHelper.countryCode = isd.toString()
                }
            }
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * On success this only raises emailSentSuccessData; the cached email changes later, in
     * verifyEmailOtp.
     */
    fun triggerEmailVerifyOtp(email: String) {
        val json = JsonObject()
        json.addProperty("new_email", email)
        ApartmentAddaApp.getInstance().networkComponent.userService.SendEmalVerificationOTPEmail(json.toString()).subscribe({
            emailSentSuccessData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun updateExtraInfo(myHobbies: List<String>, myWork: List<String>, job: String, language: String) {
        startLoadingData.postValue(true)
        val json = JsonObject()
        // The lists go to Gson as JSON arrays so that the server receives arrays rather than
        // strings.
        val workData = JsonUtils.gsonAdapter.toJsonTree(myWork).asJsonArray
        val hobbies = JsonUtils.gsonAdapter.toJsonTree(myHobbies).asJsonArray
        json.addProperty("case", "extra_info")
        json.add("hobbies", hobbies)
        json.add("area_of_work", workData)
        json.addProperty("job_tittle", job)
        json.addProperty("language", language)
        ApartmentAddaApp.getInstance().networkComponent.userService.updateMyProfile(json.toString()).subscribe({
            startLoadingData.postValue(false)
            val oldData = extraInfoData.value ?: return@subscribe
            // Clearing and then refilling replaces the contents of the cached lists in place. The
            // arguments must therefore be lists other than these cached ones, or the clear would
            // empty them first.
            oldData.hobbies.clear()
            oldData.area_of_work.clear()
            oldData.hobbies.addAll(myHobbies)
            oldData.area_of_work.addAll(myWork)
            oldData.language = language
            oldData.job_tittle = job
            extraInfoData.postValue(oldData)
        }, {
            errorLiveData.postValue(it)
            startLoadingData.postValue(false)
        })
    }

    /**
     * A failure posts false on showEmailSuccessDialogData and discards the Throwable; the email is
     * cached only on success.
     */
    fun verifyEmailOtp(otp: String, email: String) {
        val json = JsonObject()
        json.addProperty("new_email", email)
        json.addProperty("otp", otp)
        ApartmentAddaApp.getInstance().networkComponent.userService.VerifyUserEmailFromOTP(json.toString()).subscribe({
            showEmailSuccessDialogData.postValue(true)
            val oldData = basicInfoData.value ?: return@subscribe
            oldData.email = email
            basicInfoData.postValue(oldData)
        }, {
            showEmailSuccessDialogData.postValue(false)
        })
    }

    /**
     * Resending sets the same otpSentSuccessData flag as the first send, so observers cannot tell
     * the two apart.
     */
    fun triggerPhoneResendOtp(mobile: String?, isdCode: String?) {
        val json = JsonObject()
        json.addProperty("phone_number", mobile)
        json.addProperty("isd_code", isdCode)
        ApartmentAddaApp.getInstance().networkComponent.userService.triggerResendOtp(json.toString()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            otpSentSuccessData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * Sends the "change_name" case through the same updateMyProfile call as the other profile
     * edits.
     */
    fun updateName(firstName: String, lastName: String) {
        startLoadingData.postValue(true)
        val json = JsonObject()
        json.addProperty("case", "change_name")
        json.addProperty("first_name", firstName)
        json.addProperty("last_name", lastName)
        ApartmentAddaApp.getInstance().networkComponent.userService.updateMyProfile(json.toString()).subscribe({
            startLoadingData.postValue(false)
            val oldData = basicInfoData.value ?: return@subscribe
            oldData.apply {
                this.first_name = firstName
                this.last_name = lastName
            }
            basicInfoData.postValue(oldData)
        }, {
            errorLiveData.postValue(it)
            startLoadingData.postValue(false)
        })
    }
}
