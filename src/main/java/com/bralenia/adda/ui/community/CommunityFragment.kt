/*
 * Shows a community screen: a ViewPager of tab fragments, a floating action menu for creating
 * conversations, polls and photo uploads, and a search button. onCreate builds the ordered
 * fragment list and its adapter, reusing fragments the parent fragment manager already holds.
 * onViewReady then binds the adapter, wires the menu buttons and back handling, and picks the
 * starting tab from the "page" argument. onPageSelected reads the same list by position to slide
 * the menu away on some tabs and log an analytics event. The builder and customization flags are
 * read in both onCreate and onViewReady, and they must agree: when either is set, only the
 * conversations tab exists, and the tab strip and menu are hidden.
 */
package com.bralenia.adda.ui.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.SearchActivity
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.mvpBaseElements.tab.BaseTabsAdapter
import com.bralenia.adda.myadda.albums.PhotosTab
import com.bralenia.adda.myadda.albums.uploadphotos.AddaImageSelectionActivity
import com.bralenia.adda.myadda.conversations.create.CreatePostActivity
import com.bralenia.adda.myadda.groups.MyGroupsFragment
import com.bralenia.adda.staticmembers.ActionType
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.community.conversations.ConversationsFragment
import com.bralenia.adda.ui.community.notice.NoticeListFragment
import com.bralenia.adda.ui.community.polls.PollsListFragment
import kotlinx.android.synthetic.main.fragment_community.*
import java.util.ArrayList

/**
 * Registers itself as both the page-change listener and the menu listener in onViewReady; of those
 * callbacks only onPageSelected does any work.
 */
class CommunityFragment : BaseFragment(), ViewPager.OnPageChangeListener, FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    companion object {

        /**
         * These keys map to ViewPager indexes 0 to 4 in onViewReady; indexes 1 to 4 exist only
         * when neither the builder nor the customization flag is set.
         */
        const val TAB_WHATS_NEW = "whats_new"
        const val TAB_POLLS = "polls"
        const val TAB_ALBUMS = "albums"
        const val TAB_GROUPS = "groups"
        const val TAB_NOTICES = "notices"

