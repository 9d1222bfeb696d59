/*
 * Checks the member form before passing it to the repository. It exposes the repository's LiveData
 * objects, so the UI observes results only through this view model. validationField carries the
 * message when the check fails, and nothing is sent in that case.
 */
package com.bralenia.adda.myUnit.members.create.addChildOrElderly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bralenia.adda.data.localization.LocalizationDB

class AddChildOrElderlyViewModal : ViewModel() {
    var validationField = MutableLiveData<String>()
    private val addChildOrElderlyRepository: AddChildOrElderlyRepository
    val throwableData: MutableLiveData<Throwable>
    val errorData: MutableLiveData<String>
    val sucessData: MutableLiveData<String>


    init {
        addChildOrElderlyRepository = AddChildOrElderlyRepository()
        // These are the repository's own objects, not copies, so values posted there reach this
        // view model's observers.
        throwableData = addChildOrElderlyRepository.throwableData
        errorData = addChildOrElderlyRepository.erroreData
        sucessData = addChildOrElderlyRepository.sucessData
    }

    fun postMemberData(memberData: AddChildOrElderlyFragment.MemberData) {

        if (validation(memberData)) {
            addChildOrElderlyRepository.postMemberData(memberData)
        }
    }

    /**
     * Only the name is checked; empty or whitespace-only names fail.
     */
    private fun validation(memberData: AddChildOrElderlyFragment.MemberData): Boolean {
        var isValidate = true
        if (memberData.name.isBlank()) {
            validationField.postValue(LocalizationDB.getInstance()
                .getString("myunit_member_add_child_error_name")
            )
            isValidate = false
        }

        return isValidate


    }

}
