/*
 * Turns a list of community feed items into a mixed RecyclerView, picking one holder class per
 * item feedType. Each holder is bound only when its class and the item's class form a known pair.
 * Notices and community classifieds rows each hold a nested list with its own adapter, made once
 * per holder and refilled on bind. Clicks go to the listener interfaces given at construction,
 * while moderator state and owner id are read at bind time. Stable ids come from item ids through
 * getItem, which returns null for positions outside the list.
 */
package com.bralenia.adda.ui.community.conversations.listadapters

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.bralenia.adda.Interfaces.FeedListInterface
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myadda.pojos.ClassifiedCommunityFeed
import com.bralenia.adda.myadda.pojos.FeedFooter
import com.bralenia.adda.myadda.pojos.FeedItem
import com.bralenia.adda.myadda.pojos.FeedType
import com.bralenia.adda.myadda.pojos.GalleryPost
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.myadda.pojos.NoticesFeed
import com.bralenia.adda.myadda.pojos.OfflinePost
import com.bralenia.adda.myadda.pojos.PollPost
import com.bralenia.adda.myadda.pojos.TopicPost
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.ui.community.ClassifiedsCommunityListAdapter
import com.bralenia.adda.ui.community.conversations.viewholders.ConversationVH
import com.bralenia.adda.ui.community.conversations.viewholders.NewPhotoAlbumsVH
import com.bralenia.adda.ui.community.conversations.viewholders.PhotoAlbumsVH
import com.bralenia.adda.ui.community.conversations.viewholders.PollVH
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecorator
import com.bralenia.adda.views.recyclerItemDecorations.EndOffsetItemDecoration
import com.bralenia.adda.views.recyclerItemDecorations.StartOffsetItemDecoration

