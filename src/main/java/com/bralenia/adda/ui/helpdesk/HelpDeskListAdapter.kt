/*
 * Feeds a RecyclerView with help-desk ticket rows, discover banner rows and one trailing footer
 * row. setArrayList swaps in a new list and redraws everything. getItemCount reserves one slot
 * past the last ticket, and getItemViewType maps that slot to the footer layout and every other
 * slot to the banner or ticket layout based on complaintId. Layout resource ids serve as view
 * types, so onCreateViewHolder switches on them to build the matching holder, and onBindViewHolder
 * fills each holder by its class. Clicks flow back through one shared ItemListener, and ticket
 * holders look up their row through getItem at click time.
 */
package com.bralenia.adda.ui.helpdesk

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.CrowHeldeskListBinding
import com.bralenia.adda.databinding.ItemHookToDiscoverBinding
import com.bralenia.adda.databinding.LvFooterBuzzarListBinding
import com.bralenia.adda.helpdesk.HelpDeskTicketStatus
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.ui.helpdesk.pojo.HelpDeskTicket
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.viewHelpers.ViewHolder
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * mTicketStatus is fixed for the adapter's lifetime and is passed to every ticket bind, where it
 * chooses the description text colour.
 */
class HelpDeskListAdapter(private val context: Context?, private val mTicketStatus: Int,private var mListener:ItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: List<HelpDeskTicket> = emptyList()
    /**
     * mFooter and isVisible are read only when the footer row is bound, so a change appears at
     * that row's next bind.
     */
    private var mFooter: String? = null
    private var isVisible = false
    private val localizationDB = LocalizationDB.getInstance()

    // One extra row at the end for the footer when there is data
    override fun getItemCount(): Int {
        return if (list.isEmpty()) {
            0
        } else list.size + 1

    }

    override fun getItemViewType(position: Int): Int {
        // The extra slot equals list.size; for example, with 3 tickets the count is 4 and position
        // 3 is the footer.
        return if (position == list.size) {
            R.layout.lv_footer_buzzar_list
        } else {
            // A ticket with id "-1" is a placeholder for the discover banner
            when (getItem(position)?.complaintId) {
                "-1" -> { R.layout.item_hook_to_discover }
                else -> { R.layout.crow_heldesk_list }
            }
        }
    }

    /**
     * getOrNull returns null for the footer slot or any out-of-range position, so callers must
     * accept a null ticket.
     */
    fun getItem(position: Int): HelpDeskTicket? {
        return list.getOrNull(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            // The view type is the layout id returned by getItemViewType, so these branches must
            // match those ids exactly.
            R.layout.item_hook_to_discover -> { DiscoverBannerVH(layoutInflater,parent,mListener)}
            R.layout.lv_footer_buzzar_list -> { FooterVH(layoutInflater, parent)}
            else -> { TicketVH(layoutInflater, parent, ::getItem,mListener)}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For the footer row this is null, and neither FooterVH nor DiscoverBannerVH reads it.
        val item = getItem(position)
        when (holder) {
            is TicketVH -> { holder.bind(item, mTicketStatus) }
            is FooterVH -> { holder.bind(mFooter, isVisible) }
            is DiscoverBannerVH -> { holder.bind(context) }
        }
    }


    /**
     * The new list replaces the old one by reference, and notifyDataSetChanged rebinds all rows,
     * including the footer.
     */
    fun setArrayList(list: List<HelpDeskTicket>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setFooterText(mFooter: String?) {
        this.mFooter = mFooter
    }

    fun setFooterVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    /**
     * Ids are the row positions, so a row's id changes whenever rows before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Listeners are attached once per holder, and itemGetter resolves the ticket from the
     * adapter's current list at click time, not at bind time.
     */
    inner class TicketVH(layoutInflater: LayoutInflater, parent: ViewGroup, itemGetter: (Int) -> HelpDeskTicket?, mListener:ItemListener) : ViewHolder<CrowHeldeskListBinding>(CrowHeldeskListBinding.inflate(layoutInflater, parent, false)) {

        init {
            with(binding) {
                CardRating.setOnClickListener { view: View? ->
                    val position = adapterPosition
                    // adapterPosition can be NO_POSITION while a row is being removed or laid out,
                    // so the click is dropped rather than reported with no ticket.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    mListener.onRatingClicked(itemGetter(position))

                }
                itemView.setOnClickListener { view: View? ->
                    val position = adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    mListener.onTicketClick(itemGetter(position))
                }
                // This label doesn't depend on the ticket, so it is set once when the holder is
                // created.
                tvRatings.text = localizationDB.getString("helpdesk_ratings")
            }
        }

        fun bind(helpDeskTicket: HelpDeskTicket?,mTicketStatus: Int) {
            with (binding) {
                val builder = DrawableBuilder().rounded()
                // Matching is exact and case-sensitive, so a null status and any unlisted status,
                // including "closed", use the last branch's colours.
                when (helpDeskTicket?.complaintStatus) {
                    "New" -> {
                        val drawable = builder.solidColor(ColorUtils.getColor(R.color.green_tint)).build()
                        tvTicketType.background = drawable
                        tvTicketType.setTextColor(ColorUtils.getColor(R.color.greenTeal))
                    }
                    "Awaiting Resident Response" -> {
                        val drawable = builder.solidColor(Color.parseColor("#f4ede8")).build()
                        tvTicketType.background = drawable
                        tvTicketType.setTextColor(Color.parseColor("#985222"))
                    }
                    "On Hold" -> {
                        val drawable = builder.solidColor(Color.parseColor("#fbdaca")).build()
                        tvTicketType.background = drawable
                        tvTicketType.setTextColor(ColorUtils.getColor(R.color.deep_orange))
                    }
                    "In Progress" -> {
                        val drawable = builder.solidColor(Color.parseColor("#33ffd800")).build()
                        tvTicketType.background = drawable
                        tvTicketType.setTextColor(Color.parseColor("#ffb104"))
                    }
                    else -> {
                        val drawable = builder.solidColor(Color.parseColor("#d8e6ff")).build()
                        tvTicketType.background = drawable
                        tvTicketType.setTextColor(Color.parseColor("#4a90e2"))
                    }
                }
                // The displayed text comes from complaintStatusDesc, while the colours are chosen
                // from complaintStatus.
                tvTicketType.text = helpDeskTicket?.complaintStatusDesc
                val ticketNumberText = localizationDB.getString("helpdesk_landing_ticket_number")
                // Spanny joins the localized label and the ticket number, and each part keeps its
                // own colour span.
                val number = Spanny()
                        .append(ticketNumberText, ForegroundColorSpan(ColorUtils.getColor(R.color.grey_text))
                        ).append(helpDeskTicket?.compNo, ForegroundColorSpan(ColorUtils.getColor(R.color.grey_dark_text)))
                tvTicketNumber.text = number
                // The opened date is parsed as UTC and then shown in local time, for example "05
                // Mar 2024, 14:30".
                val time = DateTimeUtil.parseUtcStandardDateTime(helpDeskTicket?.complaintDateOpened)
                tvTicketTime.text = DateTimeUtil.formatDateTimeAtLocal(time, "dd MMM yyyy, HH:mm")

                // For category "Plumbing" with sub-category "Leak", the title is "Plumbing
                // (Leak)"; with a null or empty sub-category, it is just "Plumbing".
                val title = helpDeskTicket?.complaintCategory.let { category ->
                    val subCategory = helpDeskTicket?.complaintSubCategory
                    if (subCategory.isNullOrEmpty()) { category }
                    else "$category ($subCategory)"
                }
                tvTicketTitle.text = title
                tvTicketDescription.text = helpDeskTicket?.issue

                if (mTicketStatus == HelpDeskTicketStatus.OPEN) {
                    tvTicketDescription.setTextColor(Color.parseColor("#4d4d4d"))
                } else {
                    tvTicketDescription.setTextColor(Color.parseColor("#000000"))
                }
                // A null count becomes 0, and only exactly 1 uses the singular key, so 0 and 2
                // both use "helpdesk_landing_reply_many".
                val ticketReplyCount = helpDeskTicket?.tickets_comments_count ?: 0
                if (ticketReplyCount == 1) {
                    tvreplycount.text = String.format("%s %s", ticketReplyCount, localizationDB.getString("helpdesk_landing_reply"))
                } else {
                    tvreplycount.text = String.format("%s %s", ticketReplyCount, localizationDB.getString("helpdesk_landing_reply_many"))
                }

                tvRating.text = localizationDB.getString("helpdesk_landing_rating_text")
                tvTicketOwnerName.text = "${localizationDB.getString("common_by")} ${helpDeskTicket?.name} - ${helpDeskTicket?.blockFlat}"

                // The comparison ignores case and is false for a null status. For closed tickets,
                // a rating of 0 means not yet rated, so the rating prompt card shows and the stars
                // hide; any other rating hides the card and shows the stars.
                if (helpDeskTicket?.complaintStatus.equals("closed", true)) {
                    val rating = helpDeskTicket?.complaintRating?.toFloat()
                    val visible = rating == 0.0f
                    CardRating.visibility = if (visible) View.VISIBLE else View.GONE
                    llRatingBar.visibility = if (visible) View.GONE else View.VISIBLE
                    rating?.let { oldratingBar.rating = it }
                    oldratingBar.numStars = 5
                } else {
                    CardRating.visibility = View.GONE
                    llRatingBar.visibility = View.GONE

                }
                // This runs after the closed-ticket branch so that it overrides it: the rating
                // prompt stays hidden unless the ticket's owner id matches the current user's,
                // ignoring case.
                if (!helpDeskTicket?.complaint_owner_id.equals(UserDataHelper.ownerId, true)) {
                    CardRating.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The footer shows the adapter's footer text and shows its progress bar only while isVisible
     * is true.
     */
    inner class FooterVH(layoutInflater: LayoutInflater, parent: ViewGroup) : ViewHolder<LvFooterBuzzarListBinding>(LvFooterBuzzarListBinding.inflate(layoutInflater, parent, false)) {
        fun bind(mFooter: String?, isVisible: Boolean) {
            with (binding) {
                tvFooterTextView.text = mFooter
                pbFooterProgress.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Here the listener is nullable, so a banner click with no listener does nothing; the click
     * passes the clicked view's context.
     */
    inner class DiscoverBannerVH(layoutInflater: LayoutInflater, parent: ViewGroup, mListener:ItemListener?) : ViewHolder<ItemHookToDiscoverBinding>(ItemHookToDiscoverBinding.inflate(layoutInflater, parent, false)) {
        init {
            with(binding) {
                root.setOnClickListener { view -> mListener?.onDiscoverBannerClick(view.context) }
            }
        }
        /**
         * The text is built from three localized lines, with the middle line bold, followed by an
         * arrow ImageSpan that is added only when a context is available.
         */
        fun bind(context: Context?) {
            binding.tvDiscoverText.text = Spanny()
                    .append(localizationDB.getString("helpdesk_one_stop_shop"))
                    .append("\n")
                    .append(localizationDB.getString("helpdesk_home_maintenance"),StyleSpan(Typeface.BOLD))
                    .append("\n")
                    .append(localizationDB.getString("common_needs"))
                    .append(" ")
                    .append("", context?.let { ImageSpan(it,R.drawable.ic_circle_blue_arrow)})
        }
    }

    /**
     * The listener receives a nullable ticket because row lookups go through getItem, which can
     * return null.
     */
    interface ItemListener {
        fun onDiscoverBannerClick(context: Context)
        fun onTicketClick(ticket: HelpDeskTicket?)
        fun onRatingClicked(helpDeskTicket: HelpDeskTicket?)
    }

}
