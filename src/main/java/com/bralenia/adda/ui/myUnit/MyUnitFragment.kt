/*
 * Builds the my-unit screen: onViewReady first checks the dashboard menu for a my_unit action and,
 * if there is none, shows a no-access message and stops. Otherwise it sets up a three-column grid
 * of unit boxes and a tabbed pager over five child pages titled from LocalizationDB. Clicks on a
 * box or on the gate shortcut read the flat currently chosen in the flat spinner and open the
 * matching screen for that flat. The lazy pages read localizationInstance, so nothing may touch
 * them before onViewReady assigns it.
 */
package com.bralenia.adda.ui.myUnit

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.bralenia.adda.CustomWidgets.EmptyView
import com.bralenia.adda.CustomWidgets.FlatSpinnerView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.documents.view.FlatSpecificDocumentsActivity
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.landing.MyFlatBillListFragment
import com.bralenia.adda.myUnit.landing.MyFlatDataFullFragment
import com.bralenia.adda.myUnit.landing.PrepaidMeterReadingFragment
import com.bralenia.adda.myUnit.landing.dues.MyUnitDuesOverviewFragment
import com.bralenia.adda.myUnit.members.MyFlatMembersLandingActivity
import com.bralenia.adda.myUnit.vehicle.landing.VehiclesListFragment
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity
import com.bralenia.adda.staticmembers.ActionType
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.viewHelpers.adapters.Pager2Adapter
import java.util.ArrayList

