/*
 * Works out the title and tabs of the dues detail screen from extras stored under
 * MyDuesDetailTabActivity's EXTRA_ keys. All of the work happens once in init, so a configuration
 * change reuses the same list rather than appending to it again. The due type chooses the title
 * and the ordered tab entries. The current fragment, if given and present in that list, then sets
 * the index to preselect. With no due type, the tab list stays empty and the title is never set.
 */
package com.bralenia.adda.ui.myUnit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myUnit.landing.dues.MyDuesTabFragments
import com.bralenia.adda.myUnit.landing.dues.MyDuesType
import com.bralenia.adda.myUnit.landing.dues.MyUnitNewFragmentType
import com.bralenia.adda.ui.myUnit.MyDuesDetailTabActivity.Companion.EXTRA_CURRENT_FRAGMENT
import com.bralenia.adda.ui.myUnit.MyDuesDetailTabActivity.Companion.EXTRA_DUE_TYPE
import com.bralenia.adda.ui.myUnit.MyDuesDetailTabActivity.Companion.EXTRA_PREPAID_METER_AVAILABLE_AMOUNT
import com.bralenia.adda.ui.myUnit.MyDuesDetailTabActivity.Companion.EXTRA_UNIT_ID

class MyDuesDetailTabViewModel(state: SavedStateHandle) : ViewModel() {
    private val localizationDB: LocalizationDB = LocalizationDB.getInstance()
    /**
     * Typed reads from the handle give null when the extra was not passed, as with helpers that
     * omit it.
     */
    private val dueType: MyDuesType? =
        state[EXTRA_DUE_TYPE]
    private val currentFragment: MyUnitNewFragmentType? =
        state[EXTRA_CURRENT_FRAGMENT]

    /**
     * Without an explicit unit, the screen shows the current flat's dues.
     */
    val unitId: String =
        state[EXTRA_UNIT_ID] ?: UserDataHelper.currentFlatId

    val prepaidAvailableAmount: String? =
        state[EXTRA_PREPAID_METER_AVAILABLE_AMOUNT]

    /**
     * The activity reads this list once in setUp and adds tabs in this order, so position equals
     * tab index.
     */
    val fragmentList: MutableList<MyDuesTabFragments> = mutableListOf()

    private val _selectedFragmentPosition = MutableLiveData<Int>()
    val selectedFragmentPosition: LiveData<Int>
        get() = _selectedFragmentPosition

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    init {

        dueType?.let {
            when (it) {
                MyDuesType.OTHER_DUES -> {
                    _title.value = localizationDB.getString("myunit_my_dues")
                    fragmentList.add(
                        MyDuesTabFragments(
                            localizationDB.getString("myunit_open_invoice"),
                            MyUnitNewFragmentType.OpenInvoiceFragment
                        )
                    )
                }

                // Prepaid meter screens get two tabs: recharge at 0 and history at 1.
                MyDuesType.PREPAID_METER -> {
                    _title.value =
                        localizationDB.getString("myunit_prepaid_meter_balance")
                    fragmentList.add(
                        MyDuesTabFragments(
                            localizationDB.getString("myunit_landing_payment_recharge"),
                            MyUnitNewFragmentType.PrepaidMeterFragment
                        )
                    )
                    fragmentList.add(
                        MyDuesTabFragments(
                            localizationDB.getString("common_history"),
                            MyUnitNewFragmentType.HistoryFragment
                        )
                    )
                }

                else -> {
                    // Any due type other than the two above gets three tabs: open invoice at 0,
                    // advance deposits at 1 and history at 2.
                    _title.value = localizationDB.getString("myunit_my_dues")
                    fragmentList.add(
                        MyDuesTabFragments(
                            localizationDB.getString("myunit_open_invoice"),
                            MyUnitNewFragmentType.OpenInvoiceFragment
                        )
                    )
                    fragmentList.add(
                        MyDuesTabFragments(
                            localizationDB.getString("myunit_advance_deposit"),
                            MyUnitNewFragmentType.AdvanceDepositsFragment
                        )
                    )
                    fragmentList.add(
                        MyDuesTabFragments(
                            localizationDB.getString("common_history"),
                            MyUnitNewFragmentType.HistoryFragment
                        )
                    )
                }
            }
        }

        // For example, PREPAID_METER with HistoryFragment posts 1. OTHER_DUES with HistoryFragment
        // finds no match, so nothing is posted.
        currentFragment?.let { fragmentType ->
            fragmentList.find { it.fragmentType == fragmentType }?.let {
                // Each fragment type appears at most once per list, so indexOf returns the
                // position of the entry just found.
                _selectedFragmentPosition.value = fragmentList.indexOf(it)
            }
        }
    }

}
