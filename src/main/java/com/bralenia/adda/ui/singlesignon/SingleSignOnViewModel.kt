/*
 * Loads the addas the user can pick for single sign-on, tracks both the saved default and the
 * current selection, and sends the update. Loading starts as soon as the view model is created.
 * Both requests raise apiInProgress while they run and send failures, including unsuccessful
 * responses, to throwableMessage. canSave is true only when the selected adda differs from the
 * saved default id. After a successful update, the saved id moves to the chosen adda, which sets
 * canSave back to false.
 */
package com.bralenia.adda.ui.singlesignon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.MessageEvent
import com.bralenia.adda.pojo.BaseResponse
import com.bralenia.adda.utils.JsonUtils

class SingleSignOnViewModel: ViewModel() {
    /**
     * Id of the adda the server reports as the default. If the loaded list has no default, this
     * stays null, and then setSelectedSignOnAdda never posts canSave.
     */
    private var singleSignOnAddaId: Long? = null
    private var selectedSingleSignOnAdda: SingleSignOnAddaData? = null
    private val mutableAddaList = MutableLiveData<List<SingleSignOnAddaData>>()
    val addaList: LiveData<List<SingleSignOnAddaData>> = mutableAddaList
    private val mutableCanSave = MutableLiveData<Boolean>()
    val canSave: LiveData<Boolean> = mutableCanSave
    private val mutableApiInProgress = MutableLiveData<Boolean>()
    val apiInProgress: LiveData<Boolean> = mutableApiInProgress
    private val mutableThrowableMessage = MutableLiveData<Throwable>()
    val throwableMessage: LiveData<Throwable> = mutableThrowableMessage
    private val mutableSingleSignOnUpdateSuccess = MutableLiveData<MessageEvent>()
    val singleSignOnUpdateSuccess: LiveData<MessageEvent> = mutableSingleSignOnUpdateSuccess

    init {
        // Runs once per view model instance. Because the activity gets it through viewModels(), a
        // configuration change reuses the instance and the list is not fetched again.
        getSingleSignOnAddaList()
    }

    private fun getSingleSignOnAddaList() {
        ApartmentAddaApp.getInstance()
            .networkComponent
            .myAddaService
            .getSingleSignOnAddaList("")
            .doOnSubscribe {
                mutableApiInProgress.postValue(true)
            }
            .doFinally {
                mutableApiInProgress.postValue(false)
            }
            .subscribe { baseResponse, throwable: Throwable? ->
                if (throwable != null) {
                    // A transport error arrives as throwable. A response whose isSuccess is false
                    // is wrapped in a Throwable carrying its message, so both kinds of failure
                    // reach the screen the same way.
                    handleError(throwable)
                } else if (baseResponse.isSuccess) {
                    handleAddaListResponse(baseResponse.data as JsonObject)
                } else {
                    handleError(Throwable(baseResponse.message))
                }
            }
    }

    private fun handleAddaListResponse(data: JsonObject) {
        // If adda_list is missing or null, Gson returns null, which becomes an empty list. The
        // activity then leaves the adapter untouched.
        val list = JsonUtils.gsonAdapter.fromJson<List<SingleSignOnAddaData>>(
            data["adda_list"],
            object : TypeToken<List<SingleSignOnAddaData?>?>() {}.type
        ) ?: emptyList()
        mutableAddaList.postValue(list)
        // Remember the adda that is currently the default sign-on adda
        list.find { it.is_default }?.let {
            singleSignOnAddaId = it.id
        }
    }

    private fun handleError(throwable: Throwable) {
        mutableThrowableMessage.postValue(throwable)
    }

    fun setSelectedSignOnAdda(item: SingleSignOnAddaData) {
        selectedSingleSignOnAdda = item
        singleSignOnAddaId?.let {
            // Example: with a saved id of 5, tapping adda 7 posts true, and tapping adda 5 again
            // posts false.
            mutableCanSave.postValue(it != item.id)
        }
    }

    fun saveSingleSignOnAdda() {
        selectedSingleSignOnAdda?.let {
            updateSingleSignOnAdda(it)
        }
    }

    private fun updateSingleSignOnAdda(adda: SingleSignOnAddaData) {
        ApartmentAddaApp.getInstance()
            .networkComponent
            .myAddaService
            .updateSingleSignOnAdda(adda.id)
            .doOnSubscribe {
                mutableApiInProgress.postValue(true)
            }
            .doFinally {
                mutableApiInProgress.postValue(false)
            }
            .subscribe { baseResponse, throwable: Throwable? ->
                if (throwable != null) {
                    handleError(throwable)
                } else if (baseResponse.isSuccess) {
                    handleUpdateSignOnAdda(baseResponse.message)
                    // The saved id is updated first, so the setSelectedSignOnAdda call that
                    // follows compares the adda with itself and posts canSave false, which
                    // disables Save.
                    singleSignOnAddaId = adda.id
                    setSelectedSignOnAdda(adda)
                } else {
                    handleError(Throwable(baseResponse.message))
                }
            }
    }

    private fun handleUpdateSignOnAdda(message: String) {
        mutableSingleSignOnUpdateSuccess.postValue(MessageEvent(message))
    }
}
