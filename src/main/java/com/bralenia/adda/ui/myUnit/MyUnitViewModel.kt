/*
 * Keeps a flat id in LiveData and falls back to the user's current flat id while none is set. It
 * also names the fragment types.
 */
package com.bralenia.adda.ui.myUnit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.myUnit.MyUnitDataRepository
import com.bralenia.adda.helpers.UserDataHelper

class MyUnitViewModel : ViewModel() {
    private val validBoxIds = arrayOf("member", "vehicle", "document")
    private val myUnitDataRepository: MyUnitDataRepository = RepositoryFactory.myUnitDataRepository
    var flatId: MutableLiveData<String> = MutableLiveData()
    val currentFlatId: String
        get() {
            // When flatId holds no value, as before anything is set, this falls back to
            // UserDataHelper.currentFlatId.
            return flatId.value ?: UserDataHelper.currentFlatId
        }

    enum class FragmentType {
        DuesFragment,
        AdvanceFragment,
        DepositsFragment,
        PrepaidMeterReadingFragment,
        HistoryFragment
    }

}
