/*
 * Turns taps on the home screen's lists into navigation. A tap either moves the host
 * HomeFragment's navigation graph to another tab or starts a separate activity. Each public
 * property is an anonymous listener object, created once per instance and handed to one list
 * adapter. The listeners read the fragment's context and view at click time rather than caching
 * them. The discover tab receives a "page" string in its argument bundle. URLs go through the
 * private openUrl extension, which chooses between an in-app web view and an external viewer.
 */
package com.bralenia.adda.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.apartmentaddaactivity.ClassifiedItemDetailActivity
import com.bralenia.adda.apartmentaddaactivity.PostClassifiedMainActivity
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity
import com.bralenia.adda.atHome.AtHomeActivity
import com.bralenia.adda.buzzar.addaservices.CategoryServicesActivity
import com.bralenia.adda.buzzar.addaservices.ServiceDetailsActivity
import com.bralenia.adda.buzzar.addaservices.serviceHistory.OrderHistoryActivity
import com.bralenia.adda.data.home.MyUpdateAction
import com.bralenia.adda.data.home.ShortcutAction
import com.bralenia.adda.data.home.dataClasses.CommunityUpdate
import com.bralenia.adda.data.home.dataClasses.DiscoverUpdate
import com.bralenia.adda.data.home.dataClasses.GateUpdate
import com.bralenia.adda.data.home.dataClasses.MyUpdate
import com.bralenia.adda.data.home.dataClasses.Notice
import com.bralenia.adda.data.home.dataClasses.Shortcut
import com.bralenia.adda.direct_messages.DirectMessagesActivity
import com.bralenia.adda.facilityBooking.FacilitiesActivity
import com.bralenia.adda.helpers.NavigationHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myUnit.members.MyFlatMembersLandingActivity
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity
import com.bralenia.adda.myUnit.staff.landing.StaffCategoryActivity
import com.bralenia.adda.myUnit.visitor.create.landing.CreateExpectedVisitorLandingActivity
import com.bralenia.adda.myUnit.visitor.detail.VisitorDetailActivity
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity
import com.bralenia.adda.myUnit.visitor.parcel.ParcelDetailActivity
import com.bralenia.adda.myadda.albums.uploadphotos.AddaImageSelectionActivity
import com.bralenia.adda.myadda.albums.uploadphotos.AlbumPhotoLoaderFragment
import com.bralenia.adda.myadda.conversations.create.CreatePostActivity
import com.bralenia.adda.settings.gatekeeper.GatekeeperSettingsActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.community.ShowNoticeActivity
import com.bralenia.adda.ui.community.ShowPostActivity
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import com.bralenia.adda.ui.home.interfaces.DiscoverItemClickListener
import com.bralenia.adda.ui.home.listadapters.CommunityUpdatesListAdapter
import com.bralenia.adda.ui.home.listadapters.GateUpdatesListAdapter
import com.bralenia.adda.ui.home.listadapters.MyUpdatesListAdapter
import com.bralenia.adda.ui.home.listadapters.NoticeListAdapter
import com.bralenia.adda.ui.home.listadapters.ShortcutsListAdapter
import com.bralenia.adda.ui.home.listadapters.UpdatesTrainsAdapter

/**
 * Keeps no state beyond the fragment reference. Handlers that look up context or view through safe
 * calls simply do nothing when the fragment has neither attached at the moment of the click.
 */
class HomeViewInteractionListener(private val fragment: HomeFragment) {

    /**
     * Handles the "view all" links of the updates adapter. Posts switch to the community tab. Gate
     * updates open GateUpdatesActivity on its VISITOR tab for the current flat.
     */
    val updateListInteractionListener = object: UpdatesTrainsAdapter.InteractionListener {
        override fun onPostsViewAllClick() {
            fragment.view?.findNavController()?.let {
                NavigationHelper.goto(it, R.id.navigation_community)
            }
        }

        override fun onGateUpdatesViewAllClick() {
            fragment.context?.let { context ->
                GateUpdatesActivity.start(context, UserDataHelper.currentFlatId.toLong(), GateUpdatesActivity.VisitorTab.VISITOR)
            }
        }
    }

