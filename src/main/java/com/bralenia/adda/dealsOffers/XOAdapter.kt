/*
 * Shows coupon banners in a RecyclerView for XOFragment, which passes whole lists to submitList.
 * Each row loads its image with Glide and shows a share button only when there is share text. A
 * tap on the row opens the coupon URL either in-app or through an external ACTION_VIEW intent, and
 * a tap on share opens a text chooser. Impressions, clicks, shares and reaching the last row are
 * all sent to FirebaseAnalyticsHelper.
 */
package com.bralenia.adda.dealsOffers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity
import com.bralenia.adda.databinding.ItemDealCouponBinding
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class XOAdapter(private val xoFragment: XOFragment, private val layoutInflater: LayoutInflater) : RecyclerView.Adapter<XOAdapter.DealVH>() {
    private var list: List<Coupon> = emptyList()

    init {
        // Stable ids come from coupon.id through getItemId, so ids should be unique within a
        // submitted list.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealVH = DealVH(layoutInflater, parent)

    override fun onBindViewHolder(holder: DealVH, position: Int) {
        holder.bind(getItem(position))

        // This fires each time the last row is bound, so scrolling back down after a rebind sends
        // it again.
        if (position == list.lastIndex) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("offers_scroll_till_bottom")
        }
    }

    override fun getItemId(position: Int) = getItem(position).id

    fun getItem(position: Int): Coupon {
        return list[position]
    }

    fun submitList(coupons: List<Coupon>) {
        list = coupons
        // The whole list is replaced and every row is redrawn, with no diffing against the old
        // list.
        notifyDataSetChanged()
    }

    /**
     * Listeners are attached once per holder, and the current coupon is looked up on each tap by
     * adapterPosition.
     */
    inner class DealVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemDealCouponBinding>(ItemDealCouponBinding.inflate(inflater, parent, false)) {
        init {
            setItemClickListener(itemView)
            setShareClickListener(binding.tvShare)
        }

        fun bind(coupon: Coupon) {
            // Glide.with(fragment) ties the request to the fragment's lifecycle. The image is
            // sized to the coupon's width and height, then fitted inside with fitCenter.
            Glide.with(xoFragment)
                .load(coupon.image)
                .placeholder(R.drawable.default_image_icon)
                .override(coupon.width, coupon.height)
                .fitCenter()
                .into(binding.ivBanner)

            binding.tvShare.visibility = if (coupon.shareContent.isNotEmpty()) View.VISIBLE else View.GONE

            // Each bind logs an impression, so a row that is recycled and shown again is counted
            // again.
            val bundle = Bundle()
            bundle.putString("banner_id", coupon.id.toString())
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("offers_impression", bundle)
        }

        private fun setItemClickListener(view: View) {
            view.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the item is being removed or laid out, so
                // taps in that state are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val coupon = getItem(position)
                    // An empty URL returns early, so it neither navigates nor logs a click.
                    if (coupon.url.isEmpty()) return@setOnClickListener

                    if (coupon.inApp) {
                        WebViewActivity.start(it.context, Uri.parse(coupon.url), false, true)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(coupon.url))
                        // The activity starts only when AppUtils.isActivityValid passes. Otherwise
                        // nothing opens, but the click is still logged below.
                        if (AppUtils.isActivityValid(intent)) {
                            xoFragment.startActivity(intent)
                        }
                    }

                    val bundle = Bundle()
                    bundle.putString("banner_id", coupon.id.toString())
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("offers_banner_clicked", bundle)
                }
            }
        }

        private fun setShareClickListener(view: View) {
            view.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val coupon = getItem(position)
                    showShareIntent(coupon.shareContent)

                    val bundle = Bundle()
                    bundle.putString("banner_id", coupon.id.toString())
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("offers_shared", bundle)
                }
            }
        }

        /**
         * Sends the text as text/plain through a chooser titled "Share via", started from the
         * fragment.
         */
        private fun showShareIntent(content: String) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, content)
            xoFragment.startActivity(Intent.createChooser(sendIntent, "Share via"))
        }
    }
}
