/*
 * RecyclerView view holder that shows one poll post in a community feed: a byline with clickable
 * author and group spans, a unit and relative-time line, the choices in a PollLayout, a status
 * line and a vote button. The constructor wires every click handler once. Each handler looks up
 * the item at the current adapterPosition through feedListInterface, ignores anything that is not
 * a PollPost, and forwards to ItemListener. bind fills the views for one post. The PollLayout
 * selection listener and bind use the same rule to decide whether the vote button is enabled.
 */
package com.bralenia.adda.ui.community.conversations.viewholders

import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.CustomWidgets.PollLayout
import com.bralenia.adda.Interfaces.FeedListInterface
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myadda.pojos.FeedItem
import com.bralenia.adda.myadda.pojos.PollPost
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.NoUnderlineClickableSpan
import java.util.Locale
import timber.log.Timber

class PollVH(private val mFragment: Fragment, inflater: LayoutInflater, parent: ViewGroup,
             feedListInterface: FeedListInterface, listener: ItemListener, showConversationGroup: Boolean) : RecyclerView.ViewHolder(ViewUtils.getView(inflater, R.layout.item_post_poll, parent)) {

    /**
     * Every view is looked up once per holder and used with safe calls, so a layout without one of
     * these ids just skips that view.
     */
    private val ownerPicIv = itemView.findViewById<ImageView>(R.id.owner_pic_iv)
    private val ownerNameTv = itemView.findViewById<TextView>(R.id.owner_name_tv)
    private val infoTv = itemView.findViewById<TextView>(R.id.owner_info_tv)
    private val titleTv = itemView.findViewById<TextView>(com.bralenia.adda.embassy.R.id.title_tv)
    private val descriptionTv = itemView.findViewById<TextView>(R.id.description_tv)
    private val pollLayout = itemView.findViewById<PollLayout>(R.id.poll_choices_layout)
    private val pollInfoTv = itemView.findViewById<TextView>(R.id.poll_info_tv)
    private val statusTv = itemView.findViewById<TextView>(com.bralenia.adda.embassy.R.id.status_tv)
    private val optionIv = itemView.findViewById<ImageView>(R.id.option_iv)
    private val voteBtn = itemView.findViewById<Button>(R.id.vote_btn)
    private val localizationDB = LocalizationDB.getInstance()
    private val mContext = mFragment.activity
    private val mListener = listener
    private val mShowConversationGroup = showConversationGroup
    private val mColorGreen = ColorUtils.getColor(R.color.green)

    /**
     * The item is read when the span is clicked, not when it is bound, so a recycled holder
     * reports the post it currently shows.
     */
    private val mProfileClickableSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(widget: View) {
            val item = feedListInterface.getItem(adapterPosition)
            if (item is PollPost) {
                mListener.onPostOwnerClick(item.ownerId)
            }
        }
    }

    private val mGroupClickableSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(view: View) {
            val item = feedListInterface.getItem(adapterPosition)
            if (item is PollPost) {
                // ownerStatus equal to 1 is passed on as the isOwner flag; any other value passes
                // false.
                mListener.onGroupNameClick(item.pollGroupId, item.pollGroup, item.ownerStatus == 1, view)
            }
        }
    }

    init {
        optionIv?.setOnClickListener { view ->
            val item = feedListInterface.getItem(adapterPosition)
            if (item is PollPost && view is ImageView) {
                mListener.onDropDownClick(item, view)
            }
        }

        // Without LinkMovementMethod the clickable spans set in bind would not receive taps.
        ownerNameTv?.movementMethod = LinkMovementMethod.getInstance()

        ownerPicIv?.setOnClickListener { view ->
            val item = feedListInterface.getItem(adapterPosition)
            if (item is PollPost && view is ImageView) {
                mListener.onPostOwnerPicClick(view, item.ownerImage)
            }
        }

        // The callback gets the checked ids, where a first entry of -1 means nothing is checked.
        // With votedIds [2], checking [2] leaves the button disabled and checking [3] enables it.
        pollLayout?.listener = {
            val item = feedListInterface.getItem(adapterPosition)
            if (item is PollPost) {
                voteBtn?.setEnabled(it[0] != -1 && item.votedIds != it)
            }
        }
        voteBtn?.setOnClickListener { view ->
            Timber.d("vote button")
            val item = feedListInterface.getItem(adapterPosition)
            if (item is PollPost) {
                // Multiple-choice polls use the list overload. Single-choice polls send only the
                // first checked id, or -1 when the list is empty or the layout is missing.
                if (pollLayout != null && pollLayout.isMultiple) {
                    val checkedIds = pollLayout.getCheckedIds()
                    mListener.onVoteButtonClick(item, checkedIds)
                } else {
                    val checkedRadioButtonId = pollLayout?.getCheckedIds()?.getOrNull(0) ?: -1
                    mListener.onVoteButtonClick(item, checkedRadioButtonId)
                }
            }
        }
    }

    fun bind(poll: PollPost, isModerator: Boolean) {
        // These are exact string matches, so any pollStatus other than "-1" counts as open. Any
        // other value of the two "1" flags counts as off.
        val isClosed = "-1" == poll.pollStatus
        val isMultiple = "1" == poll.pollAllowMultiple
        val isFlatRule = "1" == poll.pollRule
        // One vote per unit: someone else from this unit has already voted
        val hasFlatVoted = isFlatRule && "yes" == poll.flatMemberVoted && "yes" != poll.pollIVoted

        val name = poll.ownerName
        var pollgroup = poll.pollGroup
        // Only the two fixed group names, matched case-insensitively, are replaced with localized
        // text. Any other name is shown as it stands. The same value is reused in the poll info
        // line.
        if ("All Members".toLowerCase(Locale.ROOT) == pollgroup.toLowerCase(Locale.ROOT)) {
            pollgroup = localizationDB.getString("community_all_owners_and_tenants")
        } else if ("Only Owners".toLowerCase(Locale.ROOT) == pollgroup.toLowerCase(Locale.ROOT)) {
            pollgroup = localizationDB.getString("common_owners_only")
        }

        val ownerInfoString = Spanny(name, TypefaceSpan("sans-serif-medium"), mProfileClickableSpan)
                .append(" " + localizationDB.getString("community_started_poll"))
        // The "in ... group" phrase is added only for a non-zero group id and when the holder was
        // built with showConversationGroup.
        if (poll.pollGroupId != 0L && mShowConversationGroup) {
            ownerInfoString.append(" " + localizationDB.getString("common_in") + " ")
                    .append(pollgroup, TypefaceSpan("sans-serif-medium"), mGroupClickableSpan)
                    .append(" " + localizationDB.getString("community_group"))
        }

        ownerNameTv?.text = ownerInfoString
        val time = DateTimeUtil.getRelativeTime(poll.startedDate, mContext)
        // The result is "flat • time", or only the time when flat is empty.
        val stringBuilder = StringBuilder(poll.flat)
        if (poll.flat.isNotEmpty()) {
            stringBuilder.append(" • ")
        }
        stringBuilder.append(time)
        infoTv?.text = stringBuilder.toString()
        // Ids are compared as strings, so the menu shows for moderators and for the post's owner
        // only.
        optionIv?.visibility = if (isModerator || UserDataHelper.ownerId == poll.ownerId.toString()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        titleTv?.text = poll.topic
        descriptionTv?.text = poll.description
        Utilities.loadImage(mFragment, poll.ownerImage, R.drawable.default_picture_icon, ownerPicIv, true)
        // The checked ids are read after setPollData, so they reflect this poll's choices and not
        // the previous item bound to this holder.
        pollLayout?.setPollData(poll.pollChoices, !isClosed, isMultiple, hasFlatVoted)
        val checkedIds = pollLayout?.getCheckedIds()
        voteBtn?.text = localizationDB.getString("community_vote")
        // Same rule as the selection listener, so the button starts enabled only when a choice is
        // checked and the checked ids differ from the stored vote.
        voteBtn?.setEnabled((checkedIds?.getOrNull(0) ?: -1) != -1 && poll.votedIds != checkedIds)
        val infoString = Spanny()
        // Produces the status, then "• group", "• one vote per unit label" and "• multiple
        // choice", each added only when it applies. The status is red when closed and green when
        // open.
        infoString.append(localizationDB.getString(if (isClosed) "common_closed" else "common_open"), ForegroundColorSpan(if (isClosed) Color.RED else mColorGreen))
        if (!TextUtils.isEmpty(pollgroup)) {
            infoString.append(" • ").append(pollgroup)
        }
        if (isFlatRule) {
            infoString.append(" • ")
                    .append(localizationDB.getString("community_one_vote_per_unit") + " ")
                    .append(LabelsHelper.unitNoLabel)
        }
        if (isMultiple) {
            infoString.append(" • ").append(localizationDB.getString("community_multiple_choice_allowed"))
        }
        pollInfoTv?.text = infoString

        // A closed poll takes precedence over the flat rule: both controls are hidden. If another
        // unit member already voted, the button is replaced by a notice. Otherwise the button is
        // shown.
        if (isClosed) {
            voteBtn?.visibility = View.GONE
            statusTv?.visibility = View.GONE
        } else if (hasFlatVoted) {
            voteBtn?.visibility = View.GONE
            statusTv?.visibility = View.VISIBLE
            statusTv?.text = localizationDB.getString("community_one_vote_registered_from_your") + " " + LabelsHelper.unitLabel
        } else {
            voteBtn?.visibility = View.VISIBLE
            statusTv?.visibility = View.GONE
        }
    }


    /**
     * Callbacks from the holder. onVoteButtonClick is overloaded: the Int form carries the
     * single-choice id, which can be -1, and the List form carries every checked id for
     * multiple-choice polls.
     */
    interface ItemListener {
        fun onPostOwnerPicClick(view: ImageView, ownerImage: String)
        fun onPostOwnerClick(ownerId: String)
        fun onDropDownClick(feedItem: FeedItem, anchorView: ImageView)
        fun onVoteButtonClick(poll: PollPost, checkedRadioButtonId: Int)
        fun onVoteButtonClick(poll: PollPost, checkedIds: List<Int>)
        fun onGroupNameClick(groupId: Long, name: String, isOwner: Boolean, view: View)
    }
}
