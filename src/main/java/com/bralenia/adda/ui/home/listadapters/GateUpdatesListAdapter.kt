/*
 * Shows a list of gate updates (parcels, visitors, staff, locked and empty entries), each in its
 * own layout. submitList stores the list and redraws everything. getItemViewType maps each item's
 * updateType to a layout resource id, onCreateViewHolder inflates that id and picks the matching
 * holder, and onBindViewHolder hands the item to that holder's bind. Click handlers are attached
 * once, when a holder is created; at click time they look up the item and report it to
 * itemClickListener. currentFlat and itemClickListener can be set at any time, because they are
 * read only when a click happens.
 */
package com.bralenia.adda.ui.home.listadapters

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.data.home.GateUpdateType
import com.bralenia.adda.data.home.dataClasses.GateUpdate
import com.bralenia.adda.pojo.updatePermission.globaldata.Flat
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.setLeftDrawable

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class GateUpdatesListAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at click time, not bind time, so changing it affects later clicks without a rebind; its
     * id goes to every callback except the locked one, and null sends a null flat id.
     */
    var currentFlat:Flat? = null
    /**
     * While null, clicks are silently dropped.
     */
    var itemClickListener:ItemClickListener? = null
    /**
     * Stays null until the first non-null submitList, so the adapter shows zero rows.
     */
    private var list: List<GateUpdate>? = null

    /**
     * Formats a day and short month name, used only when the date is neither today nor yesterday.
     */
    private val datePattern = DateTimeFormatter.ofPattern("d MMM")
    private val timePattern = DateTimeFormatter.ofPattern("h:mm a")

    init {
        // Stable ids come from GateUpdate.id, so ids should be unique across the list; a missing
        // item falls back to id 0.
        setHasStableIds(true)
    }

    // The view type is the layout resource id of the item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout id, so it can be inflated directly.
        val view = fragment.layoutInflater.inflate(viewType, parent, false)
        // Each holder gets its click handler right after construction, so handlers are attached
        // once per view, not on every bind.
        return when (viewType) {
            R.layout.list_item_home_gate_parcel -> { ParcelItemVH(view).apply { setItemClickListener(this) } }
            R.layout.list_item_home_gate_visitor -> { VisitorItemVH(view).apply { setItemClickListener(this) } }
            R.layout.list_item_home_gate_staff -> { StaffItemVH(view).apply { setItemClickListener(this) } }
            R.layout.list_item_home_gate_update_locked -> { LockedItemVH(view).apply { setItemClickListener(this) } }
            else -> {
                // Covers the empty layout and any other view type.
                EmptyItemVH(view).apply {
                    setItemClickListener(this)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no list, the holder keeps whatever it last displayed.
        val item = getItem(position) ?: return
        when (holder) {
            is ParcelItemVH -> { holder.bind(item, fragment) }
            is VisitorItemVH -> { holder.bind(item, fragment) }
            is StaffItemVH -> { holder.bind(item, fragment) }
            is LockedItemVH -> { holder.bind(item, fragment) }
            is EmptyItemVH -> { holder.bind(item, fragment) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 only when no list is set; in that case getItemCount is 0, so RecyclerView does
        // not ask for a type.
        val item = getItem(position) ?: return 0
        return when (item.updateType) {
            GateUpdateType.PARCEL -> R.layout.list_item_home_gate_parcel
            GateUpdateType.VISITOR -> R.layout.list_item_home_gate_visitor
            GateUpdateType.STAFF -> R.layout.list_item_home_gate_staff
            GateUpdateType.LOCKED -> R.layout.list_item_home_gate_update_locked
            GateUpdateType.EMPTY -> R.layout.list_item_home_gate_update_empty
        }
    }

    override fun getItemCount() = list?.size ?: 0

    /**
     * Positions come from RecyclerView and stay below getItemCount, so get does not go out of
     * range.
     */
    private fun getItem(position: Int) = list?.get(position)

    override fun getItemId(position: Int) = getItem(position)?.id ?: 0L

    fun submitList(newList:List<GateUpdate>?) {
        // A null list is ignored and the current rows stay; an empty list clears the rows.
        if(newList==null)return
        list = newList
        // Redraws the whole list without diffing; stable ids let RecyclerView match old views to
        // items.
        notifyDataSetChanged()
    }

    private fun setItemClickListener(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            // The position is looked up at click time because holders are reused; NO_POSITION (for
            // example during a pending layout) ignores the click.
            val position = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
            val item = getItem(position) ?: return@setOnClickListener
            when(holder) {
                is ParcelItemVH -> {
                    itemClickListener?.onParcelClick(item, currentFlat?.id)
                }
                is VisitorItemVH -> {
                    itemClickListener?.onVisitorClick(item, currentFlat?.id)
                }
                is StaffItemVH -> {
                    itemClickListener?.onStaffClick(item, currentFlat?.id)
                }
                is EmptyItemVH -> {
                    itemClickListener?.onEmptyItemClick(item, currentFlat?.id)
                }
                is LockedItemVH -> {
                    // Locked items are reported without a flat id.
                    itemClickListener?.onLockedItemClick(item)
                }
            }
        }
    }

    /**
     * Converts to the device's default zone and compares with today's date on each call. For
     * example, an instant at 15:07 local time today gives "3:07 PM, Today", the day before gives
     * "3:07 PM, Yesterday", and older dates give "3:07 PM, 5 Mar" (text depends on locale).
     */
    private fun getDateString(instant: Instant):String {
        val dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val date = dateTime.toLocalDate()
        val dateString = when(date) {
            LocalDate.now() -> "Today"
            LocalDate.now().minusDays(1) -> "Yesterday"
            else -> date.format(datePattern)
        }
        return "${dateTime.toLocalTime().format(timePattern)}, $dateString"
    }

    inner class ParcelItemVH(view:View):RecyclerView.ViewHolder(view) {
        private val ivBackground = view.findViewById<ImageView>(R.id.iv_bg)
        private val tvName = view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_name)
        private val ivProfilePic = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_profile_pic)
        private val tvStatus = view.findViewById<TextView>(R.id.tv_status)
        private val tvInfo = view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_info)

        fun bind(item: GateUpdate, fragment: Fragment) {
            ImageUtils.loadImage(fragment, item.background, ivBackground, R.drawable.round_corner_card_fog, R.drawable.round_corner_card_fog)
            ImageUtils.loadImage(fragment, item.image, ivProfilePic, R.drawable.image_person_default, R.drawable.image_person_default, true)
            // A null or empty company name falls back to the category.
            tvName.text = item.companyName?.takeIf { it.isNotEmpty() }  ?: item.category
            tvStatus.text = item.approvalText
            // Status 1 shows a warning icon and the OTP in bold; any other status shows a check
            // icon and the time. Both branches set tvInfo's text and icon, so a recycled view
            // keeps nothing from a previous item.
            if (item.currentStatus == 1) {
                tvStatus.setLeftDrawable(R.drawable.ic_tiny_warning_round_yellow)
                tvInfo.text = Spanny.spanText("OTP : ${item.otp}", StyleSpan(Typeface.BOLD))
                tvInfo.setLeftDrawable(0)
            } else {
                tvStatus.setLeftDrawable(R.drawable.ic_tiny_check_round_green)
                tvInfo.text = getDateString(item.utcTime)
                tvInfo.setLeftDrawable(R.drawable.ic_mini_clock)
            }
        }
    }

    inner class VisitorItemVH(view: View):RecyclerView.ViewHolder(view) {
        private val ivBackground = view.findViewById<ImageView>(R.id.iv_bg)
        private val tvName = view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_name)
        private val ivProfilePic = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_profile_pic)
        private val tvInfo = view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_info)
        private val tvTime = view.findViewById<TextView>(R.id.tv_time)

        fun bind(item: GateUpdate, fragment: Fragment) {
            ImageUtils.loadImage(fragment, item.background, ivBackground, R.drawable.round_corner_tur_blue, R.drawable.round_corner_tur_blue)
            ImageUtils.loadImage(fragment, item.image, ivProfilePic, R.drawable.image_person_default, R.drawable.image_person_default, true)
            tvName.text = item.name
            tvInfo.text = item.category
            tvTime.text = getDateString(item.utcTime)
        }
    }

    inner class StaffItemVH(view: View):RecyclerView.ViewHolder(view) {
        private val ivBackground = view.findViewById<ImageView>(R.id.iv_bg)
        private val tvName = view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_name)
        private val ivProfilePic = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_profile_pic)
        private val tvTitle = view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_title)
        private val tvTime = view.findViewById<TextView>(R.id.tv_time)

        fun bind(item: GateUpdate, fragment: Fragment) {
            ImageUtils.loadImage(fragment, item.background, ivBackground, R.drawable.round_corner_card_varden, R.drawable.round_corner_card_varden)
            ImageUtils.loadImage(fragment, item.image, ivProfilePic, R.drawable.image_person_default, R.drawable.image_person_default, true)
            tvName.text = item.name
            tvTitle.text = item.category
            tvTime.text = getDateString(item.utcTime)
            // Status 1 shows the gate-in icon; any other value shows gate-out.
            tvTime.setLeftDrawable(if (item.currentStatus == 1) R.drawable.ic_mini_gate_in else  R.drawable.ic_mini_gate_out)
        }
    }

    /**
     * A nested rather than inner class, so it cannot use adapter members. It shows only the item's
     * image, with a default icon as placeholder and error image.
     */
    class EmptyItemVH(view: View):RecyclerView.ViewHolder(view) {
        private val ivBanner = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_banner)
        fun bind(item: GateUpdate, fragment: Fragment) {
            ImageUtils.loadImage(fragment, item.image, ivBanner, R.drawable.default_image_icon, R.drawable.default_image_icon)
        }
    }

    /**
     * Same as EmptyItemVH but a separate type, so the click handler can route it to
     * onLockedItemClick.
     */
    class LockedItemVH(view: View):RecyclerView.ViewHolder(view) {
        private val ivBanner = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_banner)
        fun bind(item: GateUpdate, fragment: Fragment) {
            ImageUtils.loadImage(fragment, item.image, ivBanner, R.drawable.default_image_icon, R.drawable.default_image_icon)
        }
    }

    /**
     * Implemented by the host to handle clicks; one method for each holder type.
     */
    interface ItemClickListener {
        fun onVisitorClick(gateUpdate:GateUpdate, flatId: String?)
        fun onParcelClick(gateUpdate: GateUpdate, flatId: String?)
        fun onStaffClick(gateUpdate: GateUpdate, flatId: String?)
        fun onEmptyItemClick(gateUpdate: GateUpdate, flatId: String?)
        fun onLockedItemClick(gateUpdate:GateUpdate)
    }

}
