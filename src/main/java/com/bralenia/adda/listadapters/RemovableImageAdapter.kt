/*
 * Shows a plain list of gallery images, each with a cancel button that deletes that image directly
 * from galleryImages and then redraws every row. No callback reports the removal. Kotlin stores
 * the list reference without copying it, so any code holding that same list sees it shrink.
 */
package com.bralenia.adda.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.pojo.GalleryImage

import java.util.ArrayList

class RemovableImageAdapter(private val context: Context, private var galleryImages: ArrayList<GalleryImage>?) :
    RecyclerView.Adapter<RemovableImageAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_removable_image, viewGroup, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, pos: Int) {
        val image = galleryImages?.get(pos)
        val url = image?.imageUrl
        Utilities.loadImage(context, url, R.drawable.default_image_icon, myViewHolder.ivImage,false)

    }

    override fun getItemCount(): Int {
        return this.galleryImages!!.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivImage: RoundedImageView? = itemView.findViewById(com.bralenia.adda.embassy.R.id.iv_image)
        var ivCancel: ImageView? = itemView.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel)

        init {
            ivCancel?.setOnClickListener {
                // NO_POSITION (-1) means the row is leaving the layout and would be an invalid
                // index for removeAt. Skipping it avoids removing the wrong entry or failing.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                galleryImages?.let {
                    it.removeAt(adapterPosition)
                }
                this@RemovableImageAdapter.notifyDataSetChanged()
            }
        }

    }
}
