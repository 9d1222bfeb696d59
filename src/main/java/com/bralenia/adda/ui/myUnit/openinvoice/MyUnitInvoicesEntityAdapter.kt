/*
 * Shows one row per invoice entity, each with its name, its invoice count, an underlined "already
 * paid?" link and a nested list of open invoices. submitList replaces the outer list wholesale and
 * redraws every row. Each view holder builds its own inner adapter once, wired to the shared item
 * click listener, and bind only swaps that adapter's list.
 */
package com.bralenia.adda.ui.myUnit.openinvoice

import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemLayoutMyUnitInvoicesEntityBinding
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class MyUnitInvoicesEntityAdapter(private val alreadyPaidClickListener: AlreadyPaidClickListener,
    private val itemClickListener: MyUnitOpenInvoicesAdapter.ItemClickListener
) : RecyclerView.Adapter<MyUnitInvoicesEntityAdapter.MyViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until submitList is first called.
     */
    private var list: List<OpenInvoiceEntity> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder(layoutInflater, parent, alreadyPaidClickListener,itemClickListener)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun submitList(newList: List<OpenInvoiceEntity>) {
        list = newList
        // No diffing is done, so every visible row is rebound even if only one entity changed.
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): OpenInvoiceEntity {
        return list[position]
    }

    class MyViewHolder(layoutInflater: LayoutInflater,
        parent: ViewGroup,
        alreadyPaidClickListener: AlreadyPaidClickListener,
        itemClickListener: MyUnitOpenInvoicesAdapter.ItemClickListener
    ) :
        ViewHolder<ItemLayoutMyUnitInvoicesEntityBinding>(
            ItemLayoutMyUnitInvoicesEntityBinding.inflate(layoutInflater, parent, false)
        ) {

        /**
         * Created once per holder; a recycled holder reuses it and only receives a new invoice
         * list in bind.
         */
        private val openInvoiceAdapter = MyUnitOpenInvoicesAdapter(itemClickListener)

        init {
            // Set in init rather than bind because it does not depend on the item; a question mark
            // is appended to the localized string.
            binding.tvAlreadyPaid.text =
                Spanny.spanText(LocalizationDB.getInstance().getString("myunit_landing_already_paid") + '?',
                    ForegroundColorSpan(ColorUtils.getColor(R.color.text_color)),
                    UnderlineSpan())

            with(binding.rvOpenInvoices) {
                // Nested scrolling is off so the inner list does not scroll on its own inside the
                // outer one.
                isNestedScrollingEnabled = false
                adapter = openInvoiceAdapter
            }

            binding.tvAlreadyPaid.setOnClickListener { alreadyPaidClickListener.onAlreadyPaidClick() }
        }

        fun bind(item: OpenInvoiceEntity) {
            binding.entityDisplayText.text = item.entityText
            binding.tvInvoiceCount.text = item.invoicesCount
            openInvoiceAdapter.submitList(item.invoices)
        }
    }

    interface AlreadyPaidClickListener{
        fun onAlreadyPaidClick()
    }
}
