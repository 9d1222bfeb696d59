/*
 * Shows a mixed list of classified community cards in a RecyclerView, choosing one of four row
 * layouts for each item from its card_type. getItemViewType turns card_type into a layout id,
 * onCreateViewHolder turns that id back into a holder class, and onBindViewHolder hands the item
 * to that holder's bind. Each holder wires its click handler once in init. The handler forwards to
 * the optional itemClickListener, and for three of the row kinds it also sends an analytics event
 * whose name depends on whether the host is HomeFragment or ConversationsFragment. Data arrives
 * only through submitList, which replaces the whole list and redraws every row.
 */
package com.bralenia.adda.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.home.ClassifiedCommunityType
import com.bralenia.adda.data.home.dataClasses.ClassifiedCommunity
import com.bralenia.adda.databinding.ListItemHomeClassifiedBuzzarBinding
import com.bralenia.adda.databinding.ListItemHomeClassifiedCreateBuzzarBinding
import com.bralenia.adda.databinding.ListItemHomeClassifiedNoBuzzarHookBinding
import com.bralenia.adda.databinding.ListItemHomeViewAllBinding
import com.bralenia.adda.ui.community.conversations.ConversationsFragment
import com.bralenia.adda.ui.home.HomeFragment
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder
import kotlin.annotation.AnnotationRetention

/**
 * The fragment supplies the layout inflater for every row, serves as the image-loading host for
 * two row kinds, and decides which analytics event names are sent.
 */