class MyUnitFragment : BaseFragment() {
    private val viewModel: MyUnitViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_unit, container, false)
    }

    /**
     * Assigned only when the access check passes; on the no-access path it stays uninitialized and
     * reading it would throw.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Set at the start of onViewReady; the no-access message and every lazy page title read it.
     */
    private lateinit var localizationInstance: LocalizationDB

    /**
     * List order is tab and pager order, and TabLayoutMediator indexes it by position. Reading it
     * builds all five pages at once.
     */
    private val fragments: List<BaseFragment> by lazy {
        listOf(duesFragment, advanceFragment, depositsFragment, historyFragment, prepaidMeterReadingFragment)
    }

    private val duesFragment: MyUnitDuesOverviewFragment by lazy {
        MyUnitDuesOverviewFragment().apply { pageTitle = localizationInstance.getString("myunit_landing_dues") }
    }

    private val advanceFragment: MyFlatBillListFragment by lazy {
        // The argument passed here (2) is all that separates this page from the deposits page,
        // which passes 3.
        MyFlatBillListFragment.newInstance(2).apply {
            pageTitle = localizationInstance.getString("myunit_landing_advance")
        }
    }

    private val depositsFragment: MyFlatBillListFragment by lazy {
        MyFlatBillListFragment.newInstance(3).apply {
            pageTitle = localizationInstance.getString("myunit_landing_deposits")
        }
    }

    private val historyFragment: MyFlatDataFullFragment by lazy {
        MyFlatDataFullFragment().apply {
            pageTitle = localizationInstance.getString("common_history")
        }
    }

    private val prepaidMeterReadingFragment: PrepaidMeterReadingFragment by lazy {
        PrepaidMeterReadingFragment().apply {
            pageTitle = localizationInstance.getString("myunit_landing_prepaid")
        }
    }

    override fun onViewReady(view: View) {

        // Must come before any step below, since the lazy pages and the no-access text read this
        // instance.
        localizationInstance = LocalizationDB.getInstance()

        val mFirebaseAnalyticsHelper = FirebaseAnalyticsHelper.getInstance()
        mFirebaseAnalyticsHelper.sendAnalytics("my_unit_page_opened")


        requireView().findViewById<TextView>(R.id.tv_title).text = LabelsHelper.myUnitLabel

        // firstOrNull yields null when no flattened dashboard item carries the my_unit action.
        val myUnitsShortcut = RepositoryFactory.menuDataRepository.getFlattenedDashboardItemList()
                .firstOrNull { it.action == ActionType.my_unit }

        // The dashboard has no "my unit" entry, so the user has no access here
        if (myUnitsShortcut == null) {
            requireView().findViewById<EmptyView>(R.id.empty_view)
                    .hideLoading(localizationInstance.getString("myunit_landing_no_access"))
            requireView().findViewById<FlatSpinnerView>(R.id.flat_spinner).elevation = 0f
            // Returning here leaves the grid, pager and both click listeners unset.
            return
        }

        layoutManager = GridLayoutManager(view.context, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_my_unit_boxes).layoutManager = layoutManager

        val unitBoxAdapter = UnitBoxAdapter(layoutInflater)
        requireView().findViewById<RecyclerView>(R.id.rv_my_unit_boxes).adapter = unitBoxAdapter

        // Passing fragments here forces the lazy list, so every page title is resolved at this
        // point.
        requireView().findViewById<ViewPager2>(R.id.vp_my_unit).adapter = Pager2Adapter(this, fragments)
        // Attached after the pager has its adapter, so each tab takes the pageTitle of the page at
        // its position.
        TabLayoutMediator(requireView().findViewById(R.id.tab_layout), requireView().findViewById(R.id.vp_my_unit)) { tab, position ->
            tab.text = fragments[position].pageTitle
        }.attach()

        unitBoxAdapter.setOnItemClickListener {
            // Read at click time, so it reflects whatever flat the spinner shows now, not the flat
            // at setup.
            val selectedFlat = requireView().findViewById<FlatSpinnerView>(R.id.flat_spinner).selectedFlat

            if (selectedFlat == null) {
                showErrorMessage(localizationInstance.getString("myunit_landing_no_flat_selected"))
                return@setOnItemClickListener
            }

            // A missing or non-numeric id falls back to 0, e.g. "42" gives 42 but "12a" gives 0,
            // and that 0 is passed on to the screens below.
            val selectedId: Long = selectedFlat.id?.toLongOrNull() ?: 0

            // A box whose id matches none of these branches does nothing when clicked.
            when (it.id) {
                "member" -> {
                    MyFlatMembersLandingActivity.start(view.context, selectedId)
                }

                "parcel" -> {
                    GateUpdatesActivity.start(view.context, selectedId, GateUpdatesActivity.VisitorTab.PARCEL)
                }

                "staff" -> {
                    GateUpdatesActivity
                            .start(view.context, selectedId, GateUpdatesActivity.VisitorTab.STAFF)
                }

                "visitor" -> {
                    GateUpdatesActivity
                            .start(view.context, selectedId, GateUpdatesActivity.VisitorTab.VISITOR)
                }

                "vehicle" -> {

                    // Opens only when the flat has a name; otherwise the click does nothing. This
                    // page gets the whole flat in its bundle, not just the id.
                    if (!TextUtils.isEmpty(selectedFlat.name)) {
                        ShowFragmentActivity.start(
                                view.context,
                                ShowFragmentActivity.FragmentType.VEHICLES,
                                VehiclesListFragment.newBundle(selectedFlat),
                                localizationInstance.getString("myunit_vehicles_landing_vehicle_many")
                        )
                    }
                }

                "document" -> {
                    // This screen takes the id as text, so the 0 fallback arrives as "0".
                    FlatSpecificDocumentsActivity.start(view.context, selectedId.toString())
                }
            }
        }


        requireView().findViewById<TextView>(R.id.tv_gk_shortcut)
                .setOnClickListener {
                    val selectedFlat = requireView().findViewById<FlatSpinnerView>(R.id.flat_spinner).selectedFlat

                    // Unlike a box click, a shortcut click with no flat selected is ignored
                    // without an error message.
                    if (selectedFlat == null)
                        return@setOnClickListener
                    val selectedId: Long = selectedFlat.id?.toLongOrNull() ?: 0

                    GateUpdatesActivity.start(view.context, selectedId, GateUpdatesActivity.VisitorTab.VISITOR)
                }
    }

    override fun onResume() {
        // Adds nothing beyond the base class behaviour.
        super.onResume()
    }

}
