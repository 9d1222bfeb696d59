/*
 * Shows discover updates as image pages and routes each tap, by update type, to an optional
 * listener before logging an analytics event. submitList swaps in a whole new list and redraws
 * every page, while a null list leaves the current pages showing. Click handlers are installed
 * once per holder and find their item from the holder's current position at tap time.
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

class DiscoverPagerAdapter(private val fragment: Fragment) : RecyclerView.Adapter<DiscoverPagerAdapter.ServiceVH>() {

    /**
     * Stays null until a non-null list is submitted; until then the item count is 0.
     */
    private var list: List<DiscoverUpdate>? = null

    init {
        // Called in init because RecyclerView forbids changing this once observers are attached;
        // ids then come from getItemId below.
        setHasStableIds(true)
    }

    var itemClickListener: DiscoverItemClickListener? = null

    class ServiceVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage: ImageView = view.findViewById(com.bralenia.adda.embassy.R.id.iv_image)

        fun bind(item: DiscoverUpdate, fragment: Fragment) {
            ImageUtils.loadImage(fragment, item.image, ivImage, R.drawable.default_image_icon, R.drawable.default_image_icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceVH {
        val view = fragment.layoutInflater.inflate(R.layout.list_item_home_discover_page, parent, false)
        val viewHolder = ServiceVH(view)
        // Registered once per created holder, so rebinding never stacks extra listeners.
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
     * Picks a positive id first, then the url's hashCode, then 0; an item with neither a positive
     * id nor a url always maps to 0.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item?.id?.takeIf { it > 0 }
            ?: item?.url?.hashCode()?.toLong()
            ?: 0L
    }

    fun submitList(items: List<DiscoverUpdate>?) {
        // Null input is a no-op, not a clear.
        if (items == null) return
        list = items
        notifyDataSetChanged()
    }

    private fun setItemClickListener(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            // Reads the position at click time, since a recycled holder may now show a different
            // item; NO_POSITION means no current row, so the tap is ignored.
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
                    else -> {}
                }

                // Sent after any callback and whatever the type, with bannerId converted to a
                // string.
                val bundle = Bundle()
                bundle.putString("banner_id", banner.bannerId.toString())
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("bsd_banner_clicked", bundle)
            }
        }
    }
}
