/*
 * Builds the home screen's vertical list of section cards, where each section is a card holding
 * its own child list or pager. The order of sections comes from the section list given to
 * submitUpdates, and each section type maps to a layout resource that doubles as the RecyclerView
 * view type. Each card holder attaches one of the child adapters passed to the constructor when it
 * is created, so section contents flow through those adapters rather than through
 * onBindViewHolder. submitUpdates also stores the flat name, dynamic heading and premium flag that
 * the gate, pager and dynamic holders read on each bind. interactionListener must be set before
 * holders are created, because holders capture it at construction.
 */
package com.bralenia.adda.ui.home.listadapters

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.binaryfork.spanny.Spanny
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.home.UpdatesSectionType
import com.bralenia.adda.data.home.dataClasses.HomeUpdates
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.EmptyVH
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

class UpdatesTrainsAdapter(
    private val fragment: Fragment,
    private val myUpdatesListAdapter: MyUpdatesListAdapter,
    private val gateUpdatesListAdapter: GateUpdatesListAdapter,
    private val shortcutsListAdapter: ShortcutsListAdapter,
    private val noticesAdapter: NoticeListAdapter,
    private val communityUpdatesListAdapter: CommunityUpdatesListAdapter,
    private val embassyServicesListAdapter: EmbassyServicesListAdapter,
    private val discoverPagerAdapter: DiscoverPagerAdapter,
    private val discoverDynamicAdapter: DiscoverDynamicAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured by the gate and community holders in onCreateViewHolder, so assigning it later does
     * not reach holders that already exist.
     */
    var interactionListener: InteractionListener? = null
    /**
     * Stays null until submitUpdates receives a non-null section order, and the adapter reports
     * zero items until then.
     */
    private var list: List<UpdatesSectionType>? = null
    private var flatName: String = ""
    private var discoverDynamicHeading = ""
    /**
     * Refreshed from preferences only inside submitUpdates, and read when the gate card is bound.
     */
    private var gatekeeperPremium: Boolean = false

    init {
        // Ids come from getItemId, which hashes the section type, so a section keeps the same id
        // while its position changes.
        setHasStableIds(true)
    }

    interface InteractionListener {
        fun onPostsViewAllClick()
        fun onGateUpdatesViewAllClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout resource id from getItemViewType, so it can be inflated
        // directly.
        val view = fragment.layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.layout_train_cards_home_my_updates -> MyUpdatesTrainVH(view, myUpdatesListAdapter)
            R.layout.layout_train_cards_home_gate_updates -> GateUpdatesTrainVH(view, gateUpdatesListAdapter, interactionListener)
            R.layout.layout_train_cards_home_shortcuts -> ShortcutsTrainVH(view, shortcutsListAdapter)
            R.layout.layout_train_cards_home_notices -> NoticesTrainVH(view, noticesAdapter)
            R.layout.layout_train_cards_home_community_updates -> CommunityUpdatesTrainVH(view, communityUpdatesListAdapter, interactionListener)
            R.layout.layout_train_cards_home_discover_updates -> EmbassyServicesTrainVH(view, embassyServicesListAdapter)
            R.layout.layout_train_cards_home_discover_pager -> DiscoverPagerVH(view, discoverPagerAdapter)
            R.layout.layout_train_cards_home_discover_dynamic -> DiscoverDynamicTrainVH(view, discoverDynamicAdapter)
            else -> EmptyVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 gets resource 0, which clears the background, position 1 gets rounded top
        // corners, and every later card gets a plain white shape. With four sections, that gives
        // none, rounded top, full, full.
        holder.itemView.setBackgroundResource(
            when (position) {
                0 -> 0
                1 -> R.drawable.round_corner_top_white
                else -> R.drawable.shape_full_white
            }
        )

        // Only these three holder types take per-bind data; the others show whatever their
        // attached child adapter currently holds.
        if (holder is GateUpdatesTrainVH) {
            holder.bind(gatekeeperPremium, flatName)
        } else if (holder is DiscoverPagerVH) {
            // Passes the pager adapter's current page count, so the tab indicator shows only when
            // there are at least two pages.
            holder.bind(discoverPagerAdapter.itemCount)
        } else if (holder is DiscoverDynamicTrainVH) {
            holder.bind(discoverDynamicHeading)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.let {
            when (it) {
                UpdatesSectionType.MY_UPDATES -> R.layout.layout_train_cards_home_my_updates
                UpdatesSectionType.GATE_UPDATES -> R.layout.layout_train_cards_home_gate_updates
                UpdatesSectionType.SHORTCUTS -> R.layout.layout_train_cards_home_shortcuts
                UpdatesSectionType.NOTICES -> R.layout.layout_train_cards_home_notices
                UpdatesSectionType.COMMUNITY_UPDATES -> R.layout.layout_train_cards_home_community_updates
                UpdatesSectionType.ESPL_SERVICES -> R.layout.layout_train_cards_home_discover_updates
                UpdatesSectionType.DISCOVER_PAGER -> R.layout.layout_train_cards_home_discover_pager
                UpdatesSectionType.DISCOVER_DYN -> R.layout.layout_train_cards_home_discover_dynamic
                else -> R.layout.item_view_empty
            }
        } ?: 0
    }

    private fun getItem(position: Int): UpdatesSectionType? {
        return list?.get(position)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // An enum constant's hashCode stays fixed for the process, so the same section type keeps
        // the same id across submissions.
        return getItem(position)?.hashCode()?.toLong() ?: 0
    }

    fun submitUpdates(updates: HomeUpdates?) {
        // If updates or its sectionsOrder is null, nothing is changed and the previous sections
        // stay on screen.
        updates?.sectionsOrder?.let {
            list = it
            flatName = updates.currentFlat.name ?: ""
            discoverDynamicHeading = updates.discoverDynamicHeading
            gatekeeperPremium =
                PreferenceHelper.getInstance().getInt("is_gatekeeper_premium") == 1

            // Rebinds all cards, so the new flat name, heading and premium flag appear even if the
            // section order did not change.
            notifyDataSetChanged()
            myUpdatesListAdapter.submitList(updates.myUpdates)
            // The current flat is assigned before the gate list is submitted.
            gateUpdatesListAdapter.currentFlat = updates.currentFlat
            gateUpdatesListAdapter.submitList(updates.gateUpdates)
            shortcutsListAdapter.submitList(updates.shortcuts)
            noticesAdapter.submitList(updates.notices)
            communityUpdatesListAdapter.submitList(updates.communityUpdates)
            embassyServicesListAdapter.submitList(updates.esplServices)
            discoverPagerAdapter.submitList(updates.discoverPager)
            discoverDynamicAdapter.submitList(updates.discoverDynamic)
        }
    }

    class MyUpdatesTrainVH(view: View, myUpdatesListAdapter: MyUpdatesListAdapter) :
        RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<RecyclerView>(R.id.rv_my_updates).apply {
                // Turned off so the inner list moves with the outer home list rather than handling
                // scroll gestures on its own.
                isNestedScrollingEnabled = false
                addItemDecoration(DividerItemDecoration(12f.dp()))
                adapter = myUpdatesListAdapter
            }
        }
    }

    class GateUpdatesTrainVH(
        view: View,
        gateUpdatesListAdapter: GateUpdatesListAdapter,
        interactionListener: InteractionListener?
    ) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<RecyclerView>(R.id.rv_gate_updates).apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                addItemDecoration(DividerItemDecoration(12f.dp()))
                adapter = gateUpdatesListAdapter
            }
            view.findViewById<TextView>(R.id.tv_view_all).setOnClickListener {
                // Clicks that arrive while the holder has no adapter position, such as during
                // removal, are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    interactionListener?.onGateUpdatesViewAllClick()
                }
            }
        }

        fun bind(gatekeeperPremium: Boolean, flatName: String) {
            // Only "GATE UPDATES" carries the bold span, and the bullet and flat name are appended
            // after it, as in "GATE UPDATES • A-101". An empty flat name leaves the bold label
            // alone.
            itemView.findViewById<TextView>(R.id.tv_label_gate_updates).text =
                Spanny("GATE UPDATES", StyleSpan(Typeface.BOLD)).apply {
                    if (flatName.isNotEmpty()) {
                        append(" \u2022 ").append(flatName)
                    }
                }
            // The view-all link is shown only for premium; otherwise GONE removes it from the
            // layout.
            itemView.findViewById<TextView>(R.id.tv_view_all).visibility =
                if (gatekeeperPremium) View.VISIBLE else View.GONE
        }
    }

    class ShortcutsTrainVH(
        view: View,
        shortcutsListAdapter: ShortcutsListAdapter
    ) : RecyclerView.ViewHolder(view) {
        private val shortcutsRv: RecyclerView = view.findViewById(R.id.rv_shortcuts)

        init {
            shortcutsRv.apply {
                isNestedScrollingEnabled = false
                addItemDecoration(DividerItemDecoration(16f.dp()))
                adapter = shortcutsListAdapter
            }
        }

    }

    class NoticesTrainVH(
        view: View,
        noticeListAdapter: NoticeListAdapter
    ) : RecyclerView.ViewHolder(view) {

        private val tvNoticeTitle: TextView = view.findViewById(R.id.tv_label_notices)

        init {
            // The title is looked up once when the holder is created, not on each bind.
            tvNoticeTitle.text = LocalizationDB.getInstance().getString("community_announcements_title")
            view.findViewById<RecyclerView>(R.id.rv_notices).apply {
                isNestedScrollingEnabled = false
                addItemDecoration(DividerItemDecoration(16f.dp()))
                adapter = noticeListAdapter
            }
        }
    }

    class EmbassyServicesTrainVH(view: View, embassyServicesListAdapter: EmbassyServicesListAdapter) :
        RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<RecyclerView>(R.id.rv_discover_updates).apply {
                isNestedScrollingEnabled = false
                addItemDecoration(DividerItemDecoration(8f.dp()))
                adapter = embassyServicesListAdapter
            }
        }
    }

    class CommunityUpdatesTrainVH(
        view: View,
        communityUpdatesListAdapter: CommunityUpdatesListAdapter,
        interactionListener: InteractionListener?
    ) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<RecyclerView>(R.id.rv_community_updates).apply {
                isNestedScrollingEnabled = false
                addItemDecoration(DividerItemDecoration(12f.dp()))
                adapter = communityUpdatesListAdapter
            }
            view.findViewById<TextView>(R.id.tv_view_all).setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    interactionListener?.onPostsViewAllClick()
                }
            }
        }
    }

    class DiscoverPagerVH(
        view: View,
        discoverPagerAdapter: DiscoverPagerAdapter
    ) : RecyclerView.ViewHolder(view) {

        private val discoverPager: ViewPager2 = view.findViewById(R.id.vp_discover_pager)
        private val pagerTabs: TabLayout = view.findViewById(R.id.tabs_discover_pager)

        init {
            discoverPager.apply {
                // The pager height is 35% of the screen width, so a 1080px-wide screen gives
                // 378px.
                layoutParams.height = (view.resources.displayMetrics.widthPixels * 0.35).toInt()
                setPageTransformer(MarginPageTransformer(16F.dp()))
                adapter = discoverPagerAdapter
            }
            pagerTabs.apply {
                layoutParams.height = 24F.dp()
                // The tab callback does nothing, so the tabs carry no text and serve only as page
                // indicators linked to the pager.
                TabLayoutMediator(pagerTabs, discoverPager) { _, _ -> }.attach()
            }
        }

        fun bind(pageCount: Int) {
            // Sent on every bind, so each rebind, such as the one after submitUpdates, logs
            // another impression.
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_pager_card_impression")
            pagerTabs.visibility = if (pageCount > 1) View.VISIBLE else View.GONE
        }
    }

    class DiscoverDynamicTrainVH(view: View, discoverDynamicAdapter: DiscoverDynamicAdapter) :
        RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<RecyclerView>(R.id.rv_discover_updates).apply {
                isNestedScrollingEnabled = false
                addItemDecoration(DividerItemDecoration(12f.dp()))
                adapter = discoverDynamicAdapter
            }
        }

        fun bind(heading: String) {
            // The heading is applied on each bind, so a new value from submitUpdates shows once
            // notifyDataSetChanged rebinds this card.
            itemView.findViewById<TextView>(R.id.tv_label_discover_updates).text = heading
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_dynamic_card_impression")
        }
    }
}
