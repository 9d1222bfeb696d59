/*
 * Fetches another user's profile by numeric id and exposes it through LiveData. startLoadingData
 * goes true before the request and false after either outcome, the parsed OthersProfileData goes
 * to profileDetailsData, and any failure goes to errorLiveData.
 */
package com.bralenia.adda.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.profile.pojo.OthersProfileData
import com.bralenia.adda.utils.JsonUtils

import io.reactivex.android.schedulers.AndroidSchedulers

class OthersProfileViewModel : ViewModel() {
    val startLoadingData = MutableLiveData<Boolean>()
    val profileDetailsData = MutableLiveData<OthersProfileData>()
    val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Read once when the view model is created, so a later change to the stored flag is not seen
     * by this instance.
     */
    val isChatRestricted = PreferenceHelper.getInstance().getBoolean("is_chat_restricted")

    fun fetchProfileInformation(id: Long) {
        startLoadingData.postValue(true);
        // For id 42 the request body is the string {"id":42}.
        val params = JsonObject().apply {
            addProperty("id", id)
        }.toString()
        ApartmentAddaApp.getInstance().networkComponent
            .userService
            .getProfileById(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val othersProfileData = JsonUtils.gsonAdapter.fromJson(it, OthersProfileData::class.java)
                profileDetailsData.postValue(othersProfileData)
                startLoadingData.postValue(false);

            }, {
                errorLiveData.postValue(it)
                startLoadingData.postValue(false);
            })
    }
}
