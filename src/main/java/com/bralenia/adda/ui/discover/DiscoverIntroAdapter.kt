/*
 * Supplies the intro pages to the ViewPager2 from a fixed list and binds each page's image,
 * heading and subheading. Every page except the last shows a skip control. Its clicks go through
 * PagerListener, so the host can close the tutorial.
 */
package com.bralenia.adda.ui.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.databinding.ItemDiscoverIntroBinding
import com.bralenia.adda.viewHelpers.ViewHolder

class DiscoverIntroAdapter(private val context: Context, private val discoverIntroList: List<DiscoverIntro>) : RecyclerView.Adapter<DiscoverIntroAdapter.ImageVH>(){

    /**
     * Read only in onCreateViewHolder and handed to each new holder, so a later setListener does
     * not reach holders that already exist.
     */
    private var mListener: PagerListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        val layoutInflater = LayoutInflater.from(context)
        return ImageVH(layoutInflater, parent, mListener)
    }

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        val discoverIntro = getItem(position)
        // Skip is hidden only on the final page: with three items, positions 0 and 1 show it and
        // position 2 does not.
        holder.bind(discoverIntro, position != itemCount-1)
    }

    override fun getItemCount(): Int {
        return discoverIntroList.size
    }

    fun getItem(position: Int): DiscoverIntro{
        return discoverIntroList[position]
    }

    class ImageVH(inflater: LayoutInflater, parent: ViewGroup, mListener: PagerListener?) : ViewHolder<ItemDiscoverIntroBinding>(ItemDiscoverIntroBinding.inflate(inflater, parent, false)){
        init {
            binding.tvSkip.setOnClickListener {
                // Ignores clicks on a holder that is no longer bound to an adapter position.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                mListener?.finishTutorial()
            }
        }

        fun bind(discoverIntro: DiscoverIntro, showSkip: Boolean){
            binding.image.setImageResource(discoverIntro.introImage)
            binding.tvHeading.text = discoverIntro.headingText
            binding.tvSubHeading.text = discoverIntro.subheadingText
            // GONE rather than INVISIBLE, so the hidden skip control takes no space on the last
            // page.
            binding.tvSkip.visibility = if (showSkip) View.VISIBLE else View.GONE
        }
    }

    interface PagerListener {
        fun finishTutorial()
    }

    fun setListener(listener: PagerListener){
        mListener = listener
    }
}