class ConversationAdapter(
    private val mFeedItemList: List<FeedItem>,
    private val hasGroupConversationsOnly: Boolean,
    private val mFragment: Fragment,
    private val inflater: LayoutInflater,
    conversationsListener: ConversationVH.ItemListener,
    albumListener: PhotoAlbumsVH.ItemListener,
    pollListener: PollVH.ItemListener,
    noticeListener: AddaNoticeAdapter.ItemListener,
    newPhotoAlbumListener: NewPhotoAlbumsVH.ItemListener,
    communityClassifiedListener: ClassifiedsCommunityListAdapter.ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FeedListInterface {

    private val communityClassifiedListener: ClassifiedsCommunityListAdapter.ItemClickListener

    private val ownerId = UserDataHelper.ownerId
    private val mContext: Context? = mFragment.context
    private val mConversationsListener: ConversationVH.ItemListener
    private val mAlbumListener: PhotoAlbumsVH.ItemListener
    private val mNoticeListener: AddaNoticeAdapter.ItemListener
    private val mPollListener: PollVH.ItemListener
    private val mPhotoAlbumListener: NewPhotoAlbumsVH.ItemListener
    /**
     * Read on every bind, so after a change, rows show the new moderator state only once they are
     * rebound.
     */
    var isModerator: Boolean = false

    private val localizationDB: LocalizationDB

    init {
        this.mConversationsListener = conversationsListener
        this.mAlbumListener = albumListener
        this.mNoticeListener = noticeListener
        this.mPollListener = pollListener
        this.mPhotoAlbumListener = newPhotoAlbumListener
        this.localizationDB = LocalizationDB.getInstance()
        this.communityClassifiedListener=communityClassifiedListener
        // With stable ids, RecyclerView matches rows across data changes by getItemId. Each item
        // therefore needs an id that stays the same and differs from the others.
        setHasStableIds(true)
    }

    inner class OfflinePostVH(parent: ViewGroup) : RecyclerView.ViewHolder(ViewUtils.getView(inflater, R.layout.crow_offline_post, parent)) {
        private val topic: TextView?
        private val description: TextView?
        private val ivModeration: ImageView?

        private var tvForumOwnerName: TextView? = null
        private var tvForumTime: TextView? = null
        private var ivForumImage: ImageView? = null
        private var tvGroupName: TextView? = null

        init {
            topic = itemView.findViewById(R.id.tvConversationTitle)
            description = itemView.findViewById(R.id.tvConversationDescription)
            tvForumOwnerName = itemView.findViewById(R.id.tvForumOwnerName)
            tvForumTime = itemView.findViewById(R.id.tvForumTime)
            ivForumImage = itemView.findViewById(R.id.ivForumOwnerImage)
            ivModeration = itemView.findViewById(R.id.ivModeration)
            tvGroupName = itemView.findViewById(R.id.tvConversationGroupName)
            // The item is looked up when tapped. getItem gives null for NO_POSITION or a position
            // past the list end, and the tap is then dropped.
            ivModeration?.setOnClickListener { v ->
                val offlineConversation = getItem(adapterPosition)
                        ?: return@setOnClickListener
                if (v is ImageView) {
                    mConversationsListener.onDropDownClick(offlineConversation, v)
                }
            }
        }

        fun bind(offlinePostConversation: OfflinePost) {
            topic?.text = offlinePostConversation.postTopic
            description?.text = offlinePostConversation.postDescription
            tvForumOwnerName?.text = offlinePostConversation.ownerName

            Utilities.loadImage(mFragment,
                    offlinePostConversation.ownerImage, R.drawable.default_picture_icon,
                    ivForumImage, true)

            // Offline posts have no time or group name to show, so both views are hidden on every
            // bind.
            tvForumTime?.visibility = View.GONE
            tvGroupName?.visibility = View.GONE
        }
    }

    inner class NoticesVH(parent: ViewGroup) : RecyclerView.ViewHolder(ViewUtils.getView(inflater, R.layout.item_feed_notices, parent)) {

        private val mRecyclerView: RecyclerView?
        private val addaNoticeAdapter: AddaNoticeAdapter
        private val tvViewAll: TextView?
        private val tvAnnouncements: TextView

        init {
            mRecyclerView = itemView.findViewById(com.bralenia.adda.embassy.R.id.recyclerView)
            tvViewAll = itemView.findViewById(R.id.tv_view_all)
            tvAnnouncements = itemView.findViewById(R.id.tv_latest_notice)

            tvAnnouncements.text = localizationDB.getString("community_announcements_title")
            tvViewAll?.text = localizationDB.getString("common_view_all")

            // Start gravity snaps each swipe so that a card's leading edge lines up with the start
            // of the list.
            val gravitySnapHelper = GravitySnapHelper(Gravity.START)
            gravitySnapHelper.attachToRecyclerView(mRecyclerView)

            mRecyclerView?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

            // The 16dp start and end offsets pad the first and last cards, and the 12dp divider
            // spaces the cards between them.
            mRecyclerView?.addItemDecoration(StartOffsetItemDecoration(ViewUtils.convertDpToPixel(mContext, 16f).toInt()))
            mRecyclerView?.addItemDecoration(EndOffsetItemDecoration(ViewUtils.convertDpToPixel(mContext, 16f).toInt()))
            mRecyclerView?.addItemDecoration(DividerItemDecorator(ViewUtils.convertDpToPixel(12f).toInt(), 0))
            // One notice adapter per holder, created here, so rebinding only swaps its items
            // through setItems instead of building a new adapter.
            addaNoticeAdapter = AddaNoticeAdapter(mFragment, inflater, mNoticeListener)
            mRecyclerView?.adapter = addaNoticeAdapter
            // Turned off so the horizontal notice list does not take part in nested scrolling with
            // the outer feed.
            mRecyclerView?.isNestedScrollingEnabled = false

            tvViewAll?.setOnClickListener {
                val analyticBundle = Bundle()
                analyticBundle.putString("page", "notices")
                // Opens MainActivity on the community destination, passing a bundle whose page
                // value is notices.
                MainActivity.start(it.context, NavData(R.id.navigation_community, analyticBundle))
            }
        }

        fun bind(notices: NoticesFeed) {
            addaNoticeAdapter.setItems(notices)
        }
    }

    inner class FooterVH(parent: ViewGroup) : RecyclerView.ViewHolder(ViewUtils.getView(inflater, R.layout.lv_footer_buzzar_list, parent)) {
        private val tvFooterText: TextView?
        private val pbFooterProgress: ProgressBar?

        init {
            tvFooterText = itemView.findViewById(R.id.tvFooterTextView)
            pbFooterProgress = itemView.findViewById(R.id.pbFooterProgress)
        }

        fun bind(item: FeedFooter) {
            tvFooterText?.text = item.text
            // The spinner shows only while isProgressVisible is true; otherwise GONE removes it
            // from the layout.
            pbFooterProgress?.visibility = if (item.isProgressVisible) View.VISIBLE else View.GONE
        }
    }

    inner class CommunityClassifiedsVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(ViewUtils.getView(inflater, R.layout.layout_train_cards_classified_community, parent)) {

        private val tvHeader: TextView = itemView.findViewById(R.id.tv_label_classifieds_community)
        /**
         * Created along with the holder, and its click listener is attached once in init, so bind
         * only has to submit a new list.
         */
        private val classifiedsCommunityAdapter = ClassifiedsCommunityListAdapter(mFragment)

        init {
            tvHeader.text = "Offers from your community"
            val rvClassified = itemView.findViewById<RecyclerView>(R.id.rv_classifieds_community)
            rvClassified.isNestedScrollingEnabled = false
            rvClassified.addItemDecoration(DividerItemDecoration(8f.dp()))
            rvClassified.adapter = classifiedsCommunityAdapter
            classifiedsCommunityAdapter.itemClickListener = communityClassifiedListener

        }

        fun bind(item: ClassifiedCommunityFeed) {
            // The classifieds feed itself is handed over as the new list for the nested adapter.
            classifiedsCommunityAdapter.submitList(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Forum and group share ConversationVH; every other feed type has its own holder. An
        // unknown type throws, so a new type needs a branch here and a matching pair in
        // onBindViewHolder.
        return when (viewType) {
            FeedType.NOTICES -> NoticesVH(parent)
            FeedType.OFFLINE -> OfflinePostVH(parent)
            LIST_FOOTER -> FooterVH(parent)
            // These holders receive the adapter itself, along with the negation of
            // hasGroupConversationsOnly.
            FeedType.FORUM, FeedType.GROUP -> ConversationVH(mFragment, inflater, parent, this, mConversationsListener, !hasGroupConversationsOnly)
            FeedType.POLL -> PollVH(mFragment, inflater, parent, this, mPollListener, !hasGroupConversationsOnly)
            FeedType.GALLERY -> PhotoAlbumsVH(mFragment, inflater, parent, this, mAlbumListener)
            FeedType.GALLERY_V2 -> NewPhotoAlbumsVH(mFragment, inflater, parent, this, mPhotoAlbumListener)
            FeedType.CLASSIFIEDS_COMMUNITY -> CommunityClassifiedsVH(inflater, parent)
            else -> throw RuntimeException("Invalid type")
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Holder and item must both match one of the pairs below. On a mismatch nothing is bound,
        // and the holder keeps whatever it showed before.
        val item = getItem(position)
        if (vh is ConversationVH && item is TopicPost) {
            vh.bind(item, isModerator, ownerId)
        } else if (vh is PhotoAlbumsVH && item is GalleryPost) {
            vh.bind(item, isModerator)
        } else if (vh is PollVH && item is PollPost) {
            vh.bind(item, isModerator)
        } else if (vh is OfflinePostVH && item is OfflinePost) {
            vh.bind(item)
        } else if (vh is NoticesVH && item is NoticesFeed) {
            vh.bind(item)
        } else if (vh is FooterVH && item is FeedFooter) {
            vh.bind(item)
        } else if (vh is NewPhotoAlbumsVH && item is GalleryV2Post) {
            vh.bind(item, isModerator, ownerId)
        } else if (vh is CommunityClassifiedsVH && item is ClassifiedCommunityFeed) {
            vh.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // show Footer VH after the last item
        if (position == mFeedItemList.size) return LIST_FOOTER
        return mFeedItemList[position].feedType
    }

    override fun getItemCount(): Int {
        return mFeedItemList.size
    }

    /**
     * Guards callers that hold NO_POSITION or a stale position past the list end, such as the
     * click handlers. They get null instead of an index exception.
     */
    override fun getItem(position: Int): FeedItem? {
        return if (position != RecyclerView.NO_POSITION && position < mFeedItemList.size)
            mFeedItemList[position]
        else
            null
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // An absent item reports id 0.
        return item?.id ?: 0
    }

    fun refreshFooter() {
        // Rebinds the list's final entry, at position size minus one.
        notifyItemChanged(mFeedItemList.size - 1)
    }

    companion object {
        /**
         * The view type that onCreateViewHolder maps to FooterVH.
         */
        private val LIST_FOOTER = 100
    }

}
