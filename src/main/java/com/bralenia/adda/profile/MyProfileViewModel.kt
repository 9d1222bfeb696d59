/*
 * Checks profile edits on the device and hands the ones that pass to a MyProfileRepository that
 * this view model creates and owns. The LiveData fields are the repository's own LiveData objects,
 * so the screen observes repository results directly. When a check fails, the repository is not
 * called and a localized message is posted to validationField. The caller fills selectedHobbies
 * and selectedWorks before calling updateExtraInfo, which sends both lists along.
 */
package com.bralenia.adda.profile

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralenia.adda.UtilityFunctions.PhoneUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.profile.pojo.BasicInfo
import com.bralenia.adda.profile.pojo.ExtraInfo
import com.bralenia.adda.utils.NumberUtils
import java.util.Calendar

class MyProfileViewModel : ViewModel() {

    private val myProfileRepository = MyProfileRepository()



    /**
     * Holds the latest localized validation message. postValue delivers it on the main thread, so
     * a quick second failure can replace one the observer has not yet seen.
     */
    var validationField = MutableLiveData<String>()

    /**
     * These lists are never cleared here; callers must keep them in step with the user's current
     * choices before updateExtraInfo.
     */
    val selectedHobbies = arrayListOf<String>()
    val selectedWorks = arrayListOf<String>()

    val errorLiveData: MutableLiveData<Throwable> = myProfileRepository.errorLiveData

    val basicInfoData: LiveData<BasicInfo> = myProfileRepository.basicData
    val extraInfoData: LiveData<ExtraInfo> = myProfileRepository.extraData

    val startLoadingData: MutableLiveData<Boolean> = myProfileRepository.startLoadingData

    val showSuccessDialogData: MutableLiveData<Boolean> = myProfileRepository.showSuccessDialogData

    val otpSentSuccessData: MutableLiveData<Boolean> = myProfileRepository.otpSentSuccessData
    val emailSentSuccessData: MutableLiveData<Boolean> = myProfileRepository.emailSentSuccessData

    val showEmailSuccessDialogData: MutableLiveData<Boolean> = myProfileRepository.showEmailSuccessDialogData

    private val localizationDB = LocalizationDB.getInstance()

    fun updateBasicInfo(yob: String, gender: String) {
        // The limit is the current year in the device's default calendar and time zone. A birth
        // year equal to it passes, and any larger one is rejected.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val yyyy = NumberUtils.parseInt(yob)
        if (yyyy > year) {
            validationField.postValue(localizationDB.getString("profile_enter_year_less_than_present_year"))
        } else {
            myProfileRepository.updateBasicInfo(yob, gender)
        }
    }

    fun fetchMyProfileInformation() {
        myProfileRepository.fetchMyProfileInformation()
    }

    fun verifyPhoneOtp(otp: String, phone: String, isd: String) {
        myProfileRepository.verifyPhoneOtp(otp, phone, isd)
    }

    /**
     * The ISD code is not checked here; only the phone number must pass PhoneUtils.isMobileValid.
     */
    fun triggerPhoneVerifyOtp(isd: String?, phone: String?) {
        if (PhoneUtils.isMobileValid(phone)) {
            myProfileRepository.triggerPhoneVerifyOtp(isd, phone)
        } else {
            validationField.postValue(localizationDB.getString("common_enter_valid_number"))
        }
    }

    fun triggerEmailVerifyOtp(email: String?) {
        // The null and empty test comes first, so the email pattern never runs on null; an address
        // such as "a@b" with no domain dot fails the pattern.
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            validationField.postValue(localizationDB.getString("common_enter_your_email_id"))
        } else {
            myProfileRepository.triggerEmailVerifyOtp(email)
        }
    }

    fun updateExtraInfo(job: String, language: String) {
        // Sends the shared selection lists as they are at this moment, together with the two text
        // fields, without any checks.
        myProfileRepository.updateExtraInfo(selectedHobbies, selectedWorks, job, language)
    }

    fun verifyEmailOtp(otp: String, email: String) {
        myProfileRepository.verifyEmailOtp(otp, email)
    }

    fun triggerPhoneResendOtp(mobile: String?, isdCode: String?) {
        myProfileRepository.triggerPhoneResendOtp(mobile, isdCode)
    }

    fun updateName(firstName: String, lastName: String) {
        // Only the first name is required; an empty last name is passed through unchanged.
        if (firstName.isEmpty()) {
            validationField.postValue(localizationDB.getString("common_enter_first_name"))
        } else {
            myProfileRepository.updateName(firstName, lastName)
        }
    }
}
