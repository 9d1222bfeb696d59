/*
 * Shows announcement notices as cards, each with a topic, a shortened description and a local
 * posting time. The cards read from a private NoticesFeed that setItems empties and refills before
 * redrawing. A tap looks up its notice by current position, hands it to the ItemListener, then
 * logs a click event to analytics.
 */
package com.bralenia.adda.ui.community.conversations.listadapters

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myadda.pojos.AddaNotice
import com.bralenia.adda.myadda.pojos.NoticesFeed

class AddaNoticeAdapter(
    private val mFragment: Fragment,
    private val inflater: LayoutInflater,
    private val mListener: ItemListener
) : RecyclerView.Adapter<AddaNoticeAdapter.NoticeVH>() {

    private val context: Context? = mFragment.context
    /**
     * Only setItems fills this list; the caller's feed is not kept, only its entries are added
     * here.
     */
    private val addaNoticeList = NoticesFeed()

    inner class NoticeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleTV = itemView.findViewById<TextView>(com.bralenia.adda.embassy.R.id.title_tv)
        private val messageTV = itemView.findViewById<TextView>(com.bralenia.adda.embassy.R.id.message_tv)
        private val tvDate: TextView? = itemView.findViewById(R.id.tv_date)

        private val dateTimeFormatForNotice = "dd-MM-yyyy   • hh:mm a"

        init {
            itemView.setOnClickListener {
                // The position is read at tap time, not at bind time, so it is still right after
                // inserts or moves. NO_POSITION means the holder has no current position, and the
                // tap is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val notice = addaNoticeList[position]
                mListener.onNoticeClick(notice, it)

                val analyticsData = Bundle()
                analyticsData.putString("from", "community")
                analyticsData.putString("card_position", position.toString())
                analyticsData.putString("topic", notice.noticeDescription)
                FirebaseAnalyticsHelper.getInstance()
                    .sendAnalytics("notices_card_clicked", analyticsData)
            }
        }

        fun bind(addaNotice: AddaNotice) {

            titleTV?.text = addaNotice.noticeTopic

            val description = addaNotice.formattedDescription
            messageTV?.text = description
            // A 150-character description is cut to its first 108 characters plus "..." and a
            // coloured, localized read-more link. One of exactly 108 characters is shown
            // unchanged.
            val maxLength = 108
            if (description.length > maxLength) {
                val newDescription = description.substring(0, maxLength) + "..."
                // The truncated text is parsed as HTML together with the link, so markup in the
                // description is interpreted only in this branch.
                messageTV?.text = Html.fromHtml(
                    newDescription + "<font color='#00afd8'> " + LocalizationDB.getInstance()
                        .getString("common_read_more") + "</font>"
                )
            }

            val date = addaNotice.postedDateTime
            val formattedDate = DateTimeUtil.formatDateTimeAtLocal(date, dateTimeFormatForNotice)
            tvDate?.text = formattedDate
        }
    }

    interface ItemListener {
        fun onNoticeClick(addaNotice: AddaNotice, view: View)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NoticeVH {
        val view = inflater.inflate(R.layout.item_post_announcement, viewGroup, false)
        return NoticeVH(view)
    }

    override fun onBindViewHolder(noticeVH: NoticeVH, position: Int) {
        noticeVH.bind(addaNoticeList[position])
    }

    override fun getItemCount() = addaNoticeList.size

    /**
     * Clearing before adding makes this a full replacement, and notifyDataSetChanged redraws every
     * card with no per-item animation.
     */
    fun setItems(notices: NoticesFeed) {
        addaNoticeList.clear()
        addaNoticeList.addAll(notices)
        notifyDataSetChanged()
    }
}
