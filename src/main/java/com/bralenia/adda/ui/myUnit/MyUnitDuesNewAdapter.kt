/*
 * Shows a unit's dues as a RecyclerView list of cards, with one card layout for each dues type.
 * getItemViewType maps each MyDues.type to a layout resource id, and onCreateViewHolder uses that
 * same id to pick one of four holders, so the two when blocks must be kept in step. Each holder
 * sets its fixed localized labels and click listeners once, when it is created. After that, bind
 * copies the item's headings and a hex color into the card. A click looks the item up again in the
 * adapter's current list and passes its type and unitId, with a target fragment type, to the
 * ItemClickListener.
 */
package com.bralenia.adda.ui.myUnit

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemViewMyUnitDueBinding
import com.bralenia.adda.databinding.ItemViewMyUnitDuesNotSetupBinding
import com.bralenia.adda.databinding.ItemViewMyUnitNoDueBinding
import com.bralenia.adda.databinding.ItemViewMyUnitPrepaidMeterBinding
import com.bralenia.adda.myUnit.landing.dues.MyDues
import com.bralenia.adda.myUnit.landing.dues.MyDuesType
import com.bralenia.adda.myUnit.landing.dues.MyUnitNewFragmentType
import com.bralenia.adda.utils.dp
import com.bralenia.adda.utils.setLeftDrawable
import com.bralenia.adda.viewHelpers.ViewHolder
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * Keeps no selection or diff state; its only data is list, which submitList replaces as a whole.
 */
