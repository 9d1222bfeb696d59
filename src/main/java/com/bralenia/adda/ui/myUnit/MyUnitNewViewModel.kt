/*
 * Gives the my-unit screen the values held by the my-unit repository and fixes the no-access flag
 * once, when the object is built. That flag comes from the flattened dashboard menu. When no menu
 * item has the my_unit action, the flag is true and refreshData does nothing. Choosing a unit
 * marks the repository data dirty and then asks for landing info for that unit id.
 */
package com.bralenia.adda.ui.myUnit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myUnit.landing.MyUnitData
import com.bralenia.adda.staticmembers.ActionType

class MyUnitNewViewModel : ViewModel() {
    private val myUnitDataRepository = RepositoryFactory.myUnitDataRepository

    /**
     * This is set only in init and never changed later, so the access decision stays fixed for the
     * whole life of this ViewModel.
     */
    private val mutableShowNoAccessView = MutableLiveData<Boolean>()

    init {
        mutableShowNoAccessView.value = noAccessToMyUnit()
    }

    fun getSelectedUnitName() = myUnitDataRepository.selectedUnitName
    fun getUnitsData() = myUnitDataRepository.unitsData

    fun getShowQuickActionsFab() = myUnitDataRepository.showQuickActionsFab

    fun getQuickOptions() = myUnitDataRepository.quickOptions

    fun isUnitOwner() = myUnitDataRepository.isUnitOwner()

    fun getDocumentsOwnerTenantData() = myUnitDataRepository.documentsOwnerTenantData

    fun getMyUnitUpdates() = myUnitDataRepository.myUnitUpdates

    fun getApiInProgress() = myUnitDataRepository.apiInProgress

    fun getThrowableMessage() = myUnitDataRepository.throwableMessage

    fun getCurrentFlatId() = UserDataHelper.currentFlatId

    fun getShowNoAccessView(): LiveData<Boolean> = mutableShowNoAccessView

    fun getShowSwitchUnit() = myUnitDataRepository.showSwitchUnit

    /**
     * This is true when no dashboard item has action my_unit. An empty menu list also gives true,
     * because find returns null.
     */
    private fun noAccessToMyUnit() = RepositoryFactory
            .menuDataRepository
            .getFlattenedDashboardItemList()
            .find { it.action == ActionType.my_unit } == null

    fun refreshData() {
        // When access is missing, no landing-info request is made.
        if (mutableShowNoAccessView.value == true) {
            return
        }

        // This fetches for the current flat id without marking data dirty first, unlike
        // selectUnit.
        myUnitDataRepository.getMyUnitLandingInfo(getCurrentFlatId())
    }

    fun selectUnit(unit: MyUnitData) {
        // The dirty mark comes before the request for the newly chosen unit id.
        myUnitDataRepository.markDataDirty()
        myUnitDataRepository.getMyUnitLandingInfo(unit.unitId)
    }
}
