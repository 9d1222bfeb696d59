/*
 * Builds the scrolling services screen as a RecyclerView adapter whose rows are ServiceHeader
 * entries, each drawn by a view holder chosen from the sealed ServiceItems subtype it carries.
 * getItemViewType maps each subtype to a layout id, onCreateViewHolder maps that id back to a
 * holder, and onBindViewHolder passes the matching list into the holder's own horizontal child
 * adapter. Category, banner and footer clicks go to the single ItemClickListener held by the outer
 * adapter. The inner classes read the outer inflater, fragment, listener and header list, so they
 * exist only inside an instance of this adapter.
 */
package com.bralenia.adda.buzzar.addaservices

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.models.ServiceBanner
import com.bralenia.adda.buzzar.addaservices.models.ServiceCategory
import com.bralenia.adda.buzzar.addaservices.models.ServiceHeader
import com.bralenia.adda.buzzar.addaservices.models.ServiceItems
import com.bralenia.adda.databinding.ItemServiceAdBinding
import com.bralenia.adda.databinding.ItemServiceCategoryBinding
import com.bralenia.adda.databinding.ItemServicesAdsBinding
import com.bralenia.adda.databinding.ItemServicesHeaderBinding
import com.bralenia.adda.databinding.ItemServicesTestimonialBinding
import com.bralenia.adda.databinding.ItemServicesWhatsNewBinding
import com.bralenia.adda.databinding.ItemSuggestVendorBinding
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.viewHelpers.ViewHolder
import com.bralenia.adda.views.recyclerItemDecorations.EndOffsetItemDecoration

/**
 * The fragment supplies the layout inflater for every row and child item, and serves as the owner
 * for the image loads in child rows.
 */
class BuzzarAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = fragment.layoutInflater
    /**
     * Starts empty, so the list shows no rows until setServiceList is called.
     */
    private var mHeaderList: List<ServiceHeader> = emptyList()
    private var mItemClickListener: ItemClickListener? = null

    /**
     * Keeps the given list as is and redraws every row, because no item-level change is worked
     * out.
     */
    fun setServiceList(header: List<ServiceHeader>) {
        mHeaderList = header
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_services_header -> ItemViewHolder(inflater, parent)
            R.layout.item_services_ads -> AdsViewHolder(inflater, parent)
            R.layout.item_services_whats_new -> WhatsNewVH(inflater, parent)
            R.layout.item_services_testimonial -> ServiceTestimonialsVH(inflater, parent)
            R.layout.item_suggest_vendor -> FooterViewHolder(inflater, parent)
            else ->
                ItemViewHolder(inflater, parent)
        }
    }


    /**
     * Each type check binds only when holder and data agree; a FooterViewHolder gets no bind call
     * because its row has no data to show.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        val serviceItems = item.serviceItems

        if (viewHolder is AdsViewHolder && serviceItems is ServiceItems.ServiceOffersList) {
            viewHolder.bind(serviceItems.serviceOffers)
        }
        if (viewHolder is WhatsNewVH && serviceItems is ServiceItems.ServiceWhatsNewList) {
            viewHolder.bind(serviceItems.serviceWhatsNew)
        }
        if (viewHolder is ServiceTestimonialsVH && serviceItems is ServiceItems.ServiceTestimonialList) {
            viewHolder.bind(serviceItems.serviceTestimonial)
        }
        // The cast inside ItemViewHolder.bind holds because getItemViewType gives that holder's
        // layout only to ServiceCategoryList rows.
        if (viewHolder is ItemViewHolder) {
            viewHolder.bind(item)
        }

        // Fires each time the last row is bound, including rebinds after scrolling back; with 6
        // rows that is position 5.
        if (position == mHeaderList.size - 1)
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_reached_to_bottom")
    }


    override fun getItemCount(): Int {
        return mHeaderList.size
    }

    /**
     * Positions outside 0 until getItemCount throw, as List indexing does.
     */
    fun getItem(position: Int): ServiceHeader {
        return mHeaderList[position]
    }

    /**
     * Layout resource ids serve as view types, so each type is a distinct int and
     * onCreateViewHolder can switch on the same ids. The when has no else branch, so a new
     * ServiceItems subtype must be added here as well.
     */
    override fun getItemViewType(position: Int): Int {
        val serviceItems = mHeaderList[position].serviceItems
        return when (serviceItems) {
            is ServiceItems.ServiceCategoryList -> R.layout.item_services_header
            is ServiceItems.ServiceOffersList -> R.layout.item_services_ads
            is ServiceItems.ServiceWhatsNewList -> R.layout.item_services_whats_new
            is ServiceItems.ServiceTestimonialList -> R.layout.item_services_testimonial
            is ServiceItems.ServiceFooterBanner -> R.layout.item_suggest_vendor
        }
    }

    /**
     * The what's-new child adapter receives the listener value current when its holder is created,
     * so this must be called before that row is first shown for it to see the listener.
     */
    fun setItemClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }


    inner class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemServicesHeaderBinding>(ItemServicesHeaderBinding.inflate(inflater, parent, false)) {
        /**
         * Read by the scroll listener so it only toggles the hint for rows that had more than
         * three categories at the last bind.
         */
        var isToShowIndicator = false

        var mAdapter: CategoryAdapter

        init {
            // Nested scrolling is turned off so horizontal drags in the child list do not hand
            // scroll to the outer list.
            binding.categoriesRv.setNestedScrollingEnabled(false)
            mAdapter = CategoryAdapter()
            binding.categoriesRv.setAdapter(mAdapter)
            binding.categoriesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollHorizontally(1) turns false once the last category is fully in
                    // view, so scrolling to the end hides the hint and scrolling back shows it
                    // again.
                    if (!isToShowIndicator) return
                    // keep the "more" hint only while further categories are off screen
                    binding.flMoreIndicator.root.visibility =
                        if (recyclerView.canScrollHorizontally(1)) View.VISIBLE else View.GONE
                }
            })
        }

        fun bind(header: ServiceHeader) {
            binding.headerTv.setText(header.headerName)
            // A null category list becomes empty, which clears the child adapter and hides the
            // hint.
            val serviceCategory = (header.serviceItems as ServiceItems.ServiceCategoryList).serviceCategory
                    ?: emptyList()
            mAdapter.setCategoryData(serviceCategory)

            // With four or more categories the hint starts visible; with three or fewer it stays
            // hidden and the scroll listener leaves it alone.
            if (serviceCategory.size > 3) {
                isToShowIndicator = true
                binding.flMoreIndicator.root.visibility = View.VISIBLE
            } else {
                isToShowIndicator = false
                binding.flMoreIndicator.root.visibility = View.GONE
            }
        }
    }

    inner class AdsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemServicesAdsBinding>(ItemServicesAdsBinding.inflate(inflater, parent, false)) {

        private lateinit var mAdapter: ServicesBannersAdapter

        init {
            binding.apply {
                adsRv.setNestedScrollingEnabled(false)

                // Adds an end offset of 10dp and snaps pages to the start edge, so each banner
                // settles flush left after a fling.
                adsRv.addItemDecoration(EndOffsetItemDecoration(10f.dp()))
                val gravitySnapHelper = GravitySnapHelper(Gravity.START)
                gravitySnapHelper.attachToRecyclerView(adsRv)

                mAdapter = ServicesBannersAdapter()
                adsRv.setAdapter(mAdapter)
            }
        }

        /**
         * The child adapter does not notify itself when the list changes, so the notify call here
         * is what redraws the banners.
         */
        fun bind(serviceBannerList: List<ServiceBanner>?) {
            mAdapter.setBannerList(serviceBannerList)
            mAdapter.notifyDataSetChanged()
        }
    }


    inner class WhatsNewVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemServicesWhatsNewBinding>(ItemServicesWhatsNewBinding.inflate(inflater, parent, false)) {

        private lateinit var mAdapter: ServiceWhatsNewAdapter

        init {
            binding.apply {
                whatsNewRv.setNestedScrollingEnabled(false)
                whatsNewRv.addItemDecoration(EndOffsetItemDecoration(10f.dp()))
                val gravitySnapHelper = GravitySnapHelper(Gravity.START)
                gravitySnapHelper.attachToRecyclerView(binding.whatsNewRv)

                // The outer fragment and the listener are passed in once at creation; later
                // changes to mItemClickListener do not reach this adapter.
                mAdapter = ServiceWhatsNewAdapter(fragment, mItemClickListener)
                whatsNewRv.setAdapter(mAdapter)
            }
        }


        fun bind(serviceBannerList: List<ServiceBanner>?) {
            mAdapter.setBannerList(serviceBannerList)
            mAdapter.notifyDataSetChanged()
        }
    }

    inner class ServiceTestimonialsVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemServicesTestimonialBinding>(ItemServicesTestimonialBinding.inflate(inflater, parent, false)) {

        private lateinit var mAdapter: ServiceTestimonialAdapter

        init {
            binding.apply {
                testimonialRv.setNestedScrollingEnabled(false)
                val gravitySnapHelper = GravitySnapHelper(Gravity.START)
                gravitySnapHelper.attachToRecyclerView(binding.testimonialRv)

                mAdapter = ServiceTestimonialAdapter(fragment)
                testimonialRv.setAdapter(mAdapter)
                testimonialRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only acts once scrolling stops, so the indicator moves one step per
                        // settled swipe and not on every pixel.
                        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                        // highlight the indicator of the testimonial the list settled on
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        // With start snapping the first visible item is the one the list settled
                        // on; a partly visible earlier card can still count as first.
                        val position = layoutManager.findFirstVisibleItemPosition()
                        if (position != RecyclerView.NO_POSITION) {
                            setCurrentIndicator(position)
                        }
                    }
                })
            }
        }

        /**
         * A null list leaves the adapter's data untouched but builds zero indicators, since the
         * count falls back to 0.
         */
        fun bind(serviceTestimonialsList: List<String>?) {
            serviceTestimonialsList?.let {
                mAdapter.setBannerList(it)
            }
            mAdapter.notifyDataSetChanged()
            setUpIndicators(serviceTestimonialsList?.size ?: 0)
        }

        /**
         * Rebuilds the dots from scratch on every bind; for 4 testimonials it adds 4 inactive dots
         * and then marks dot 0 as active.
         */
        private fun setUpIndicators(itemCount: Int) {
            val indicators: Array<ImageView?> = arrayOfNulls(itemCount)
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Clearing first stops dots from earlier binds piling up on a recycled holder.
            binding.indicatorContainer.removeAllViews()
            // setMargins takes pixels, so the gap between dots is 9px no matter the screen
            // density, and one LayoutParams object is shared by every dot.
            layoutParams.setMargins(0, 0, 9, 0)
            for (i in 0 until itemCount) {
                // The dots are made with the application context from ApartmentAddaApp and not the
                // fragment's context.
                indicators[i] = ImageView(ApartmentAddaApp.getInstance().applicationContext)
                indicators[i]?.setImageResource(R.drawable.indicator_inactive_black_50)
                indicators[i]?.setLayoutParams(layoutParams)
                binding.indicatorContainer.addView(indicators[i])
            }
            setCurrentIndicator(0)
        }

        /**
         * Any position with no matching dot, such as one past the end or -1, leaves every dot
         * inactive.
         */
        fun setCurrentIndicator(position: Int) {
            val childCount: Int = binding.indicatorContainer.childCount
            for (i in 0 until childCount) {
                val imageView: ImageView = binding.indicatorContainer.get(i) as ImageView
                if (i == position) {
                    imageView.setImageResource(R.drawable.indicator_active_white)
                } else {
                    imageView.setImageResource(R.drawable.indicator_inactive_black_50)
                }
            }
        }
    }

    inner class FooterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemSuggestVendorBinding>(ItemSuggestVendorBinding.inflate(inflater, parent, false)) {


        init {
            // The whole footer row is tappable; nothing happens when no listener is set.
            binding.root.setOnClickListener {
                mItemClickListener?.onFooterBannerClick()
            }
        }
    }

    /**
     * Reads inflater, fragment and mItemClickListener from the enclosing adapter, so it is built
     * inside an ItemViewHolder.
     */
    inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryVH>() {

        private var mCategories: List<ServiceCategory> = ArrayList()


        override fun onCreateViewHolder(parent: ViewGroup, type: Int): CategoryAdapter.CategoryVH {
            return CategoryVH(inflater, parent)
        }

        override fun onBindViewHolder(categoryVH: CategoryAdapter.CategoryVH, position: Int) {
            categoryVH.bind(mCategories[position], position)
        }

        override fun getItemCount(): Int {
            return mCategories.size
        }

        /**
         * A null list keeps the current categories, yet the redraw still runs.
         */
        fun setCategoryData(categories: List<ServiceCategory>?) {
            categories?.let {
                mCategories = it
            }
            notifyDataSetChanged()
        }


        inner class CategoryVH(inflater: LayoutInflater, parent: ViewGroup) :
            ViewHolder<ItemServiceCategoryBinding>(ItemServiceCategoryBinding.inflate(inflater, parent, false)) {

            init {

                binding.root.setOnClickListener {
                    // A holder being removed or not yet laid out reports NO_POSITION, so the click
                    // is dropped rather than indexing the list with -1.
                    val adapterPosition = adapterPosition
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val serviceCategory = mCategories[adapterPosition]
                    mItemClickListener?.onServiceCategoryClick(serviceCategory)
                }
            }

            fun bind(serviceCategory: ServiceCategory, position: Int) {
                ImageUtils.loadImage(fragment, serviceCategory.categoryLogo, binding.ivCategoryImg, R.drawable.default_image_icon)

                binding.tvCategoryName.setText(serviceCategory.categoryName)

                // isEmpty treats both null and "" as no offer, so the tag is hidden in either
                // case.
                if (!TextUtils.isEmpty(serviceCategory.categoryOffer)) {
                    binding.tagTv.setText(serviceCategory.categoryOffer)
                    binding.tagTv.visibility = View.VISIBLE
                } else {
                    binding.tagTv.visibility = View.GONE

                }

                // hide divider last item
                binding.divider.visibility = if (position == mCategories.size - 1) View.GONE else View.VISIBLE

            }
        }
    }

    /**
     * Holds the offer banners for an AdsViewHolder; the list changes only through setBannerList.
     */
    inner class ServicesBannersAdapter : RecyclerView.Adapter<ServicesBannersAdapter.BannerVH>() {
        private var bannerList: List<ServiceBanner> = ArrayList()

        override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int): BannerVH {

            return BannerVH(inflater, viewGroup)
        }

        override fun onBindViewHolder(bannerVH: BannerVH, pos: Int) {
            bannerVH.bind(bannerList[pos])
        }

        override fun getItemCount(): Int {
            return bannerList.size
        }

        inner class BannerVH(inflater: LayoutInflater, parent: ViewGroup) :
            ViewHolder<ItemServiceAdBinding>(ItemServiceAdBinding.inflate(inflater, parent, false)) {

            init {
                binding.root.setOnClickListener {
                    val adapterPosition = adapterPosition
                    // Same NO_POSITION guard as the category click, so a tap during a removal
                    // animation sends no event.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val serviceBanner = bannerList[adapterPosition]
                    val bundle = Bundle()
                    // Concatenating with an empty string turns the id into text whatever its type,
                    // so 42 is sent as "42".
                    bundle.putString("banner_id", "" + serviceBanner.bannerId)
                    // The analytics event is sent before the listener runs and is sent even when
                    // no listener is set.
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_services_banner_row_offers", bundle)
                    mItemClickListener?.onServiceBannerClick(serviceBanner)
                }
            }

            fun bind(serviceBanner: ServiceBanner) {

                ImageUtils.loadImage(fragment, serviceBanner.imageUrl, binding.photoIv, R.drawable.default_image_icon)
            }
        }

        /**
         * A null list is ignored and the old banners stay; the caller must notify the adapter
         * afterwards.
         */
        fun setBannerList(bannerList: List<ServiceBanner>?) {
            bannerList?.let { this.bannerList = it }
        }
    }

    /**
     * Implemented by the screen hosting this adapter; each method maps to one tap target: an offer
     * banner, the footer row or a category.
     */
    interface ItemClickListener {
        fun onServiceBannerClick(serviceBanner: ServiceBanner)
        fun onFooterBannerClick()
        fun onServiceCategoryClick(serviceCategory: ServiceCategory)
    }
}
