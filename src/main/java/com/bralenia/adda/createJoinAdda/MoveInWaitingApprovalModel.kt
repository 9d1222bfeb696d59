/*
 * Fetches the move-in approval status for the current apartment and exposes it as LiveData for the
 * activity. checkMoveInStatus sends apt_id and user_auth as a JSON string. On success,
 * parseResponse splits the response data into a status code, heading and sub-heading. The loader
 * turns on before the request and off on success or error. An error posts nothing else, so earlier
 * values stay.
 */
package com.bralenia.adda.createJoinAdda

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getString
import io.reactivex.android.schedulers.AndroidSchedulers

class MoveInWaitingApprovalModel : ViewModel() {
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val approveStatus = MutableLiveData<Int>()
    val showLoader = MutableLiveData<Boolean>()
    fun checkMoveInStatus() {
        showLoader.postValue(true)
        val request = JsonObject()
        // Both values are read from UserDataHelper at call time.
        request.addProperty("apt_id", UserDataHelper.currentAptId)
        request.addProperty("user_auth", UserDataHelper.moveInUserAuthKey)
        ApartmentAddaApp.getInstance().networkComponent.userService
                .checkMoveInStatus(request.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The response data must be a JsonObject. The loader is hidden only after
                    // parsing has posted the values.
                    parseResponse(it.data as JsonObject)
                    showLoader.postValue(false)
                }, {
                    showLoader.postValue(false)
                })
    }

    private fun parseResponse(jsonObject: JsonObject) {
        // user_status feeds approveStatus, heading feeds title, and sub_heading feeds message.
        val approvedStatus = jsonObject.getInt("user_status")
        val message = jsonObject.getString("sub_heading")
        val title = jsonObject.getString("heading")
        approveStatus.postValue(approvedStatus)
        this.title.postValue(title)
        this.message.postValue(message)

    }
}
