/*
 * Shows a list of open invoices in a RecyclerView, one row per OpenInvoiceData with amount, due
 * date, a select checkbox and an underlined view-invoice link. The caller hands in data through
 * submitList, and holders read rows back through getItem using their current adapter position.
 * Tapping the checkbox flips isEnabled on the item object itself, rebinds that row and reports the
 * item to the ItemClickListener, so selection state lives in the data rather than in the views.
 * Tapping the link opens the invoice either in-app by fees id or as a downloaded PDF.
 */
package com.bralenia.adda.ui.myUnit.openinvoice

import android.content.Context
import android.content.Intent
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemViewOpenInvoicesBinding
import com.bralenia.adda.myUnit.landing.dues.OpenInvoiceData
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.setLeftDrawable
import com.bralenia.adda.viewHelpers.ViewHolder

class MyUnitOpenInvoicesAdapter(
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<MyUnitOpenInvoicesAdapter.MyViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until submitList is called.
     */
    private var list = emptyList<OpenInvoiceData>()

    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun getItem(position: Int): OpenInvoiceData {
        return list[position]
    }

    fun submitList(invoices: List<OpenInvoiceData>) {
        list = invoices
        // Redraws every row, since the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemClick(item: OpenInvoiceData)
    }

    inner class MyViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewHolder<ItemViewOpenInvoicesBinding>(
        ItemViewOpenInvoicesBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    ) {

        /**
         * Text and listeners are set once per holder here, not in bind, so each tap reads the row
         * from the adapter position at that moment rather than from a captured item.
         */
        init {
            binding.tvViewInvoice.text = Spanny.spanText(
                localizationDB.getString("myunit_landing_pay_now_view_invoice"),
                UnderlineSpan()
            )
            binding.tvViewInvoice.setOnClickListener { view ->
                absoluteAdapterPosition.takeUnless { it == RecyclerView.NO_POSITION }?.let {
                    getItem(it).run {
                        // Without a PDF link the invoice is shown in-app, otherwise the PDF is downloaded
                        if (pdfUrl.isNullOrEmpty()) {
                            showInvoice(view.context, feesId)
                        } else {
                            Intent(
                                view.context,
                                DownloadFileActivity::class.java
                            ).apply {
                                // The download is named from the bill number, so a billno of INV12
                                // gives INV12.pdf.
                                putExtra("filename", billno + ".pdf")
                                putExtra("fileurl", pdfUrl)
                                view.context.startActivity(this)
                            }
                        }

                    }
                }
            }

            binding.cbSelectBill.setOnClickListener {
                absoluteAdapterPosition.takeUnless { it == RecyclerView.NO_POSITION }?.let {
                    getItem(it).run {
                        // The item is changed before the listener is called, so the listener sees
                        // the new selection state.
                        isEnabled = !isEnabled
                        notifyItemChanged(it)
                        itemClickListener.onItemClick(this)
                    }

                }
            }
        }

        fun bind(item: OpenInvoiceData) {
            binding.tvDueAmount.text = item.amountHeading
            binding.tvDueDate.text = item.dueTime
            binding.cbSelectBill.isChecked = item.isEnabled

            // Only an overdue value of exactly 1 gets the coral colour; any other value gets black
            // with a calendar icon.
            if (item.isOverDue == 1) {
                binding.tvDueDate.setTextColor(ColorUtils.getColor(R.color.coral))
            } else {
                binding.tvDueDate.setTextColor(ColorUtils.getColor(R.color.black))
                binding.tvDueDate.setLeftDrawable(R.drawable.ic_due_date_calendar)
            }
        }
    }

    private fun showInvoice(context: Context, feesId: String) {
        ShowInvoiceReceiptActivity.start(context, ShowInvoiceReceiptActivity.TYPE_BILL, feesId)
    }

}
