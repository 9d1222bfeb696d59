/*
 * Shows a fragment's list of notices in a RecyclerView, followed by one loading footer row, and
 * picks one of four row layouts for each notice from its cardType. The hosting fragment must
 * implement ItemListener, and its layoutInflater and context are used to build rows and handle
 * banner clicks. Notice rows and community-service banners send their clicks back to that
 * listener. setData swaps the backing list and redraws every row. setFooterText only stores the
 * footer state, which appears the next time the footer row is bound. Positions 0 to size-1 are
 * notices and position size is the footer.
 */
package com.bralenia.adda.ui.community.notice

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.common.LoaderData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myadda.pojos.AddaNotice
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.utils.ImageUtils

import java.util.ArrayList

class NoticeListAdapter(private var fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes returned by getItemViewType; onCreateViewHolder builds a plain notice
         * row for any code it does not recognise.
         */
        private const val FOOTER = 0
        private const val ITEM = 1
        private const val ADMIN_BANNER = 2
        private const val COMMUNITY_SERVICE_BANNER = 3
    }

    /**
     * Footer state starts as loading with the localized notices-loading text and keeps it until
     * setFooterText supplies a non-null replacement.
     */
    private var mFooterText: LoaderData
    /**
     * setData stores the caller's list itself rather than a copy, and every position lookup reads
     * from it.
     */
    private var noticeItemList: ArrayList<AddaNotice> = ArrayList()
    private val mListener: ItemListener
    private val localizationDB: LocalizationDB

    interface ItemListener {
        fun onCommunityServiceBannerClick(item: AddaNotice)
        fun onNoticeClick(noticeData: AddaNotice, view: View)
    }

    init {
        // Throws ClassCastException at construction if the fragment does not implement
        // ItemListener.
        mListener = fragment as ItemListener
        localizationDB = LocalizationDB.getInstance()
        mFooterText = LoaderData(isLoading = true, text = localizationDB.getString("community_loading_notices"))
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 notices, positions 0 to 2 resolve by cardType and position 3 is the footer; a
        // cardType other than the two banner keys falls to ITEM.
        return if (position == noticeItemList.size) FOOTER else {
            when (getItem(position).cardType) {
                "community_service" -> COMMUNITY_SERVICE_BANNER
                "open_admin_app" -> ADMIN_BANNER
                else -> ITEM
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = fragment.layoutInflater
        return when (viewType) {
            FOOTER -> {
                var view = layoutInflater.inflate(R.layout.lv_footer_buzzar_list, parent, false)
                FooterVH(view)
            }
            ITEM -> {
                val view = layoutInflater.inflate(R.layout.list_item_notice, parent, false)
                MyViewHolder(view)
            }
            COMMUNITY_SERVICE_BANNER -> CommunityServiceBannerVH(
                layoutInflater.inflate(
                    R.layout.item_community_service_banner,
                    parent,
                    false
                )
            )
            ADMIN_BANNER -> AdminBannerVH(layoutInflater.inflate(R.layout.item_notice_admin_banner, parent, false))
            else -> {
                val view = layoutInflater.inflate(R.layout.list_item_notice, parent, false)
                MyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // AdminBannerVH matches no branch, so admin banner rows only get the click listener set in
        // their constructor.
        when (viewHolder) {
            is MyViewHolder -> {
                val noticeData: AddaNotice = getItem(position)
                viewHolder.bind(noticeData)
            }
            is FooterVH -> {
                viewHolder.bind(mFooterText)
            }
            is CommunityServiceBannerVH -> {
                viewHolder.bind(getItem(position))
            }
        }
    }

    // One extra row for the loading footer
    override fun getItemCount(): Int {
        // An empty list gives zero rows, so no footer is shown either; 4 notices give 5 rows.
        return if (noticeItemList.isEmpty()) 0 else noticeItemList.size + 1
    }

    /**
     * Has no bounds check, so callers must pass only notice positions; the footer position is
     * filtered out before this is reached.
     */
    private fun getItem(position: Int): AddaNotice {
        return noticeItemList[position]
    }

    /**
     * A null argument is ignored; nothing is notified, so an already visible footer keeps its old
     * text until it is rebound.
     */
    fun setFooterText(loaderData: LoaderData?) {
        if (loaderData != null) {
            mFooterText = loaderData
        }
    }

    /**
     * A null argument keeps the current list; otherwise every row is redrawn with
     * notifyDataSetChanged.
     */
    fun setData(items: ArrayList<AddaNotice>?) {
        if (items != null) {
            noticeItemList = items
            notifyDataSetChanged()
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvVisibleMembers: TextView = itemView.findViewById(R.id.tv_visibility)
        private val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        private val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        private val tvAttachmentOne: TextView = itemView.findViewById(R.id.tv_attachment_one)
        private val tvAttachmentTwo: TextView = itemView.findViewById(R.id.tv_attachment_two)
        private val tvAttachmentMore: TextView = itemView.findViewById(R.id.tv_attachments_more)
        private var tvActive: TextView= itemView.findViewById(R.id.tv_isactive)
        init {
            itemView.setOnClickListener { view: View ->
                val position = adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                val noticeData: AddaNotice = noticeItemList[position]
                mListener.onNoticeClick(noticeData, view)
            }
        }

        fun bind(noticeData: AddaNotice) {
            tvActive.text= localizationDB.getString("common_in_active")
            tvTitle.text = noticeData.noticeTopic
            tvContent.text = noticeData.noticeDescription
            tvVisibleMembers.text = noticeData.membersToShow
            setActiveStatus(noticeData.active)

            // The posted timestamp is turned into relative time, such as a few minutes ago, using
            // the application context.
            val relativeDateandTime = DateTimeUtil.getRelativeTime(noticeData.postedDateTime,
                ApartmentAddaApp.getInstance())
            tvDate.text = relativeDateandTime
            // fileSize is null when files is null, and both null and 0 hide all three attachment
            // views.
            val fileSize = noticeData.files?.size
            if (fileSize == null || fileSize == 0) {
                tvAttachmentOne.visibility = View.GONE
                tvAttachmentTwo.visibility = View.GONE
                tvAttachmentMore.visibility = View.GONE
            } else {
                // One file shows one name and two files show two names; three or more show the
                // first two names plus a count of the rest, so 5 files show "+3".
                when {
                    fileSize != null && fileSize == 2 -> {
                        tvAttachmentOne.visibility = View.VISIBLE
                        tvAttachmentTwo.visibility = View.VISIBLE
                        tvAttachmentMore.visibility = View.GONE
                        tvAttachmentOne.text = noticeData.files!![0].name
                        tvAttachmentTwo.text = noticeData.files!![1].name
                    }
                    fileSize != null && fileSize == 1 -> {
                        tvAttachmentOne.visibility = View.VISIBLE
                        tvAttachmentTwo.visibility = View.GONE
                        tvAttachmentMore.visibility = View.GONE
                        tvAttachmentOne.text = noticeData.files!![0].name
                    }
                    else -> {
                        tvAttachmentOne.visibility = View.VISIBLE
                        tvAttachmentTwo.visibility = View.VISIBLE
                        tvAttachmentMore.visibility = View.VISIBLE
                        tvAttachmentOne.text = noticeData.files?.get(0)?.name
                        tvAttachmentTwo.text = noticeData.files?.get(1)?.name
                        tvAttachmentMore.text = "+" + (noticeData.files?.size?.minus(2))
                    }
                }
            }
        }

        /**
         * Styles the status badge with a green label on a light-green background when active and a
         * grey label on a grey background otherwise, each with localized text.
         */
        private fun setActiveStatus(active: Boolean) {
            if (active){
                tvActive.setBackgroundResource(R.drawable.ic_rounded_light_green)
                tvActive.setTextColor(Color.parseColor("#03a300"))
                tvActive.text= localizationDB.getString("common_active")
            }
            else{
                tvActive.setBackgroundResource(R.drawable.rounded_grey_bg)
                tvActive.setTextColor(Color.parseColor("#535353"))
                tvActive.text= localizationDB.getString("common_in_active")
            }
        }
    }

    inner class FooterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views are nullable, so bind silently skips any view the footer layout lacks.
         */
        var tvFooterText: TextView? = itemView.findViewById(R.id.tvFooterTextView)
        var pbFooterProgress: ProgressBar? = itemView.findViewById(R.id.pbFooterProgress)
        /**
         * The label ends up as loaderData.text, and the progress bar shows only while isLoading is
         * true.
         */
        fun bind(loaderData: LoaderData) {
            tvFooterText?.text = localizationDB.getString("community_loading_products")
            tvFooterText?.text = loaderData.text
            pbFooterProgress?.visibility = if (loaderData.isLoading) View.VISIBLE else View.GONE
        }
    }

    inner class AdminBannerVH(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Opens the app whose package name is the admin_package string, and does nothing once
            // the fragment has no context.
            itemView.setOnClickListener {
                fragment.context?.let { context ->
                    AppUtils.openAppPackage(context.getString(R.string.admin_package))
                }
            }
        }
    }

    inner class CommunityServiceBannerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)

        init {
            itemView.setOnClickListener {
                // Same NO_POSITION guard as for notice rows, so a click during removal reaches no
                // listener.
                val position = adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                val item = getItem(position)
                mListener.onCommunityServiceBannerClick(item)
            }
        }

        /**
         * Loads item.image into ivImage and shows default_image_icon both while loading and when
         * loading fails.
         */
        fun bind(item: AddaNotice) {
            ImageUtils.loadImage(
                fragment = fragment,
                url = item.image,
                imageView = ivImage,
                errorRes = R.drawable.default_image_icon,
                placeHolder = R.drawable.default_image_icon
            )
        }
    }
}
