/*
 * Displays a list of feed items in a RecyclerView, drawing poll posts with PollVH and footer
 * entries with the inner FooterVH. onCreateViewHolder picks the holder from the item's view type,
 * and onBindViewHolder binds only when the holder and item types agree. The list is kept as
 * passed, so callers change it and then use notify calls such as refreshFooter. isModerator is
 * read each time a poll row is bound.
 */
package com.bralenia.adda.ui.community.polls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.Interfaces.FeedListInterface
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.myadda.pojos.FeedFooter
import com.bralenia.adda.myadda.pojos.FeedItem
import com.bralenia.adda.myadda.pojos.FeedType
import com.bralenia.adda.myadda.pojos.PollPost
import com.bralenia.adda.ui.community.conversations.viewholders.PollVH

class PollsAdapter(

        private val mFeedItemList: List<FeedItem>,
        private val mFragment: Fragment,
        private val inflater: LayoutInflater,
        private val mPollListener: PollVH.ItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FeedListInterface {

    /**
     * Passed to every poll bind, so changing it affects only rows bound afterwards unless the list
     * is redrawn.
     */
    var isModerator = false

    init {
        // Stable ids let RecyclerView keep views matched to items across changes. getItemId
        // supplies them, so item ids must be distinct.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // 12: poll item, 100: list footer
        return when (viewType) {
            FeedType.POLL -> PollVH(mFragment, inflater, parent, this, mPollListener, showConversationGroup = true)
            FeedType.FOOTER -> FooterVH(parent)
            else -> throw RuntimeException("Invalid type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val feedItem = getItem(position)
        when {
            // A null item, or a holder and item whose types do not match, is left unbound without
            // any error.
            holder is PollVH && feedItem is PollPost -> holder.bind(feedItem, isModerator)
            holder is FooterVH && feedItem is FeedFooter -> holder.bind(feedItem)
        }
    }

    override fun getItemViewType(position: Int): Int {

        return if (position == mFeedItemList.size)
            FeedType.FOOTER
        else
            mFeedItemList[position].feedType
    }

    override fun getItemCount(): Int {
        return mFeedItemList.size
    }

    override fun getItem(position: Int): FeedItem? {
        // NO_POSITION (-1) and any index at or past the end return null rather than throwing.
        return if (position != RecyclerView.NO_POSITION && position < mFeedItemList.size)
            mFeedItemList[position]
        else
            null
    }

    override fun getItemId(position: Int): Long {
        // Every position with no item gets id 0.
        return getItem(position)?.getId() ?: 0
    }

    fun refreshFooter() {
        // Redraws the last list entry, at index size - 1, for example index 9 for ten items.
        notifyItemChanged(mFeedItemList.size - 1)
    }

    inner class FooterVH(parent: ViewGroup) : RecyclerView.ViewHolder(
            ViewUtils.getView(inflater, R.layout.lv_footer_buzzar_list, parent)) {

        /**
         * Both views are nullable, so a layout lacking either id makes bind skip that view.
         */
        private val tvFooterText: TextView? = itemView.findViewById(R.id.tvFooterTextView)
        private val pbFooterProgress: ProgressBar? = itemView.findViewById(R.id.pbFooterProgress)

        fun bind(item: FeedFooter) {

            tvFooterText?.text = item.text
            pbFooterProgress?.visibility = if (item.isProgressVisible) View.VISIBLE else View.GONE
        }
    }
}
