/*
 * Shows a paged, pull-to-refresh list of poll posts for the current adda and lets the user vote
 * on, extend, close, remove or report each poll. fetchFeeds builds a JSON request for one of three
 * call types. getFeedsFromResponse parses the reply and updates offset, feedEnd, lastFeedTime and
 * the adapter's moderator flag before the switch to the main thread. arrangeFeeds then merges the
 * items into addaConversations, the list the adapter reads from, and refreshConversationAdapter
 * re-appends the footer and redraws. Two broadcasts feed back into the list: "update_forum" forces
 * a full reload, deferred until resume if needed, and "poll_vote" swaps in an updated poll by id.
 */
package com.bralenia.adda.ui.community.polls

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.getbase.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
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
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener
import com.bralenia.adda.helpers.SwitchAddaHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myadda.pojos.AddaPost
import com.bralenia.adda.myadda.pojos.FeedFooter
import com.bralenia.adda.myadda.pojos.FeedItem
import com.bralenia.adda.myadda.pojos.PollPost
import com.bralenia.adda.pojo.BaseResponse
import com.bralenia.adda.profile.MyProfileActivity
import com.bralenia.adda.profile.OthersProfileActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.community.conversations.viewholders.PollVH
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.views.recyclerItemDecorations.StartOffsetItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

class PollsListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, PollVH.ItemListener {
    /**
     * Source-only int constants that select how fetchFeeds builds its request and how arrangeFeeds
     * merges the result: INIT is the first page, LOAD is the next page and PULL fetches newer
     * items.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(FeedsCallType.INIT, FeedsCallType.LOAD, FeedsCallType.PULL)
    annotation class FeedsCallType {
        companion object {
            const val INIT = 1
            const val LOAD = 2
            const val PULL = 3
        }
    }
    override fun isButterKnifeBindingRequired(): Boolean = false

    /**
     * Day-month-year with dashes. It parses pollExpiryDate when the extend dialog opens and
     * formats the chosen date sent by extendPoll, so both sides use the same shape.
     */
    private val localDateFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy")

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set by reloadConversationsReceiver when a reload arrives while the fragment is not resumed;
     * onResume consumes it once and calls onRefresh.
     */
    private var needsRefresh: Boolean = false
    /**
     * Backing list shared with PollsAdapter by reference. It holds PollPost items, plus
     * mFeedFooter as the last element whenever it is non-empty.
     */
    private val addaConversations = mutableListOf<FeedItem>()

    /**
     * A single footer instance whose text switches between loading, end-of-feed and error.
     * refreshConversationAdapter removes it and re-adds it so it stays exactly once at the end.
     */
    private val mFeedFooter = FeedFooter()
    /**
     * Paging cursor taken from the server's load_next_from. INIT resets it to 1, and PULL neither
     * sends it nor changes it, so paging continues where it left off.
     */
    private var offset = 1

    /**
     * Set on subscribe and cleared in doFinally; while true, fetchFeeds returns at once, so at
     * most one feed request runs at a time.
     */
    private var isForumFetchInProgress = false
    /**
     * Latest feed subscription. Disposing it on an adda switch runs doFinally, which clears the
     * in-progress flag, so the INIT that follows is not blocked and a stale reply cannot land in
     * the cleared list.
     */
    private var feedDisposable: Disposable? = null
    private var dateTimeFormatter: DateTimeFormatter? = null
    /**
     * updatedDateTime of the first item in the last non-empty response; PULL sends it formatted
     * with dateTimeFormatter as last_feed_time.
     */
    private var lastFeedTime = ZonedDateTime.now()
    /**
     * Copied from the response's isFeedEnd when present. A value of 1 stops scroll-triggered LOAD
     * requests and switches the footer to the no-more-conversations text.
     */
    private var feedEnd: Int = 0

    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?. or a null check, so those
     * calls are skipped once detached.
     */
    private var mContext: Context? = null
    private var pollsAdapter: PollsAdapter? = null

    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Starts the INIT fetch before any view exists; the response is only drawn once
     * refreshConversationAdapter finds the fragment added.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        mFeedFooter.setProgress(localizationDB.getString("community_loading_more_conversations"), true)
        // The reload receiver lives for the whole created lifetime and is unregistered in
        // onDestroy. The vote receiver, by contrast, is tied to onStart/onStop.
        mContext?.registerReceiver(reloadConversationsReceiver, IntentFilter("update_forum"))
        setHasOptionsMenu(true)
        fetchFeeds(FeedsCallType.INIT)

