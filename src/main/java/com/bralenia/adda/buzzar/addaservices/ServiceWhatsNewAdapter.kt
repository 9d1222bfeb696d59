/*
 * Shows "what's new" service banners as image rows and reports each tap to Firebase Analytics and
 * to an optional BuzzarAdapter.ItemClickListener. Banners arrive through setBannerList, which
 * keeps the old list on null and sends no change notice, so callers must trigger the redraw. On a
 * tap, the holder finds the banner at its current position and logs
 * "discover_services_banner_row_whatsnew" with the bannerId as a string. It then passes the same
 * banner to onServiceBannerClick.
 */
package com.bralenia.adda.buzzar.addaservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.models.ServiceBanner
import com.bralenia.adda.databinding.ItemServiceWhatsNewBannerBinding
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class ServiceWhatsNewAdapter(
    val fragment: Fragment,
    val mItemClickListener: BuzzarAdapter.ItemClickListener?
) : RecyclerView.Adapter<ServiceWhatsNewAdapter.WhatsNewVH>() {

    /**
     * Built once from the fragment's context and shared by every holder created in
     * onCreateViewHolder.
     */
    private val inflater = LayoutInflater.from(fragment.context)
    private var bannerList: List<ServiceBanner> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int) = WhatsNewVH(inflater, viewGroup)

    override fun onBindViewHolder(bannerVH: WhatsNewVH, pos: Int) =
        bannerVH.bind(bannerList[pos])

    override fun getItemCount() = bannerList.size

    fun setBannerList(bannerList: List<ServiceBanner>?) {
        // A null list leaves the previous banners in place.
        if (bannerList != null)
            this.bannerList = bannerList
    }

    inner class WhatsNewVH(
        inflater: LayoutInflater, parent: ViewGroup
    ) : ViewHolder<ItemServiceWhatsNewBannerBinding>(
        ItemServiceWhatsNewBannerBinding.inflate(inflater, parent, false)
    ) {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // Without a bound position there is no banner to look up in bannerList, so the tap
                // is dropped before anything is logged.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = bannerList[position]
                val bundle = Bundle()
                bundle.putString("banner_id", item.bannerId.toString())
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_services_banner_row_whatsnew", bundle)
                // The listener may be null; in that case the tap is still logged but nothing else
                // happens.
                mItemClickListener?.onServiceBannerClick(item)
            }
        }

        fun bind(serviceBanner: ServiceBanner) {
            // The banner's imageUrl is the only field used for display; bannerId is read only when
            // the row is tapped.
            ImageUtils.loadImage(fragment, serviceBanner.imageUrl, binding.photoIv, R.drawable.default_image_icon)
        }
    }
}
