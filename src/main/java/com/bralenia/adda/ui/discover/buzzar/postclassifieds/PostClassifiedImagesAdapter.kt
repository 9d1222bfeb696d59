/*
 * Shows the chosen classified images in a RecyclerView, with a leading "add more" tile until six
 * images are present. submitImagesList swaps in the whole list. getItem turns adapter positions
 * into list entries. getItemViewType picks a layout id from whether the mapped image has a URL,
 * and onCreateViewHolder uses that id to choose the holder. Taps go to the ItemClickListener: the
 * tile asks for more photos, and the remove icon reports the image at the holder's current
 * position.
 */
package com.bralenia.adda.ui.discover.buzzar.postclassifieds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.databinding.ItemViewDottedAddMoreBinding
import com.bralenia.adda.databinding.ItemViewRemoveableClassifiedImagesBinding
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class PostClassifiedImagesAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var imageUrlList: List<GalleryImage> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, so comparing against it selects
        // the holder class.
        return if (viewType == R.layout.item_view_removeable_classified_images) PhotosUploadPreviewVH(inflater, parent)
        else AddMorePhotosVH(inflater, parent)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add-more holder has nothing to bind; its click handler is set once in its init
        // block.
        if (holder is PhotosUploadPreviewVH) holder.bind(getItem(position))
    }

    // At most 6 images; below that an extra "add more" slot is shown first
    override fun getItemCount(): Int = if (imageUrlList.size == 6) imageUrlList.size else imageUrlList.size + 1

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).imageUrl.isNullOrEmpty()) R.layout.item_view_dotted_add_more
        else R.layout.item_view_removeable_classified_images

    /**
     * The tile takes position 0, so later positions shift back by one. With 3 images, position 2
     * maps to imageUrlList[1]; with 6 images there is no tile and no shift.
     */
    private fun getItem(position: Int) = when { imageUrlList.size == 6 -> imageUrlList[position]
        position == 0 -> GalleryImage("")
        else -> imageUrlList[position - 1]
    }

    fun submitImagesList(it: List<GalleryImage>) {
        imageUrlList = it
        // The list is replaced rather than diffed, so every row is rebound.
        notifyDataSetChanged()
    }

    inner class AddMorePhotosVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemViewDottedAddMoreBinding>
        (ItemViewDottedAddMoreBinding.inflate(layoutInflater, parent, false)) {

        init {
            itemView.setOnClickListener {
                itemClickListener.onAddMorePicsClicked()
            }
        }
    }

    inner class PhotosUploadPreviewVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemViewRemoveableClassifiedImagesBinding>
        (ItemViewRemoveableClassifiedImagesBinding.inflate(layoutInflater, parent, false)) {

        init {
            binding.ivRemove.setOnClickListener {
                // The position is read at click time so it reflects changes since binding;
                // NO_POSITION occurs while the holder is detached or being removed.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onRemoveImageClick(getItem(position))
                }
            }
        }

        fun bind(galleryImage: GalleryImage) {
            // A null URL is passed as an empty string, with empty_photo handed to ImageUtils
            // alongside it.
            ImageUtils.loadImage(
                itemView.context, galleryImage.imageUrl ?: "",
                binding.ivPhoto, R.drawable.empty_photo
            )
        }
    }

    interface ItemClickListener {
        fun onRemoveImageClick(data: GalleryImage)
        fun onAddMorePicsClicked()
    }
}