        pollsAdapter = PollsAdapter(addaConversations, this, layoutInflater, this)
        // Registered under this class name and removed with the same key in onDestroy.
        SwitchAddaHelper.addAddaSwitchedListener(javaClass.name, object : SwitchAddaHelper.SwitchAddaListener{
            override fun onAddaSwitched(aptId: Long) {
                // Order matters: dispose the running fetch first, then empty the list, then
                // request the first page of the new adda.
                feedDisposable?.dispose()
                addaConversations.clear()
                fetchFeeds(FeedsCallType.INIT)
            }
        })
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_all_conversation_new, viewGroup, false)
    }

    override fun onViewReady(view: View) {
        requireView().findViewById<FloatingActionButton>(R.id.fabCreateNewPollInGroup).setTitle(localizationDB.getString("community_create_poll"))
        requireView().findViewById<FloatingActionButton>(R.id.fabCreatePostInGroup).setTitle(localizationDB.getString("community_create_post"))

        // The empty view stays visible until the list has items; its label starts as the loading
        // text and later shows either "no conversations" or the error text.
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.setEmptyView(view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList))
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.setOnRefreshListener(this)

        requireView().findViewById<ApartmentAddaTextView>(R.id.tvEmptyList)?.text = " " + localizationDB.getString("community_loading_conversation")

        layoutManager = LinearLayoutManager(lifecycleActivity)
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.layoutManager = layoutManager
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.setDivider(8f)
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.addItemDecoration(StartOffsetItemDecoration(ViewUtils.convertDpToPixel(mContext, 8f).toInt()))
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.adapter = pollsAdapter
        // onLoadMore fires as the user scrolls near the end. The feedEnd check stops requests
        // after the last page, and the in-progress guard in fetchFeeds drops repeats while a page
        // is loading.
        requireView().findViewById<ApartmentADDARecyclerView>(R.id.list_rv)?.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager!!) {
            override fun onLoadMore(i: Int, totalItemsCount: Int) {
                if (feedEnd != 1) {
                    fetchFeeds(FeedsCallType.LOAD)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so vote broadcasts sent while this fragment is stopped
        // are not seen by it.
        mContext?.registerReceiver(pollVoteChangeReceiver, IntentFilter("poll_vote"))
    }

    override fun onResume() {
        super.onResume()
        // One-shot: the flag is cleared before onRefresh so a reload broadcast causes a single
        // refresh on return.
        if (needsRefresh) {
            needsRefresh = false
            onRefresh()
        }
    }

    override fun onStop() {
        super.onStop()
        mContext?.unregisterReceiver(pollVoteChangeReceiver)
    }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onDetach() {
        mContext = null
        super.onDetach()
    }

    override fun onDestroy() {
        SwitchAddaHelper.removeAddaSwitchedListener(javaClass.name)
        // onDestroy can run without onCreate having registered the receiver (for example, if
        // mContext was null then), so the IllegalArgumentException from unregistering is logged
        // and ignored.
        try {
            mContext?.unregisterReceiver(reloadConversationsReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e(e) // receiver wasn't registered
        }

        super.onDestroy()
    }

    /**
     * Pull-to-refresh handler, also called from onResume. With a connection it asks for newer
     * items if the list has content and reloads the first page otherwise; without one it stops the
     * spinner and shows a snackbar.
     */
    override fun onRefresh() {
        if (NetworkUtils.isConnected(lifecycleActivity)) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.isRefreshing = true
            // Redraws immediately; this also clears the refreshing state it just set, while the
            // fetch continues in the background.
            refreshConversationAdapter()
            // The size counts the footer too, so any list that loaded at least one poll takes the
            // PULL branch.
            if (addaConversations.size > 0) {
                fetchFeeds(FeedsCallType.PULL)
            } else {
                fetchFeeds(FeedsCallType.INIT)
            }
            requireView().findViewById<ApartmentAddaTextView>(R.id.tvEmptyList)?.text = " " + localizationDB.getString("community_loading_conversation")
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.isRefreshing = false
            ViewUtils.showSnackBar(view, android.R.color.holo_red_light, localizationDB.getString("common_no_network_available"))
        }

    }

    /**
     * Builds the "myadda.feeds_v2" poll request for the given call type and subscribes. The call
     * is ignored, not queued, if another fetch is still running.
     */
    private fun fetchFeeds(@FeedsCallType feedsCallType: Int) {
        if (isForumFetchInProgress) {
            return
        }
        val requestJsonObject = JsonObject()
        requestJsonObject.addProperty("case", "myadda.feeds_v2")
        requestJsonObject.addProperty("feed_type", "poll")
        when (feedsCallType) {
            FeedsCallType.INIT -> {
                offset = 1
                requestJsonObject.addProperty("feeds_call_type", "init")
                requestJsonObject.addProperty("load_next_from", offset)
            }
            FeedsCallType.LOAD -> {
                // LOAD sends the same call-type string as INIT but keeps the offset returned by
                // the previous page instead of resetting it.
                requestJsonObject.addProperty("feeds_call_type", "init")
                requestJsonObject.addProperty("load_next_from", offset)
            }
            FeedsCallType.PULL -> {
                requestJsonObject.addProperty("feeds_call_type", "pull")
                // PULL asks only for items newer than lastFeedTime; no offset is sent.
                requestJsonObject.addProperty("last_feed_time", dateTimeFormatter?.format(lastFeedTime))
            }
        }

        // Parsing runs before observeOn, so it runs on whatever thread the service emits on. The
        // filter turns the result into an empty completion when the fragment is no longer created;
        // in that case neither consumer runs, but doFinally still clears the flag. Merging happens
        // on the main thread, and the success consumer only redraws.
        val disposable = ApartmentAddaApp.getInstance().networkComponent.myAddaService.loadMyAddaFeeds(requestJsonObject.toString())
                .map { jsonElement -> getFeedsFromResponse(jsonElement, feedsCallType) }
                .filter { feedItems -> isCreated }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { feedItems -> arrangeFeeds(feedItems, feedsCallType) }
                .doOnSubscribe { disposable -> isForumFetchInProgress = true }
                .doFinally { isForumFetchInProgress = false }
                .subscribe(Consumer { feedItems -> refreshConversationAdapter() }, Consumer { throwable ->
                    if (!isCreated) {
                        return@Consumer
                    }
                    // Stays null when detached, so the labels are cleared rather than given error
                    // text.
                    var errorMessage: String? = null
                    if (mContext != null) {
                        errorMessage = StringUtils.getErrorString(throwable)
                    }
                    // The footer shows the error only when there is nothing else to show; the
                    // empty-view label and spinner are always updated.
                    if (addaConversations.isEmpty()) {
                        mFeedFooter.setProgress(errorMessage, false)
                        pollsAdapter?.refreshFooter()
                    }
                    requireView().findViewById<ProgressBar>(R.id.pbEmptyList)?.visibility = View.GONE
                    requireView().findViewById<ApartmentAddaTextView>(R.id.tvEmptyList)?.text = errorMessage
                })

        feedDisposable = disposable
        addDisposable(disposable)
    }

    /**
     * Turns the raw response into PollPost items and stores its paging data as a side effect. A
     * non-object reply yields an empty list and leaves offset, feedEnd and lastFeedTime unchanged.
     */
    private fun getFeedsFromResponse(jsonElement: JsonElement, @FeedsCallType feedsCallType: Int): List<FeedItem> {
        if (!jsonElement.isJsonObject) {
            return ArrayList()
        }
        val jsonObject = jsonElement.asJsonObject
        if (pollsAdapter != null) {
            // Missing key means not a moderator. The flag is only stored when the adapter already
            // exists.
            pollsAdapter!!.isModerator = jsonObject.has("isForumModerator") && jsonObject.get("isForumModerator").asBoolean
        }

        if (jsonObject.has("isFeedEnd")) {
            // Only overwritten when the key is present, so an earlier end-of-feed value survives
            // responses that omit it.
            feedEnd = jsonObject.get("isFeedEnd").asInt
        }

        // INIT and LOAD advance the cursor. PULL leaves it alone because newer items do not shift
        // the page position.
        if (FeedsCallType.PULL != feedsCallType) {
            offset = jsonObject.get("load_next_from").asInt
        }

        val gson = JsonUtils.gsonAdapter

        val items = mutableListOf<FeedItem>()

        val jsonArray = jsonObject.getAsJsonArray("feeds")
        for (element in jsonArray) {
            val convoType = element.asJsonObject.get("convo_type").asString
            // Only entries whose convo_type is "poll" are kept; any other type is skipped, so a
            // page can add fewer items than the server returned.
            if ("poll" == convoType) {
                val pojo = gson.fromJson(element, PollPost::class.java)
                items.add(pojo)
            }
        }

        if (items.isNotEmpty()) {
            // The first item is taken as the newest. For example, a PULL that returns nothing
            // keeps the old time, so the next PULL asks from the same point.
            lastFeedTime = (items[0] as AddaPost).updatedDateTime
        }
        return items
    }

    private fun arrangeFeeds(items: List<FeedItem>, @FeedsCallType feedsCallType: Int) {
        // PULL items replace matching older copies and go to the top. For example, with [A, B,
        // footer], a pull returning B' equal to B gives [B', A, footer]. Matching depends on the
        // items' equals. Other call types append, and the footer is moved back to the end
        // afterwards.
        if (FeedsCallType.PULL == feedsCallType) {
            addaConversations.removeAll(items)
            addaConversations.addAll(0, items)
        } else {
            addaConversations.addAll(items)
        }
    }

    /**
     * Guarded because requireView throws once the fragment's view is gone; every successful fetch
     * and onRefresh go through here.
     */
    private fun refreshConversationAdapter() {
        if (!isAdded || isRemoving) {
            return
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.isRefreshing = false
        if (feedEnd == 1) {
            mFeedFooter.setProgress(localizationDB.getString("community_no_more_conversation_to_show"), false)
        }
        // Removing before the emptiness check means a list holding only the footer counts as
        // empty, so the empty view shows the no-conversations text instead of a lone footer.
        addaConversations.remove(mFeedFooter)
        if (!addaConversations.isEmpty()) {
            addaConversations.add(mFeedFooter)
        } else {
            requireView().findViewById<ApartmentAddaTextView>(R.id.tvEmptyList)?.text = localizationDB.getString("community_no_conversations")
            requireView().findViewById<ProgressBar>(R.id.pbEmptyList)?.visibility = View.GONE
        }
        pollsAdapter?.notifyDataSetChanged()
    }

    /**
     * A reload request clears the list and fetches page one right away when resumed; otherwise it
     * only marks needsRefresh, so the work happens in onResume.
     */
    private val reloadConversationsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isResumed()) {
                addaConversations.clear()
                fetchFeeds(FeedsCallType.INIT)
            } else {
                needsRefresh = true
            }
        }
    }

    override fun onPostOwnerClick(ownerId: String) {
        // Own posts open the user's own profile and others open by numeric id; toLong throws
        // NumberFormatException if ownerId is not a number.
        if (UserDataHelper.ownerId == ownerId) {
            mContext?.let {
                MyProfileActivity.start(it)
            }
        } else {
            mContext?.let {
                OthersProfileActivity.start(it, ownerId.toLong())
            }
        }
    }

    override fun onPostOwnerPicClick(view: ImageView, ownerImage: String) {
        Utilities.openScreenshot(mContext, ownerImage, view)
    }

    override fun onGroupNameClick(groupId: Long, name: String, isOwner: Boolean, view: View) {
        // Opens the group's conversations screen; the bundle keys carry the group type, name, id
        // and whether the user is its admin.
        val bundle = Bundle()
        bundle.putString("forum_type", "group")
        bundle.putString("group_name", name)
        bundle.putLong("group_id", groupId)
        bundle.putBoolean("group_is_admin", isOwner)
        with(view) { ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.CONVERSATIONS, bundle, name) }
    }

    override fun onDropDownClick(feedItem: FeedItem, anchorView: ImageView) {
        // Only polls get a menu; other feed items ignore the tap.
        if (feedItem is PollPost) {
            showPopupMenu(feedItem, anchorView)
        }
    }

    override fun onVoteButtonClick(poll: PollPost, checkedRadioButtonId: Int) {
        // A RadioGroup reports -1 when nothing is checked. Radio button ids are compared directly
        // against choiceId, so they must be the same value.
        if (checkedRadioButtonId == -1) {
            showErrorMessage(localizationDB.getString("community_invalid_vote_please_select_choice"))
            return
        }
        // Re-voting for the choice already marked "yes" returns silently with no request.
        for (pollChoice in poll.pollChoices) {
            if (pollChoice.choiceId == checkedRadioButtonId && "yes" == pollChoice.getIsVoted()) {
                return
            }
        }
        pollVoteSingle(poll, checkedRadioButtonId)
    }

    override fun onVoteButtonClick(poll: PollPost, checkedIds: List<Int>) {
        // Unlike the single-choice path, an unchanged multi-choice selection is still sent.
        if (checkedIds.isEmpty()) {
            showErrorMessage(localizationDB.getString("community_invalid_vote_please_atleast_one_choice"))
            return
        }
        pollVoteMultiple(poll, checkedIds)
    }

    private fun showPopupMenu(poll: PollPost, anchorView: ImageView) {
        val menu = PopupMenu(anchorView.context, anchorView)
        // Extend and close are offered only to the poll's owner while the poll is open; closePoll
        // sets pollStatus to "-1", which hides them afterwards.
        if ("-1" != poll.pollStatus && UserDataHelper.ownerId == poll.ownerId.toString()) {
            menu.menu.add(0, 114/*EXTEND*/, 0, localizationDB.getString("common_extend"))
            menu.menu.add(0, 115/*CLOSE*/, 0, localizationDB.getString("common_close"))
        }
        if (pollsAdapter != null && pollsAdapter!!.isModerator) {
            menu.menu.add(0, 116/*DELETE*/, 0, localizationDB.getString("common_remove"))
        }
        // Report is offered only to users who do not own the poll and only while canReport allows
        // it; after reporting, isReported is set on the poll.
        if (UserDataHelper.ownerId != poll.ownerId.toString() && poll.canReport()) {
            menu.menu.add(0, 117, 0, "Report")
        }
        // Item ids map one-to-one to the dialogs below; any other id is left unhandled by
        // returning false.
        menu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
            val itemId = menuItem.itemId
            return@OnMenuItemClickListener if (itemId == 114/*EXTEND*/) {
                showExtendPollAlert(poll)
                true
            } else if (itemId == 115/*CLOSE*/) {
                showClosePollAlert(poll)
                true
            } else if (itemId == 116/*DELETE*/) {
                showRemovePollAlert(poll)
                true
            } else if (itemId == 117) {
                showReportPollAlert(poll)
                true
            } else {
                false
            }
        })
        menu.show()
    }

    private fun pollVoteSingle(poll: PollPost, checkedRadioButtonId: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("case", "pollVote")
        val jsonArray = JsonArray()
        val voteJsonObject = JsonObject()
        // The single choice is still wrapped in an array of one object, so the server gets the
        // same shape as a multiple vote.
        voteJsonObject.addProperty("choice_id", checkedRadioButtonId)
        jsonArray.add(voteJsonObject)
        registerVote(poll, jsonObject, jsonArray)
    }

    private fun pollVoteMultiple(poll: PollPost, checkedIds: List<Int>) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("case", "pollVote")
        val jsonArray = JsonArray()
        for (checkedId in checkedIds) {
            val voteJsonObject = JsonObject()
            voteJsonObject.addProperty("choice_id", checkedId)
            jsonArray.add(voteJsonObject)
        }
        registerVote(poll, jsonObject, jsonArray)
    }

    /**
     * Sends the vote under a non-cancelable progress dialog. On a success response it updates the
     * poll's choices locally, redraws and broadcasts the poll. This fragment's own
     * pollVoteChangeReceiver also gets that broadcast while started and swaps in the parceled
     * copy. A non-success response only dismisses the dialog. The analytics event is sent as soon
     * as the request is set up, whatever the outcome.
     */
    private fun registerVote(poll: PollPost, registerVoteReq: JsonObject, vote: JsonArray) {
        val progressDialog = ProgressDialog(mContext)
        progressDialog.setMessage(localizationDB.getString("community_registering_your_vote"))
        progressDialog.setCancelable(false)

        val disposable = ApartmentAddaApp.getInstance().networkComponent.myAddaService.pollVoteFunctions(poll.pollId, registerVoteReq.toString(), vote.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog.show() }
                .doFinally { progressDialog.dismiss() }.subscribe(Consumer<BaseResponse<JsonElement>> { response ->
                    if (response.isSuccess) {
                        val jsonObject = response.data.asJsonObject
                        this.updatePollStatus(poll, jsonObject)
                        showMessage(response.message)
                        pollsAdapter?.notifyDataSetChanged()
                        mContext?.sendBroadcast(Intent("poll_vote").putExtra("poll", poll as Parcelable))
                    }
                }, Consumer { this.showErrorMessage(it) })
        addDisposable(disposable)
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("vote_in_poll")
    }

    /**
     * Applies the server's accepted choice ids to the local poll so counts change without a
     * reload. Choices with empty text are skipped entirely.
     */
    private fun updatePollStatus(poll: PollPost, jsonObject: JsonObject) {
        val allowMultiple = "0" != poll.pollAllowMultiple
        val totalVotes = jsonObject.get("vote").asInt
        val pollId = jsonObject.get("poll_id").asInt
        if (!allowMultiple) {
            //get selected choice id
            val voteArray = jsonObject.getAsJsonArray("choice_id")
            val selectedChoiceId = voteArray[0].asJsonObject.get("choice_id").asInt
            for (pollChoice in poll.pollChoices) {
                val choiceName = pollChoice.choice
                if (choiceName.isEmpty()) {
                    continue
                }
                if (pollChoice.choiceId == selectedChoiceId) {
                    pollChoice.setIsVoted("yes")
                    pollChoice.incVotes()
                } else {
                    if ("yes" == pollChoice.getIsVoted()) {
                        pollChoice.decVotes()
                    }
                    pollChoice.setIsVoted("no")
                }
            }
        } else {
            // Multiple choice: every previously voted choice first loses one vote, then each id in
            // the response adds one back. Example: voted {A, B}, new {B, C} gives A -1, B -1+1 and
            // C +1.
            val voteArray = jsonObject.getAsJsonArray("choice_id")

            for (pollChoice in poll.pollChoices) {
                val choiceName = pollChoice.choice
                if ("" != choiceName && "yes" == pollChoice.getIsVoted()) {
                    pollChoice.decVotes()
                }
                pollChoice.setIsVoted("no")
                if ("" != choiceName) {
                    for (i in 0 until voteArray.size()) {
                        val selectedChoiceId = voteArray[i].asJsonObject.get("choice_id").asInt
                        if (pollChoice.choiceId == selectedChoiceId) {
                            pollChoice.setIsVoted("yes")
                            pollChoice.incVotes()
                        }
                    }
                }
            }
        }
    }

    private fun showExtendPollAlert(poll: PollPost) {
        var prevDate: LocalDate
        // An unparsable expiry date, including a null one, falls back to today as the picker's
        // starting date.
        try {
            prevDate = LocalDate.parse(poll.pollExpiryDate, localDateFormat)
        } catch (e: Exception) {
            e.printStackTrace()
            prevDate = LocalDate.now()
        }

        val suggestionView = View.inflate(mContext, R.layout.layout_poll_extend, null)

        val tvSelectExpiryDate = suggestionView.findViewById<TextView>(R.id.tv_select_expiry_date)
        tvSelectExpiryDate.text = localizationDB.getString("community_select_expiry_date")

        val tvDate = suggestionView.findViewById<DatePickerTextView>(R.id.tv_date)
        // The picker shows the date with the month abbreviated, but extendPoll sends it in
        // localDateFormat. The minimum date stops picking a day before now.
        tvDate.setDateFormatter(DateTimeFormatter.ofPattern("dd-MMM-yyyy"))
        tvDate.setDate(prevDate)
        tvDate.setMinDate(System.currentTimeMillis())

        AlertDialogPopup(mContext, localizationDB.getString("community_are_you_sure_extend_poll"), suggestionView,
                localizationDB.getString("common_extend"), "", localizationDB.getString("common_cancel"), { dialog, view, which, popupId ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val date = tvDate.getDate()
                this.extendPoll(poll, date)
            }
            dialog.dismiss()
        }, 112)
    }

    /**
     * Sends the new expiry date under a non-cancelable progress dialog. The local pollExpiryDate
     * is overwritten as soon as any response arrives; only a thrown error shows the error message
     * instead.
     */
    private fun extendPoll(poll: PollPost, date: LocalDate) {
        val progressDialog = ProgressDialog(mContext)
        progressDialog.setMessage(localizationDB.getString("community_extending_poll"))
        progressDialog.setCancelable(false)
        val requestJsonObject = JsonObject()
        requestJsonObject.addProperty("case", "extendPoll")
        requestJsonObject.addProperty("pollId", poll.pollId)
        requestJsonObject.addProperty("poll_expiry_date", date.format(localDateFormat))

        val disposable = ApartmentAddaApp.getInstance().networkComponent
                .myAddaService.pollFunctions(requestJsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable1 -> progressDialog.show() }
                .doFinally { progressDialog.dismiss() }.subscribe(Consumer<BaseResponse<JsonElement>> { response ->
                    poll.pollExpiryDate = date.format(localDateFormat)
                    pollsAdapter?.notifyDataSetChanged()
                    showMessage(response.message)
                }, Consumer { this.showErrorMessage(it) })
        addDisposable(disposable)
    }

    private fun showClosePollAlert(poll: PollPost) {
        AlertDialogPopup(mContext, localizationDB.getString("community_are_you_sure_close_poll"), null,
                localizationDB.getString("common_close"), "", localizationDB.getString("common_cancel"), { dialog, view, which, popupId ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                this.closePoll(poll)
            }
            dialog.dismiss()
        }, 113)
    }

    /**
     * Marks the poll closed locally with pollStatus "-1" once any response arrives, which also
     * removes extend and close from its menu.
     */
    private fun closePoll(poll: PollPost) {
        val progressDialog = ProgressDialog(mContext)
        progressDialog.setMessage(localizationDB.getString("community_closing_poll"))
        progressDialog.setCancelable(false)
        val requestJsonObject = JsonObject()
        requestJsonObject.addProperty("case", "closePoll")
        requestJsonObject.addProperty("pollId", poll.pollId)

        val disposable = ApartmentAddaApp.getInstance().networkComponent
                .myAddaService.pollFunctions(requestJsonObject.toString()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog.show() }
                .doFinally { progressDialog.dismiss() }.subscribe(Consumer<BaseResponse<JsonElement>> { response ->
                    poll.pollStatus = "-1"
                    pollsAdapter?.notifyDataSetChanged()
                    showMessage(response.message)
                }, Consumer { this.showErrorMessage(it) })
        addDisposable(disposable)
    }

    /**
     * Removal dialog for moderators that requires a reason. A positive tap with an empty reason
     * shows a field error and keeps the dialog open; only a non-empty reason or another button
     * dismisses it.
     */
    private fun showRemovePollAlert(poll: PollPost) {
        val postedBy = poll.ownerName
        val postedOn = poll.startedDate

        val suggestionView = View.inflate(mContext, R.layout.crow_post_remove_reason, null)
        suggestionView.findViewById<TextView>(R.id.tv_label_posted_by).text = localizationDB.getString("community_posted_by")
        suggestionView.findViewById<TextView>(R.id.tv_label_posted_on).text = localizationDB.getString("community_posted_on")
        suggestionView.findViewById<TextView>(R.id.tvDiscussionLabel).text = localizationDB.getString("community_discussion")

        val tvPostedBy = suggestionView.findViewById<TextView>(R.id.tvPostedBy)
        val tvPostedOn = suggestionView.findViewById<TextView>(R.id.tvPostedOn)
        val etReason = suggestionView.findViewById<EditText>(R.id.etReason)
        etReason.hint = localizationDB.getString("community_give_reason_for_removal")

        tvPostedBy.text = postedBy
        tvPostedOn.text = DateTimeUtil.getRelativeTime(postedOn, mContext)
        suggestionView.findViewById<View>(R.id.tvDiscussion).visibility = View.GONE
        suggestionView.findViewById<View>(R.id.tvRemoveMessage).visibility = View.GONE

        val message = localizationDB.getString("community_sure_want_delete_poll")

        AlertDialogPopup(mContext, message, suggestionView, localizationDB.getString("common_delete"), "",
                localizationDB.getString("common_cancel"), { dialog, view, which, type ->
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
        }, 113)
    }

    /**
     * Deletes through the block-conversation endpoint with a "type" key rather than "case". The
     * poll is removed from the shared list on any response, and the footer stays where it is.
     */
    private fun removePoll(poll: PollPost, reason: String) {
        val progressDialog = ProgressDialog(mContext)
        progressDialog.setMessage(localizationDB.getString("community_removing_poll"))
        progressDialog.setCancelable(false)

        val requestJsonObject = JsonObject()
        requestJsonObject.addProperty("type", "deletePoll")
        requestJsonObject.addProperty("pollId", poll.pollId)
        requestJsonObject.addProperty("reason", reason)

        val disposable = ApartmentAddaApp.getInstance().networkComponent
                .myAddaService.blockConversation(requestJsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog.show() }
                .doFinally { progressDialog.dismiss() }.subscribe(Consumer<BaseResponse<JsonElement>> { response ->
                    addaConversations.remove(poll)
                    pollsAdapter?.notifyDataSetChanged()
                    showMessage(response.message)
                }, Consumer { this.showErrorMessage(it) })
        addDisposable(disposable)
    }

    private fun showReportPollAlert(poll: PollPost) {
        val view = layoutInflater.inflate(R.layout.dialog_report_topic, null)
        val reason = view.findViewById<EditText>(R.id.et_text)
        // The negative button is labelled Report and sends whatever reason was typed, including an
        // empty one; the neutral button cancels.
        AlertDialog.Builder(context, R.style.AlertDialogThemeNegative)
                .setTitle("Report This Poll")
                .setView(view)
                .setNegativeButton("Report") { _, _ ->
                    val comment = reason.text.toString()
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("type", "poll")
                    jsonObject.addProperty("content_id", poll.pollId)
                    jsonObject.addProperty("reason", comment)

                    ApartmentAddaApp.getInstance().networkComponent.myAddaService.reportContent(jsonObject)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { response, throwable ->
                                if (throwable != null) {
                                    showErrorMessage(throwable)
                                    return@subscribe
                                }
                                poll.isReported = true
                                pollsAdapter?.notifyDataSetChanged()
                                showMessage("Reported Successfully")
                            }

                }
                .setNeutralButton("Cancel", { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() })
                .show()

    }

    private val pollVoteChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a poll extra are ignored.
            val poll = intent.getParcelableExtra<PollPost>("poll") ?: return
            updateConversation(poll)
        }
    }

    /**
     * Replaces the entry with the same id at the same position and redraws only that row; polls
     * that are not in this list are ignored.
     */
    private fun updateConversation(conversation: AddaPost) {
        val conversationPos = getConversationPosition(conversation.id)

        if (conversationPos == -1) {
            return
        }

        addaConversations.removeAt(conversationPos)
        addaConversations.add(conversationPos, conversation)
        pollsAdapter?.notifyItemChanged(conversationPos)
    }

    /**
     * Linear scan returning the first index whose id matches, or -1 when none does.
     */
    private fun getConversationPosition(convoId: Long): Int {
        for (i in addaConversations.indices) {
            if (addaConversations[i].id == convoId) {
                return i
            }
        }
        return -1
    }
}
