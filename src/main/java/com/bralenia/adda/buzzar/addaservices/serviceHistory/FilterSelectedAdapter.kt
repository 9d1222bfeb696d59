/*
 * Lists the selected service-history filters, or shows one placeholder card when none are
 * selected. getItemViewType returns a layout id, and onCreateViewHolder uses that id to choose the
 * holder. setArrayList replaces the whole selection and redraws the list. The placeholder's click
 * calls the FilterListener set through setListener.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.databinding.ItemFilterCardviewBinding
import com.bralenia.adda.databinding.ItemFilterSelectedBinding
import com.bralenia.adda.viewHelpers.ViewHolder

class FilterSelectedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private var selectedList: List<String> = emptyList()
    private var mListener: FilterListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is a layout resource id. Any id other than the card layout builds a
        // selected-filter row.
        return if (viewType == R.layout.item_filter_cardview) FilterCardVH(inflater, parent) else SelectedFilterVH(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder card has no data, so only selected rows are bound.
        if (holder is SelectedFilterVH) holder.bind(getItem(position))
    }

    // An empty selection still shows one card that opens the filter menu
    override fun getItemCount(): Int {
        return if (selectedList.isEmpty()) 1 else selectedList.size
    }

    fun getItem(position: Int): String {
        return selectedList[position]
    }

    fun setArrayList(list: List<String>) {
        selectedList = list
        // A full refresh is needed because the count and view type switch between the placeholder
        // and the real rows.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (selectedList.size == 0) R.layout.item_filter_cardview else R.layout.item_filter_selected
    }

    inner class SelectedFilterVH constructor(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemFilterSelectedBinding>(ItemFilterSelectedBinding.inflate(inflater, parent, false)) {
        fun bind(item: String) {
            binding.tvFilterSelected.setText(item)
        }
    }

    inner class FilterCardVH constructor(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemFilterCardviewBinding>(ItemFilterCardviewBinding.inflate(inflater, parent, false)) {
        init {
            // The listener is read at click time, so setListener may be called after holders
            // exist. Without a listener, the click does nothing.
            binding.getRoot().setOnClickListener { view: View? ->
                if (mListener != null) mListener!!.openFilterMenu()
            }
        }
    }

    interface FilterListener {
        fun openFilterMenu()
    }

    fun setListener(listener: FilterListener) {
        mListener = listener
    }
}
