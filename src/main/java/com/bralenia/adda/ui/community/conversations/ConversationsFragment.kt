/*
 * Shows a community conversation feed, either the general feed or one group's feed, in a paged
 * RecyclerView, and carries out the actions users take on its posts, polls, albums, notices and
 * classifieds. Pages are requested by fetchFeeds, parsed by getFeedsFromResponse, merged into
 * addaConversations by arrangeFeeds and drawn by refreshConversationAdapter, which also keeps the
 * footer last. Broadcast receivers, popup-menu actions and server replies change the same list in
 * place, and each change is followed by a full adapter refresh. The isForumFetchInProgress and
 * needsRefresh flags let only one feed request run at a time, while a pending full reload waits
 * for the running request to end.
 */
package com.bralenia.adda.ui.community.conversations

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.IntDef
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.OnClick

import com.binaryfork.spanny.Spanny
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ADDAController
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.CustomWidgets.AlertDialogPopup
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView
import com.bralenia.adda.CustomWidgets.DatePickerTextView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.NetworkUtils
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.ClassifiedItemDetailActivity
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow
import com.bralenia.adda.apartmentaddaactivity.PostClassifiedMainActivity
import com.bralenia.adda.data.home.dataClasses.ClassifiedCommunityDTO
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener
import com.bralenia.adda.helpers.NavigationHelper
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.SwitchAddaHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myadda.albums.uploadphotos.EditAlbumPhotosPostActivity
import com.bralenia.adda.myadda.conversations.comments.ForumCommentsFragment
import com.bralenia.adda.myadda.conversations.create.CreatePostActivity
import com.bralenia.adda.myadda.pojos.AddaNotice
import com.bralenia.adda.myadda.pojos.AddaPost
import com.bralenia.adda.myadda.pojos.ClassifiedCommunityFeed
import com.bralenia.adda.myadda.pojos.FeedFooter
import com.bralenia.adda.myadda.pojos.FeedItem
import com.bralenia.adda.myadda.pojos.FeedType
import com.bralenia.adda.myadda.pojos.ForumFile
import com.bralenia.adda.myadda.pojos.ForumTopicPost
import com.bralenia.adda.myadda.pojos.GalleryPost
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.myadda.pojos.GroupTopicPost
import com.bralenia.adda.myadda.pojos.NoticesFeed
import com.bralenia.adda.myadda.pojos.OfflinePost
import com.bralenia.adda.myadda.pojos.PollPost
import com.bralenia.adda.myadda.pojos.TopicPost
import com.bralenia.adda.pojo.BaseResponse
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.profile.MyProfileActivity
import com.bralenia.adda.profile.OthersProfileActivity
import com.bralenia.adda.sync.PostSyncHelper
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.community.ClassifiedsCommunityListAdapter
import com.bralenia.adda.ui.community.ShowNoticeActivity
import com.bralenia.adda.ui.community.conversations.likes.LikesListActivity
import com.bralenia.adda.ui.community.conversations.listadapters.AddaNoticeAdapter
import com.bralenia.adda.ui.community.conversations.listadapters.ConversationAdapter
import com.bralenia.adda.ui.community.conversations.viewholders.ConversationVH
import com.bralenia.adda.ui.community.conversations.viewholders.NewPhotoAlbumsVH
import com.bralenia.adda.ui.community.conversations.viewholders.PhotoAlbumsVH
import com.bralenia.adda.ui.community.conversations.viewholders.PollVH
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.views.recyclerItemDecorations.StartOffsetItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * The fragment is its own listener for swipe refresh and for the click callbacks of the
 * conversation, album, poll, notice and classified rows. Row actions therefore land in the
 * override methods below, which change addaConversations directly and then redraw through
 * conversationAdapter.
 */
class ConversationsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, ConversationVH.ItemListener,
        PhotoAlbumsVH.ItemListener, PollVH.ItemListener, AddaNoticeAdapter.ItemListener,
        NewPhotoAlbumsVH.ItemListener, ClassifiedsCommunityListAdapter.ItemClickListener {

    /**
     * Kinds of feed request. INIT (1) replaces the list from the first page, LOAD (2) appends the
     * page at offset, and PULL (3) prepends items newer than lastFeedTime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(FeedsCallType.INIT, FeedsCallType.LOAD, FeedsCallType.PULL)
    annotation class FeedsCallType {
        /**
         * These numbers are only compared inside this class. fetchFeeds turns them into the
         * server's feeds_call_type field, and LOAD is sent as "init" too, told apart from INIT
         * only by the stored offset.
         */
        companion object {
            const val INIT = 1
            const val LOAD = 2
            const val PULL = 3
        }
    }

    private lateinit var preferenceHelper: PreferenceHelper
    /**
     * Format for poll expiry dates: two-digit day, two-digit month and four-digit year, separated
     * by dashes. showExtendPollAlert parses with it, and extendPoll uses it both for the request
     * and for the value it stores back on the poll.
     */
    private val localDateFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    /**
     * Backing list handed to ConversationAdapter in onCreate. It mixes posts with the notices
     * block, the classifieds block, offline posts and the footer, so index math elsewhere must
     * allow for those non-post entries.
     */
    private val addaConversations = mutableListOf<FeedItem>()
    /**
     * A single footer instance. refreshConversationAdapter removes it and appends it again, and
     * its text moves from loading, to no more conversations once feedEnd is 1, or to the error
     * string when a first load fails.
     */
    private val mFeedFooter = FeedFooter()
    /**
     * Collects the feed, leave, like, watch, moderation and poll request subscriptions so
     * onDestroy can cancel them in one step.
     */
    private val disposables = CompositeDisposable()
    /**
     * Offline posts tracked apart from server data. They are removed from addaConversations by
     * equality before a refresh and when showOfflinePost runs.
     */
    private val offlinePostArrayList = ArrayList<FeedItem>()
    private var conversationAdapter: ConversationAdapter? = null
    /**
     * The signed-in user's id, compared with post owner ids to decide which popup-menu entries
     * appear.
     */
    private var ownerId: String? = null
    /**
     * Formats lastFeedTime as "yyyy-MM-dd HH:mm:ss" for the last_feed_time field of a PULL
     * request.
     */
    private var dateTimeFormatter: DateTimeFormatter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set when a full reload must happen even if a fetch is already running. fetchFeeds clears it
     * when an INIT starts and checks it in doFinally, so a dropped INIT is retried once the
     * running request ends.
     */
    private var needsRefresh: Boolean = false


    /**
     * Assigned in onAttach and cleared in onDetach. Receivers, dialogs and activity starts use it
     * through mContext?.let or as a nullable argument, so they do nothing or get null outside that
     * window.
     */
    private var mContext: Context? = null
    /**
     * The server's load_next_from for the next page. INIT resets it to 1, every INIT or LOAD
     * response overwrites it, and PULL responses leave it alone.
     */
    private var offset = 1
    /**
     * The server's isFeedEnd, 0 or 1. At 1 the endless-scroll listener stops issuing LOAD and the
     * footer shows the no-more-conversations text.
     */
    private var feedEnd: Int = 0
    /**
     * One list-like feed item that holds every notice. It is filled only on the general feed,
     * where conversationType is empty, and arrangeFeeds places it as a single row.
     */
    private val addaNotices = NoticesFeed()
    /**
     * Empty outside group mode. In group mode it holds the numeric group id as text, "0" when the
     * argument is absent, so groupid.isNotEmpty() is the test for group mode across the class.
     */
    private var groupid = ""
    private var groupName: String? = null
    private var isGroupOwner = false
    private var conversationType: String? = ""
    /**
     * Starts at the fragment's creation time. After each page it becomes the time of the first
     * parsed post, or of the first notice when that is later, and PULL asks the server only for
     * items newer than it.
     */
    private var lastFeedTime: ZonedDateTime = ZonedDateTime.now()
    /**
     * True from subscription until doFinally of a feed request. While it is true, fetchFeeds
     * returns at once.
     */
    private var isForumFetchInProgress: Boolean = false
    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Classified listings block shown on the general feed. Its contents are replaced by INIT and
     * LOAD responses and kept as they are on PULL.
     */
    private val communityClassifieds = ClassifiedCommunityFeed()
    /**
     * Reads the screen arguments, builds the adapter and registers the receivers. mContext is
     * already set here because onAttach runs before onCreate, so the mContext?.let registrations
     * do take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceHelper = PreferenceHelper.getInstance()
        ownerId = UserDataHelper.ownerId
        dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // The footer starts in its loading state with the progress indicator on, until a refresh
        // changes its text.
        mFeedFooter.setProgress(localizationDB.getString("community_loading_more_conversations"), true)

        // The reload receiver is registered twice. The context registration catches
        // RELOAD_CONVERSATIONS, which leaveGroup sends with sendBroadcast, and the local one
        // catches "album_photos_added". onDestroy undoes both registrations.
        mContext?.let {
            ContextCompat.registerReceiver(it, reloadConversationsReceiver, IntentFilter(RELOAD_CONVERSATIONS),
                    ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        mContext?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(reloadConversationsReceiver, IntentFilter("album_photos_added"))

        }

        setHasOptionsMenu(true)//For Group Admin Option Menu
        var isGroup = false
        arguments?.let {
            conversationType = it.getString(ARG_TYPE)
            // Group mode holds only when ARG_TYPE equals GROUP_TYPE. Only then are the id, name
            // and owner flag read, so in the other modes groupid stays empty and isGroupOwner
            // stays false.
            isGroup = GROUP_TYPE == conversationType
            if (isGroup) {
                groupid = it.getLong(GROUP_ID).toString() + ""//Zero if arg not exists
                groupName = it.getString(GROUP_NAME)
                isGroupOwner = it.getBoolean(GROUP_IS_OWNER)
            }
        }

        // The adapter receives this exact list instance, not a copy of it, so every change to
        // addaConversations followed by notifyDataSetChanged shows up on screen. isGroup also goes
        // to the adapter.
        conversationAdapter = ConversationAdapter(this.addaConversations,
                isGroup,
                this,
                layoutInflater,
                this,
                this,
                this,
                this,
                this,
                this)
        // Replaced or new forum, group and gallery_v2 posts arrive through this local broadcast
        // once a post sync completes.
        mContext?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(postUpdatedReceiver,
                    IntentFilter("adda_post_sync_complete"))
        }
        mContext?.let { LocalBroadcastManager.getInstance(it).registerReceiver(photoAlbumUpdateReceiver,
                IntentFilter("broad_album_photos_edit_complete")) }
        // Registered under the class name and removed under the same key in onDestroy. On a switch
        // the list is emptied at once and needsRefresh is set before the INIT, so the INIT still
        // runs after any fetch that is in flight.
        SwitchAddaHelper.addAddaSwitchedListener(javaClass.name, object : SwitchAddaHelper.SwitchAddaListener {
            override fun onAddaSwitched(aptId: Long) {
                this@ConversationsFragment.addaConversations.clear()
                needsRefresh = true
                fetchFeeds(FeedsCallType.INIT)
            }
        })
    }

    /**
     * The int extra post_type picks the Parcelable class of post_data. A post of a known type
     * replaces the entry with the same id or is put first, and any other type triggers a PULL for
     * new items.
     */
    private val postUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val conversation: AddaPost = when (intent.getIntExtra("post_type", 0)) {
                FeedType.FORUM -> {
                    intent.getParcelableExtra("post_data") as ForumTopicPost
                }
                FeedType.GROUP -> {
                    intent.getParcelableExtra("post_data") as GroupTopicPost
                }
                FeedType.GALLERY_V2 -> {
                    intent.getParcelableExtra("post_data") as GalleryV2Post
                }

                else -> {
                    // The PULL is posted on the fragment view, so it runs on the UI thread after
                    // the current message and is skipped when there is no view. The return skips
                    // the list edit below.
                    view?.post { fetchFeeds(FeedsCallType.PULL) }
                    return
                }
            }
            // For example, an id found at index 3 is swapped in at index 3, keeping its place. An
            // id that is not in the list goes to index 0, and the list scrolls to the top so the
            // new post is visible.
            val position = getConversationPosition(conversation.id)
            if (position >= 0) {
                addaConversations.removeAt(position)
                addaConversations.add(position, conversation)
                conversationAdapter?.notifyDataSetChanged()
            } else {
                addaConversations.add(0, conversation)
                conversationAdapter?.notifyDataSetChanged()
                layoutManager?.scrollToPosition(0)
            }
        }
    }

    /**
     * Only replaces an album post that is already listed, at the same index. It never adds one,
     * and a missing "data" extra or an unknown id is ignored.
     */
    private val photoAlbumUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val postData = intent.getParcelableExtra<GalleryV2Post>("data")
                    ?: return
            val position = getConversationPosition(postData.id)
            if (position < 0) return
            addaConversations.removeAt(position)
            addaConversations.add(position, postData)
            conversationAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * Any reload broadcast restarts the feed from its first page. The fetch is posted on the view,
     * so nothing happens while the fragment has no view.
     */
    private val reloadConversationsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            view?.post { fetchFeeds(FeedsCallType.INIT) }

        }
    }
    /**
     * Live only between onStart and onStop. It also receives the "poll_vote" broadcast that
     * registerVote sends after a successful vote, and through updateConversation it swaps in the
     * poll object with the same id, ignoring unknown ids.
     */
    private val pollVoteChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val pollPost = intent.getParcelableExtra<PollPost>("poll") ?: return
            updateConversation(pollPost)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? = inflater.inflate(R.layout.fragment_all_conversation_new, container, false)


    /**
     * fetchFeeds is started before the adapter and layout manager are attached. Its result is
     * delivered through observeOn(mainThread), so it arrives only after this method has returned
     * and the list is wired up.
     */
    override fun onViewReady(view: View) {
        requireView().findViewById<FloatingActionButton>(R.id.fabCreateNewPollInGroup).title = localizationDB.getString("community_poll")
        requireView().findViewById<FloatingActionButton>(R.id.fabCreatePostInGroup).title = localizationDB.getString("common_post")

        // The create-post and create-poll FAB menu is shown only in group mode.
        if (groupid.isNotEmpty()) {
            requireView().findViewById<FloatingActionsMenu>(R.id.fabGroupMenu)?.visibility = View.VISIBLE
        }
        fetchFeeds(FeedsCallType.INIT)
        // The empty view takes the place of the list while the adapter has no rows. Its text moves
        // between loading, no conversations and error messages.
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.setEmptyView(view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList))
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.setOnRefreshListener(this)
        // The background behind the FAB menu is shown or hidden 100 ms after the menu expands or
        // collapses. Tapping it collapses the menu through hideBackground.
        requireView().findViewById<FloatingActionsMenu>(R.id.fabGroupMenu)?.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
            override fun onMenuExpanded() {
                requireView().findViewById<FloatingActionsMenu>(R.id.fabGroupMenu)?.postDelayed({
                    requireView().findViewById<View>(R.id.fabBackground)?.visibility = View.VISIBLE
                }, 100)

            }

            override fun onMenuCollapsed() {
                requireView().findViewById<FloatingActionsMenu>(R.id.fabGroupMenu)?.postDelayed({
                    requireView().findViewById<View>(R.id.fabBackground)?.visibility = View.GONE
                }, 100)
            }
        })
        // Loading text shown in the empty view until the first page or an error arrives.
        requireView().findViewById<ApartmentAddaTextView>(R.id.tvEmptyList)?.text = " ${localizationDB.getString("community_loading_conversation")}"
        layoutManager = LinearLayoutManager(lifecycleActivity)
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.layoutManager = layoutManager
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.setDivider(8f)
        // An 8 dp start offset, turned into pixels for the current screen density, is added before
        // the first item.
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.addItemDecoration(StartOffsetItemDecoration(ViewUtils.convertDpToPixel(mContext, 8f).toInt()))
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.adapter = conversationAdapter
        // Asks for the next page at the stored offset when the scroll nears the end, unless the
        // server has reported the feed end. A LOAD issued while another request is running is
        // dropped by fetchFeeds.
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (feedEnd != 1) {
                    fetchFeeds(FeedsCallType.LOAD)
                }
            }
        })

        // Tied to viewLifecycleOwner, so the callback goes away with the view. While the FAB menu
        // is expanded, a back press only collapses it.
        lifecycleActivity?.let { activity ->
            activity.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (requireView().findViewById<FloatingActionsMenu>(R.id.fabGroupMenu)?.isExpanded == true) {
                        requireView().findViewById<FloatingActionsMenu>(R.id.fabGroupMenu)?.collapse()
                    } else {
                        // The callback disables itself before calling onBackPressed again.
                        // Otherwise the same callback would get the dispatch and the back press
                        // could never leave the screen.
                        isEnabled = false
                        activity.onBackPressed()
                    }
                }
            })
        }
    }

    /**
     * The poll receiver is registered only while the fragment is started, and onStop undoes it.
     * Poll votes made elsewhere are picked up only while the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        mContext?.let {
            ContextCompat.registerReceiver(it, pollVoteChangeReceiver, IntentFilter("poll_vote"),
                    ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Undoes the registration from onStart and collapses the FAB menu, so the screen comes back
     * with the menu closed.
     */
    override fun onStop() {
        super.onStop()
        mContext?.unregisterReceiver(pollVoteChangeReceiver)
        requireView().findViewById<FloatingActionsMenu>(R.id.fabGroupMenu)?.collapse()
    }


    override fun onAttach(context: Context) {
        // mContext is set before super.onAttach, so it is available to any code that super runs.
        mContext = context
        super.onAttach(context)
    }

    override fun onDetach() {
        mContext = null
        super.onDetach()
    }

    /**
     * onDestroy runs before onDetach, so mContext is still set here and the unregister calls reach
     * the same context used to register.
     */
    override fun onDestroy() {
        mContext?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(postUpdatedReceiver) }
        mContext?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(photoAlbumUpdateReceiver) }
        mContext?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(reloadConversationsReceiver) }

        SwitchAddaHelper.removeAddaSwitchedListener(javaClass.name)
        // This undoes the context registration made in onCreate. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, and that case is only
        // logged.
        try {
            mContext?.unregisterReceiver(reloadConversationsReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
        // Cancels any request still in flight, so its callbacks no longer touch the list or the
        // views after destruction.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * With a network connection, a swipe drops offline posts, redraws, and then pulls newer items,
     * or reloads from the first page when the list is empty. Without one, the spinner stops and a
     * red snackbar is shown.
     */
    override fun onRefresh() {
        if (NetworkUtils.isConnected(lifecycleActivity)) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.isRefreshing = true
            addaConversations.removeAll(offlinePostArrayList)
            refreshConversationAdapter()
            // refreshConversationAdapter above adds the footer only to a list that has other rows.
            // A size above zero therefore means there was content to pull onto, such as posts or
            // the notices block.
            if (addaConversations.size > 0) {
                fetchFeeds(FeedsCallType.PULL)
            } else {
                fetchFeeds(FeedsCallType.INIT)
            }
            requireView().findViewById<ApartmentAddaTextView>(R.id.tvEmptyList)?.text = " ${localizationDB.getString("community_loading_conversation")}"

        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.isRefreshing = false
            ViewUtils.showSnackBar(view, android.R.color.holo_red_light, localizationDB.getString("common_no_network_available"))
        }
    }

    /**
     * The menu appears only in group mode. Owners get add and remove member items, while other
     * members get a leave item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (groupid.isNotEmpty()) {
            inflater.inflate(if (isGroupOwner) R.menu.group_admin else R.menu.group_discussion, menu)
            if (isGroupOwner) {
                menu.findItem(R.id.addMembers).title = localizationDB.getString("common_add_members")
                menu.findItem(R.id.removeMembers).title = localizationDB.getString("common_remove_members")
            } else {
                menu.findItem(R.id.leaveGroup).title = localizationDB.getString("community_leave_group")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.leaveGroup -> {
                // Leaving happens only through the positive button of this confirmation dialog.
                // The neutral button just closes it.
                ADDADialog(lifecycleActivity).setHeader(localizationDB.getString("common_leave"))
                        .setBodyText(localizationDB.getString("common_are_you_sure_want_leave"))
                        .setPositive(localizationDB.getString("common_leave"))
                        .setNeutral(localizationDB.getString("common_cancel"))
                        .setListener { _, which -> if (which == ADDADialog.BUTTON_POSITIVE) leaveGroup() }
                        .build().show()
                return true
            }
            R.id.addMembers -> {
                // Request type 1 opens the invite screen for adding members, and 2 opens it for
                // removing them, see startGroupMembersActivity.
                mContext?.let { startGroupMembersActivity(1, it) }
                return true
            }
            R.id.removeMembers -> {
                mContext?.let { startGroupMembersActivity(2, it) }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows a progress dialog for the length of the request. On success it shows the server's
     * status and message, and dismissing that dialog closes the screen.
     */
    private fun leaveGroup() {
        val mProgressDialog = ProgressDialog(lifecycleActivity).apply {
            setMessage("${localizationDB.getString("common_leaving")} $groupName")
        }
        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                .leaveGroup(groupid)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { response, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        ADDADialog(lifecycleActivity).setHeader(response.status)
                                .setBodyText(response.message)
                                .setPositive(localizationDB.getString("common_thank_you"))
                                .setListener { _, _ ->
                                    lifecycleActivity?.apply {
                                        // Sets result code 1 for the calling activity and
                                        // broadcasts RELOAD_CONVERSATIONS, so any listening
                                        // conversation screen reloads before this one closes.
                                        setResult(1)
                                        sendBroadcast(Intent(RELOAD_CONVERSATIONS))
                                        onBackPressed()
                                    }
                                }
                                .build().show()
                    }
                })
    }

    /**
     * Only reached from the group menu, where groupid holds digits. toInt throws
     * NumberFormatException for text outside the Int range.
     */
    private fun startGroupMembersActivity(reqID: Int, context: Context) {
        val bundle = Bundle().apply {
            putInt("group_id", groupid.toInt())
            putInt("request_type", reqID)
        }
        // The screen title follows the request type: 1 gives the add-members title, and any other
        // value gives remove-members.
        ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.GROUP_INVITE, bundle, localizationDB.getString(if (reqID == 1) "common_add_members" else "common_remove_members"))
    }

    @OnClick(R.id.fabBackground)
    fun hideBackground() {
        requireView().findViewById<FloatingActionsMenu>(R.id.fabGroupMenu)?.collapse()
    }

    @OnClick(R.id.fabCreatePostInGroup)
    fun forumPostInGroup() {
        // Opens the post editor already set to this group's id and name.
        CreatePostActivity.start(lifecycleActivity, groupid, groupName)
    }

    @OnClick(R.id.fabCreateNewPollInGroup)
    fun forumPollInGroup(view: View) {
        // Unlike the Long group id in the arguments, the poll screen receives the group id as a
        // string. Its title joins the localized prefix and the group name with a space.
        val bundle = Bundle().apply {
            putString("group_id", groupid)
            putString("group_name", groupName)
        }
        ShowFragmentActivity.start(view.context, ShowFragmentActivity.FragmentType.NEW_POLL, bundle, localizationDB.getString("community_new_poll_to") + " " + groupName)
    }

    /**
     * Only REQ_CODE_CREATE_GROUP is handled here, and only RESULT_OK shows offline posts. Other
     * request codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQ_CODE_CREATE_GROUP == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                showOfflinePost()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showOfflinePost() {
        // Removes the tracked offline posts from the shown list by equality before the tracking
        // list changes.
        addaConversations.removeAll(offlinePostArrayList)
        offlinePostArrayList.clear()
        addaConversations.addAll(0, offlinePostArrayList)
    }

    /**
     * Builds a JSON request with the case name, feed type, optional group id and paging fields. It
     * subscribes once on the main thread, and arrangeFeeds and refreshConversationAdapter run only
     * for a result that arrives while the fragment is still created.
     */
    private fun fetchFeeds(@FeedsCallType feedsCallType: Int) {
        // Only one feed request runs at a time; a call made while one is in flight is dropped, not
        // queued, so an INIT from the reload receiver is lost if a LOAD or PULL is still pending.
        // An INIT from the adda switch listener or a photo deletion runs once it ends.
        if (isForumFetchInProgress) return
        // The INIT being built here is the pending full reload itself, so the flag is cleared
        // before the request goes out. A later need for a reload can still set it again.
        if (feedsCallType == FeedsCallType.INIT) needsRefresh = false
        val feedInfo = JsonObject()
        feedInfo.addProperty("case", "myadda.feeds_v3")
        // conversationType is sent as it is, including the empty string used for the general feed.
        feedInfo.addProperty("feed_type", conversationType)
        if (groupid.isNotEmpty())
            feedInfo.addProperty("group_id", groupid)
        when (feedsCallType) {
            FeedsCallType.LOAD -> {//LoadMore
                // LOAD uses the same "init" call type and differs only in load_next_from. For
                // example, if the previous response gave load_next_from 21, this request sends 21
                // and gets the page that follows.
                feedInfo.addProperty("feeds_call_type", "init")
                feedInfo.addProperty("load_next_from", offset)
            }
            FeedsCallType.INIT -> {//init
                // Resetting offset here makes an INIT always ask for the first page, whatever LOAD
                // requests came before.
                offset = 1
                feedInfo.addProperty("feeds_call_type", "init")
                feedInfo.addProperty("load_next_from", offset)
            }
            FeedsCallType.PULL -> {//pull
                feedInfo.addProperty("feeds_call_type", "pull")
                // A PULL sends no offset, only the time of the newest known item, so it cannot
                // change paging.
                feedInfo.addProperty("last_feed_time", dateTimeFormatter?.format(lastFeedTime))
            }
        }

        // The map runs after observeOn, so parsing, and the field updates it makes, happen on the
        // main thread. The filter turns the result into an empty Maybe once the fragment is no
        // longer created, and then neither arrangeFeeds nor the success handler runs.
        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                .loadMyAddaFeeds(feedInfo.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .map { jsonElement -> getFeedsFromResponse(jsonElement, feedsCallType) }
                .filter { isCreated }
                .doOnSuccess { addaConversationList -> arrangeFeeds(addaConversationList, feedsCallType) }
                .doOnSubscribe { isForumFetchInProgress = true }.doFinally {
                    isForumFetchInProgress = false
                    if (needsRefresh) fetchFeeds(FeedsCallType.INIT)
                }
                .subscribe({
                    refreshConversationAdapter()
                }, {
                    if (!isCreated) return@subscribe
                    // Without an activity the error text is null, so the footer and the empty view
                    // get no message.
                    val errorString = if (lifecycleActivity != null) {
                        StringUtils.getErrorString(it)
                    } else {
                        null
                    }
                    // A failure shows in the footer only when nothing is listed. Otherwise the
                    // posts already loaded stay, and only the hidden empty view's text and
                    // progress change.
                    if (addaConversations.isEmpty()) {
                        showOfflinePost()
                        mFeedFooter.setProgress(errorString, false)
                        conversationAdapter?.refreshFooter()
                    }
                    requireView().findViewById<ProgressBar>(R.id.pbEmptyList)?.visibility = View.GONE
                    requireView().findViewById<ApartmentAddaTextView>(R.id.tvEmptyList)?.text = errorString
                }))
    }

    /**
     * Besides returning the parsed posts, it updates moderator status, feedEnd, offset,
     * lastFeedTime, the notices block and the classifieds block. A response therefore changes
     * state even when it holds no posts.
     */
    private fun getFeedsFromResponse(jsonElement: JsonElement, @FeedsCallType feedsCallType: Int): List<FeedItem> {
        // A reply that is not an object yields an empty list. For an INIT, arrangeFeeds then
        // clears the shown posts.
        if (!jsonElement.isJsonObject) return ArrayList()
        val jsonObject = jsonElement.asJsonObject
        // Moderator rights come from each response and are false when the key is absent. The popup
        // menus read the flag from the adapter.
        conversationAdapter?.isModerator = jsonObject.has("isForumModerator") &&
                jsonObject.get("isForumModerator").asBoolean

        if (jsonObject.has("isFeedEnd")) {
            feedEnd = jsonObject["isFeedEnd"].asInt  //0 for false  , 1 for true
        }
        //any time the automatic pull happens, the values will be ignored ie the starting from and number of posts
        // to load from will not be affected by pull functions
        if (FeedsCallType.PULL != feedsCallType) {
            // INIT and LOAD responses must carry load_next_from. If it is missing, asInt is called
            // on null and the exception sends the request to the error handler in fetchFeeds.
            offset = jsonObject["load_next_from"].asInt
        }

        val gson = JsonUtils.gsonAdapter
        val addaConversationList = ArrayList<FeedItem>()
        val feeds = jsonObject.getAsJsonArray("feeds")
        for (feed in feeds) {
            val feedJsonObject = feed.asJsonObject
            // convo_type chooses the class for Gson. Types other than the five below give null and
            // are skipped, so a page can return fewer posts than the server sent.
            val postType = feedJsonObject["convo_type"].asString
            val addaPost = when (postType) {
                "forum" -> {
                    gson.fromJson(feed, ForumTopicPost::class.java)
                }
                "group" -> {
                    gson.fromJson(feed, GroupTopicPost::class.java)
                }
                "gallery" -> {
                    gson.fromJson(feed, GalleryPost::class.java)
                }
                "poll" -> {
                    gson.fromJson(feed, PollPost::class.java)
                }
                "gallery_v2" -> {
                    gson.fromJson(feed, GalleryV2Post::class.java)
                }
                else -> null
            }
            addaPost?.let {
                addaConversationList.add(addaPost)
            }
        }
        // Only a page with posts moves lastFeedTime, which then takes the time of its first post.
        // An empty page, PULLs included, keeps the previous time.
        if (addaConversationList.isNotEmpty()) {
            lastFeedTime = (addaConversationList[0] as AddaPost).updatedDateTime
        }

        // Notices and classifieds are read only for the general feed, where conversationType is
        // empty. Group and other typed feeds never fill either block.
        if (conversationType?.isEmpty() == true) {
            if (jsonObject.has("notices")) {
                val notices = jsonObject.getAsJsonArray("notices")
                // INIT replaces the notices, PULL moves them to the top, and LOAD appends them.
                if (feedsCallType == FeedsCallType.INIT) {
                    addaNotices.clear()
                }
                for (notice in notices) {
                    val addaNotice = gson.fromJson(notice, AddaNotice::class.java)
                    if (feedsCallType == FeedsCallType.PULL) {
                        // For a PULL, an equal notice is removed before insertion at the top. This
                        // puts the last returned notice first: pulling [N3, N2] onto [N2, N1]
                        // gives [N3, N2, N1] and then [N2, N3, N1].
                        addaNotices.remove(addaNotice)
                        addaNotices.add(0, addaNotice)
                    } else {
                        addaNotices.add(addaNotice)
                    }
                }
            }

            // PULL responses leave the classifieds as they are. For INIT and LOAD the block is
            // replaced, an array that parses to null gives an empty block, and entries that map to
            // null are dropped.
            if (jsonObject.has("classified_community") && feedsCallType != FeedsCallType.PULL) {
                val communityJsonArray = jsonObject.getAsJsonArray("classified_community")
                communityClassifieds.clear()
                val classifiedList = JsonUtils.gsonAdapter.fromJson<List<ClassifiedCommunityDTO>?>(communityJsonArray,
                        object : TypeToken<List<ClassifiedCommunityDTO?>?>() {}.type)?.mapNotNull { it.map(it) } ?: emptyList()
                communityClassifieds.addAll(classifiedList)
            }
        }

        // A first notice newer than every parsed post moves lastFeedTime forward, so the next PULL
        // does not return that notice again as new.
        if (!addaNotices.isEmpty() && addaNotices[0].postedDateTime.isAfter(lastFeedTime)) {
            lastFeedTime = addaNotices[0].postedDateTime
        }
        return addaConversationList
    }

    /**
     * Merges a page into the shown list by call type, then places the notices block and the
     * classifieds block at fixed positions near the top. The footer is left to
     * refreshConversationAdapter.
     */
    private fun arrangeFeeds(addaConversationList: List<FeedItem>, @FeedsCallType feedsCallType: Int) {
        when (feedsCallType) {
            FeedsCallType.LOAD -> {
                addaConversations.addAll(addaConversationList)
            }
            FeedsCallType.PULL -> {
                // PULL first removes equal items, then puts the new page first. For example, [A,
                // B, C] pulled with [D, B] becomes [D, B, A, C], with no duplicate of B.
                addaConversations.removeAll(addaConversationList)
                addaConversations.addAll(0, addaConversationList)
            }
            else -> {
                addaConversations.clear()
                addaConversations.addAll(addaConversationList)
            }
        }
        // The notices block is removed and inserted again on each merge. It ends up as the only
        // row when the list is empty, and otherwise second, after the first post.
        addaConversations.remove(addaNotices)
        if (!addaNotices.isEmpty()) {
            if (addaConversations.isEmpty()) {
                addaConversations.add(addaNotices)
            } else {
                addaConversations.add(1, addaNotices);
            }
        }

        // The classifieds block follows the notices block when that block is present, and
        // otherwise comes second. For example, posts [A, B, C] with both blocks become [A, N, K,
        // B, C].
        addaConversations.remove(communityClassifieds)
        if (!communityClassifieds.isEmpty()) {
            if (addaConversations.isEmpty()) {
                addaConversations.add(communityClassifieds)
            } else {
                if (addaConversations.contains(addaNotices))
                    addaConversations.add(2, communityClassifieds)
                else
                    addaConversations.add(1, communityClassifieds)
            }
        }

    }

    /**
     * Does nothing unless the fragment is added and not being removed. It stops the swipe spinner,
     * keeps the footer last and redraws the whole list.
     */
    private fun refreshConversationAdapter() {
        if (isAdded && !isRemoving) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.isRefreshing = false
            showOfflinePost()
            if (feedEnd == 1) {
                mFeedFooter.setProgress(localizationDB.getString("community_no_more_conversation_to_show"), false)
            }
            // After a LOAD the new items were appended behind the old footer. Taking it out and
            // adding it again moves it back to the end.
            addaConversations.remove(mFeedFooter)
            if (!addaConversations.isNullOrEmpty()) {
                addaConversations.add(mFeedFooter)
            } else {
                requireView().findViewById<ApartmentAddaTextView>(R.id.tvEmptyList)?.text = localizationDB.getString("community_no_conversations")
                requireView().findViewById<ProgressBar>(R.id.pbEmptyList)?.visibility = View.GONE
            }
            conversationAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPostClick(topicPost: TopicPost, view: View) {
        // Deleted or removed posts do not open. The comments screen opens only while the fragment
        // is started, and it shows the group line only outside group mode.
        if (topicPost.isDeleted || topicPost.isRemoved) return
        if (isStarted) {
            val bundle = Bundle().apply {
                putParcelable("topic_information", topicPost)
                putInt("topic_type", if (topicPost is GroupTopicPost) ForumCommentsFragment.GROUP_TYPE else ForumCommentsFragment.FORUM_TYPE)
                putBoolean("is_moderator", conversationAdapter?.isModerator == true)
                putBoolean("show_conversation_group", GROUP_TYPE != conversationType)
            }
            ShowFragmentActivity.start(view.context, ShowFragmentActivity.FragmentType.FORUM_COMMENTS, bundle, localizationDB.getString("community_conversation"))

        }
    }

    override fun onPostOwnerClick(ownerId: String) {
        // The user's own id opens their profile, and any other id is parsed to Long for another
        // user's profile, which throws for non-numeric text.
        if (UserDataHelper.ownerId == ownerId) {
            mContext?.let { MyProfileActivity.start(it) }
        } else {
            mContext?.let { OthersProfileActivity.start(it, ownerId.toLong()) }
        }
    }

    override fun onPostOwnerPicClick(view: ImageView, ownerImage: String) {
        // Passes the owner's image and the tapped view on to Utilities.openScreenshot, with
        // nothing done here.
        Utilities.openScreenshot(mContext, ownerImage, view)
    }

    /**
     * Opens the same comments screen as onPostClick, with the same deleted and removed checks, but
     * asks it to scroll to the bottom and show the keyboard for writing a comment.
     */
    override fun onCommentClick(topicPost: TopicPost, view: View) {
        if (topicPost.isDeleted || topicPost.isRemoved) return
        if (isStarted) {
            val bundle = Bundle().apply {
                putParcelable("topic_information", topicPost)
                putInt("topic_type", if (topicPost is GroupTopicPost) ForumCommentsFragment.GROUP_TYPE else ForumCommentsFragment.FORUM_TYPE)
                putBoolean("is_moderator", conversationAdapter?.isModerator == true)
                putBoolean("should_scroll_to_bottom", true)
                putBoolean("should_show_keyboard", true)
            }
            ShowFragmentActivity.start(view.context, ShowFragmentActivity.FragmentType.FORUM_COMMENTS, bundle, localizationDB.getString("community_conversation"))
        }
    }

    /**
     * Opens another instance of this conversations screen in group mode. The bundle uses the same
     * keys that onCreate reads.
     */
    override fun onGroupNameClick(groupId: Long, name: String, isOwner: Boolean, view: View) {
        val bundle = Bundle().apply {
            putString(ARG_TYPE, GROUP_TYPE)
            putString(GROUP_NAME, name)
            putLong(GROUP_ID, groupId)
            putBoolean(GROUP_IS_OWNER, isOwner)
        }
        ShowFragmentActivity.start(view.context, ShowFragmentActivity.FragmentType.CONVERSATIONS, bundle, name)
    }

    /**
     * The album's id is passed as gallery_id for the gallery images screen, and its name becomes
     * both the extra and the title.
     */
    override fun onAlbumNameClick(groupId: Long, name: String, view: View) {
        val bundle = Bundle().apply {
            putLong("gallery_id", groupId)
            putString("gallery_name", name)
        }
        ShowFragmentActivity.start(view.context, ShowFragmentActivity.FragmentType.GALLERY_IMAGES, bundle, name)
    }

    override fun onDropDownClick(feedItem: FeedItem, anchorView: ImageView) {
        // Picks the menu by runtime type, and TopicPost is tested first. Offline posts get a
        // confirmation dialog in place of an anchored menu, and other item types get nothing.
        when (feedItem) {
            is TopicPost -> showPopupMenu(feedItem, anchorView)
            is GalleryPost -> showPopupMenu(feedItem, anchorView)
            is PollPost -> showPopupMenu(feedItem, anchorView)
            is OfflinePost -> showPopupMenu(feedItem)
            is GalleryV2Post -> showPopupMenu(feedItem, anchorView)
        }
    }

    override fun onImageClick(imageList: List<ForumFile>, imageIndex: Int, imageView: ImageView) {
        // Only image files go to the viewer. imageIndex is passed on unchanged as the start
        // position.
        val imageInfoList = imageList.filter { record: ForumFile -> "image" == record.fileType }
                .mapTo(ArrayList()) { fileInfo -> ImageInformation(fileInfo) }
        val intent = Intent(mContext, ImageViewActivityShow::class.java)
        intent.putExtra("image_list", imageInfoList)
        intent.putExtra("position", imageIndex)
        intent.putExtra("type", "Likes")
        val options = ActivityOptionsCompat.makeScaleUpAnimation(
                imageView,
                imageView.left,
                imageView.top,
                imageView.width,
                imageView.height
        )

        // Start the Intent
        ActivityCompat.startActivity(imageView.context, intent, options.toBundle())
    }

    /**
     * Same as the image viewer launch above, but with the album's group id as load_gallery for the
     * viewer.
     */
    override fun omImageClick(galleryPost: GalleryPost, imageIndex: Int, imageView: ImageView) {
        val imageInfoList = galleryPost.galleryFiles
                .filter { record: ForumFile -> "image" == record.fileType }
                .mapTo(ArrayList()) { fileInfo -> ImageInformation(fileInfo) }
        Timber.d("listener called")
        val intent = Intent(mContext, ImageViewActivityShow::class.java)
        intent.putExtra("image_list", imageInfoList)
        intent.putExtra("position", imageIndex)
        intent.putExtra("load_gallery", galleryPost.groupId)
        intent.putExtra("type", "Likes")
        Timber.d("Activity Started")
        val options = ActivityOptionsCompat.makeScaleUpAnimation(
                imageView,
                imageView.left,
                imageView.top,
                imageView.width,
                imageView.height
        )

        // Start the Intent
        ActivityCompat.startActivity(imageView.context, intent, options.toBundle())
    }

    /**
     * Same viewer launch for a gallery_v2 post, with no load_gallery extra.
     */
    override fun omImageClick(post: GalleryV2Post, imageIndex: Int, imageView: ImageView) {

        val imageInfoList = post.galleryFiles
                .filter { record: ForumFile -> "image" == record.fileType }
                .mapTo(ArrayList()) { fileInfo -> ImageInformation(fileInfo) }
        val intent = Intent(mContext, ImageViewActivityShow::class.java)
        intent.putExtra("image_list", imageInfoList)
        intent.putExtra("position", imageIndex)
        intent.putExtra("type", "Likes")
        val options = ActivityOptionsCompat.makeScaleUpAnimation(
                imageView,
                imageView.left,
                imageView.top,
                imageView.width,
                imageView.height
        )

        // Start the Intent
        ActivityCompat.startActivity(imageView.context, intent, options.toBundle())
    }

    /**
     * Image attachments return here, since they open through the image handlers. Any other file
     * type starts the download screen with its id, name and link.
     */
    override fun onAttachmentClick(forumFile: ForumFile) {
        if ("image" == forumFile.fileType) {
            return
        }
        val intent = Intent(mContext, DownloadFileActivity::class.java)
        intent.putExtra("file_id", forumFile.fileid)
        intent.putExtra("filename", forumFile.fileName)
        intent.putExtra("fileurl", forumFile.filelink)
        mContext?.startActivity(intent)
    }

    /**
     * The likes list opens only when the count is above zero. The lookup key is the post's forum
     * discussion id.
     */
    override fun onLikesCountClick(post: GalleryV2Post) {
        if (post.likeCount > 0) {
            LikesListActivity.start(this, post.formDiscussionId)
        }
    }

    /**
     * Same rule for topic posts: nothing opens at zero likes, and the discussion id is the key.
     */
    override fun onLikesCountClick(topicPost: TopicPost) {
        if (topicPost.likeCount > 0) {
            LikesListActivity.start(this, topicPost.discussionId)
        }
    }

    /**
     * The like state flips locally before the request, so the request sends the new state, and the
     * redraw happens without waiting for the server.
     */
    override fun onLikeClick(post: GalleryV2Post) {
        post.toggleLike()
        sendLikeRequest(post)
        conversationAdapter?.notifyDataSetChanged()
    }

    override fun onPostClick(post: GalleryV2Post) {
        // Deleted or removed albums do not open. The album detail screen receives the post and the
        // moderator flag, and opens only while the fragment is started.
        if (post.isIsTopicDeleted || post.isIsRemoved) return


        val context = context ?: return
        if (isStarted) {
            val bundle = Bundle().apply {
                putParcelable("extra_bundle_post", post)
                putBoolean("extra_bundle_is_moderator", conversationAdapter?.isModerator == true)
            }
            ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.PHOTO_ALBUM_DETAIL, bundle, "")
        }
    }

    override fun onLikeClick(topicPost: TopicPost) {
        topicPost.toggleLike()
        sendLikeRequest(topicPost)
        conversationAdapter?.notifyDataSetChanged()
    }

    /**
     * A RadioGroup reports -1 when nothing is checked, and that case gets an error message. Voting
     * again for the choice already marked "yes" sends no request.
     */
    override fun onVoteButtonClick(poll: PollPost, checkedRadioButtonId: Int) {
        if (checkedRadioButtonId == -1) {
            showErrorMessage(localizationDB.getString("community_invalid_vote_please_select_choice"))
            return
        }
        val choices = poll.pollChoices
        for (i in choices.indices) {
            if (choices[i].choiceId == checkedRadioButtonId && "yes" == choices[i].getIsVoted()) {
                return
            }
        }
        pollVoteSingle(poll, checkedRadioButtonId)
    }

    /**
     * An empty selection gets an error message. Otherwise every checked id is sent together in one
     * vote request.
     */
    override fun onVoteButtonClick(poll: PollPost, checkedIds: List<Int>) {
        if (checkedIds.isEmpty()) {
            showErrorMessage(localizationDB.getString("community_invalid_vote_please_atleast_one_choice"))
            return
        }
        pollVoteMultiple(poll, checkedIds)
    }

    override fun onNoticeClick(addaNotice: AddaNotice, view: View) {
        // Opens the notice screen by id, which is turned into a Long.
        context?.let { ShowNoticeActivity.start(it, addaNotice.noticeId.toLong()) }
    }

    /**
     * Owners get Edit, unless the post is blocked or removed, and Delete. Moderators get Block or
     * Unblock on posts that are not removed, and Remove on other users' posts. Follow or Unfollow
     * appears unless the status is HIDE, and Report appears for other users' reportable posts.
     */
    private fun showPopupMenu(conversation: TopicPost, anchorView: ImageView) {
        val menu = PopupMenu(anchorView.context, anchorView)
        if (conversation.ownerId == ownerId) {
            if (!conversation.isBlocked && !conversation.isRemoved) {
                menu.menu.add(Menu.NONE, EDIT_TOPIC, Menu.NONE, localizationDB.getString("common_edit"))
            }
            menu.menu.add(Menu.NONE, DELETE_TOPIC, Menu.NONE, localizationDB.getString("common_delete"))
        }
        if (true == conversationAdapter?.isModerator && !conversation.isRemoved) {
            if (conversation.isBlocked) {
                menu.menu.add(Menu.NONE, BLOCK_TOPIC, Menu.NONE, localizationDB.getString("common_unblock"))
            } else {
                menu.menu.add(Menu.NONE, BLOCK_TOPIC, Menu.NONE, localizationDB.getString("common_block"))
            }
            if (conversation.ownerId != ownerId) {
                menu.menu.add(Menu.NONE, REMOVE_TOPIC, Menu.NONE, localizationDB.getString("common_remove"))
            }
        }
        if (conversation.postFollowStatus != TopicPostFollowUnfollowState.HIDE) {
            // Status 1 means the user follows the post, so the menu offers Unfollow. Any other
            // status offers Follow.
            if (conversation.postFollowStatus == 1) {
                menu.menu.add(Menu.NONE, UNFOLLOW_TOPIC, Menu.NONE, localizationDB.getString("community_unfollow_this_post"))
            } else {
                menu.menu.add(Menu.NONE, FOLLOW_TOPIC, Menu.NONE, localizationDB.getString("community_follow_this_post"))
            }
        }
        if (conversation.ownerId != ownerId && conversation.canReport()) {
            menu.menu.add(Menu.NONE, REPORT_TOPIC, Menu.NONE, "Report this")
        }
        // Follow and Unfollow share one handler, and sendWatchRequest picks the direction from the
        // current status. Returning false leaves unknown ids unhandled.
        menu.setOnMenuItemClickListener { menuItem ->
            val topic = conversation.topic
            val ownerName = conversation.ownerName
            val startedDate = conversation.startedDate
            when (menuItem.itemId) {
                FOLLOW_TOPIC -> sendWatchRequest(conversation)
                UNFOLLOW_TOPIC -> sendWatchRequest(conversation)
                EDIT_TOPIC -> editTopic(conversation)
                DELETE_TOPIC -> showDeleteTopicAlert(conversation, conversation.topicId)
                REMOVE_TOPIC -> showRemoveAlert(conversation, conversation.discussionId, topic, ownerName, startedDate)
                BLOCK_TOPIC -> showBlockUnblockAlert(conversation, conversation.topicId, topic, ownerName, startedDate, conversation.isBlocked)
                REPORT_TOPIC -> showReportTopicAlert(conversation)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        menu.show()
    }

    /**
     * Owners get Edit and Delete. Users who do not own the album get Delete only when the adapter
     * reports moderator rights.
     */
    private fun showPopupMenu(post: GalleryV2Post, anchorView: ImageView) {
        val menu = PopupMenu(anchorView.context, anchorView)
        if (post.galleryOwnerId == ownerId) {
            menu.menu.add(Menu.NONE, EDIT_TOPIC, Menu.NONE, localizationDB.getString("common_edit"))
        }
        if (post.galleryOwnerId != ownerId) {
            if (true == conversationAdapter?.isModerator) {
                menu.menu.add(Menu.NONE, DELETE_TOPIC, Menu.NONE, localizationDB.getString("common_delete"))
            }
        } else {
            menu.menu.add(Menu.NONE, DELETE_TOPIC, Menu.NONE, localizationDB.getString("common_delete"))
        }
        menu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                EDIT_TOPIC -> editAlbumPhotos(post)
                DELETE_TOPIC -> deleteAlbumPhotos(post)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        menu.show()
    }

    private fun deleteAlbumPhotos(post: GalleryV2Post) {
        // Deleting takes a confirmation dialog. The positive button deletes and the negative one
        // only dismisses.
        AlertDialog.Builder(mContext, R.style.AlertDialogThemeNegative)
                .setMessage(localizationDB.getString("community_sure_want_delete_photos"))
                .setPositiveButton(localizationDB.getString("common_delete")) { di, i -> deletePhotos(post) }
                .setNegativeButton(localizationDB.getString("common_cancel")) { di, i -> di.dismiss() }
                .show()
    }

    private fun editAlbumPhotos(post: GalleryV2Post) {
        EditAlbumPhotosPostActivity.start(mContext, post)
    }

    /**
     * The EDIT_TOPIC id is reused here for a moderator-only Remove item. It leads to the reason
     * dialog in showDeleteImagePopup.
     */
    private fun showPopupMenu(galleryConversation: GalleryPost, anchorView: ImageView) {
        val menu = PopupMenu(anchorView.context, anchorView)
        if (true == conversationAdapter?.isModerator) {
            menu.menu.add(Menu.NONE, EDIT_TOPIC, Menu.NONE, localizationDB.getString("common_remove"))
        }
        menu.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId != EDIT_TOPIC) {
                return@setOnMenuItemClickListener false
            }
            showDeleteImagePopup(galleryConversation)
            true
        }
        menu.show()

    }

    /**
     * The ids are reused with other meanings here: DELETE_TOPIC is Extend, FOLLOW_TOPIC is Close
     * and UNFOLLOW_TOPIC is Remove. Extend and Close appear only for the poll's owner and only
     * while pollStatus is not "-1", the value closePoll sets.
     */
    private fun showPopupMenu(poll: PollPost, anchorView: ImageView) {
        val menu = PopupMenu(anchorView.context, anchorView)
        if ("-1" != poll.pollStatus
                && UserDataHelper.ownerId == poll.ownerId.toString()) {
            menu.menu.add(Menu.NONE, DELETE_TOPIC, Menu.NONE, localizationDB.getString("common_extend"))
            menu.menu.add(Menu.NONE, FOLLOW_TOPIC, Menu.NONE, localizationDB.getString("common_close"))
        }
        if (true == conversationAdapter?.isModerator) {
            menu.menu.add(Menu.NONE, UNFOLLOW_TOPIC, Menu.NONE, localizationDB.getString("common_remove"))
        }
        if (UserDataHelper.ownerId != poll.ownerId.toString() && poll.canReport()) {
            menu.menu.add(Menu.NONE, REPORT_TOPIC, Menu.NONE, "Report")
        }
        menu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                DELETE_TOPIC -> showExtendPollAlert(poll)
                FOLLOW_TOPIC -> showClosePollAlert(poll)
                UNFOLLOW_TOPIC -> showRemovePollAlert(poll)
                REPORT_TOPIC -> showReportPollAlert(poll)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        menu.show()

    }

    /**
     * Confirming cancels the queued request for the offline post, removes it from the shown list
     * and cancels the sync notification.
     */
    private fun showPopupMenu(offlinePostConversation: OfflinePost) {
        ADDADialog(mContext)
                .setHeader(localizationDB.getString("common_are_you_sure"))
                .setBodyText(localizationDB.getString("community_want_remove_post"))
                .setPositive(localizationDB.getString("common_remove"))
                .setNeutral(localizationDB.getString("common_cancel"))
                .setListener { _, which ->
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        ADDAController.getInstance().cancelRequest(mContext, offlinePostConversation.postId)
                        addaConversations.remove(offlinePostConversation)
                        conversationAdapter?.notifyDataSetChanged()
                        PostSyncHelper.getInstance().cancelNotification(mContext)
                    }
                }
                .build().show()
    }

    /**
     * Sends the already-toggled state: like 1 when liked, 0 when not. The target type is 1, the
     * target is the discussion id, and the existing like id goes along. Success is only logged.
     */
    private fun sendLikeRequest(conversation: TopicPost) {
        val jsonObject = JsonObject().apply {
            addProperty("like", if (conversation.isLiked) 1 else 0)
            addProperty("targetType", 1)
            addProperty("targetId", conversation.discussionId)
            addProperty("id", conversation.likeId)
        }

        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                .likeConversation(jsonObject.toString())
                .subscribe({
                    Timber.d("liked successfully")
                }) { throwable -> showErrorMessage(throwable) })
    }

    /**
     * Same request as for topic posts, but the target is the album's forum discussion id.
     */
    private fun sendLikeRequest(conversation: GalleryV2Post) {
        val jsonObject = JsonObject().apply {
            addProperty("like", if (conversation.isLiked) 1 else 0)
            addProperty("targetType", 1)
            addProperty("targetId", conversation.formDiscussionId)
            addProperty("id", conversation.likeId)
        }

        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                .likeConversation(jsonObject.toString())
                .subscribe({
                    Timber.d("liked successfully")
                }) { throwable -> showErrorMessage(throwable) })
    }

    private fun sendWatchRequest(conversation: TopicPost) {
        // Any status other than 1 asks to watch. After success the status is set to 1 or 0, so the
        // next menu shows the opposite choice.
        val watchTopic = conversation.postFollowStatus != 1
        val jsonObject = JsonObject().apply {
            addProperty("topicID", conversation.topicId)
            addProperty("watch", watchTopic)
            addProperty("case", "myadda.watch_topic")
        }
        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                .watchTopic(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        showMessage(response.message)
                        if (watchTopic) {
                            conversation.postFollowStatus = 1
                        } else {
                            conversation.postFollowStatus = 0
                        }
                        conversationAdapter?.notifyDataSetChanged()
                    }
                })
    }

    private fun editTopic(conversation: TopicPost) {
        // When the stored "allow_forum_post" flag is true, a toast with the stored or localized
        // message is shown and the editor does not open. When it is false, the editor opens with
        // the post.
        if (com.bralenia.adda.helpers.PreferenceHelper.getInstance().getBoolean("allow_forum_post")) {
            val message = com.bralenia.adda.helpers.PreferenceHelper.getInstance().getString("allow_forum_post_message", localizationDB.getString("community_forum_post_disabled"))
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
        } else {
            CreatePostActivity.start(lifecycleActivity, localizationDB.getString("community_start_discussion"), conversation)
        }
    }

    /**
     * The delete action sits on the negative button and cancel on the neutral one. The second
     * setMessage call replaces the first with the same text.
     */
    private fun showDeleteTopicAlert(conversation: TopicPost, topicId: Long) {
        AlertDialog.Builder(mContext, R.style.AlertDialogThemeNegative)
                .setTitle(localizationDB.getString("community_delete_conversation"))
                .setMessage(localizationDB.getString("community_delete_conversation_message"))
                .setMessage(localizationDB.getString("community_delete_conversation_message"))
                .setNegativeButton(localizationDB.getString("common_delete")) { dialog, which -> deleteTopic(conversation, topicId) }
                .setNeutralButton(localizationDB.getString("common_cancel")) { dialog, which -> dialog.dismiss() }
                .show()
    }

    /**
     * On success the post stays in the list and is marked deleted in place. Its text becomes the
     * localized "deleted by" text followed by the user's full name, which also blocks further post
     * and comment clicks.
     */
    private fun deleteTopic(conversation: TopicPost, topicId: Long) {
        val mProgressDialog = ProgressDialog(mContext).apply {
            setMessage(localizationDB.getString("community_deleting_conversation"))
        }
        val jsonObject = JsonObject().apply {
            addProperty("topic_id", topicId)
        }
        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.getMyAddaService()
                .deleteTopic(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { response, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        val topic = "${localizationDB.getString("community_topic_deleted_by")} ${UserDataHelper.userFullName}"
                        conversation.discussion = topic
                        conversation.formattedText = topic
                        conversation.setDeleted(true)
                        conversationAdapter?.notifyDataSetChanged()
                        showMessage(response.message)
                    }
                })
    }

    private fun deletePhotos(post: GalleryV2Post) {
        val mProgressDialog = ProgressDialog(mContext).apply {
            setMessage(localizationDB.getString("community_deleting_photos"))
        }
        val jsonObject = JsonObject().apply {
            addProperty("topic_id", post.galleryTopicId)
        }
        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.getMyAddaService()
                .deleteTopic_V2(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { response, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {

                        // After a delete the list is emptied and a full reload is forced. Setting
                        // needsRefresh first makes the INIT run later even if another fetch is in
                        // flight.
                        addaConversations.clear()
                        conversationAdapter?.notifyDataSetChanged()
                        needsRefresh = true
                        fetchFeeds(FeedsCallType.INIT)
                    }
                })
    }

    /**
     * The reason may be empty. The report goes out with type form_post and the topic id, and on
     * success the post is marked reported so the adapter can redraw it.
     */
    private fun showReportTopicAlert(topicPost: TopicPost) {
        val view = layoutInflater.inflate(R.layout.dialog_report_topic, null)
        val editText = view.findViewById<EditText>(R.id.et_text)
        AlertDialog.Builder(context, R.style.AlertDialogThemeNegative)
                .setTitle("Report Topic")
                .setView(view)
                .setNegativeButton("Report") { _: DialogInterface, _: Int ->
                    val reason = editText.text.toString()
                    val jsonObject = JsonObject().apply {
                        addProperty("type", "form_post")
                        addProperty("content_id", topicPost.topicId)
                        addProperty("reason", reason)
                    }
                    com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.getMyAddaService()
                            .reportContent(jsonObject)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { responseBody, throwable ->
                                if (throwable != null) {
                                    showErrorMessage(throwable)
                                    return@subscribe
                                }
                                topicPost.setReported(true)
                                conversationAdapter?.notifyDataSetChanged()
                                showMessage("Reported Successfully")
                            }
                }
                .setNeutralButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Reuses the removal layout but hides the reason field and the remove message. Only the post
     * text, author and relative time are shown, and the title and button follow the current
     * blocked state.
     */
    private fun showBlockUnblockAlert(conversation: TopicPost, topicId: Long, discussionText: String, postedBy: String, postedOn: ZonedDateTime, isBlocked: Boolean) {
        val crowPostRemoveLayout = View.inflate(mContext, R.layout.crow_post_remove_reason, null)

        val postedByTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tv_label_posted_by)
        val postedOnTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tv_label_posted_on)
        val discussionTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tvDiscussionLabel)

        postedByTv.text = localizationDB.getString("community_posted_by")
        postedOnTv.text = localizationDB.getString("community_posted_on")
        discussionTv.text = localizationDB.getString("community_discussion")


        val postedByTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvPostedBy)
        val postedOnTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvPostedOn)
        val discussionTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvDiscussion)
        val etReason = crowPostRemoveLayout.findViewById<EditText>(R.id.etReason)
        etReason.hint = localizationDB.getString("community_give_reason_for_removal")
        crowPostRemoveLayout.findViewById<View>(R.id.tvRemoveMessage).visibility = View.GONE
        if (discussionText.isNotEmpty()) {
            discussionTextView.visibility = View.VISIBLE
            discussionTextView.text = discussionText
        } else {
            discussionTextView.visibility = View.GONE
        }
        etReason.visibility = View.GONE

        postedByTextView.text = postedBy
        postedOnTextView.text = DateTimeUtil.getRelativeTime(postedOn, mContext)
        val title: String
        val posiBtn: String
        if (!isBlocked) {
            title = localizationDB.getString("community_block_post")
            posiBtn = localizationDB.getString("common_block")
        } else {
            title = localizationDB.getString("community_unblock_post")
            posiBtn = localizationDB.getString("common_unblock")
        }
        AlertDialogPopup(mContext, title, crowPostRemoveLayout, posiBtn, "", localizationDB.getString("common_cancel"), { dialog, _, which, _ ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The new state sent is the opposite of the one shown when the dialog opened.
                blockUnblockTopic(conversation, topicId, !isBlocked)
            }
            dialog.dismiss()
        }, BLOCK_TOPIC)

    }

    /**
     * Sends blockTopic or unBlockTopic with the topic id. Only after success is the local blocked
     * flag set, so the menu flips between Block and Unblock.
     */
    private fun blockUnblockTopic(conversation: TopicPost, topicId: Long, blockTopic: Boolean) {
        val message: String
        val type: String
        if (blockTopic) {
            message = localizationDB.getString("community_blocking_conversation")
            type = "blockTopic"
        } else {
            message = localizationDB.getString("community_unblocking_conversation")
            type = "unBlockTopic"
        }
        val mProgressDialog = ProgressDialog(mContext).apply { setMessage(message) }
        val jsonObject = JsonObject().apply {
            addProperty("type", type)
            addProperty("topicId", topicId)
        }
        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.getMyAddaService()
                .blockConversation(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { responseBody, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        conversation.setBlocked(blockTopic)
                        conversationAdapter?.notifyDataSetChanged()
                        showMessage(responseBody.message)
                    }
                })

    }


    /**
     * A moderator removal needs a reason. The dialog is dismissed only after a non-empty reason,
     * and an empty one sets an error on the field and focuses it.
     */
    private fun showRemoveAlert(conversation: TopicPost, discussionId: Long, discussionText: String, postedBy: String, postedOn: ZonedDateTime) {
        val crowPostRemoveLayout = View.inflate(mContext, R.layout.crow_post_remove_reason, null)


        val postedByTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tv_label_posted_by)
        val postedOnTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tv_label_posted_on)
        val discussionTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tvDiscussionLabel)

        postedByTv.text = localizationDB.getString("community_posted_by")
        postedOnTv.text = localizationDB.getString("community_posted_on")
        discussionTv.text = localizationDB.getString("community_discussion")


        val tvRemoveMessage = crowPostRemoveLayout.findViewById<TextView>(R.id.tvRemoveMessage)
        val postedByTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvPostedBy)
        val postedOnTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvPostedOn)
        val discussionTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvDiscussion)
        val etReason = crowPostRemoveLayout.findViewById<EditText>(R.id.etReason)
        etReason.hint = localizationDB.getString("community_give_reason_for_removal")
        if (discussionText.isNotEmpty()) {
            discussionTextView.visibility = View.VISIBLE
            discussionTextView.text = discussionText
        } else {
            discussionTextView.visibility = View.GONE
        }
        postedByTextView.text = postedBy
        postedOnTextView.text = DateTimeUtil.getRelativeTime(postedOn, mContext)
        // The header message comes first, and the removed-by-moderator line follows on a new line
        // in bold italic.
        tvRemoveMessage.text = Spanny()
                .append(localizationDB.getString("community_moderator_post_remove_header_message"))
                .append("\n")
                .append(localizationDB
                        .getString("community_post_removed_by_moderator_adda"),
                        StyleSpan(Typeface.BOLD), StyleSpan(Typeface.ITALIC))

        val title = localizationDB.getString("community_remove_post")
        AlertDialogPopup(mContext, title, crowPostRemoveLayout, localizationDB.getString("common_remove"), "", localizationDB.getString("common_cancel"),
        { dialog, _, which, _ ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val reason = etReason.text.toString()
                if (reason.isNotEmpty()) {
                    removeTopic(conversation, discussionId, reason)
                    dialog.dismiss()
                } else {
                    etReason.error = localizationDB.getString("community_please_give_reason_for_removal")
                    etReason.requestFocus()
                }

            } else {
                dialog.dismiss()
            }
        }, BLOCK_TOPIC)
    }

    /**
     * Goes through the same blockConversation endpoint with type deleteForumDiscussion. On success
     * the post stays listed, its text becomes the removed message, and its removed flag is set.
     */
    private fun removeTopic(conversation: TopicPost, discussionId: Long, reason: String) {
        val mProgressDialog = ProgressDialog(mContext).apply {
            setMessage(localizationDB.getString("community_removing_conversation"))
        }
        val jsonObject = JsonObject().apply {
            addProperty("type", "deleteForumDiscussion")
            addProperty("discussionId", discussionId)
            addProperty("reason", reason)
        }

        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.getMyAddaService()
                .blockConversation(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { responseBody, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        conversation.discussion = localizationDB.getString("community_post_removed_by_moderator_adda")
                        conversation.formattedText = localizationDB.getString("community_post_removed_by_moderator_adda")
                        conversation.setRemoved(true)
                        conversationAdapter?.notifyDataSetChanged()
                        showMessage(responseBody.message)

                    }
                })
    }

    /**
     * Same reason dialog as showRemoveAlert, for a gallery image. The post text is hidden, and a
     * non-empty reason is required before deleteImage runs.
     */
    private fun showDeleteImagePopup(galleryConversation: GalleryPost) {
        val ownerName = galleryConversation.ownerName
        val startedDate = galleryConversation.startedDate
        val crowPostRemoveLayout = View.inflate(mContext, R.layout.crow_post_remove_reason, null)

        val postedByTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tv_label_posted_by)
        val postedOnTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tv_label_posted_on)
        val discussionTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tvDiscussionLabel)

        postedByTv.text = localizationDB.getString("community_posted_by")
        postedOnTv.text = localizationDB.getString("community_posted_on")
        discussionTv.text = localizationDB.getString("community_discussion")

        val tvRemoveMessage = crowPostRemoveLayout.findViewById<TextView>(R.id.tvRemoveMessage)
        val postedByTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvPostedBy)
        val postedOnTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvPostedOn)
        val etReason = crowPostRemoveLayout.findViewById<EditText>(R.id.etReason)
        etReason.hint = localizationDB.getString("community_give_reason_for_removal")
        crowPostRemoveLayout.findViewById<View>(R.id.tvDiscussion).visibility = View.GONE

        postedByTextView.text = ownerName
        postedOnTextView.text = DateTimeUtil.getRelativeTime(startedDate, mContext)
        tvRemoveMessage.text = localizationDB.getString("community_want_to_remove_image")

        val title = localizationDB.getString("community_sure_delete_image")
        AlertDialogPopup(mContext, title, crowPostRemoveLayout, localizationDB.getString("common_remove"), "", localizationDB.getString("common_cancel"),
        { dialog, _, which, _ ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val reason = etReason.text.toString()
                if (reason.isNotEmpty()) {
                    deleteImage(galleryConversation, reason)
                    dialog.dismiss()
                } else {
                    etReason.error = localizationDB.getString("community_please_give_reason_for_removal")
                    etReason.requestFocus()
                }

            } else {
                dialog.dismiss()
            }
        }, BLOCK_TOPIC)
    }

    /**
     * Sends deletePhoto with the image id and reason. On success the list is only redrawn, with no
     * item removed or changed here.
     */
    private fun deleteImage(galleryConversation: GalleryPost, reason: String) {
        val mProgressDialog = ProgressDialog(mContext).apply {
            setMessage(localizationDB.getString("community_removing_photo"))
        }
        val jsonObject = JsonObject().apply {
            addProperty("type", "deletePhoto")
            addProperty("imageId", galleryConversation.imageId)
            addProperty("reason", reason)
        }

        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.getMyAddaService()
                .blockConversation(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { responseBody, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        conversationAdapter?.notifyDataSetChanged()
                        showMessage(responseBody.message)
                    }
                })


    }

    /**
     * A single choice is sent as a one-element array of choice_id objects, the same shape as a
     * multiple-choice vote.
     */
    private fun pollVoteSingle(poll: PollPost, checkedRadioButtonId: Int) {
        //Post Poll Vote
        val jsonInfo = JsonObject()
        jsonInfo.addProperty("case", "pollVote")

        val jsonArray = JsonArray()
        val jsonObject = JsonObject().apply {
            addProperty("choice_id", checkedRadioButtonId)
        }
        jsonArray.add(jsonObject)
        registerVote(poll, jsonInfo, jsonArray)
    }

    private fun pollVoteMultiple(poll: PollPost, checkedIds: List<Int>) {
        val jsonInfo = JsonObject()
        jsonInfo.addProperty("case", "pollVote")

        val jsonArray = JsonArray().apply {
            for (checkedID in checkedIds) {
                val jsonObject = JsonObject().apply {
                    addProperty("choice_id", checkedID)
                }
                add(jsonObject)
            }
        }
        registerVote(poll, jsonInfo, jsonArray)
    }

    /**
     * On a successful response, the returned data updates the poll's counts and flags and a redraw
     * follows. A "poll_vote" broadcast with the poll is then sent. The analytics event is sent
     * when this method runs, whatever the outcome.
     */
    private fun registerVote(poll: PollPost, info: JsonObject, jsonArray: JsonArray) {
        val mProgressDialog = ProgressDialog(mContext).apply {
            setMessage(localizationDB.getString("community_registering_your_vote"))
            setCancelable(false)
        }
        disposables.add(
                com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                        .pollVoteFunctions(poll.pollId, info.toString(), jsonArray.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { mProgressDialog.show() }
                        .doFinally { mProgressDialog.dismiss() }
                        .subscribe { responseBody: BaseResponse<*>?, throwable: Throwable? ->
                            if (throwable != null) {
                                showErrorMessage(throwable)
                            } else if (responseBody?.isSuccess == true) {

                                // The data is read as a JSON object holding vote, poll_id and a
                                // choice_id array. The non-null assertion throws when the data is
                                // null.
                                val jsonObject = responseBody.data as JsonElement?
                                updatePollStatus(poll, jsonObject!!.asJsonObject)
                                showMessage(responseBody.message)
                                conversationAdapter?.notifyDataSetChanged()
                                val updatePoll = Intent("poll_vote")
                                updatePoll.putExtra("poll", poll)
                                mContext?.sendBroadcast(updatePoll)
                            }
                        })

        // Fire this-Poll Vote Click Event
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("vote_in_poll")
    }

    /**
     * Adjusts counts locally from the server's reply. For a single-choice poll where choice 1 was
     * "yes" and the server returns choice 3, choice 1 goes through decVotes and becomes "no", and
     * choice 3 goes through incVotes and becomes "yes".
     */
    private fun updatePollStatus(poll: PollPost, jsonObject: JsonObject) {
        // pollAllowMultiple "0" means a single-choice poll. Any other value uses the loop over
        // every returned id.
        val isMultiChoiceAllowed = "0" != poll.pollAllowMultiple
        val votes = jsonObject["vote"].asInt
        val pollId = jsonObject["poll_id"].asInt
        if (!isMultiChoiceAllowed) {
            // Only the first returned id counts for a single-choice poll.
            val choiceId = jsonObject.getAsJsonArray("choice_id")[0].asJsonObject["choice_id"].asInt
            val pollChoices = poll.pollChoices
            for (i in pollChoices.indices) {
                val pollChoice = pollChoices[i]
                // Choices with empty text are skipped entirely, so their flags and counts stay
                // unchanged.
                if (pollChoice.choice.isEmpty()) {
                    continue
                }
                // The chosen choice is marked yes and goes through incVotes. Every other non-empty
                // choice is marked no and goes through decVotes only if it was voted before.
                if (pollChoice.choiceId == choiceId) {
                    pollChoice.setIsVoted("yes")
                    pollChoice.incVotes()
                } else {
                    if ("yes" == pollChoice.getIsVoted()) pollChoice.decVotes()
                    pollChoice.setIsVoted("no")
                }
            }
        } else {
            val choiceJsonArray = jsonObject.getAsJsonArray("choice_id")
            val pollChoices = poll.pollChoices
            for (i in pollChoices.indices) {
                val pollChoice = pollChoices[i]
                // Every choice is reset to no before the empty-text check, and one that was voted
                // yes goes through decVotes. A choice returned by the server is then marked yes
                // and goes through incVotes. For returned ids [4, 7], choices 4 and 7 become yes
                // and each gets one incVotes.
                if ("yes" == pollChoice.getIsVoted()) pollChoice.decVotes()
                pollChoice.setIsVoted("no")
                var j = 0
                if ("" == pollChoice.choice) {
                    continue
                }
                while (j < choiceJsonArray.size()) {
                    val choiceId = choiceJsonArray[j].asJsonObject["choice_id"].asInt
                    if (pollChoice.choiceId == choiceId) {
                        pollChoice.setIsVoted("yes")
                        pollChoice.incVotes()
                    }
                    j++
                }
            }
        }
    }


    /**
     * Opens the date picker at the current expiry date, or at today if that date does not parse.
     * The picker shows the month as text and allows no date before now.
     */
    private fun showExtendPollAlert(poll: PollPost) {
        var prevDate: LocalDate
        try {
            prevDate = LocalDate.parse(poll.pollExpiryDate, localDateFormat)
        } catch (e: Exception) {
            e.printStackTrace()
            prevDate = LocalDate.now()
        }
        val dialogView = View.inflate(mContext, R.layout.layout_poll_extend, null)
        val headerText = dialogView.findViewById<TextView>(R.id.tv_select_expiry_date)
        headerText.text = localizationDB.getString("community_select_expiry_date")
        val datePickerTextView = dialogView.findViewById<DatePickerTextView>(R.id.tv_date)
        datePickerTextView.setDateFormatter(DateTimeFormatter.ofPattern("dd-MMM-yyyy"))
        datePickerTextView.setDate(prevDate)
        datePickerTextView.setMinDate(System.currentTimeMillis())
        val title = localizationDB.getString("community_are_you_sure_extend_poll")
        AlertDialogPopup(mContext, title, dialogView, localizationDB.getString("common_extend"), "", localizationDB.getString("common_cancel"),
        { dialog, _, which, _ ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val date = datePickerTextView.getDate()
                extendPoll(poll, date)
            }
            dialog.dismiss()
        }, REMOVE_TOPIC)
    }

    /**
     * Sends the new date in the dd-MM-yyyy format. After success the same string is stored as the
     * poll's expiry date, so a later extend opens at it.
     */
    private fun extendPoll(poll: PollPost, date: LocalDate) {
        val mProgressDialog = ProgressDialog(mContext).apply {
            setMessage(localizationDB.getString("community_extending_poll"))
            setCancelable(false)
        }
        val jsonObject = JsonObject().apply {
            addProperty("case", "extendPoll")
            addProperty("pollId", poll.pollId)
            addProperty("poll_expiry_date", date.format(localDateFormat))
        }
        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                .pollFunctions(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { responseBody, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        poll.pollExpiryDate = date.format(localDateFormat)
                        conversationAdapter?.notifyDataSetChanged()
                        showMessage(responseBody.message)

                    }
                })
    }


    /**
     * A plain confirmation with no custom view. Only the positive button closes the poll.
     */
    private fun showClosePollAlert(poll: PollPost) {
        val title = localizationDB.getString("community_are_you_sure_close_poll")
        AlertDialogPopup(mContext, title, null, localizationDB.getString("common_close"), "", localizationDB.getString("common_cancel"),
        { dialog, _, which, _ ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                closePoll(poll)
            }
            dialog.dismiss()
        }, EDIT_TOPIC)
    }

    /**
     * On success pollStatus becomes "-1", which drops Extend and Close from the poll's menu.
     */
    private fun closePoll(poll: PollPost) {
        val mProgressDialog = ProgressDialog(mContext).apply {
            setMessage(localizationDB.getString("community_closing_poll"))
            setCancelable(false)
        }
        val jsonObject = JsonObject().apply {
            addProperty("case", "closePoll")
            addProperty("pollId", poll.pollId)
        }

        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                .pollFunctions(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { responseBody, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        poll.pollStatus = "-1"
                        conversationAdapter?.notifyDataSetChanged()
                        showMessage(responseBody.message)

                    }
                })
    }

    /**
     * The reason dialog for moderator poll removal hides the discussion text and the remove
     * message. The dialog is dismissed only after a non-empty reason.
     */
    private fun showRemovePollAlert(poll: PollPost) {
        val ownerName = poll.ownerName
        val startedDate = poll.startedDate
        val crowPostRemoveLayout = View.inflate(mContext, R.layout.crow_post_remove_reason, null)


        val postedByTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tv_label_posted_by)
        val postedOnTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tv_label_posted_on)
        val discussionTv = crowPostRemoveLayout.findViewById<TextView>(R.id.tvDiscussionLabel)

        postedByTv.text = localizationDB.getString("community_posted_by")
        postedOnTv.text = localizationDB.getString("community_posted_on")
        discussionTv.text = localizationDB.getString("community_discussion")

        val postedByTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvPostedBy)
        val postedOnTextView = crowPostRemoveLayout.findViewById<TextView>(R.id.tvPostedOn)
        val etReason = crowPostRemoveLayout.findViewById<EditText>(R.id.etReason)
        etReason.hint = localizationDB.getString("community_give_reason_for_removal")
        postedByTextView.text = ownerName
        postedOnTextView.text = DateTimeUtil.getRelativeTime(startedDate, mContext)
        crowPostRemoveLayout.findViewById<View>(R.id.tvDiscussion).visibility = View.GONE
        crowPostRemoveLayout.findViewById<View>(R.id.tvRemoveMessage).visibility = View.GONE
        val title = localizationDB.getString("community_sure_want_delete_poll")
        AlertDialogPopup(mContext, title, crowPostRemoveLayout, localizationDB.getString("common_remove"), "", localizationDB.getString("common_cancel"),
        { dialog, _, which, _ ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val reason = etReason.text.toString()
                if (reason.isNotEmpty()) {
                    removePoll(poll, reason)
                    dialog.dismiss()
                } else {
                    etReason.error = localizationDB.getString("community_please_give_reason_for_removal")
                    etReason.requestFocus()
                }

            } else {
                dialog.dismiss()
            }
        }, EDIT_TOPIC)
    }

    /**
     * Sends deletePoll with the poll id and reason through blockConversation. On success the poll
     * is removed from the list by equality.
     */
    private fun removePoll(poll: PollPost, reason: String) {
        val mProgressDialog = ProgressDialog(mContext).apply {
            setMessage(localizationDB.getString("community_removing_poll"))
            setCancelable(false)
        }
        val jsonObject = JsonObject().apply {
            addProperty("type", "deletePoll")
            addProperty("pollId", poll.pollId)
            addProperty("reason", reason)
        }
        disposables.add(com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.myAddaService
                .blockConversation(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mProgressDialog.show() }
                .doFinally { mProgressDialog.dismiss() }
                .subscribe { responseBody, throwable ->
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else {
                        addaConversations.remove(poll)
                        conversationAdapter?.notifyDataSetChanged()
                        showMessage(responseBody.message)
                    }
                })

    }

    /**
     * Same report flow as topic posts, with type poll and the poll id. The reason may be empty.
     */
    private fun showReportPollAlert(poll: PollPost) {
        val view = layoutInflater.inflate(R.layout.dialog_report_topic, null)
        val editText = view.findViewById<EditText>(R.id.et_text)
        AlertDialog.Builder(context, R.style.AlertDialogThemeNegative)
                .setTitle("Report This Poll")
                .setView(view)
                .setNegativeButton("Report") { _: DialogInterface, _: Int ->
                    val reason = editText.text.toString()
                    val jsonObject = JsonObject().apply {
                        addProperty("type", "poll")
                        addProperty("content_id", poll.pollId)
                        addProperty("reason", reason)
                    }
                    com.bralenia.adda.ApartmentAddaApp.getInstance().networkComponent.getMyAddaService()
                            .reportContent(jsonObject)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { responseBody, throwable ->
                                if (throwable != null) {
                                    showErrorMessage(throwable)
                                    return@subscribe
                                }
                                poll.setReported(true)
                                conversationAdapter?.notifyDataSetChanged()
                                showMessage("Reported Successfully")
                            }
                }
                .setNeutralButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
    }


    /**
     * Replaces the entry with the same id at its index. Unknown ids are ignored, and nothing is
     * ever added.
     */
    private fun updateConversation(conversation: AddaPost) {
        val conversationPosition = getConversationPosition(conversation.id)
        if (conversationPosition == -1) return
        addaConversations.removeAt(conversationPosition)
        addaConversations.add(conversationPosition, conversation)
        conversationAdapter?.notifyDataSetChanged()
    }

    /**
     * A linear scan that returns the first index whose id matches, or -1. Every row is checked,
     * including non-post rows such as the footer and the blocks.
     */
    private fun getConversationPosition(convoId: Long): Int {
        val size = addaConversations.size
        for (i in 0 until size) {
            if (addaConversations[i].id == convoId) {
                return i
            }
        }
        return -1
    }

    /**
     * The string constants are argument keys shared with the screens that open this fragment. The
     * ints from 111 to 117 are PopupMenu item ids, reused across the post, album and poll menus.
     */
    companion object {
        const val ARG_TYPE = "forum_type"
        const val GROUP_ID = "group_id"
        const val GROUP_TYPE = "group"
        private const val EDIT_TOPIC = 113
        private const val DELETE_TOPIC = 114
        private const val FOLLOW_TOPIC = 115
        private const val UNFOLLOW_TOPIC = 116
        private const val REPORT_TOPIC = 117
        const val GROUP_NAME = "group_name"
        const val GROUP_IS_OWNER = "group_is_admin"
        /**
         * The same action string is used to register the reload receiver and to broadcast from
         * leaveGroup.
         */
        const val RELOAD_CONVERSATIONS = "update_forum"
        private const val REMOVE_TOPIC = 112
        private const val REMOVE_POSITIVE = "Remove"
        private const val BLOCK_TOPIC = 111
        private const val REQ_CODE_CREATE_GROUP = 534
    }

    override fun onBuzzarClick(classifiedId: Long) {
        // Opens the detail screen of the tapped classified listing by its id.
        mContext?.let { ClassifiedItemDetailActivity.start(it, classifiedId) }
    }

    override fun onNoListingHookClick() {
        // Opens the screen shown when the community has no listings, with a fixed English title.
        mContext?.let { ShowFragmentActivity.start(it, ShowFragmentActivity.FragmentType.NO_CLASSIFIED_FROM_COMMUNITY, null, "Offers from Your Community") }
    }

    override fun onCreateClassifiedHookClick() {
        // Opens the classified posting flow with no preset data.
        mContext?.let { PostClassifiedMainActivity.start(it, null) }
    }

    override fun onViewAllClick() {
        // Switches the main navigation graph to the discover destination with page "buzzar".
        // Nothing happens when the fragment has no activity.
        lifecycleActivity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment)?.let { navController ->
                val bundle = Bundle().apply {
                    putString("page", "buzzar")
                }
                NavigationHelper.goto(navController, R.id.navigation_discover, bundle)
            }
        }
    }
}
