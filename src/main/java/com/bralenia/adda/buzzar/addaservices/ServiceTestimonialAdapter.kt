/*
 * Shows testimonial banner images, loading each string in bannerList as a URL into one row through
 * ImageUtils with the fragment as host. The list starts empty and is replaced by setBannerList.
 * That method sends no change notice, so callers must notify the adapter themselves or set the
 * list before the RecyclerView first lays it out.
 */
package com.bralenia.adda.buzzar.addaservices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.databinding.ItemServiceTestimonialsBannerBinding
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class ServiceTestimonialAdapter(val fragment: Fragment) :
    RecyclerView.Adapter<ServiceTestimonialAdapter.TestimonialVH>() {

    /**
     * Created once from the fragment's context when the adapter is built, then reused for every
     * row.
     */
    private val layoutInflater = LayoutInflater.from(fragment.context)
    private var bannerList: List<String> = listOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int) =
        TestimonialVH(layoutInflater, viewGroup)

    override fun onBindViewHolder(bannerVH: TestimonialVH, pos: Int) =
        bannerVH.bind(bannerList[pos])

    override fun getItemCount() = bannerList.size

    fun setBannerList(bannerList: List<String>) {
        this.bannerList = bannerList
    }

    inner class TestimonialVH(
        inflater: LayoutInflater, parent: ViewGroup
    ) : ViewHolder<ItemServiceTestimonialsBannerBinding>(
        ItemServiceTestimonialsBannerBinding.inflate(inflater, parent, false)
    ) {
        /**
         * Being inner, the holder reaches the adapter's fragment for image loading without keeping
         * its own reference.
         */
        fun bind(serviceBanner: String?) =
            ImageUtils.loadImage(fragment, serviceBanner, binding.photoIv, R.drawable.default_image_icon)
    }

}
