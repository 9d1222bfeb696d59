/*
 * Builds a tabbed discover screen whose tabs come from a JSON list of module keys stored in
 * preferences. onCreate parses that list, reuses a matching child fragment held by the child
 * fragment manager or creates a new one, and records each key's tab position in
 * discoverTabHashMap. onViewReady then either wires the pager and tab strip to the adapter and
 * jumps to the tab named by the "page" argument, or shows an empty view when no tab was built or
 * no dashboard item has the buzzar action. Page selections send analytics events for the services
 * and buzzar tabs.
 */
package com.bralenia.adda.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.CustomWidgets.EmptyView
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.ServicesCategoryListFragment
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.dealsOffers.XOFragment
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.mvpBaseElements.tab.BaseTabsAdapter
import com.bralenia.adda.staticmembers.ActionType
import com.bralenia.adda.ui.discover.buzzar.BuzzarNewFragment
import com.bralenia.adda.utils.JsonUtils

class DiscoverFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    companion object {
        const val TAB_SERVICES = "services"
        const val TAB_XO = "xo"
        const val TAB_BUZZAR = "buzzar"
        const val SELECTED_ITEM_ID = "selected_item_id"
    }

    private lateinit var tabsAdapter: BaseTabsAdapter
    private val fragments: MutableList<BaseFragment> = ArrayList()
    /**
     * Maps a module key to its pager index; it stays empty when no known key is listed, and
     * onViewReady treats that as missing tabs.
     */
    private var discoverTabHashMap = HashMap<String, Int>()
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to an empty JSON array, so with no stored value no tab is built; keys other
        // than the three constants match no branch below and get neither a page nor an index.
        val modulesJson = PreferenceHelper.getInstance().getString("discover_modules", "[]")
        val modules: ArrayList<String> = JsonUtils.gsonAdapter.fromJson<ArrayList<String>>(
            modulesJson,
            object : TypeToken<ArrayList<String>>() {}.type
        )

        if (shouldShowDiscoverIntro()){
            context?.let { DiscoverIntroActivity.start(it) }
        }

        tabsAdapter = BaseTabsAdapter(childFragmentManager, fragments)
        fragments.clear()

        discoverTabHashMap.clear()

        // Tabs take indexes in list order, so for modules ["xo", "buzzar"] XO gets 0 and Buzzar
        // gets 1; a repeated key adds another page and moves its map entry to the later index.
        var i = 0

         modules.forEach { tab ->

            when(tab) {
                TAB_SERVICES  -> {

                    discoverTabHashMap[TAB_SERVICES] = i++
                    
                    var servicesTabFragment = childFragmentManager.fragments.firstOrNull { it is ServicesCategoryListFragment && it.pageTitle == "Services" } as? BaseFragment
                    // Reuses a fragment already held by the child fragment manager, such as one
                    // restored after recreation, matched by type and page title, instead of adding
                    // a second instance.
                    servicesTabFragment = servicesTabFragment ?: ServicesCategoryListFragment().apply {
                        pageTitle = "Services"
                    }
                    fragments.add(servicesTabFragment)
                }

                TAB_XO -> {

                    discoverTabHashMap[TAB_XO] = i++
                    
                    var dealsTabFragment = childFragmentManager.fragments.firstOrNull { it is XOFragment && it.pageTitle == "XO" } as? BaseFragment
                    dealsTabFragment = dealsTabFragment ?: XOFragment().apply {
                        pageTitle = "XO"
                    }
                    // The id is forwarded only when this fragment has arguments, as 0 if the key
                    // is absent; with no arguments the XO page gets an empty bundle.
                    val xoArgs = Bundle().apply { arguments?.getLong(SELECTED_ITEM_ID, 0)?.also { putLong(SELECTED_ITEM_ID, it) } }
                    dealsTabFragment.arguments = xoArgs
                    fragments.add(dealsTabFragment)
                }

                TAB_BUZZAR -> {

                    discoverTabHashMap[TAB_BUZZAR] = i++

                    var buzzarTabFragment = childFragmentManager.fragments.firstOrNull { it is BuzzarNewFragment && it.pageTitle == "Buzzar" } as? BaseFragment
                    buzzarTabFragment = buzzarTabFragment ?: BuzzarNewFragment().apply {
                        pageTitle = "Buzzar"
                    }
                    fragments.add(buzzarTabFragment)
                }
            }
        }
    }

    /**
     * True only when discover_tutorial_shown is false and show_discover_intro is true.
     */
    private fun shouldShowDiscoverIntro(): Boolean {
        val preferenceHelper = PreferenceHelper.getInstance()
        return !preferenceHelper.getBoolean("discover_tutorial_shown") && preferenceHelper.getBoolean("show_discover_intro")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_discover, container, false)
    }

    override fun onViewReady(view: View) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_page_opened")
        // Pads the root by the top system inset, lets the view apply the insets itself, then
        // returns them consumed.
        view.setOnApplyWindowInsetsListener { v, insets ->
            v.updatePadding(top = insets.systemWindowInsetTop)
            v.onApplyWindowInsets(insets)
            insets.consumeSystemWindowInsets()
        }

        (lifecycleActivity as? AppCompatActivity)?.apply {
            setSupportActionBar(requireView().findViewById(R.id.toolbar))
            title = ""

        }

        requireView().findViewById<TextView>(R.id.tv_title).text = localizationDB.getString("common_discover")

        // Tabs also need at least one dashboard item with the buzzar action, even when the buzzar
        // module is not in the list.
        val buzzarIsDisabled = !RepositoryFactory.menuDataRepository.getFlattenedDashboardItemList().any { it.action == ActionType.buzzar }
        val tabsAreMissing = discoverTabHashMap.isEmpty()

        val showTabs = !buzzarIsDisabled && !tabsAreMissing

        if (showTabs) {
            requireView().findViewById<TabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_FIXED
            requireView().findViewById<ViewPager>(R.id.vp_discover_pages).adapter = tabsAdapter
            requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.vp_discover_pages))
            // With one page the tab strip is hidden, but the pager still shows that page.
            if (tabsAdapter.count <= 1){
                requireView().findViewById<TabLayout>(R.id.tab_layout).visibility = View.GONE
            }
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("services_page_opened")
            requireView().findViewById<ViewPager>(R.id.vp_discover_pages).addOnPageChangeListener(this)
            // The listener is added while page 0 is already showing, so its event is sent by
            // calling the handler directly.
            onPageSelected(0)

            // Switches to the tab named by the page argument, for example "xo"; a key with no tab
            // leaves the pager on page 0.
            arguments?.getString("page")?.let {
                discoverTabHashMap[it]?.let { pageIndex ->
                    requireView().findViewById<ViewPager>(R.id.vp_discover_pages).currentItem = pageIndex
                }
            }
        } else {
            requireView().findViewById<TabLayout>(R.id.tab_layout).visibility = View.GONE
            requireView().findViewById<EmptyView>(R.id.empty_view).visibility = View.VISIBLE
            // Shows the localized disabled message in the empty view in place of the tabs.
            requireView().findViewById<EmptyView>(R.id.empty_view).hideLoading(localizationDB.getString("common_discover_disabled_message"))
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while requireView still returns the view, to clear the
        // pager adapter and the action bar set in onViewReady.
        requireView().findViewById<ViewPager>(R.id.vp_discover_pages).adapter = null
        (lifecycleActivity as? AppCompatActivity)?.apply {
            setSupportActionBar(null)
        }
        super.onDestroyView()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Indexes fragments by pager position, so the list must stay in the adapter's page order;
     * selecting the XO page sends no event.
     */
    override fun onPageSelected(position: Int) {
        when(fragments[position]) {
            is ServicesCategoryListFragment -> FirebaseAnalyticsHelper.getInstance().sendAnalytics("services_page_opened")
            is BuzzarNewFragment -> FirebaseAnalyticsHelper.getInstance().sendAnalytics("buzzar_page_opened")
        }

    }
}
