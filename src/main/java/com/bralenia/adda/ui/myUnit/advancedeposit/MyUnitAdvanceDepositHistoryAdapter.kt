/*
 * Shows advance and deposit history entries in a RecyclerView and reports taps by fees id.
 * submitList replaces the whole list and redraws every row. Each row holder gets the adapter's
 * getItem as a lookup. A tap therefore resolves the row's position at click time, not at bind
 * time, and passes that entry's feesId to the listener.
 */
package com.bralenia.adda.ui.myUnit.advancedeposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.databinding.ItemViewAdvanceDepositHistoryBinding
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

/**
 * Recent advance and deposit entries; a tap hands the entry's fees id to the listener.
 */
class MyUnitAdvanceDepositHistoryAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<MyUnitAdvanceDepositHistoryAdapter.MyViewHolder>() {

    /**
     * Empty until submitList runs, so the list starts with zero rows; it is swapped wholesale and
     * never edited in place.
     */
    private var list = listOf<AdvanceDepositHistory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Hands over a position lookup instead of an entry, so a recycled holder's click always
        // reads the entry now at its position.
        return MyViewHolder(LayoutInflater.from(parent.context), parent, itemClickListener, this::getItem)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = list.size

    private fun getItem(position: Int): AdvanceDepositHistory = list[position]

    fun submitList(history: List<AdvanceDepositHistory>) {
        list = history
        // There is no diffing, so all visible rows rebind after every submission.
        notifyDataSetChanged()
    }

    class MyViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: ItemClickListener,
        itemGetter: (position: Int) -> AdvanceDepositHistory
    ) : ViewHolder<ItemViewAdvanceDepositHistoryBinding>(
        ItemViewAdvanceDepositHistoryBinding.inflate(layoutInflater, parent, false)
    ) {
        init {
            itemView.setOnClickListener {
                val position = absoluteAdapterPosition
                // A holder mid-update reports NO_POSITION (-1); such taps are dropped rather than
                // indexing the list with -1.
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(itemGetter(position).feesId)
                }
            }
        }

        fun bind(item: AdvanceDepositHistory) {
            binding.apply {
                ImageUtils.loadImage(itemView.context, item.image, ivIcon, R.drawable.default_image_icon)
                tvPaidStatus.text = item.description
                tvDate.text = item.date
                tvAmount.text = item.amount
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(feesId: String)
    }
}
