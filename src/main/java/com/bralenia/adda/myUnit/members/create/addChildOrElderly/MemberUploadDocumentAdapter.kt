/*
 * Lists the selected documents in a RecyclerView, showing each file's name and a PDF or image
 * icon. The list is replaced as a whole through submitList, which redraws every row. Taps are
 * passed to ItemListener: the cancel icon asks for removal and the row asks to open or download.
 * The adapter never edits its own list, so the owner has to call submitList again after it removes
 * an item.
 */
package com.bralenia.adda.myUnit.members.create.addChildOrElderly

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.databinding.ItemDocomentsBinding
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.viewHelpers.ViewHolder

class MemberUploadDocumentAdapter(
    private val itemListener: ItemListener,
) :
    RecyclerView.Adapter<MemberUploadDocumentAdapter.UploadDocumentVH>() {

    /**
     * Empty until the first submitList, so no rows show before then.
     */
    private var documentsList: List<FileInfo> = listOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadDocumentVH {
        val inflater = LayoutInflater.from(parent.context)

        return UploadDocumentVH(inflater, parent)


    }

    override fun onBindViewHolder(holder: UploadDocumentVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return documentsList.size
    }

    private fun getItem(position: Int): FileInfo {
        return documentsList[position]
    }



    /**
     * Keeps the caller's list object itself, so later changes to it show up only after another
     * notify.
     */
    fun submitList(selectedDocuments: ArrayList<FileInfo>) {
        documentsList = selectedDocuments
        notifyDataSetChanged()
    }


    inner class UploadDocumentVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemDocomentsBinding>(ItemDocomentsBinding.inflate(inflater, parent, false)) {

        init {
            binding.ivCancel.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or laid out; the
                // check avoids indexing with it.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    itemListener.removeDocument(item)
                }
            }

            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    itemListener.downloadOrOpenFile(item)
                }
            }
        }

        fun bind(item: FileInfo) {
            val name = item.name ?: ""
            val uri = item.uri ?: ""
            // With a null name and uri ".../docs/bill.pdf", the row shows "bill.pdf".
            val fileName = name.ifEmpty { uri.substringAfterLast('/') }
            binding.tvFileName.text = fileName
            // Case-sensitive substring test: "scan.PDF" gets the PDF icon, but "scan.Pdf" gets the
            // JPEG icon.
            if (uri.contains(".pdf") || uri.contains(".PDF")) {
                binding.ivFileImage.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    R.drawable.documents_pdf))
            } else {
                binding.ivFileImage.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    R.drawable.ic_doc_jpeg))
            }
        }
    }

    /**
     * Implemented by the screen that owns the list; the adapter only reports which item was
     * tapped.
     */
    interface ItemListener {

        fun downloadOrOpenFile(item: FileInfo)
        fun removeDocument(item: FileInfo)


    }


}
