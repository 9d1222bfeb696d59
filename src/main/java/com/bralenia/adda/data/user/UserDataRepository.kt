package com.bralenia.adda.data.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralenia.adda.helpers.UserDataHelper

/**
 * The signed-in user and his flats, read from the saved user data; refreshData re-reads them
 * after a profile edit or an adda switch.
 */
class UserDataRepository {
    private val userData = MutableLiveData<UserData>()
    val user: LiveData<UserData> get() = userData

    private val flatInfoData = MutableLiveData<String>()
    val flatInfo: LiveData<String> get() = flatInfoData

    init {
        refreshData()
    }

    fun refreshData() {
        userData.postValue(UserData(
            UserDataHelper.ownerId.toLongOrNull() ?: -1,
            UserDataHelper.userFirstName,
            UserDataHelper.userLastName,
            UserDataHelper.userEmail,
            UserDataHelper.userMobile,
            UserDataHelper.userImage))
        // "A-101, A-102 | Lakeview Residency"
        flatInfoData.postValue(listOf(UserDataHelper.flatNames, UserDataHelper.addaName)
            .filter { !it.isNullOrEmpty() }.joinToString(" | "))
    }
}
