/*
 * Shows a mixed Buzzar feed in one RecyclerView. The feed holds product listings, notification
 * cards, a filter header, an active-listing banner, an empty state, a view-all row and a
 * horizontal category strip. getItemViewType turns each item into a layout resource id,
 * onCreateViewHolder uses that id to pick a holder, and onBindViewHolder casts the item back to
 * the data class that layout expects. Holders look up their item through bindingAdapterPosition
 * when clicked and pass the action to the host's ViewClickListener. setCategoriesAdapter has to be
 * called before a category row is created.
 */
package com.bralenia.adda.ui.discover.buzzar

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.databinding.ItemViewBuzzarListingBinding
import com.bralenia.adda.databinding.ItemViewBuzzarNotificationCardBinding
import com.bralenia.adda.databinding.LayoutBuzzarCategoriesBinding
import com.bralenia.adda.databinding.LayoutBuzzarFilterHeaderBinding
import com.bralenia.adda.databinding.LayoutEmptyBuzzarListingBinding
import com.bralenia.adda.databinding.LayoutOngoingBookingsListingBinding
import com.bralenia.adda.databinding.LayoutViewAllBinding
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarActiveListing
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import com.bralenia.adda.ui.discover.buzzar.dataClasses.ClassifiedCategories
import com.bralenia.adda.ui.discover.buzzar.dataClasses.ClassifiedListHeader
import com.bralenia.adda.ui.discover.buzzar.dataClasses.ViewAllClassifieds
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class BuzzarItemListAdapter(
    private val viewClickListener: ViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * submitUpdates stores the caller's list object itself, so when the active-listing holder
     * removes a row, the caller's list shrinks too.
     */
    private var list = mutableListOf<BuzzarListItem>()

    /**
     * Stays null until setCategoriesAdapter is called. BuzzarCategoriesVH reads it only once, in
     * its init block, so setting it later does not reach holders that already exist. Binding
     * through a null adapter does nothing.
     */
    private var categoriesAdapter: BuzzarCategoriesAdapter? = null

    fun setCategoriesAdapter(categoriesAdapter: BuzzarCategoriesAdapter) {
        this.categoriesAdapter = categoriesAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types are layout ids, so each branch is keyed by the id getItemViewType returned.
        // Any id not listed, which is item_view_buzzar_listing, falls back to the plain product
        // holder.
        return when (viewType) {
            R.layout.item_view_buzzar_notification_card -> {
                ItemViewBuzzarNotificationCardVH(layoutInflater, parent)
            }

            R.layout.layout_buzzar_filter_header -> {
                BuzzarFilterHeaderVH(layoutInflater, parent)
            }

            R.layout.layout_ongoing_bookings_listing -> {
                OnGoingBookingListVH(layoutInflater, parent)
            }

            R.layout.layout_empty_buzzar_listing -> {
                EmptyBuzzarListingVH(layoutInflater, parent)
            }

            R.layout.layout_view_all -> {
                ViewAllVH(layoutInflater, parent)
            }

            R.layout.layout_buzzar_categories -> {
                BuzzarCategoriesVH(layoutInflater, parent)
            }

            else -> {
                ItemViewBuzzarListingVH(layoutInflater, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only four holder types receive data here. The empty-state and notification-card holders
        // show their layout as is, and the view-all holder reads its item only when clicked.
        when (holder) {
            is BuzzarFilterHeaderVH -> {
                val header = item as ClassifiedListHeader
                holder.bind(header.classifiedTitle, header.filterCount, header.isToShowFilter)
            }

            is ItemViewBuzzarListingVH -> {
                val listingItem = item as BuzzarProductDetails
                holder.bind(listingItem)
            }

            is OnGoingBookingListVH -> {
                val listing = item as BuzzarActiveListing
                holder.bind(listing.activeListingText)
            }

            is BuzzarCategoriesVH -> {
                val categories = item as ClassifiedCategories
                holder.bind(categories.categoriesList)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, an item whose type is FILTER_HEADER maps to layout_buzzar_filter_header and
        // so to BuzzarFilterHeaderVH. Every type not listed is cast to BuzzarProductDetails, and
        // its notification-card flag picks between the two product layouts.
        return when (item.classifiedType) {
            ClassifiedType.EMPTY_CLASSIFIED_VIEW -> R.layout.layout_empty_buzzar_listing
            ClassifiedType.FILTER_HEADER -> R.layout.layout_buzzar_filter_header
            ClassifiedType.ACTIVE_LISTING -> R.layout.layout_ongoing_bookings_listing
            ClassifiedType.VIEW_ALL_CLASSIFIEDS -> R.layout.layout_view_all
            ClassifiedType.CATEGORIES -> R.layout.layout_buzzar_categories
            else -> {
                val listingItem = item as BuzzarProductDetails
                if (listingItem.isToShowNotificationCard) {
                    R.layout.item_view_buzzar_notification_card
                } else {
                    R.layout.item_view_buzzar_listing
                }
            }
        }
    }

    fun getItem(position: Int) = list[position]

    /**
     * Replaces the whole feed with no diffing, and notifyDataSetChanged rebinds every visible row.
     */
    fun submitUpdates(
        landingList: MutableList<BuzzarListItem>
    ) {
        this.list = landingList
        notifyDataSetChanged()
    }

    inner class ItemViewBuzzarListingVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewHolder<ItemViewBuzzarListingBinding>(
        ItemViewBuzzarListingBinding.inflate(layoutInflater, parent, false)
    ) {
        init {
            itemView.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or is not yet laid
                // out, and in that case the click is ignored.
                bindingAdapterPosition.takeIf { position ->
                    position != RecyclerView.NO_POSITION
                }?.let {
                    viewClickListener.onBuzzarItemClick(getItem(it) as BuzzarProductDetails)
                }
            }
        }

        fun bind(buzzarListItem: BuzzarProductDetails) {
            // A null image list counts as empty. Only the first image's thumbnail is loaded, and
            // the placeholder shows when there are no images.
            val imageList = buzzarListItem.imageList ?: listOf()
            if (imageList.isNotEmpty()) {
                ImageUtils.loadImage(
                    context = itemView.context,
                    url = imageList.first().thumbnailUrl,
                    imageView = binding.ivProduct,
                    placeHolder = R.drawable.ic_no_image_padding
                )
            } else {
                binding.ivProduct.setImageResource(R.drawable.ic_no_image_padding)
            }
            binding.tvProductTitle.text = buzzarListItem.productBrief
            binding.tvLocation.text = buzzarListItem.productApartmentName + " , " +
                    buzzarListItem.productApartmentCity

            // Any value other than "1", including null or empty, shows a price. For example, "1"
            // shows "Price on Request". A price of "0.00" parses to 0 and shows "Free". "250" goes
            // through currencyFormat. Text that does not parse, such as "", throws
            // NumberFormatException and is shown raw; an empty price also hides the view.
            if (buzzarListItem.isPriceOnRequest.isNullOrEmpty()
                || buzzarListItem.isPriceOnRequest != "1"
            ) {
                binding.tvPrice.visibility = if (buzzarListItem.price.isNullOrEmpty())
                    View.INVISIBLE
                else
                    View.VISIBLE

                try {
                    if (buzzarListItem.price.toFloat() == 0f) {
                        binding.tvPrice.text = "Free"
                    } else {
                        binding.tvPrice.text = Utilities.currencyFormat(buzzarListItem.price)
                    }
                } catch (e: NumberFormatException) {
                    binding.tvPrice.text = buzzarListItem.price
                }
            } else {
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = "Price on Request"
            }

            // The start date is parsed as a UTC timestamp and shown as a relative time with " ago"
            // added.
            val date = DateTimeUtil.parseUtcStandardDateTime(buzzarListItem.productStartDate)
            val relativeTime = DateTimeUtil.getRelativeTime(date, itemView.context)
            binding.tvTime.text = "$relativeTime ago"

        }
    }

    inner class BuzzarCategoriesVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewHolder<LayoutBuzzarCategoriesBinding>(
        LayoutBuzzarCategoriesBinding.inflate(layoutInflater, parent, false)
    ) {
        init {
            binding.apply {
                // Every category-strip holder attaches the same shared categoriesAdapter instance
                // when it is created.
                rvCategories.adapter = categoriesAdapter
                // Show the "more" indicator only while the categories can still scroll forward
                rvCategories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // This runs only on scroll events, so until the first scroll the indicator
                        // keeps the visibility set in the layout.
                        flMoreIndicator.root.visibility =
                            if (rvCategories.canScrollHorizontally(1)) View.VISIBLE else View.GONE
                    }
                })

                // The holder does not scroll the strip itself; the host does it through the
                // listener.
                flMoreIndicator.root.setOnClickListener {
                    viewClickListener.scrollCategories()
                }
            }
        }

        fun bind(categoriesList: List<BuzzarCategory>) {
            // Replaces the contents of the shared categories adapter, so every strip using it
            // shows the new list.
            categoriesAdapter?.submitList(categoriesList)
        }
    }

    inner class ItemViewBuzzarNotificationCardVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewHolder<ItemViewBuzzarNotificationCardBinding>(
        ItemViewBuzzarNotificationCardBinding.inflate(layoutInflater, parent, false)
    ) {
        init {
            itemView.setOnClickListener {
                viewClickListener.onNotificationCardClick()
            }
        }
    }

    inner class OnGoingBookingListVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) : ViewHolder<LayoutOngoingBookingsListingBinding>(
        LayoutOngoingBookingsListingBinding.inflate(layoutInflater, parent, false)
    ) {
        init {
            itemView.setOnClickListener {
                viewClickListener.onActiveListingClick()
            }

            binding.ivCloseOngoingBookings.setOnClickListener {

                bindingAdapterPosition.takeIf { position ->
                    position != RecyclerView.NO_POSITION
                }?.let {
                    // The row is taken out of the backing list before notifyItemRemoved so the
                    // counts match and the following rows animate up. The app-wide flag then keeps
                    // the banner from being shown again.
                    list.removeAt(it)
                    notifyItemRemoved(it)
                    ApartmentAddaApp.getInstance()
                        .setShowBuzzarActiveListings(false)
                }
            }
        }

        fun bind(activeListingText: String) {
            binding.tvOngoingBookings.text = activeListingText
        }
    }

    inner class EmptyBuzzarListingVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewHolder<LayoutEmptyBuzzarListingBinding>(
        LayoutEmptyBuzzarListingBinding.inflate(layoutInflater, parent, false)) {
    }

    inner class BuzzarFilterHeaderVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewHolder<LayoutBuzzarFilterHeaderBinding>(
        LayoutBuzzarFilterHeaderBinding.inflate(layoutInflater, parent, false)
    ) {
        init {
            binding.clFilter.setOnClickListener {
                viewClickListener.onFilterClick()
            }
        }

        fun bind(classifiedsTitle: String?, appliedFilterCount: Int, isToShowFilter: Boolean) {
            binding.apply {
                clFilter.visibility = if (isToShowFilter) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The title is hidden when empty but its text is still built. For example,
                // "Electronics" becomes "Listing(s) from Electronics" with only the name in bold.
                tvListingTitle.visibility = if (classifiedsTitle.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                tvListingTitle.text = Spanny().append("Listing(s) from")
                    .append(" ")
                    .append(classifiedsTitle, StyleSpan(Typeface.BOLD))

                tvFilterCount.apply {
                    // The badge is hidden when the count is zero. A count of 2 shows the text "2".
                    visibility = if (appliedFilterCount > 0) View.VISIBLE else View.GONE
                    text = appliedFilterCount.toString()
                }
            }
        }
    }

    inner class ViewAllVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewHolder<LayoutViewAllBinding>(
        LayoutViewAllBinding.inflate(layoutInflater, parent, false)
    ) {
        init {
            itemView.setOnClickListener {
                bindingAdapterPosition.takeIf { position ->
                    position != RecyclerView.NO_POSITION
                }?.let {
                    // The item is read when the click happens, because this holder gets no data
                    // from onBindViewHolder.
                    val item = getItem(it) as ViewAllClassifieds

                    val communityAction = item.classifieds_from_action
                    // With no action string the click is dropped and the listener is not called.
                    if (communityAction.isNullOrEmpty())
                        return@setOnClickListener

                    viewClickListener.onCommunityViewAllClick(communityAction)
                }
            }
        }
    }

    /**
     * Implemented by the host screen, which handles navigation, filtering and scrolling the
     * category strip.
     */
    interface ViewClickListener {
        fun onBuzzarItemClick(item: BuzzarProductDetails)
        fun onActiveListingClick()
        fun onFilterClick()
        fun onNotificationCardClick()
        fun onCommunityViewAllClick(communityAction: String)
        fun scrollCategories()
    }
}
