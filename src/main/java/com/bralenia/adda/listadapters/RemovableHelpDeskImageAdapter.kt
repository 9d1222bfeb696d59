/*
 * Feeds a grid of up to six picked help desk images, with a leading "add photo" tile while fewer
 * than six are present. getItem and getItemCount shift adapter positions by one to make room for
 * that tile, and getItemViewType recognises the tile by its empty imageUrl. Removing and adding
 * images is delegated to the listener set through passInstance, and the adapter itself never
 * changes galleryImages.
 */
package com.bralenia.adda.listadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.ui.helpdesk.create.CreateHelpdeskTicketFragment

import java.util.ArrayList

class RemovableHelpDeskImageAdapter(
    private val fragment: Fragment, private var galleryImages: ArrayList<GalleryImage>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface AdapterInteractionListner{
        fun removeImage(adapterPosition: Int)
        fun addMoreImages()
    }

    private var adapterInteractionListner: AdapterInteractionListner? = null

    private val inflater: LayoutInflater = fragment.layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_removable_image -> MyViewHolder(itemView)
            else -> AddPhotoVH(itemView)
        }
    }

    override fun onBindViewHolder(myViewHolder: RecyclerView.ViewHolder, pos: Int) {
        when(myViewHolder) {
            is MyViewHolder -> myViewHolder.bind(getItem(pos))
            is AddPhotoVH -> myViewHolder.bind()
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A null item or a null url counts as a real image; only an empty url selects the add
        // tile. A stored image whose url is empty would therefore also be shown as the add tile.
        val isAddImage = getItem(position)?.imageUrl?.isEmpty() ?: false
        return if (isAddImage) R.layout.item_add_photo else R.layout.item_removable_image
    }

    // until the list holds 6 images, position 0 is the "add photo" tile
    fun getItem(position: Int): GalleryImage? {
        // With two images, positions 0, 1 and 2 give the placeholder, galleryImages[0] and
        // galleryImages[1]. With six images the tile disappears and positions map one to one.
        return if ((galleryImages?.size == 6)) galleryImages?.get(position)
        else{
            if(position==0)
                GalleryImage("")
            else
                galleryImages?.get(position - 1)
        }
    }

    override fun getItemCount(): Int {
        // Two images give 3 rows, six images give 6, and a null list gives 0.
        return (if (galleryImages?.size == 6) 6 else galleryImages?.size?.plus(1)) ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Until this is called the listener is null, so cancel and add taps do nothing.
     */
    fun passInstance(createHelpdeskTicketFragment: CreateHelpdeskTicketFragment){
        adapterInteractionListner = createHelpdeskTicketFragment
    }

    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        var ivImage: RoundedImageView? = itemView.findViewById(com.bralenia.adda.embassy.R.id.iv_image)
        var ivCancel: ImageView? = itemView.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel)

        init {
            ivCancel?.setOnClickListener {
               if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
               // The position still counts the add tile, so with fewer than six images it is one
               // higher than the image's index in galleryImages. The listener has to allow for
               // that offset.
               adapterInteractionListner?.removeImage(adapterPosition)
            }
        }

        fun bind(galleryImage: GalleryImage?){
            val url: String = galleryImage?.imageUrl ?: ""
            Utilities.loadImage(fragment ,url, R.drawable.default_image_icon, ivImage, false )

        }

    }

    inner class AddPhotoVH(itemView: View): RecyclerView.ViewHolder(itemView){

        init {
            // The whole tile is clickable, and no position check is made because the tile carries
            // no data of its own.
            itemView.setOnClickListener {
                adapterInteractionListner?.addMoreImages()
            }
        }

        fun bind(){
            itemView.findViewById<TextView>(R.id.tv_add_photo).text = LocalizationDB.getInstance().getString("common_add_photo")
        }
    }

}