        /**
         * Boolean fragment argument; when true, the action menu expands 250 ms after the view is
         * ready.
         */
        const val EXTRA_SHOULD_OPEN_FAB = "should_open_fab"
    }

    private lateinit var tabsAdapter: BaseTabsAdapter
    /**
     * Holds the tabs in order, conversations first; it is handed to the adapter in onCreate and
     * indexed by position in onPageSelected, so its order must match the TAB_ indexes.
     */
    private val fragments = ArrayList<BaseFragment>()
    /**
     * The action menu's y recorded in onViewReady; onPageSelected uses it as the base translationY
     * when moving the menu.
     */
    private var fabAltitude : Float = 0f
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built before the list is filled; the tabs are added below within this
        // same method.
        tabsAdapter = BaseTabsAdapter(parentFragmentManager, fragments)
        val isBuilder = PreferenceHelper.getInstance().getBoolean("is_builder_adda")
        // Holds only when the customization flag is set and is_admin equals 1; a non-admin never
        // gets this mode.
        val customizationPacific = PreferenceHelper.getInstance().getBoolean("customization_pacific") && PreferenceHelper.getInstance().getInt("is_admin") == 1
        // Starts from an empty list so conversations always sits at position 0.
        fragments.clear()
        // Reuse a fragment the manager already holds (same type and title) before creating a new one
        var fragmentTitle = localizationDB.getString("community_whats_new_title")
        var fragment : BaseFragment? = parentFragmentManager.fragments.find { it is ConversationsFragment && it.pageTitle == fragmentTitle } as BaseFragment?
        fragment = fragment ?: ConversationsFragment().apply { pageTitle = fragmentTitle }
        fragments.add(fragment)

        // In builder or customization mode the screen keeps only the conversations tab, so the
        // list has one entry.
        if (!isBuilder && !customizationPacific) {
            fragmentTitle = localizationDB.getString("community_polls_title")
            fragment = parentFragmentManager.fragments.find { it is PollsListFragment && it.pageTitle == fragmentTitle } as BaseFragment?
            fragment = (fragment ?: PollsListFragment().apply { pageTitle = fragmentTitle })
            // The polls fragment, whether reused or new, always gets a fresh empty arguments
            // bundle.
            fragment.arguments = Bundle()
            fragments.add(fragment)

            fragmentTitle = localizationDB.getString("community_albums_title")
            fragment = parentFragmentManager.fragments.find { it is PhotosTab && it.pageTitle == fragmentTitle } as BaseFragment?
            fragment = fragment ?: PhotosTab().apply { pageTitle = fragmentTitle }
            fragments.add(fragment)

            fragmentTitle = localizationDB.getString("community_groups_title")
            fragment = parentFragmentManager.fragments.find { it is MyGroupsFragment && it.pageTitle == fragmentTitle } as BaseFragment?
            fragment = fragment ?: MyGroupsFragment().apply { pageTitle = fragmentTitle }
            fragments.add(fragment)

            fragmentTitle = localizationDB.getString("community_announcements_title")
            fragment = parentFragmentManager.fragments.find { it is NoticeListFragment && it.pageTitle == fragmentTitle } as BaseFragment?
            fragment = fragment ?: NoticeListFragment().apply { pageTitle = fragmentTitle }
            fragments.add(fragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_community, container, false)

    override fun isButterKnifeBindingRequired(): Boolean = false

    override fun onViewReady(view: View) {
        fab_create_new_poll.title = localizationDB.getString("community_poll")
        fab_create_new_album.title = localizationDB.getString("common_photos")
        fab_create_new_forum_post.title = localizationDB.getString("community_conversation")
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("community_page_opened")

        // Sets the top padding to the system window top inset so the header clears the status bar,
        // keeps the other padding, then consumes the insets.
        view.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            v.onApplyWindowInsets(insets)
            insets.consumeSystemWindowInsets()
        }

        tv_title.text = localizationDB.getString("common_community")

        val flattenedDashboardItemList = RepositoryFactory.menuDataRepository.getFlattenedDashboardItemList()
        // With no my_adda action in the dashboard items, the user gets a "no access" empty view
        // instead of the tabs.
        if (flattenedDashboardItemList.find { it.action == ActionType.my_adda } == null) {
            tab_layout.visibility = View.GONE
            iv_search.visibility = View.GONE
            fab_menu.visibility = View.GONE
            empty_view.visibility = View.VISIBLE
            empty_view.hideLoading(localizationDB.getString("common_no_access"))
           // The adapter and listeners are never attached on this path, so none of the wiring
           // below runs.
           return
        }

        val isBuilder = PreferenceHelper.getInstance().getBoolean("is_builder_adda")
        val customizationPacific = PreferenceHelper.getInstance().getBoolean("customization_pacific") && PreferenceHelper.getInstance().getInt("is_admin") == 1
        // Hides the tab strip and menu to match the single-tab list built in onCreate.
        if (isBuilder || customizationPacific) {
            tab_layout.visibility = View.GONE
            fab_menu.visibility = View.GONE
        }
        vp_community_feeds.adapter = tabsAdapter
        tab_layout.setupWithViewPager(vp_community_feeds)
        // onPageSelected fires only when the page changes, so the event for the first tab is sent
        // here.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("whats_new_page_opened")
        vp_community_feeds.addOnPageChangeListener(this)
        fab_menu.setOnFloatingActionsMenuUpdateListener(this)

        fab_create_new_forum_post.setOnClickListener {
            fab_menu.collapse()
            // When this preference is true the button only shows the stored message, falling back
            // to the localized disabled text; otherwise it opens the post screen. The poll and
            // photo buttons below follow the same pattern with their own keys.
            if (PreferenceHelper.getInstance().getBoolean("allow_forum_post")) {
                val message = PreferenceHelper.getInstance().getString("allow_forum_post_message", localizationDB.getString("community_forum_post_disabled"))
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            } else {
                CreatePostActivity.start(lifecycleActivity)
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("create_conversation_clicked")
            }
        }

        fab_create_new_poll.setOnClickListener {
            fab_menu.collapse()
            if (PreferenceHelper.getInstance().getBoolean("allow_poll")) {
                val message = PreferenceHelper.getInstance().getString("allow_poll_message", localizationDB.getString("community_polls_disabled"))
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            } else {
                ShowFragmentActivity.start(it.context, ShowFragmentActivity.FragmentType.NEW_POLL, null, localizationDB.getString("community_create_a_poll"))
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("create_poll_clicked")
            }
        }

        fab_create_new_album.setOnClickListener {
            fab_menu.collapse()
            if (PreferenceHelper.getInstance().getBoolean("allow_photo_upload")) {
                val message = PreferenceHelper.getInstance().getString("allow_photo_upload_message", localizationDB.getString("community_photos_disabled"))
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            } else {
                AddaImageSelectionActivity.start(it.context)
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("upload_photos_clicked")
            }
        }

        iv_search.setOnClickListener {
            // Opens the search screen with the extra "Search" set to "adda_search".
            val intent = Intent(this.lifecycleActivity, SearchActivity::class.java)
            intent.putExtra("Search", "adda_search")
            startActivity(intent)
        }

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. A back press
        // first collapses an expanded menu; only a later press navigates up.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fab_menu.isExpanded) {
                    fab_menu.collapse()
                    return
                }
               view.findNavController().navigateUp()
            }
        })

        // Maps the "page" argument to a tab index; a missing or unknown value gives 0. For
        // example, "albums" gives 2, which triggers onPageSelected and logs albums_page_opened.
        vp_community_feeds.setCurrentItem(when (arguments?.getString("page")) {
            TAB_WHATS_NEW -> 0
            TAB_POLLS -> 1
            TAB_ALBUMS -> 2
            TAB_GROUPS -> 3
            TAB_NOTICES -> 4
            else -> 0
        })
        fabAltitude = fab_menu.y
        val shouldOpenFab = arguments?.getBoolean(EXTRA_SHOULD_OPEN_FAB, false) == true
        if (shouldOpenFab) {
            // If the menu is already expanded, the method returns without scheduling a second
            // expand.
            if (fab_menu.isExpanded) return
            // The expand is posted 250 ms later rather than run at once.
            fab_menu.postDelayed({
                fab_menu.expand()
            }, 250)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down; any exception here is ignored, so
        // super.onDestroyView still runs.
        try {
            vp_community_feeds.adapter = null
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    /**
     * This and the next three empty callbacks only satisfy the listener interfaces.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onMenuCollapsed() {
    }

    override fun onMenuExpanded() {
    }

    override fun onPageSelected(position: Int) {
        // The position indexes the same list the adapter was built from, so the two stay in step.
        val fragment = fragments[position]
        if (fragment is MyGroupsFragment || fragment is NoticeListFragment) {
            fab_menu.collapse()
            // For the groups and notices tabs the menu is collapsed and slid 500 px below its base
            // over 200 ms; any other tab slides it back to the base.
            fab_menu.animate().translationY(fabAltitude + 500).setDuration(200)
        } else {
            fab_menu.animate().translationY(fabAltitude).setDuration(200)
        }

        // The notices tab has no branch here, so selecting it sends no analytics event.
        when (fragment) {
            is ConversationsFragment -> {
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("whats_new_page_opened")
            }
            is PollsListFragment -> {
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("polls_page_opened")
            }
            is PhotosTab -> {
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("albums_page_opened")
            }
            is MyGroupsFragment -> {
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("groups_page_opened")
            }
        }
    }
}