    /**
     * Maps each MyUpdateAction to a destination. Any action not listed falls into the else branch
     * and the tap is ignored.
     */
    val myUpdatesItemClickListener = object: MyUpdatesListAdapter.ItemClickListener {

        override fun onItemClick(myUpdate: MyUpdate) {
            // The when runs only after both the context and the nav controller are found. Actions
            // that merely start an activity are therefore also dropped when the fragment has no
            // view.
            fragment.context?.let { context ->
                fragment.view?.findNavController()?.let { navController ->
                    when (myUpdate.action) {
                        MyUpdateAction.OPEN_HELPDESK_PERSONAL -> {
                            NavigationHelper.goto(navController, R.id.navigation_helpdesdk)
                        }
                        MyUpdateAction.OPEN_MY_UNIT -> {
                            NavigationHelper.goto(navController, R.id.navigation_my_unit)
                        }
                        MyUpdateAction.OPEN_NOTICES -> {
                            NavigationHelper.goto(navController, R.id.navigation_community)
                        }
                        MyUpdateAction.OPEN_PARCELS -> {
                            // Opens the same GateUpdatesActivity as the gate "view all" link, but
                            // on the PARCEL tab instead of VISITOR.
                            GateUpdatesActivity.start(context, UserDataHelper.currentFlatId.toLong(), GateUpdatesActivity.VisitorTab.PARCEL)
                        }
                        MyUpdateAction.OPEN_VISITOR_ENTRY -> {
                            GatekeeperSettingsActivity.start(context)
                        }
                        MyUpdateAction.ADD_VEHICLE -> {
                            ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.VEHICLES, null, "Vehicles")
                        }
                        MyUpdateAction.ADD_EXPECTED_VISITOR -> {
                            CreateExpectedVisitorLandingActivity.start(context, UserDataHelper.currentFlatId.toLong())
                        }
                        MyUpdateAction.ADD_MEMBER -> {
                            MyFlatMembersLandingActivity.start(context, UserDataHelper.currentFlatId.toLong())
                        }
                        MyUpdateAction.ADD_ATHOME_NUMBER -> {
                            AtHomeActivity.start(context)
                        }
                        MyUpdateAction.OPEN_MY_ENQUIRIES -> {
                            OrderHistoryActivity.start(context)
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

        override fun onLockedItemClick(myUpdate: MyUpdate) {
            // Locked items show their lockedMsg in an OK dialog instead of navigating. The gate
            // update and shortcut listeners below repeat this pattern.
            DialogUtils.showCustomOkDialog(fragment.context, myUpdate.lockedMsg, null)
        }
    }

    /**
     * Gate entries can carry their own flat id. Each handler prefers that id and falls back to the
     * current flat, then passes the entry id to the matching detail screen as a string.
     */
    val gateUpdatesItemClickListener = object: GateUpdatesListAdapter.ItemClickListener {

        override fun onVisitorClick(gateUpdate: GateUpdate, flatId: String?) {
            fragment.context?.let { context ->
                val entryId = gateUpdate.id.toString()
                // The flat id from the tap wins when it parses as a Long; for example "42" gives
                // 42. A null or non-numeric value such as "A1" falls back to
                // UserDataHelper.currentFlatId.
                val currentFlatId = flatId?.toLongOrNull() ?: UserDataHelper.currentFlatId.toLong()
                VisitorDetailActivity.start(context, entryId, currentFlatId)
            }
        }

        override fun onParcelClick(gateUpdate: GateUpdate, flatId: String?) {
            fragment.context?.let { context ->
                val entryId = gateUpdate.id.toString()
                val currentFlatId = flatId?.toLongOrNull() ?: UserDataHelper.currentFlatId.toLong()
                ParcelDetailActivity.start(context, entryId, currentFlatId)
            }
        }

        override fun onStaffClick(gateUpdate: GateUpdate, flatId: String?) {
            fragment.context?.let { context ->
                val entryId = gateUpdate.id.toString()
                val currentFlatId = flatId?.toLongOrNull() ?: UserDataHelper.currentFlatId.toLong()
                // StaffDetailsActivity receives a fixed community id of 0 here rather than a value
                // read from the gate update.
                val communityId = 0
                StaffDetailsActivity.start(context, entryId, currentFlatId, communityId)
            }
        }

        override fun onEmptyItemClick(gateUpdate: GateUpdate, flatId: String?) {
            // Empty placeholders lead to the screen that creates the first entry of that kind.
            // itemType is compared as an exact lowercase string, and any value other than
            // "visitor" or "staff" does nothing.
            when (gateUpdate.itemType) {
                "visitor" -> {
                    val currentFlatId = flatId?.toLongOrNull() ?: UserDataHelper.currentFlatId.toLong()
                    CreateExpectedVisitorLandingActivity.start(fragment.context, currentFlatId)
                }
                "staff" ->  {
                    val currentFlatId = flatId?.toLongOrNull() ?: UserDataHelper.currentFlatId.toLong()
                    StaffCategoryActivity.start(fragment.context, currentFlatId)
                }
            }
        }

        override fun onLockedItemClick(gateUpdate: GateUpdate) {
            DialogUtils.showCustomOkDialog(fragment.context, gateUpdate.lockedMsg, null)
        }
    }

    /**
     * Maps each ShortcutAction to a screen. Unlisted actions reach the else branch and are
     * ignored.
     */
    val shortcutsItemClickListener = object: ShortcutsListAdapter.ItemClickListener {

        override fun onShortcutClick(shortcut: Shortcut) {
            fragment.context?.let { context ->
                fragment.view?.findNavController()?.let { navController ->
                    when (shortcut.action) {
                        ShortcutAction.URL -> {
                            // URL shortcuts carry their own address plus an inApp flag, and
                            // openUrl uses the flag to choose the viewer.
                            context.openUrl(shortcut.url, shortcut.inApp)
                        }
                        ShortcutAction.PHOTOS -> {
                            AddaImageSelectionActivity.start(context)
                        }
                        ShortcutAction.DOORBOT -> {
                            // The doorbot and facility-booking shortcuts share FacilitiesActivity
                            // and differ only in the boolean passed to it.
                            FacilitiesActivity.start(context, true)
                        }
                        ShortcutAction.BOOK_FACILITY -> {
                            FacilitiesActivity.start(context, false)
                        }
                        ShortcutAction.CHAT -> {
                            DirectMessagesActivity.start(context)
                        }
                        ShortcutAction.CLASSIFIED -> {
                            // Switches to the discover tab with "page" set to "buzzar".
                            // onClassifiedClick sends the same value when the tapped item has no
                            // id.
                            NavigationHelper.goto(navController, R.id.navigation_discover, bundleOf("page" to "buzzar"))
                        }
                        ShortcutAction.NEW_HELPDESK -> {
                            NewHelpDeskTicket.start(context)
                        }
                        ShortcutAction.POLLS -> {
                            ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.NEW_POLL, null, "Create a poll")
                        }
                        // Post and share shortcuts both start CreatePostActivity with no extra
                        // arguments.
                        ShortcutAction.POST, ShortcutAction.SHARE-> {
                            CreatePostActivity.start(context)
                        }
                        ShortcutAction.ADD_VISITOR -> {
                            CreateExpectedVisitorLandingActivity.start(context, UserDataHelper.currentFlatId.toLong())
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

        override fun onLockedItemClick(shortcut: Shortcut) {
            DialogUtils.showCustomOkDialog(fragment.context, shortcut.lockedMsg, null)
        }
    }

    val noticeItemClickListener = object: NoticeListAdapter.ItemClickListener {
        // Opens a single notice by its id. Nothing happens if the fragment has no context.
        override fun onNoticeClick(notice: Notice) {
            fragment.context?.let { context ->
                ShowNoticeActivity.start(context, notice.id)
            }
        }
    }

    val communityItemClickListener = object: CommunityUpdatesListAdapter.ItemClickListener {

        // Forum, album and poll posts each open ShowPostActivity with the fragment type matching
        // the post kind. The update's action and targetId are passed through unchanged.
        override fun onForumPostClick(communityUpdate: CommunityUpdate) {
            fragment.context?.let { context ->
                ShowPostActivity.start(context, ShowPostActivity.FragmentType.CONVERSATIONS, communityUpdate.action, communityUpdate.targetId)
            }
        }

        // Group posts also pass subTargetId, which the forum case leaves out.
        override fun onGroupPostClick(communityUpdate: CommunityUpdate) {
            fragment.context?.let { context ->
                ShowPostActivity.start(context, ShowPostActivity.FragmentType.CONVERSATIONS, communityUpdate.action, communityUpdate.targetId, communityUpdate.subTargetId)
            }
        }

        override fun onAlbumPostClick(communityUpdate: CommunityUpdate) {
            fragment.context?.let { context ->
                ShowPostActivity.start(context, ShowPostActivity.FragmentType.ALBUM, communityUpdate.action, communityUpdate.targetId)
            }
        }

        override fun onPollClick(communityUpdate: CommunityUpdate) {
            fragment.context?.let { context ->
                ShowPostActivity.start(context, ShowPostActivity.FragmentType.POLL, communityUpdate.action, communityUpdate.targetId)
            }
        }

        override fun onGalleryV2PostClick(communityUpdate: CommunityUpdate) {
            // A non-zero galleryId opens the album screen directly with targetId and subTargetId.
            // A galleryId of 0 instead shows AlbumPhotoLoaderFragment through the fragment's
            // childFragmentManager, keyed by action and targetId. That branch does not need the
            // context.
            if(communityUpdate.galleryId != 0L) {
                fragment.context?.let { context ->
                    ShowPostActivity.start(
                        context,
                        ShowPostActivity.FragmentType.ALBUM,
                        communityUpdate.action,
                        communityUpdate.targetId,
                        communityUpdate.subTargetId
                    )
                }
            }
            else {
                AlbumPhotoLoaderFragment.newInstance(communityUpdate.action, communityUpdate.targetId).show(fragment.childFragmentManager)
            }
        }
    }

    val discoverItemClickListener = object: DiscoverItemClickListener {

        override fun onClassifiedClick(discoverUpdate: DiscoverUpdate) {
            // With a non-zero id the tap opens the classified's detail screen. With an id of 0 it
            // falls back to the "buzzar" page of the discover tab.
            if (discoverUpdate.id != 0L) {
                fragment.context?.let { context ->
                    ClassifiedItemDetailActivity.start(context, discoverUpdate.id)
                }
            } else {
                fragment.view?.findNavController()?.let { navController ->
                    NavigationHelper.goto(navController, R.id.navigation_discover, bundleOf("page" to "buzzar"))
                }
            }
        }

        // Starts the classified posting flow with a null argument, so it opens without a
        // preselected item.
        override fun onPostClassifiedClick() {
            fragment.context?.let { context ->
                PostClassifiedMainActivity.start(context, null)
            }
        }

        override fun onServiceClick(discoverUpdate: DiscoverUpdate) {
            fragment.context?.let { context ->
                if (discoverUpdate.url.isNotEmpty()) {
                    context.openUrl(discoverUpdate.url, discoverUpdate.inApp)
                } else {
                    val intent = Intent(context, ServiceDetailsActivity::class.java)
                    intent.putExtra("service_id", discoverUpdate.id.toString())
                    fragment.startActivity(intent)
                }
            }
        }

        override fun onServiceCategoryClick(discoverUpdate: DiscoverUpdate) {
            fragment.context?.let { context ->
                if (discoverUpdate.url.isNotEmpty()) {
                    context.openUrl(discoverUpdate.url, discoverUpdate.inApp)
                } else {
                    val intent = Intent(context, CategoryServicesActivity::class.java)
                    intent.putExtra("categoryID", discoverUpdate.id.toString())
                    fragment.startActivity(intent)
                }
            }
        }

        // Ignores the tapped update and lands on the discover tab's "xo" page, exactly as
        // viewAllXo does.
        override fun onOpenCouponClick(discoverUpdate: DiscoverUpdate) {
            fragment.view?.findNavController()?.let { navController ->
                NavigationHelper.goto(navController, R.id.navigation_discover, bundleOf("page" to "xo"))
            }
        }

        // Each "view all" handler differs only in the "page" value it puts in the bundle. It does
        // nothing when the fragment has no view.
        override fun viewAllServices() {
            fragment.view?.findNavController()?.let { navController ->
                NavigationHelper.goto(navController, R.id.navigation_discover, bundleOf("page" to "services"))
            }
        }

        override fun viewAllXo() {
            fragment.view?.findNavController()?.let { navController ->
                NavigationHelper.goto(navController, R.id.navigation_discover, bundleOf("page" to "xo"))
            }
        }
    }

    /**
     * Defined as a Context extension so every handler holding a context can call it. In-app links
     * go to WebViewActivity with two fixed boolean flags, and all others go out as an ACTION_VIEW
     * intent.
     */
    private fun Context.openUrl(url: String, inApp: Boolean) {
        if (inApp) {
            WebViewActivity.start(this, Uri.parse(url), false, true)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // resolveActivity returns null when no installed app can handle the URL. In that case
            // nothing starts, which avoids the ActivityNotFoundException startActivity would
            // throw.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

}
