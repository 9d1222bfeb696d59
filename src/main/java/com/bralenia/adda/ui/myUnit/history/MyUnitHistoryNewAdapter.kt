/*
 * Shows a unit's history entries in a RecyclerView, each row with an icon, description, date and
 * amount. The whole list is replaced through submitList. Each holder gets the adapter's getItem as
 * a lookup, so a tap finds its item by the row's current position. The tap then either downloads
 * the entry's PDF or opens the invoice/receipt screen.
 */
package com.bralenia.adda.ui.myUnit.history

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.databinding.ItemViewMyUnitHistoryBinding
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class MyUnitHistoryNewAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<MyUnitHistoryNewAdapter.MyViewHolder>() {

    /**
     * Starts empty, so the count is zero until submitList runs, and it is swapped as a whole
     * rather than edited in place.
     */
    private var list = listOf<MyUnitHistory>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passing getItem as a reference lets a click read the list as it is at tap time, not an
        // item captured when the holder was made.
        return MyViewHolder(LayoutInflater.from(parent.context), parent, this::getItem)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getItem(position: Int): MyUnitHistory = list[position]


    fun submitList(it: List<MyUnitHistory>) {
        list = it
        // No diff is computed, so every visible row rebinds on each submit.
        notifyDataSetChanged()
    }

    class MyViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, itemGetter: (position: Int) -> MyUnitHistory) : ViewHolder<ItemViewMyUnitHistoryBinding>(ItemViewMyUnitHistoryBinding.inflate(layoutInflater, parent, false)) {
        init {
            itemView.setOnClickListener {
                val position = absoluteAdapterPosition
                // The position is NO_POSITION while a row is being removed or not yet laid out,
                // and such taps are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val item = itemGetter(position)
                    // Type 1 entries with a PDF link are downloaded directly; everything else opens the invoice/receipt screen
                    if (item.getInvoiceReceiptType() == ShowInvoiceReceiptActivity.TYPE_BILL && !item.pdfUrl.isNullOrEmpty()) {
                        itemView.context.apply {
                            // The file name is the fees id plus ".pdf", so fees id "123" becomes
                            // "123.pdf".
                            startActivity(Intent(this, DownloadFileActivity::class.java).apply { putExtra("filename", item.feesId + ".pdf"); putExtra("fileurl", item.pdfUrl) })
                        }
                    } else {
                        ShowInvoiceReceiptActivity.start(itemView.context, item.getInvoiceReceiptType(), item.feesId)
                    }
                }
            }

        }

        fun bind(item: MyUnitHistory) {
            binding.apply {
                // If the image fails or is absent, the default icon drawable is shown.
                ImageUtils.loadImage(itemView.context, item.image, ivIcon, R.drawable.default_image_icon)
                tvPaidStatus.text = item.description
                tvDate.text = item.date
                tvAmount.text = item.amount
            }
        }

    }

    interface ItemClickListener {
        fun onItemClick(item : MyUnitHistory)
    }
}