class ClassifiedsCommunityListAdapter constructor(private val fragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until submitList is first called.
     */
    private var list: List<ClassifiedCommunity> = emptyList()
    /**
     * Optional; while it is null, clicks still send their analytics events but no callback runs.
     */
    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always a layout id returned by getItemViewType, so the two mappings must
        // stay in step. Any id other than the three named here falls through to ViewAllVH.
        return when (viewType) {
            R.layout.list_item_home_classified_buzzar -> {
                ClassifiedBuzzarVH(
                    fragment.layoutInflater,
                    parent
                )
            }
            R.layout.list_item_home_classified_no_buzzar_hook -> {
                ClassifiedNoBuzzarHookVH(
                    fragment.layoutInflater,
                    parent
                )
            }
            R.layout.list_item_home_classified_create_buzzar -> {
                ClassifiedCreateBuzzarVH(
                    fragment.layoutInflater,
                    parent
                )
            }
            else -> {
                ViewAllVH(
                    fragment.layoutInflater,
                    parent
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // No else branch is needed, because onCreateViewHolder only ever creates these four holder
        // types.
        when (holder) {
            is ClassifiedBuzzarVH -> {
                holder.bind(item)
            }
            is ClassifiedNoBuzzarHookVH -> {
                holder.bind(item)
            }
            is ClassifiedCreateBuzzarVH -> {
                holder.bind(item)
            }
            is ViewAllVH -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemCount() = list.size

    // Layout ids double as view types.
    override fun getItemViewType(position: Int) = when (getItem(position).card_type) {
        ClassifiedCommunityType.BUZZAR -> {
            R.layout.list_item_home_classified_buzzar
        }
        ClassifiedCommunityType.NO_BUZZAR_HOOK -> {
            R.layout.list_item_home_classified_no_buzzar_hook
        }
        ClassifiedCommunityType.CREATE_BUZZAR -> {
            R.layout.list_item_home_classified_create_buzzar
        }
        else -> {
            // Any card_type other than the three above, including an unknown value, gets the
            // view-all layout and is rendered by ViewAllVH.
            R.layout.list_item_home_view_all
        }
    }

    /**
     * There is no bounds check here. Callers pass either a RecyclerView position below
     * getItemCount or a bindingAdapterPosition that has already been checked against NO_POSITION.
     */
    private fun getItem(position: Int) = list[position]

    inner class ClassifiedBuzzarVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ListItemHomeClassifiedBuzzarBinding>(
            ListItemHomeClassifiedBuzzarBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        init {
            itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind, so a recycled
                // holder reports the row it currently shows. It is NO_POSITION while the row is
                // being removed or is pending a layout change.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val classifiedCommunity = getItem(position)
                    // The listener receives only the item's id, while analytics below records the
                    // card's position.
                    itemClickListener?.onBuzzarClick(classifiedCommunity.id)
                    // The event name depends on the host fragment's class; any other host takes
                    // the else branch.
                    val eventName = when(fragment) {
                        is HomeFragment -> {
                            "home_buzzar_card_click"
                        }
                        is ConversationsFragment -> {
                            "community_whats_new_buzzar_click"
                        }
                        else -> {""}
                    }
                    // card_position is the zero-based adapter position as text; for example, a
                    // click on the third card sends "2".
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics(
                        eventName,
                        Bundle().apply { putString("card_position", position.toString()) }
                    )
                }
            }
        }

        fun bind(item: ClassifiedCommunity) {
            with(binding) {
                ImageUtils.loadImage(
                    itemView.context,
                    item.image,
                    ivClassifiedBannerImage,
                    R.drawable.default_picture_icon
                )
                // Title and price are shown as given, with no formatting.
                tvClassifiedTitle.text = item.title
                tvPrice.text = item.price
                ImageUtils.loadImage(
                    itemView.context,
                    item.owner_image,
                    ivOwnerImage,
                    R.drawable.default_picture_icon,
                    R.drawable.default_picture_icon,
                    true
                )
                tvOwnerName.text = item.owner_name
                tvUnitName.text = item.unit_name
                // item.type is compared against the ClassifiedTypes strings. Any value other than
                // free, rent or service, including "sell", shows the Sale tag, so SELL needs no
                // branch of its own.
                when (item.type) {
                    ClassifiedTypes.FREE -> {
                        tvClassifiedTag.text = "Free"
                        tvClassifiedTag.setBackgroundResource(R.drawable.ic_classified_free_tag)
                    }
                    ClassifiedTypes.RENT -> {
                        tvClassifiedTag.text = "Rent"
                        tvClassifiedTag.setBackgroundResource(R.drawable.ic_classified_rent_tag)
                    }
                    ClassifiedTypes.SERVICE -> {
                        tvClassifiedTag.text = "Service"
                        tvClassifiedTag.setBackgroundResource(R.drawable.ic_classified_service_tag)
                    }
                    else -> {
                        tvClassifiedTag.text = "Sale"
                        tvClassifiedTag.setBackgroundResource(R.drawable.ic_classified_sale_tag)
                    }
                }
            }
        }
    }

    inner class ClassifiedNoBuzzarHookVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ListItemHomeClassifiedNoBuzzarHookBinding>(
            ListItemHomeClassifiedNoBuzzarHookBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        init {
            itemView.setOnClickListener {
                // Unlike the other three row kinds, this row sends no analytics event on click.
                itemClickListener?.onNoListingHookClick()
            }
        }

        /**
         * Only the image comes from the item; the rest of this row's content is fixed by its
         * layout.
         */
        fun bind(item: ClassifiedCommunity) = with(binding) {
            ImageUtils.loadImage(
                fragment,
                item.image,
                ivImage,
                R.drawable.default_image_icon
            )
        }
    }

    inner class ClassifiedCreateBuzzarVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ListItemHomeClassifiedCreateBuzzarBinding>(
            ListItemHomeClassifiedCreateBuzzarBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        init {
            itemView.setOnClickListener {
                // The callback carries no item data, because the listener only needs to know the
                // hook was tapped.
                itemClickListener?.onCreateClassifiedHookClick()
                val eventName = when(fragment) {
                    is HomeFragment -> {
                        "home_buzzar_create_listing_card_click"
                    }
                    is ConversationsFragment -> {
                        "community_whats_new_buzzar_create_listing_click"
                    }
                    else -> {""}
                }
                // This event has no parameters, so unlike a buzzar card click it does not record
                // the card position.
                FirebaseAnalyticsHelper.getInstance().sendAnalytics(eventName)
            }
        }

        fun bind(item: ClassifiedCommunity) {
            ImageUtils.loadImage(
                fragment,
                item.image,
                binding.ivCreateBuzzarBanner,
                R.drawable.default_image_icon
            )
        }
    }

    inner class ViewAllVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ListItemHomeViewAllBinding>(
            ListItemHomeViewAllBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        init {
            itemView.setOnClickListener {
                // View-all clicks carry no item data to the listener.
                itemClickListener?.onViewAllClick()
                val eventName = when(fragment) {
                    is HomeFragment -> {
                        "home_buzzar_card_viewall_click"
                    }
                    is ConversationsFragment -> {
                        "community_whats_new_buzzar_viewall_click"
                    }
                    else -> {""}
                }
                // Like the create-listing event, this is sent without a position bundle.
                FirebaseAnalyticsHelper.getInstance().sendAnalytics(eventName)
            }
        }

        /**
         * Loads with the view's context, as the buzzar row does, whereas the hook and create rows
         * pass the fragment.
         */
        fun bind(item: ClassifiedCommunity) {
            ImageUtils.loadImage(
                itemView.context,
                item.image,
                binding.ivViewAll,
                R.drawable.default_image_icon
            )
        }
    }

    /**
     * The caller's list object is stored as-is, not copied. Callers should therefore hand over a
     * new list rather than mutate one already submitted.
     */
    fun submitList(classifiedCommunity: List<ClassifiedCommunity>) {
        list = classifiedCommunity
        // Every row is rebound with no diffing or change animations, which keeps the view types
        // consistent with the new card types.
        notifyDataSetChanged()
    }

    /**
     * The host implements this to react to each row kind; only buzzar clicks pass data, namely the
     * classified's id.
     */
    interface ItemClickListener {
        fun onViewAllClick()
        fun onCreateClassifiedHookClick()
        fun onNoListingHookClick()
        fun onBuzzarClick(classifiedId: Long)
    }

    /**
     * With SOURCE retention the annotation is absent from compiled output; it serves only to group
     * the type strings that ClassifiedBuzzarVH.bind compares against.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ClassifiedTypes {
        companion object {
            const val SELL = "sell"
            const val FREE = "free"
            const val RENT = "rent"
            const val SERVICE = "service"
        }
    }
}
