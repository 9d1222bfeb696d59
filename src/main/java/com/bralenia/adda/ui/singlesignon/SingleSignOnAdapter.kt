/*
 * Lists addas as radio-style rows in a RecyclerView. A tap on a row that is not already the
 * default rewrites the is_default flags in place, tells the listener, and redraws every row, so
 * after a tap only the tapped entry shows as checked.
 */
package com.bralenia.adda.ui.singlesignon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.databinding.ItemViewSingleSignOnBinding

class SingleSignOnAdapter(
    private val itemClickListener: ItemClickListener
): RecyclerView.Adapter<SingleSignOnAdapter.ViewHolder>() {

    private var list: List<SingleSignOnAddaData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun getItem(position: Int) = list[position]

    /**
     * Keeps the given list itself rather than a copy, so the flag changes made on a tap are made
     * on the same objects the view model posted.
     */
    fun submitList(newList: List<SingleSignOnAddaData>) {
        list = newList
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemClick(item: SingleSignOnAddaData)
    }

    inner class ViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): com.bralenia.adda.viewHelpers.ViewHolder<ItemViewSingleSignOnBinding>(
        binding = ItemViewSingleSignOnBinding.inflate(layoutInflater, parent, false)
    ) {

        init {
            itemView.setOnClickListener {
                // The position can be NO_POSITION while the adapter is being updated; in that case
                // the tap is dropped.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val data = getItem(position)
                    // Tapping the entry that is already the default does nothing, so the listener
                    // only hears about actual changes.
                    if (data.is_default) return@setOnClickListener
                    list.forEach {
                        // Data-class equality compares id, name and is_default, so the tapped
                        // entry becomes true and the others become false.
                        it.is_default = it == data
                    }
                    itemClickListener.onItemClick(data)
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(item: SingleSignOnAddaData) {
            binding.rbAdda.text = item.name
            binding.rbAdda.isChecked = item.is_default
        }

    }
}
