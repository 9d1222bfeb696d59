/*
 * Adapter that shows a mixed list of community classified rows: a no-listing prompt, a listing
 * title, product cards and a view-all row. getItemViewType maps each item's
 * communityClassifiedType to a layout resource id, and onCreateViewHolder maps that id back to a
 * holder class, so the two when blocks must stay in step. Items come in only through submitList,
 * and every click is forwarded to the ItemClickListener given to the constructor, which the
 * hosting screen implements.
 */
package com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.databinding.ItemViewBuzzarListingBinding
import com.bralenia.adda.databinding.ItemViewViewAllBinding
import com.bralenia.adda.databinding.LayoutNoCommunityClassifiedListingTitleBinding
import com.bralenia.adda.databinding.LayoutNoCommunityClassifiedNoListingBinding
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class NoClassifiedCommunityAdapter(private val itemClickListener: ItemClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by submitList; it starts empty, so getItemCount is 0 before the first
     * submission.
     */
    private var list: List<NoCommunityClassifiedsItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            R.layout.layout_no_community_classified_no_listing -> {
                NoListingVH(inflater, parent)
            }

            R.layout.layout_no_community_classified_listing_title -> {
                ListingTitleVH(inflater, parent)
            }

            R.layout.item_view_buzzar_listing -> {
                ItemViewBuzzarListingVH(inflater, parent)
            }

            else -> {
                ViewAllVH(inflater, parent)
            }
        }
    }

    /**
     * Only the title and product holders need data; the no-listing and view-all rows are static,
     * so they get no bind. The casts assume the item at a position has the class matching its
     * communityClassifiedType; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if(holder is ListingTitleVH) {
            item as NoCommunityListingTitle
            holder.bind(item.title)
        } else if(holder is ItemViewBuzzarListingVH) {
            item as BuzzarProductDetails
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Layout ids double as view type ids. Any communityClassifiedType other than 1, 2 or 3, such
     * as VIEW_ALL (4), becomes the view-all row.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position).communityClassifiedType) {
            CommunityClassifiedType.NO_LISTING -> R.layout.layout_no_community_classified_no_listing
            CommunityClassifiedType.LISTING_TITLE -> R.layout.layout_no_community_classified_listing_title
            CommunityClassifiedType.CLASSIFIEDS -> R.layout.item_view_buzzar_listing
            else -> R.layout.item_view_view_all
        }
    }


    private fun getItem(position: Int): NoCommunityClassifiedsItem {
        return list[position]
    }

    /**
     * Swaps in the new list reference and redraws every row with notifyDataSetChanged, with no
     * diffing or item animations.
     */
    fun submitList(it: List<NoCommunityClassifiedsItem>) {
        list = it
        notifyDataSetChanged()
    }

    inner class ViewAllVH(layoutInflater: LayoutInflater, parent: ViewGroup):ViewHolder<ItemViewViewAllBinding>(ItemViewViewAllBinding.inflate(layoutInflater,parent,false)) {
        init {
            itemView.setOnClickListener {
                itemClickListener.onViewAllClick()
            }
        }
    }

    inner class ItemViewBuzzarListingVH(layoutInflater: LayoutInflater, parent: ViewGroup):ViewHolder<ItemViewBuzzarListingBinding>(ItemViewBuzzarListingBinding.inflate(layoutInflater,parent,false)) {

        init {
            itemView.setOnClickListener {
                // The item is looked up at click time rather than captured at bind, so it matches
                // the row's current position. NO_POSITION occurs when the row was removed or the
                // data changed before the next layout, and such clicks are ignored.
                if(bindingAdapterPosition==RecyclerView.NO_POSITION){
                    return@setOnClickListener
                }
                val item = getItem(bindingAdapterPosition) as BuzzarProductDetails
                itemClickListener.onClassifiedClick(item)
            }
        }

        /**
         * Fills the card from one product: first image thumbnail, brief, apartment name and city,
         * price label, and time since productStartDate.
         */
        fun bind(item: BuzzarProductDetails) {
            val imageList:List<ImageInformation> = item.imageList
                ?: emptyList()
            // With no images, no load is started here, so the no-image drawable is shown instead.
            if (imageList.isNotEmpty()) {
                ImageUtils.loadImage(itemView.context,
                    imageList.first().thumbnailUrl, binding.ivProduct,
                    R.drawable.ic_no_image_padding)
            } else {
                binding.ivProduct.setImageResource(R.drawable.ic_no_image_padding)
            }
            binding.apply {
                tvProductTitle.text = item.productBrief
                tvLocation.text = "${item.productApartmentName} , ${item.productApartmentCity}"
            }
            // Price label rules: isPriceOnRequest "1" wins over any price. Otherwise a price of
            // "0" or "0.00" parses to 0f and shows "Free", "1500" goes through
            // Utilities.currencyFormat, and text that fails to parse is shown as is.
            val isPriceOnRequest=item.isPriceOnRequest
            if (!isPriceOnRequest.isNullOrEmpty() && isPriceOnRequest == "1") {
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = "Price on Request"
            } else {
                if (item.price.isNullOrEmpty()) {
                    // An empty price keeps its space in the layout but is hidden; toFloat on it
                    // throws below, so the empty text is set.
                    binding.tvPrice.visibility = View.INVISIBLE
                } else {
                    binding.tvPrice.visibility = View.VISIBLE
                }
                try {
                    if (item.price.toFloat() == 0f) {
                        binding.tvPrice.text = "Free"
                    } else {
                        binding.tvPrice.text = Utilities.currencyFormat(item.price)
                    }
                } catch (e: NumberFormatException) {
                    binding.tvPrice.text = item.price
                }

            }
            // The relative time text is built from the UTC start date using the row's context.
            val date = DateTimeUtil.parseUtcStandardDateTime(item.productStartDate)
            val relativeTime = DateTimeUtil.getRelativeTime(date,
                binding.root.context)
            binding.tvTime.text = relativeTime
        }
    }

    inner class ListingTitleVH(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder<LayoutNoCommunityClassifiedListingTitleBinding>(LayoutNoCommunityClassifiedListingTitleBinding.inflate(layoutInflater,parent,false)) {
        fun bind(title: String) {
            binding.tvListingTitle.apply {
                // An empty title hides the whole line instead of showing "Listing(s) from" with
                // nothing after it; otherwise the title is appended in bold.
                visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                text = Spanny()
                    .append("Listing(s) from")
                    .append(" ").append(title, StyleSpan(Typeface.BOLD))
            }
        }
    }

    inner class NoListingVH(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder<LayoutNoCommunityClassifiedNoListingBinding>(LayoutNoCommunityClassifiedNoListingBinding.inflate(layoutInflater,parent,false)) {

        init {
            // Only the create-listing text is clickable here, not the whole row.
            binding.tvCreateListing.setOnClickListener {
                itemClickListener.onCreateList()
            }
        }
    }


    /**
     * Implemented by the hosting screen to handle the three actions these rows offer.
     */
    interface ItemClickListener {
        fun onCreateList()
        fun onViewAllClick()
        fun onClassifiedClick(item: BuzzarProductDetails)
    }
}
