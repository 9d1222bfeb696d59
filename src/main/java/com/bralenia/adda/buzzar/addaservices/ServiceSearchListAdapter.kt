/*
 * Lists services in one RecyclerView with three row kinds chosen per entry. The first is a banner
 * header image, the second a card that opens the staff category screen, and the third a service
 * row that opens ServiceDetailsActivity with the tapped ADDAService. getItemViewType and
 * onBindViewHolder both read the row kind from flags on the entry itself, checking
 * shouldShowCookCard before a null serviceId, so an entry with both flags becomes a card. The
 * banner URL is kept apart from the list. setBanner replaces it and rebinds position 0, while
 * setData swaps the whole list and rebinds everything.
 */
package com.bralenia.adda.buzzar.addaservices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.buzzar.addaservices.models.ADDAService
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myUnit.staff.landing.StaffCategoryActivity

/**
 * context is used to load the header image and to start activities from the click handlers.
 */
class ServiceSearchListAdapter(
    var context: Context,
    var services: ArrayList<ADDAService>, private var imgUrl: String
) : RecyclerView.Adapter<ServiceSearchListAdapter.ServiceViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val ITEM_VIEW_TYPE = 1
        private const val MAID_VIEW_TYPE = 2
    }

    fun getItem(position: Int): ADDAService = services[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than header or maid, ITEM_VIEW_TYPE included, inflates the service row
        // layout.
        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                val view = inflater.inflate(
                    R.layout.header_image_layout, parent,
                    false
                )
                ServiceHeaderViewHolder(view)
            }
            MAID_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.item_maid_search, parent, false)
                MaidCardViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(
                    R.layout.crow_show_service_layout, parent,
                    false
                )
                ServiceItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holderview: ServiceViewHolder, position: Int) {
        // Card rows have nothing to bind, since their only behaviour is the listener set in
        // MaidCardViewHolder's init. This check comes before isHeader, in the same order as
        // getItemViewType; otherwise an entry with the cook flag and a null serviceId would be
        // cast to ServiceHeaderViewHolder while holding a MaidCardViewHolder.
        if (isMaid(position)) return
        if (isHeader(position)) {
            val holder = holderview as ServiceHeaderViewHolder
            // The image is reloaded from imgUrl on every bind, so a new URL from setBanner shows
            // once position 0 is rebound.
            Utilities.loadImage(context, imgUrl, R.drawable.default_image_icon, holder.categoryHeaderImg, false)
        } else {
            val item = getItem(position)
            val holder = holderview as ServiceItemViewHolder

            // Holders are recycled, so the "new" tag is hidden first and shown again below only
            // for an unrated service marked new.
            holder.tvNew.visibility = View.GONE
            holder.tvServiceName.text = item.serviceName
            holder.tvServiceProvider.text = "By " + item.vendorName
            // When showPrice is false, the whole price group, price and offer together, is hidden
            // rather than cleared.
            if (item.showPrice) {
                holder.groupPrice.visibility = View.VISIBLE
                holder.tvPriceValue.setText(item.servicePriceStartFrom)
                holder.tvOffer.setText(item.vendor_discounts)
            } else {
                holder.groupPrice.visibility = View.GONE
            }

            // An average of exactly 0f counts as no ratings: the bar and count are hidden, and the
            // "new" tag may appear instead. For example, an average of 4.2 from 17 ratings shows a
            // bar at 4.2 and the text "(17)".
            if (item.averageServiceRating == 0f) {
                holder.ratingBar.visibility = View.GONE
                holder.tvRatingCount.visibility = View.GONE
                if (item.isServiceNew)
                    holder.tvNew.visibility = View.VISIBLE
            } else {
                holder.ratingBar.visibility = View.VISIBLE
                holder.ratingBar.rating = item.averageServiceRating
                holder.tvRatingCount.text = "(" + item.totalServiceRatingCount + ")"
                holder.tvRatingCount.visibility = View.VISIBLE
                holder.tvRatingCount.visibility = View.VISIBLE
            }

        }
    }

    // An entry without a service id stands for the banner header row
    private fun isHeader(position: Int): Boolean {
        return services[position].serviceId == null
    }

    private fun isMaid(position: Int): Boolean {
        return services[position].shouldShowCookCard
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isMaid(position) -> MAID_VIEW_TYPE
            isHeader(position) -> HEADER_VIEW_TYPE
            else -> ITEM_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        return services.size
    }

    /**
     * This assumes the header is at position 0, since only that row is told to rebind.
     */
    fun setBanner(banner: String) {
        this.imgUrl = banner
        notifyItemChanged(0)
    }

    /**
     * Common base that lets onCreateViewHolder return any of the three holders. Because it is open
     * and inner, its subclasses can use the adapter's context and getItem.
     */
    open inner class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ServiceHeaderViewHolder(itemView: View) : ServiceViewHolder(itemView) {
        var categoryHeaderImg: ImageView? = itemView.findViewById(R.id.categoryHeaderImg)

    }

    inner class ServiceItemViewHolder(view: View) : ServiceViewHolder(view) {
        val tvServiceName: TextView = view.findViewById(R.id.tvServiceName)
        val tvServiceProvider: TextView = view.findViewById(R.id.tvServiceProvider)
        val tvPrice: TextView = view.findViewById(R.id.tv_price)
        val tvOffer: TextView = view.findViewById(R.id.tvoffer)
        val ratingBar: RatingBar = view.findViewById(R.id.rating_bar)
        val tvRatingCount: TextView = view.findViewById(R.id.tv_rating_count)
        val tvPriceValue: TextView = view.findViewById(R.id.tv_price_value)
        val tvNew: TextView = view.findViewById(R.id.tv_new)
        val groupPrice: Group = view.findViewById(R.id.group_price)

        init {
            // The service is looked up at tap time through adapterPosition rather than captured at
            // bind, so the one sent is whatever currently sits at that row.
            view.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(context, ServiceDetailsActivity::class.java)
                val item = getItem(position)
                // Passing the ADDAService through putExtra requires it to be Serializable or
                // Parcelable.
                intent.putExtra("service", item)
                context.startActivity(intent)
                val bundle = Bundle()

                bundle.putSerializable("category", item.categoryName)
                bundle.putSerializable("vendor", item.vendorName)
            }
        }
    }

    inner class MaidCardViewHolder(itemView: View) : ServiceViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The flat id comes from UserDataHelper, not from the entry, so every such card
                // opens the same screen.
                StaffCategoryActivity.start(context, UserDataHelper.currentFlatId)
            }
        }
    }

    fun setData(serviceArrayList: ArrayList<ADDAService>?) {
        // A null list is ignored and the current list stays on screen.
        if (serviceArrayList != null) {
            this.services = serviceArrayList
            // The whole set is redrawn because the new list may differ from the old one in size
            // and order.
            notifyDataSetChanged()
        }

    }
}
