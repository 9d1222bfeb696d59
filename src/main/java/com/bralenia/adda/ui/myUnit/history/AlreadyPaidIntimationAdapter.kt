/*
 * Shows paid intimations as rows of paid-on date and amount, and hands the tapped row's item to
 * the supplied listener. submitList swaps in a whole new list and redraws every row. Each holder
 * looks its item up through getItem at click time instead of keeping the bound item, so a click
 * reports whatever currently sits at that position.
 */
package com.bralenia.adda.ui.myUnit.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.databinding.ItemViewAlreadyPaidIntimationBinding

class AlreadyPaidIntimationAdapter(private val itemClickListener:ItemClickListener)
    : RecyclerView.Adapter<AlreadyPaidIntimationAdapter.ViewHolder>() {

    private var list: List<AlreadyPaidIntimationData> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater,
            parent,
            ::getItem,
            itemClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = list.size

    /**
     * Throws IndexOutOfBoundsException for any position outside the current list.
     */
    internal fun getItem(position:Int) = list[position]
    fun submitList(it: List<AlreadyPaidIntimationData>) {
        this.list = it
        // Rebinds all rows without diffing or item animations, because the adapter cannot tell
        // which entries changed.
        notifyDataSetChanged()
    }

    class ViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemGetter: (position: Int) -> AlreadyPaidIntimationData,
        itemClickListener: ItemClickListener
    ): com.bralenia.adda.viewHelpers.ViewHolder<ItemViewAlreadyPaidIntimationBinding>(
        ItemViewAlreadyPaidIntimationBinding.inflate(layoutInflater, parent, false)) {

        init {
            itemView.setOnClickListener {
                // This is NO_POSITION while the holder is detached or its new position is pending
                // a layout after a data change, so such taps are dropped instead of indexing the
                // list with -1.
                val position = absoluteAdapterPosition
                if(position == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickListener.onItemClick(itemGetter(position))
            }
        }

        fun bind(item: AlreadyPaidIntimationData) {
            binding.tvDate.text = item.paidOnDate
            binding.tvAmount.text = item.amount
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: AlreadyPaidIntimationData)
    }

}
