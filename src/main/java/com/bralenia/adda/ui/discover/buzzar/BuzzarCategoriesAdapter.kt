/*
 * Shows categories in a RecyclerView, each row with a thumbnail and a name. submitList replaces
 * the whole list and redraws every row. A tap passes that row's category to the listener and logs
 * an analytics event carrying its categoryType. The list starts empty, so nothing shows until
 * submitList is called.
 */
package com.bralenia.adda.ui.discover.buzzar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.databinding.ItemViewBuzzarCategoriesBinding
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class BuzzarCategoriesAdapter(
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<BuzzarCategoriesAdapter.MyViewHolder>() {

    private var list: List<BuzzarCategory> = emptyList()

    inner class MyViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemViewBuzzarCategoriesBinding>(
        ItemViewBuzzarCategoriesBinding.inflate(layoutInflater, parent, false)
    ) {
        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or is not yet
                // laid out; the check ignores such taps instead of indexing the list with -1.
                val position: Int = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item: BuzzarCategory = getItem(position)
                    itemClickListener.onCategoryClick(item)
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("buzzar_landing_page_category_clicked", Bundle().apply {
                        putString("category_id", item.categoryType)
                    })
                }
            }
        }

        fun bind(item: BuzzarCategory) {
            // The default drawable is passed alongside the thumbnail URL for ImageUtils to use
            // when loading the category image.
            ImageUtils.loadImage(itemView.context, item.categoryThumbnail, binding.ivCategory, R.drawable.default_image_icon)
            binding.tvCategoryName.text = item.categoryName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return MyViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * There is no bounds check; positions come from RecyclerView and stay within 0 until
     * list.size.
     */
    private fun getItem(position: Int): BuzzarCategory {
        return list[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(it: List<BuzzarCategory>) {
        list = it
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onCategoryClick(category: BuzzarCategory)
    }
}
