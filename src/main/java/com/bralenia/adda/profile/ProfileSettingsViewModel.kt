/*
 * Sends profile privacy changes and account deactivation requests to the user service and reports
 * their progress through LiveData that ProfileSettingActivity observes. Both methods post
 * startLoadingData true before subscribing and false on every outcome. Transport failures go to
 * throwableLiveData.
 */
package com.bralenia.adda.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp

import io.reactivex.android.schedulers.AndroidSchedulers

class ProfileSettingsViewModel : ViewModel() {
    val startLoadingData = MutableLiveData<Boolean>()
    val throwableLiveData = MutableLiveData<Throwable>()
    val errorData = MutableLiveData<String>()
    val deactivateSuccessData = MutableLiveData<Boolean>()

    fun changePrivacy(hideName: Boolean, hideEmail: Boolean, hidePhone: Boolean) {
        startLoadingData.postValue(true)
        // Example: hideName false, hideEmail true, hidePhone false gives
        // {"case":"change_privacy","hide_name":false,"hide_phone":false,"hide_email":true}. All
        // three flags are always sent together.
        val params = JsonObject().apply {
            addProperty("case", "change_privacy")
            addProperty("hide_name", hideName)
            addProperty("hide_phone", hidePhone)
            addProperty("hide_email", hideEmail)
        }.toString()
        ApartmentAddaApp.getInstance().networkComponent.userService.updateMyProfile(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Nothing from a successful response is used, so only the loading state is
                // cleared.
                startLoadingData.postValue(false)
            }, {
                throwableLiveData.postValue(it)
                startLoadingData.postValue(false)
            })
    }

    fun deactivateUser(message: String) {
        startLoadingData.postValue(true)
        val params = JsonObject().apply {
            addProperty("message", message)
            addProperty("action", "deactivateAccount")
        }.toString()
        ApartmentAddaApp.getInstance().networkComponent.userService.deactivateProfile(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                startLoadingData.postValue(false)
                // A reply that is not a success is a refusal rather than a transport error. Its
                // message goes to errorData, which the activity shows on the reason field.
                if (it.isSuccess) {
                    deactivateSuccessData.postValue(true)
                } else {
                    errorData.postValue(it.message)
                }

            }, {
                throwableLiveData.postValue(it)
                startLoadingData.postValue(false)
            })
    }

}
