/*
 * Shows up to six picked attachments in a RecyclerView, plus an "add more" tile at position 0
 * while fewer than six are picked. Each position is mapped to a list index by getItem.
 * getItemViewType uses that item's file extension to choose an image tile or a document tile, and
 * a null item to choose the add tile. The hosting Context must implement OnItemClickListener, and
 * the add tile and image tiles report taps through it.
 */
package com.bralenia.adda.documents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.utils.FileUtils

import java.util.Locale

class ImagesFileAdapter(var context: Context, var selectedImages: ArrayList<GalleryImage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Cap on visible tiles; both the count and the index shift depend on it.
     */
    private val maxImages: Int
    private val onItemClickListener: OnItemClickListener


    init {
        maxImages = 6
        // Throws ClassCastException at construction if the context does not implement the
        // listener.
        onItemClickListener = context as OnItemClickListener

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder

        when (viewType) {

            ADD_IMAGE_VIEW -> {
                val addViewImage = inflater.inflate(R.layout.item_add_more, parent, false)
                holder = AddImageViewHolder(addViewImage)
            }

            PDF_DOC_VIEW -> {
                val pdfOrDocView = inflater.inflate(R.layout.item_ppf, parent, false)
                holder = PdfOrDocViewHolder(pdfOrDocView)
            }

            else -> {
                val imageListView = inflater.inflate(R.layout.classified_item_adapter, parent, false)
                holder = ImageListViewHolder(imageListView)
            }
        }

        return holder
    }


    /**
     * For example, 3 items give 4 tiles (3 plus the add tile), and 6 items give 6 tiles with no
     * add tile.
     */
    override fun getItemCount(): Int {
        return if (selectedImages.size < maxImages) {
            selectedImages.size + 1
        } else maxImages
    }


    override fun getItemViewType(position: Int): Int {
        // An index that falls outside the list (position 0 while not full) yields the add tile.
        val item = getItem(position) ?: return ADD_IMAGE_VIEW
        val imageUrl: String = item.imageUrl
        // The extension is lowercased first, so "report.PDF" matches "pdf" and becomes a document
        // tile.
        when (FileUtils.getExtForFileName(imageUrl).toLowerCase(Locale.getDefault())) {
            "txt", "xlsx", "doc", "pdf", "ppt", "xls" -> return PDF_DOC_VIEW
            else -> return IMAGE_LIST_VIEW
        }
    }

    fun getItem(position: Int): GalleryImage? {
        // The "add more" tile occupies position 0 until the list is full
        val index = if (selectedImages.size == maxImages) position else position - 1
        // getOrNull turns the -1 index for the add tile into null instead of throwing.
        return selectedImages.getOrNull(index)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val galleryImage = getItem(position)

        if (holder is ImagesFileAdapter.ImageListViewHolder) {
            // A missing item loads an empty URL, leaving the placeholder drawable to show.
            val url = galleryImage?.imageUrl ?: ""
            Utilities.loadImage(context, url, R.drawable.empty_photo, holder.ivImage, false)
        } else if (holder is PdfOrDocViewHolder) {
            holder.tvPdfOrDoc?.text = galleryImage?.name ?: ""
            // PDFs get the PDF icon above the name, and the other document extensions get the
            // word-file icon.
            when (FileUtils.getExtForFileName(galleryImage?.imageUrl ?: "").toLowerCase(Locale.getDefault())) {
                "doc", "xlsx", "txt", "xls", "ppt" -> holder.tvPdfOrDoc?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_word_file, 0, 0)
                "pdf" -> holder.tvPdfOrDoc?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pdf, 0, 0)
            }
        }
    }

    /**
     * Replaces the list reference and rebinds every tile, because the count and index shift may
     * both change.
     */
    fun setAdapter(selectedImages: ArrayList<GalleryImage>){
        this.selectedImages = selectedImages
        notifyDataSetChanged()
    }

    inner class AddImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvAddMore: TextView
        var cardView: CardView? = null


        init {
            tvAddMore = view.findViewById(R.id.tv_add_more)
            tvAddMore.text = LocalizationDB.getInstance().getString("common_add_more")
            cardView = view.findViewById(R.id.cvClassifiedAdapter)
            cardView?.setOnClickListener {
                onItemClickListener?.onItemClick()
            }
        }
    }


    inner class ImageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivImage: ImageView? = null
        var cardView: CardView? = null

        init {
            ivImage = itemView.findViewById(R.id.iv_images)
            cardView = itemView.findViewById(R.id.cvClassifiedAdapter)
            // While the list is not full, only a tap at adapter position 0 fires the listener;
            // once full, any image tile fires it.
            cardView?.setOnClickListener {
                if (selectedImages.size < maxImages) {
                    if (adapterPosition == 0) {
                        onItemClickListener?.onItemClick()
                    }
                } else {
                    onItemClickListener?.onItemClick()
                }
            }
        }
    }

    inner class PdfOrDocViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvPdfOrDoc: TextView? = null

        init {
            tvPdfOrDoc = view.findViewById(R.id.tv_pdf_or_doc)
        }

    }

    /**
     * Implemented by the hosting Context to react when a tile asks for more attachments.
     */
    fun interface OnItemClickListener {
        fun onItemClick()
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private val ADD_IMAGE_VIEW = 1
        private val PDF_DOC_VIEW = 2
        private val IMAGE_LIST_VIEW = 4

    }
}
