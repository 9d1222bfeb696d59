/*
 * Shows discover updates as image cards, one image per item, and turns a tap into a type-specific
 * call on an optional listener plus an analytics event. The owner sets itemClickListener and
 * supplies data through submitList, which replaces the whole list and redraws every row. Each
 * holder gets its click handler once, when it is created, and looks up its item by its current
 * position only when tapped.
 */
package com.bralenia.adda.ui.home.listadapters

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.home.DiscoverUpdateType
import com.bralenia.adda.data.home.dataClasses.DiscoverUpdate
import com.bralenia.adda.ui.home.interfaces.DiscoverItemClickListener
import com.bralenia.adda.utils.ImageUtils

class DiscoverDynamicAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<DiscoverDynamicAdapter.ServiceVH>() {

    /**
     * Null until the first non-null submitList, so getItemCount reports 0 and nothing is drawn.
     */
    private var list: List<DiscoverUpdate>? = null

    init {
        // Stable ids let RecyclerView match rows by getItemId across notifyDataSetChanged;
        // RecyclerView rejects this call once an observer is registered, so it runs at
        // construction.
        setHasStableIds(true)
    }

    /**
     * May be null, in which case a tap still sends analytics but no callback runs.
     */
    var itemClickListener: DiscoverItemClickListener? = null

    class ServiceVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage: ImageView = view.findViewById(com.bralenia.adda.embassy.R.id.iv_image)

        fun bind(item: DiscoverUpdate, fragment: Fragment) {
            ImageUtils.loadImage(
                fragment,
                item.image,
                ivImage,
                R.drawable.default_image_icon,
                R.drawable.default_image_icon
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceVH {
        val view = fragment.layoutInflater
            .inflate(R.layout.list_item_home_discover_dynamic, parent, false)
        val viewHolder = ServiceVH(view)
        // Set here rather than in onBindViewHolder so each holder registers one listener for its
        // whole life, even after it is rebound to other rows.
        setItemClickListener(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ServiceVH, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item, fragment)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    private fun getItem(position: Int): DiscoverUpdate? = list?.get(position)

    /**
     * Uses the item's id when it is positive, otherwise the hashCode of its url, otherwise 0; for
     * example, two items with id 0 and equal urls get the same id.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item?.id?.takeIf { it > 0 }
                ?: item?.url?.hashCode()?.toLong()
                ?: 0L
    }

    fun submitList(items: List<DiscoverUpdate>?) {
        // A null argument is ignored and the rows already shown stay in place.
        if (items == null) return
        list = items
        notifyDataSetChanged()
    }

    private fun setItemClickListener(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            // adapterPosition is NO_POSITION while the holder is being removed or an update is
            // pending layout, and such taps are dropped.
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                val banner = getItem(position) ?: return@setOnClickListener
                when (banner.type) {
                    DiscoverUpdateType.POST_CLASSIFIED -> {
                        itemClickListener?.onPostClassifiedClick()
                    }
                    DiscoverUpdateType.OPEN_CLASSIFIED -> {
                        itemClickListener?.onClassifiedClick(banner)
                    }
                    DiscoverUpdateType.SERVICE -> {
                        itemClickListener?.onServiceClick(banner)
                    }
                    DiscoverUpdateType.SERVICE_CATEGORY -> {
                        itemClickListener?.onServiceCategoryClick(banner)
                    }
                    DiscoverUpdateType.OPEN_COUPONS -> {
                        itemClickListener?.onOpenCouponClick(banner)
                    }
                    else -> {
                    }
                }
                // Runs for every resolved tap, including types with no callback, and logs the
                // position and bannerId as a long.
                val bundle = Bundle()
                bundle.putInt("card_position", position)
                bundle.putLong("banner_id", banner.bannerId)
                FirebaseAnalyticsHelper.getInstance()
                    .sendAnalytics("discover_dynamic_card_clicked", bundle)
            }
        }
    }
}
