/*
 * Shows a list of DiscoverUpdate items in a RecyclerView, picking one of six holder classes from
 * each item's type. getItemViewType turns the type into a layout resource id and uses that id as
 * the view type, so onCreateViewHolder can inflate it directly and choose the holder from the same
 * value. Binding loads each item's image through ImageUtils with the fragment, and adds text for
 * classifieds. Click handling is set up once per holder when it is created. On each click it looks
 * up the current item and calls the matching DiscoverItemClickListener method.
 */
package com.bralenia.adda.ui.home.listadapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.data.home.DiscoverUpdateType
import com.bralenia.adda.data.home.dataClasses.DiscoverUpdate
import com.bralenia.adda.ui.home.interfaces.DiscoverItemClickListener
import com.bralenia.adda.utils.ImageUtils

class EmbassyServicesListAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until submitList gets a non-null list. While it is null, getItemCount returns 0
     * and getItem returns null.
     */
    private var list: List<DiscoverUpdate>? = null
    /**
     * Read at click time, so it can be set or replaced after holders exist. While it is null,
     * clicks do nothing.
     */
    var itemClickListener: DiscoverItemClickListener? = null

    init {
        // Stable ids rely on getItemId below. This call must run before the adapter is attached to
        // a RecyclerView, which is why it sits in init.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This works only because viewType is always a layout id from getItemViewType.
        // attachToRoot is false because the RecyclerView adds the view to the parent itself.
        val view = fragment.layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_home_discover_service -> {
                ServiceVH(view).apply {
                    setItemClickListener(this)
                }
            }
            R.layout.list_item_home_discover_service_category -> {
                ServiceCategoryVH(view).apply {
                    setItemClickListener(this)
                }
            }
            R.layout.list_item_home_discover_create_classified -> {
                PostClassifiedVH(view).apply {
                    setItemClickListener(this)
                }
            }
            R.layout.list_item_home_discover_classified -> {
                ClassifiedVH(view).apply {
                    setItemClickListener(this)
                }
            }
            R.layout.list_item_home_discover_view_all -> {
                ViewAllVH(view).apply {
                    setItemClickListener(this)
                }
            }
            R.layout.list_item_home_discover_xo_view_all -> {
                XoViewAllVH(view).apply {
                    setItemClickListener(this)
                }
            }
            else -> {
                // getItemViewType never returns an id outside the six handled above. This branch
                // only guards that mapping.
                ServiceVH(view).apply {
                    setItemClickListener(this)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item happens only when the list is null. In that case the holder is left unbound.
        val item = getItem(position) ?: return
        when (holder) {
            is ClassifiedVH -> holder.bind(item,fragment)
            is ServiceVH -> holder.bind(item,fragment)
            is ServiceCategoryVH -> holder.bind(item,fragment)
            is PostClassifiedVH -> holder.bind(item,fragment)
            is ViewAllVH -> holder.bind(item,fragment)
            is XoViewAllVH -> holder.bind(item,fragment)
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item or type, and any type not listed here, falls back to the service layout.
        return when (item?.type) {
            DiscoverUpdateType.SERVICE_CATEGORY -> R.layout.list_item_home_discover_service_category
            DiscoverUpdateType.POST_CLASSIFIED -> R.layout.list_item_home_discover_create_classified
            DiscoverUpdateType.OPEN_CLASSIFIED -> R.layout.list_item_home_discover_classified
            DiscoverUpdateType.SERVICES_VIEW_ALL -> R.layout.list_item_home_discover_view_all
            DiscoverUpdateType.XO_VIEW_ALL -> R.layout.list_item_home_discover_xo_view_all
            else -> R.layout.list_item_home_discover_service
        }
    }

    /**
     * Returns null only when list is null. An out-of-range position still throws from get.
     */
    private fun getItem(position: Int): DiscoverUpdate? = list?.get(position)

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // A positive id is used as it is. Otherwise the url hash becomes the id, for example id 0
        // with a url gives url.hashCode(). With no url as well, the id is 0, so such items only
        // stay distinct if their urls differ.
        if (item != null && item.id > 0) {
            return item.id
        }
        return item?.url?.hashCode()?.toLong() ?: 0L
    }

    fun submitList(it: List<DiscoverUpdate>?) {
        // A null argument keeps the current list. An empty list replaces it and clears the view.
        it ?: return
        list = it
        // The whole list is redrawn with no diffing. Stable ids let RecyclerView match rows across
        // this refresh.
        notifyDataSetChanged()
    }

    private fun setItemClickListener(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            // The position is read on each click instead of being captured at bind time, so
            // recycled holders report their current item. It is NO_POSITION while a row is being
            // removed or laid out.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = getItem(position) ?: return@setOnClickListener
                when (holder) {
                    is ClassifiedVH -> itemClickListener?.onClassifiedClick(item)
                    is ServiceVH -> itemClickListener?.onServiceClick(item)
                    is ServiceCategoryVH -> itemClickListener?.onServiceCategoryClick(item)
                    is PostClassifiedVH -> itemClickListener?.onPostClassifiedClick()
                    is ViewAllVH -> itemClickListener?.viewAllServices()
                    is XoViewAllVH -> itemClickListener?.viewAllXo()
                }
            }
        }
    }

    class ServiceVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view id comes from the embassy R class, while layouts and drawables come from the
         * app's R.
         */
        private val ivImage = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_image)
        fun bind(item: DiscoverUpdate,fragment: Fragment) {
            val imageUrl = item.image
            // The same default icon is passed for both drawable arguments of loadImage.
            ImageUtils.loadImage(fragment, imageUrl, ivImage, R.drawable.default_image_icon, R.drawable.default_image_icon)

        }
    }

    class ServiceCategoryVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_image)
        fun bind(item: DiscoverUpdate,fragment: Fragment) {
            val imageUrl = item.image
            ImageUtils.loadImage(fragment, imageUrl, ivImage, R.drawable.default_image_icon, R.drawable.default_image_icon)
        }
    }

    class PostClassifiedVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_image)
        fun bind(item: DiscoverUpdate,fragment: Fragment) {
            val imageUrl = item.image
            ImageUtils.loadImage(fragment, imageUrl, ivImage, R.drawable.default_image_icon, R.drawable.default_image_icon)
            }
    }

    class ClassifiedVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_image)
        private val tvInfo = view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_info)
        fun bind(item: DiscoverUpdate,fragment: Fragment) {
            val imageUrl = item.image
            ImageUtils.loadImage(fragment, imageUrl, ivImage, R.drawable.default_image_icon, R.drawable.default_image_icon)
            // Of the six holders, only this one shows text. The others display just the image.
            tvInfo.text = item.text
        }
    }

    class ViewAllVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_image)
        fun bind(update: DiscoverUpdate, fragment: Fragment) {
            val imageUrl = update.image
            ImageUtils.loadImage(fragment, imageUrl, ivImage, R.drawable.default_image_icon, R.drawable.default_image_icon)
        }

    }

    class XoViewAllVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage = view.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_image)
        fun bind(update: DiscoverUpdate, fragment: Fragment) {
            val imageUrl = update.image
            ImageUtils.loadImage(fragment, imageUrl, ivImage, R.drawable.default_image_icon, R.drawable.default_image_icon)
        }
    }
}