class MyUnitDuesNewAdapter(private val itemClickListener: MyUnitNewAdapter.ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until submitList is called, so getItemCount returns 0 and no holder is created or
     * bound before then.
     */
    private var list: List<MyDues> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id from getItemViewType, and the else branch builds a DuesVH for
        // item_view_my_unit_due and for any id not listed above. The three holders that act on
        // per-item clicks receive ::getItem, a reference bound to this adapter. They therefore
        // read whatever list holds at click time, not the item as it was at bind time.
        return when (viewType) {
            R.layout.item_view_my_unit_dues_not_setup -> DuesNotSetupVH(
                inflater,
                parent,
                itemClickListener
            )
            R.layout.item_view_my_unit_no_due -> NoDueVH(
                inflater,
                parent,
                itemClickListener,
                ::getItem,
                localizationDB
            )
            R.layout.item_view_my_unit_prepaid_meter -> PrepaidMeterVH(
                inflater,
                parent,
                itemClickListener,
                ::getItem,
                localizationDB
            )
            else -> DuesVH(inflater, parent, itemClickListener, ::getItem, localizationDB)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch is by holder class, which matches the holder that onCreateViewHolder built for
        // this position's view type. Each bind resets the views it touches on every call, so those
        // views never keep values from a recycled item.
        when (holder) {
            is DuesNotSetupVH -> holder.bind(item)
            is NoDueVH -> holder.bind(item)
            is PrepaidMeterVH -> holder.bind(item)
            is DuesVH -> holder.bind(item)
            else -> holder
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids double as view types, which keeps them unique without a separate
        // table of constants. For example, a DUE item, like any type other than the three listed,
        // maps to item_view_my_unit_due and so gets a DuesVH.
        return when (getItem(position).type) {
            MyDuesType.DUES_NOT_SETUP -> R.layout.item_view_my_unit_dues_not_setup
            MyDuesType.NO_DUE -> R.layout.item_view_my_unit_no_due
            MyDuesType.PREPAID_METER -> R.layout.item_view_my_unit_prepaid_meter
            else -> R.layout.item_view_my_unit_due
        }
    }

    /**
     * Replaces the list reference and redraws every row. There is no diffing, so no item
     * animations run and every visible holder is rebound.
     */
    fun submitList(duesList: List<MyDues>) {
        list = duesList
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside list; the click handlers check for
     * NO_POSITION (-1) before they call it.
     */
    private fun getItem(position: Int) = list[position]

    /**
     * Although it is declared below the methods, this property initializer runs during
     * construction, so the value is set before RecyclerView can call onCreateViewHolder.
     */
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Card for a payable or overdue due. Tapping the card opens the invoice, and History and
     * Advance Deposit are separate actions.
     */
    class DuesVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: MyUnitNewAdapter.ItemClickListener,
        itemGetter: (Int) -> MyDues,
        localizationDB: LocalizationDB
    ) : ViewHolder<ItemViewMyUnitDueBinding>(
        ItemViewMyUnitDueBinding.inflate(layoutInflater, parent, false)) {

        init {
            // These labels do not depend on the item, so they are set once per holder here rather
            // than on every bind.
            binding.tvPay.text = localizationDB.getString("common_pay")
            binding.tvHistory.text = localizationDB.getString("common_history")
            binding.tvAdvanceDeposit.text = localizationDB.getString("myunit_advance_deposit")
            // absoluteAdapterPosition is NO_POSITION while the holder is being removed or the data
            // set is changing. In that case the tap is dropped instead of indexing the list with
            // -1.
            itemView.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onMyDuesClick(
                        it.type,
                        MyUnitNewFragmentType.OpenInvoiceFragment,
                        it.unitId
                    )
                    // Only this card tap logs an analytics event; the History and Advance Deposit
                    // taps below do not.
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("mydues_paynow_clicked")
                }
            }
            // Giving the child views their own listeners makes them clickable. A tap on one of
            // them is handled there and does not also fire the card's listener.
            binding.tvHistory.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onMyDuesClick(
                        it.type,
                        MyUnitNewFragmentType.HistoryFragment,
                        it.unitId
                    )
                }
            }
            binding.tvAdvanceDeposit.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onMyDuesClick(
                        it.type,
                        MyUnitNewFragmentType.AdvanceDepositsFragment,
                        it.unitId
                    )
                }
            }
        }

        fun bind(item: MyDues) {
            // Prepending 0d gives a color in #AARRGGBB form with alpha 0x0d (13 of 255). The card
            // background is therefore a faint tint of the same color that tvHeading3 shows at full
            // strength below. This assumes item.color is six hex digits without '#'; otherwise
            // parseColor throws IllegalArgumentException.
            binding.clCardBg.background = DrawableBuilder().rectangle().solidColor(Color.parseColor("#0d"+item.color)).cornerRadius(12f.dp()).build()
            binding.tvHeading1.text = item.heading1
            binding.tvHeading2.text = item.heading2
            binding.tvHeading3.text = item.heading3
            binding.tvHeading3.setTextColor(Color.parseColor("#" + item.color))
            // Every type routed to this holder other than DUE gets the clock icon, because
            // getItemViewType sends all unlisted types here.
            if (item.type == MyDuesType.DUE) {
                binding.tvHeading3.setLeftDrawable(R.drawable.ic_calendar_due_date)
            } else {
                binding.tvHeading3.setLeftDrawable(R.drawable.ic_clock_overdue)
            }
        }
    }

    /**
     * Card that prompts setting up dues. Its click needs no item data, so it takes no getter and
     * does not check the position.
     */
    class DuesNotSetupVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: MyUnitNewAdapter.ItemClickListener
    ) : ViewHolder<ItemViewMyUnitDuesNotSetupBinding>(
        ItemViewMyUnitDuesNotSetupBinding.inflate(layoutInflater, parent, false)) {

        init {
            itemView.setOnClickListener {
                itemClickListener.onDuesNotSetupClick()
            }
        }

        fun bind(item: MyDues) {
            // Unlike DuesVH, this adds no alpha prefix, so the card shows item.color at full
            // opacity.
            binding.clCardBg.background = DrawableBuilder().rectangle().solidColor(Color.parseColor("#" + item.color)).cornerRadius(12f.dp()).build()
            binding.tvHeading.text = item.heading1
            binding.tvSubHeading.text = item.heading2
        }
    }

    /**
     * Card for a unit with nothing due. It has the same three routes as DuesVH, but it sends no
     * analytics event and sets no Pay label.
     */
    class NoDueVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: MyUnitNewAdapter.ItemClickListener,
        itemGetter: (Int) -> MyDues,
        localizationDB: LocalizationDB
    ) : ViewHolder<ItemViewMyUnitNoDueBinding>(
        ItemViewMyUnitNoDueBinding.inflate(layoutInflater, parent, false)) {

        init {
            binding.tvHistory.text = localizationDB.getString("common_history")
            binding.tvAdvanceDeposit.text = localizationDB.getString("myunit_advance_deposit")
            // Tapping the card still opens the invoice fragment for this item's unitId, even
            // though nothing is due.
            itemView.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onMyDuesClick(
                        it.type,
                        MyUnitNewFragmentType.OpenInvoiceFragment,
                        it.unitId
                    )
                }
            }
            binding.tvHistory.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onMyDuesClick(
                        it.type,
                        MyUnitNewFragmentType.HistoryFragment,
                        it.unitId
                    )
                }
            }
            binding.tvAdvanceDeposit.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onMyDuesClick(
                        it.type,
                        MyUnitNewFragmentType.AdvanceDepositsFragment,
                        it.unitId
                    )
                }
            }
        }

        fun bind(item: MyDues) {
            binding.clCardBg.background = DrawableBuilder().rectangle().solidColor(Color.parseColor("#" + item.color)).cornerRadius(12f.dp()).build()
            binding.tvHeading1.text = item.heading1
            binding.tvHeading2.text = item.heading2
        }
    }

    /**
     * Card for a prepaid meter. Every action goes through onPrePaidMeterClick, which also receives
     * heading2 along with type and unitId.
     */
    class PrepaidMeterVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: MyUnitNewAdapter.ItemClickListener,
        itemGetter: (Int) -> MyDues,
        localizationDB: LocalizationDB
    ) : ViewHolder<ItemViewMyUnitPrepaidMeterBinding>(
        ItemViewMyUnitPrepaidMeterBinding.inflate(layoutInflater, parent, false)) {

        init {
            binding.tvHistory.text = localizationDB.getString("common_history")
            binding.tvRechargeNow.text = localizationDB.getString("myunit_recharge_now")
            // The card tap and Recharge Now both open PrepaidMeterFragment with the same
            // arguments; only History differs.
            itemView.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onPrePaidMeterClick(
                        it.type,
                        MyUnitNewFragmentType.PrepaidMeterFragment,
                        it.heading2,
                        it.unitId
                    )
                }
            }
            binding.tvHistory.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onPrePaidMeterClick(
                        it.type,
                        MyUnitNewFragmentType.HistoryFragment,
                        it.heading2,
                        it.unitId
                    )
                }
            }
            binding.tvRechargeNow.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                itemGetter(absoluteAdapterPosition).let {
                    itemClickListener.onPrePaidMeterClick(
                        it.type,
                        MyUnitNewFragmentType.PrepaidMeterFragment,
                        it.heading2,
                        it.unitId
                    )
                }
            }
        }

        fun bind(item: MyDues) {
            // The background container in this layout is llCardBg, not clCardBg. heading3 is shown
            // as plain text, with no color or icon applied.
            binding.llCardBg.background = DrawableBuilder().rectangle().solidColor(Color.parseColor("#" + item.color)).cornerRadius(12f.dp()).build()
            binding.tvHeading1.text = item.heading1
            binding.tvHeading2.text = item.heading2
            binding.tvHeading3.text = item.heading3
        }
    }
}
