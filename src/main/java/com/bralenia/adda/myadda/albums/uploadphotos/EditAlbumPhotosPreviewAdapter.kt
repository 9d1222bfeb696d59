/*
 * Adapter that shows preview thumbnails for a list of photos that is replaced in full. submitList
 * swaps the whole list and redraws every row. Both the item count and item lookup treat a null
 * list as empty. Each row loads its photo URL with Glide, center-cropped, with a placeholder and a
 * cross-fade.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bralenia.adda.R
import com.bralenia.adda.pojo.ImageInformation

class EditAlbumPhotosPreviewAdapter : RecyclerView.Adapter<EditAlbumPhotosPreviewAdapter.ViewHolder>() {

    private var photosList: List<ImageInformation>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_edit_album_photos, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is 0 until submitList is first called.
        return photosList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull gives null for a position outside the list, so that row is left unbound
        // instead of throwing.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    private fun getItem(pos: Int): ImageInformation? {
        return photosList?.getOrNull(pos)
    }

    fun submitList(imagesList: List<ImageInformation>) {
        this.photosList = imagesList
        // There is no diffing, so every visible row rebinds on each submit.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivPhoto: ImageView = itemView.findViewById(R.id.iv_photo)

        fun bind(item: ImageInformation) {
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.empty_photo)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivPhoto)
        }
    }
}
