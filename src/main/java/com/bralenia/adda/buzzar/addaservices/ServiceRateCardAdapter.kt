/*
 * Shows rate-card images from a list of ImageInformation entries, one image per row, and opens
 * ImageViewActivityShow when a row is tapped. The adapter gives each holder only the entry's URL,
 * which is loaded through ImageUtils with the fragment as host. Each holder's click handler sends
 * the whole list under "image_list" and the tapped index under "position".
 */
package com.bralenia.adda.buzzar.addaservices

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow
import com.bralenia.adda.databinding.ItemServiceRateCardBinding
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class ServiceRateCardAdapter(private val fragment: Fragment, private val cardList: ArrayList<ImageInformation>)
    : RecyclerView.Adapter<ServiceRateCardAdapter.RateCardVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateCardVH {
        val inflater = LayoutInflater.from(fragment.context)
        // The holder keeps a reference to the same cardList, so its click handler sends the list
        // the adapter is showing rather than a single entry.
        return RateCardVH(inflater, parent, cardList)
    }
    override fun onBindViewHolder(holder: RateCardVH, position: Int) = holder.bind(getItem(position), fragment)
    override fun getItemCount() = cardList.size
    /**
     * Only the URL reaches bind; the click path reads cardList directly for everything else.
     */
    fun getItem(position: Int): String = cardList[position].imageUrl

    class RateCardVH(inflater: LayoutInflater, parent: ViewGroup, cardList: ArrayList<ImageInformation>) :
        ViewHolder<ItemServiceRateCardBinding>(ItemServiceRateCardBinding.inflate(inflater, parent, false)) {
        init {
            itemView.setOnClickListener { view ->
                val position = adapterPosition
                // NO_POSITION means the holder is not tied to an entry at the moment of the tap,
                // so there is no index to send.
                if(position == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(view.context, ImageViewActivityShow::class.java)
                intent.putExtra("image_list", cardList)
                intent.putExtra("position", position)
                view.context.startActivity(intent)
            }
        }
        fun bind(url: String, fragment: Fragment) = ImageUtils.loadImage(fragment, url, binding.ivRateCard, R.drawable.empty_photo)
    }
}
